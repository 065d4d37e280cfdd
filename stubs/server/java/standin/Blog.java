// Part of the stand-in server (see StandInServer): the posts of the "一句话" feed. Posts live in
// memory while the server runs, each with its author (the user of the token that published it),
// its content as the app sends it (Base64) and its likes.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Blog {
    private static final String BLOG = "www.lessons.example/blogeng/";

    private static class Post {
        final int id;
        final String author;
        final String type;
        final String content;
        final String time;
        int up;

        Post(int id, String author, String type, String content) {
            this.id = id;
            this.author = author;
            this.type = type;
            this.content = content;
            this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        }
    }

    private final Accounts accounts;
    /** Newest last. */
    private final List<Post> posts = new ArrayList<>();
    private int lastId = 0;

    Blog(Accounts accounts) {
        this.accounts = accounts;
    }

    void register(StandInServer server) {
        server.answer(BLOG + "blog.php", this::list);
        server.answer(BLOG + "publish.php", this::publish);
        server.answer(BLOG + "upblog.php", this::like);
        server.answer(BLOG + "delblog.php", this::delete);
    }

    /** True when the request's token is the mobile's. */
    private boolean loggedIn(Request request) {
        return request.get("mobile").equals(accounts.mobileOf(request.get("token")));
    }

    private Post find(String id) {
        for (Post post : posts) {
            if (String.valueOf(post.id).equals(id)) {
                return post;
            }
        }
        return null;
    }

    /** The posts of the type, newest first; from=4: the user's own only. */
    private synchronized String list(Request request) {
        boolean mine = request.get("from").equals("4");
        boolean signed = mine
                ? request.signed("keycode", "BLOG_SIGN_KEY_PLACEHOLDER", "time", "version", "format", "mobile")
                : request.signed("keycode", "BLOG_SIGN_KEY_PLACEHOLDER", "time", "version", "format");
        if (!signed) {
            return Request.json("status", "0", "msg", "签名错误");
        }
        if (mine && !loggedIn(request)) {
            return Request.json("status", "0", "msg", "登录已失效，请重新登录");
        }
        List<String> rows = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post post = posts.get(i);
            if (post.type.equals(request.get("type")) && (!mine || post.author.equals(request.get("mobile")))) {
                rows.add(Request.json("content", post.content, "name", post.author, "time", post.time,
                        "content_id", String.valueOf(post.id), "up", String.valueOf(post.up)));
            }
        }
        return "{\"status\":\"1\",\"msg\":\"ok\",\"data\":[" + String.join(",", rows) + "]}";
    }

    /** The answer to a request not signed with key or not from a logged-in user; null when it may go on. */
    private String refusal(Request request, String key) {
        if (!request.signed("keycode", key, "time", "version", "format", "mobile")) {
            return Request.json("status", "0", "msg", "签名错误");
        }
        if (!loggedIn(request)) {
            return Request.json("status", "0", "msg", "登录已失效，请重新登录");
        }
        return null;
    }

    private synchronized String publish(Request request) {
        String refusal = refusal(request, "PUBLISH_SIGN_KEY");
        if (refusal != null) {
            return refusal;
        }
        if (request.get("publish").trim().isEmpty()) {
            return Request.json("status", "0", "msg", "内容不能为空");
        }
        posts.add(new Post(++lastId, request.get("mobile"), request.get("type"), request.get("publish")));
        return Request.json("status", "1", "msg", "发布成功");
    }

    private synchronized String like(Request request) {
        String refusal = refusal(request, "UP_SIGN_KEY_PLACEHOLDER");
        if (refusal != null) {
            return refusal;
        }
        Post post = find(request.get("content_id"));
        if (post == null) {
            return Request.json("status", "0", "msg", "该内容已删除");
        }
        post.up++;
        return Request.json("status", "1", "msg", "点赞成功");
    }

    private synchronized String delete(Request request) {
        String refusal = refusal(request, "DEL_SIGN_KEY_PLACEHOLDER");
        if (refusal != null) {
            return refusal;
        }
        Post post = find(request.get("content_id"));
        if (post == null || !post.author.equals(request.get("mobile"))) {
            return Request.json("status", "0", "msg", "只能删除自己发布的内容");
        }
        posts.remove(post);
        return Request.json("status", "1", "msg", "删除成功");
    }
}
