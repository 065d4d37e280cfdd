/*
 * Deletes the logged-in account. del stores the activity in a static field and does nothing unless
 * a token and name are stored. Otherwise it shows a warning dialog whose confirm button builds a
 * signed parameter map and hands it to delHttp. delHttp posts the map as a form to an endpoint
 * under Common.str_urlblog. On OkHttp's callback thread it sends toasts and preference writes back
 * to the UI thread through the stored activity. The static isNetting flag drops a second request
 * while one is pending; it is cleared in both onFailure and onResponse, including their catch
 * branches.
 */
package me.melnevik.enge.sdkwrap;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.melnevik.enge.R;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ToolsUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class URL_MEMB {

    /**
     * Static, so delHttp's callbacks use the most recent activity passed to del for runOnUiThread
     * and preference writes.
     */
    static AppCompatActivity context;

    public static void del(final AppCompatActivity context) {
        URL_MEMB.context = context;
        String keytoken = Common.ReadSP(context, "keytoken", "keytokenv");
        String keyname = Common.ReadSP(URL_MEMB.context, "keyname", "keynamev");
        // Unlike PayMember, a missing login here just returns, with no dialog and no preference
        // write.
        if (keytoken != null && !keytoken.equals("0") && keyname != null && !keyname.equals("0")) {
            //两个值不能为空不为0即有必要发起请求
        } else {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("注销用户会删除此用户及此用户的所有数据，请注意！");
        builder.setPositiveButton("注销删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击确定按钮事件
                Map<String, Object> map = new HashMap<>();
                map.put("time", ToolsUtil.getTime());
                // The version here is the String "1", and the stored name is sent as the mobile
                // value.
                map.put("version", "1");
                map.put("format", "android");

                String  mkt = Common.ReadSP(URL_MEMB.context, "keyname", "keynamev");
                map.put("mobile", mkt);

                // The signature covers time, version, format and mobile. keycode and token are
                // added afterwards, so neither is part of the signed input.
                String keycode = ToolsUtil.sign(map, "SIGN_SECRET_PLACEHOLDER");
                map.put("keycode", keycode);

                String  tkt = Common.ReadSP(URL_MEMB.context, "keytoken", "keytokenv");
                map.put("token", tkt);

                // Checked after the map is built. A confirm while a request is pending is dropped,
                // and the flag set next is cleared by delHttp's callbacks.
                if(isNetting)
                {
                    return;
                }
                isNetting = true;
                delHttp(map);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();

    }

    /**
     * Set on the UI thread in the dialog handler and cleared on OkHttp's callback thread.
     */
    public static boolean isNetting;

    public static void delHttp(Map<String, Object> map) {
        String url = Common.str_urlblog + "delmember.php";

        OkHttpClient client = new OkHttpClient();

        // Each of these six keys must be in the map, as del supplies them. A missing key would
        // make toString throw a NullPointerException before any request is sent.
        String mobile = map.get("mobile").toString();
        String token = map.get("token").toString();
        String keycode = map.get("keycode").toString();
        String time = map.get("time").toString();
        String version = map.get("version").toString();
        String format = map.get("format").toString();




        // The form adds a fixed from value of "4" that is not part of the signed map.
        FormBody formBody = new FormBody.Builder()
                .add("mobile", mobile)
                .add("token", token)
                .add("keycode", keycode)
                .add("time", time)
                .add("version", version)
                .add("format", format)
                .add("from", "4")

                .build();
        Request request = new Request.Builder()
                .post(formBody)
                .url(url)

                .build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                //做错误处理
                try {
                    isNetting = false;
                    // The toast must run on the UI thread because this callback arrives on an
                    // OkHttp worker thread.
                    URL_MEMB.context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            URL_MEMB.context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show("加载失败，请检查网络后重试");
                                }
                            });
                        }
                    });
                }
                catch (Exception e1)
                {
                    isNetting = false;
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    URL_MEMB.context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    JSONObject jsonObject = new JSONObject(string);

                    String status = jsonObject.getString("status");

                    // Status "1" means the server accepted the deletion: its msg is shown, and the
                    // stored token and name are overwritten with null.
                    if (status.equals("1")) {
                        //用户申请注销

                        final String val = jsonObject.getString("msg");
                        URL_MEMB.context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                   ToastUtils.show(val);
                                   Common.WriteSP(URL_MEMB.context, "keytoken", "keytokenv", null);
                                   Common.WriteSP(URL_MEMB.context, "keyname", "keynamev", null);
                                }
                                catch (Exception e)
                                {

                                }
                            }
                        });
                    } else {
                        // Any other status shows the server's msg and leaves the stored login as
                        // it was.
                        final String val = jsonObject.getString("msg");
                        URL_MEMB.context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(val);
                            }
                        });
                    }
                    // Reached once the UI-thread tasks are posted, not after they have run.
                    isNetting = false;
                } catch (Exception e) {
                    // A JSON error, such as a missing status or msg, lands here: the flag is reset
                    // but no toast is shown.
                    isNetting = false;
                }

            }
        });
    }

}
