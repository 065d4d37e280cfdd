/*
 * Tracks whether the user holds a paid membership by storing "payed" or "unpayed" in preferences
 * through Common. memberHttp writes the flag. With no stored token and name it marks the user
 * unpaid at once; otherwise it posts a signed form and records the reply's status later, on
 * OkHttp's callback thread. isNotMemberPayed reads that flag, and dialog shows a prompt whose
 * confirm button opens WebMainActivity through memberPage.
 */
package me.melnevik.enge.sdkwrap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.melnevik.enge.activity.WebMainActivity;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.ToolsUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class PayMember {

    public static void memberHttp(Context activity) {
        String keytoken = Common.ReadSP(activity, "keytoken", "keytokenv");
        String keyname = Common.ReadSP(activity, "keyname", "keynamev");
        // Both values must be non-null and not "0". For example, token "abc" with name "0" takes
        // the else branch and is stored as unpaid without any request.
        if (keytoken != null && !keytoken.equals("0") && keyname != null && !keyname.equals("0")) {
            //两个值不能为空不为0即有必要发起请求
        } else {
            Common.WriteSP(activity, "payedv", "payedk", "unpayed");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("time", ToolsUtil.getTime());
        map.put("version", 3);
        map.put("type", 1);
        map.put("from", "android");
        // Only time, version, type and from are signed. The sign entry is added afterwards, and
        // the token is sent in the form without being part of the signed input.
        String sign = ToolsUtil.sign(map, "SIGN_SECRET_PLACEHOLDER");
        map.put("sign", sign);
        String token = Common.ReadSP(activity, "keytoken", "keytokenv");

        OkHttpClient client = new OkHttpClient();
        // The map values are turned into strings with toString, so the Integer version 3 is sent
        // as "3".
        String reqSign = map.get("sign").toString();
        String time = map.get("time").toString();
        String version = map.get("version").toString();
        String type = map.get("type").toString();
        String from = map.get("from").toString();

        FormBody formBody = new FormBody.Builder()
                .add("sign", reqSign)
                .add("time", time)
                .add("version", version)
                .add("from", from)
                .add("type", type)
                .add("token", token)
                .build();
        Request request = new Request.Builder()
                .post(formBody)
                .url("https://www.musicapp.example/alipay/wap/paymember.php")

                .build();
        // enqueue returns at once and the flag is written later on a worker thread, so a read
        // right after this call can still see the previous value.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();

                try {
                    JSONObject jsonObject = new JSONObject(string);

                    String status = jsonObject.getString("status");

                    // Only status "200" marks the user as paid, and any other status stores
                    // unpaid. A network failure, a parse error or a missing status leaves the
                    // stored value as it was.
                    if (status.equals("200")) {
                        Common.WriteSP(activity, "payedv", "payedk", "payed");
                    } else {
                        Common.WriteSP(activity, "payedv", "payedk", "unpayed");
                    }

                } catch (Exception e) {

                }
            }
        });

    }

    public static boolean isNotMemberPayed(Context context) {
        String read = Common.ReadSP(context, "payedv", "payedk");
        // Anything other than exactly "payed" counts as not paid.
        if (read.equals("payed")) {
            return false;
        }
        return true;
    }

    public static void memberPage(Context context) {
        Intent intent = new Intent(context, WebMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static and shared across calls, so a second prompt is not stacked on one that is still
     * showing.
     */
    public static AlertDialog dialog;
    public static void dialog(final Context activity) {
        if(dialog != null)
        {
            if(dialog.isShowing())
            {
                return;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("开启会员服务！");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    memberPage(activity);
                }
                catch (Exception e)
                {

                }
            }
        });
        builder.setNegativeButton("取消", null);
        dialog = builder.create();
        dialog.show();
    }

}
