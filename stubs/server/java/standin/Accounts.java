// Part of the stand-in server (see StandInServer): the app's users and the membership check.
// Users live in memory while the server runs. Membership is a billing stand-in: nobody can pay
// here, so every user is answered as not a member.
package standin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Accounts {
    private static final String BLOG = "www.lessons.example/blogeng/";
    private static final String PAY = "www.pay-service.example/alipay/wap/";

    private static class User {
        final String password;
        String token;

        User(String password) {
            this.password = password;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();

    void register(StandInServer server) {
        server.answer(BLOG + "member.php", this::registerUser);
        server.answer(BLOG + "login.php", this::login);
        server.answer(BLOG + "delmember.php", this::delete);
        server.answer(PAY + "paymember.php", this::membership);
        server.page(PAY + "payen.php", "<html><head><meta charset=\"utf-8\"></head><body>"
                + "<p>在这里无法付款：会员服务暂不能开通。</p><p>Payment can't be made here.</p></body></html>");
    }

    /** The user whose token this is, by mobile, or null. */
    String mobileOf(String token) {
        for (Map.Entry<String, User> entry : users.entrySet()) {
            if (!token.isEmpty() && token.equals(entry.getValue().token)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private String registerUser(Request request) {
        if (!request.signed("keycode", "REGISTER_SIGN_KEY", "time", "version", "format", "mobile", "password")) {
            return Request.json("status", "0", "msg", "签名错误");
        }
        String mobile = request.get("mobile");
        if (!mobile.matches("1[2-9]\\d{9}") || !request.get("password").matches("\\d{6}")) {
            return Request.json("status", "0", "msg", "请输入正确的手机号和6位数字密码");
        }
        User user = new User(request.get("password"));
        if (users.putIfAbsent(mobile, user) != null) {
            return Request.json("status", "0", "msg", "该手机号已注册");
        }
        user.token = UUID.randomUUID().toString();
        return Request.json("status", "1", "token", user.token, "name", mobile, "msg", "注册成功");
    }

    private String login(Request request) {
        if (!request.signed("keycode", "LOGIN_SIGN_KEY", "time", "version", "format", "mobile", "password")) {
            return Request.json("status", "0", "msg", "签名错误");
        }
        User user = users.get(request.get("mobile"));
        if (user == null) {
            return Request.json("status", "0", "msg", "该手机号未注册");
        }
        if (!user.password.equals(request.get("password"))) {
            return Request.json("status", "0", "msg", "密码错误");
        }
        user.token = UUID.randomUUID().toString();
        return Request.json("status", "1", "token", user.token, "name", request.get("mobile"), "msg", "登录成功");
    }

    private String delete(Request request) {
        if (!request.signed("keycode", "SIGN_SECRET_PLACEHOLDER", "time", "version", "format", "mobile")) {
            return Request.json("status", "0", "msg", "签名错误");
        }
        String mobile = request.get("mobile");
        if (!mobile.equals(mobileOf(request.get("token")))) {
            return Request.json("status", "0", "msg", "登录已失效，请重新登录");
        }
        users.remove(mobile);
        return Request.json("status", "1", "msg", "用户已注销");
    }

    private String membership(Request request) {
        if (!request.signed("sign", "YOUR_MEMBER_SIGN_KEY", "time", "version", "type", "from")) {
            return Request.json("status", "0", "msg", "签名错误");
        }
        if (mobileOf(request.get("token")) == null) {
            return Request.json("status", "0", "msg", "登录已失效，请重新登录");
        }
        return Request.json("status", "0", "msg", "您还不是会员，会员服务暂不能在这里开通");
    }
}
