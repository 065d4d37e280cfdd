/*
 * Lets a logged-in user write a text post of up to 300 characters and sends it to publish.php
 * under Common.str_urlblog. onCreate reads the "type" extra, fills the hint with a random line
 * from DataUtil.getData for type 3, and wires a live character counter. When no usable token is
 * stored, it opens RloginActivity in mode 3. The publish button checks membership through
 * PayMember, builds a signed map from the stored name and token, and hands it to publishHttp
 * behind the isNetting guard.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import me.melnevik.enge.R;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.DataUtil;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ToolsUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RpublishActivity extends BaseActivity {
    private EditText edittext;
    TextView counttext,publishtext;
    /**
     * Limit shared by the counter, the publish check and the counter's label text.
     */
    final int maxLength =300;
    /**
     * Replaced in onCreate by the "type" extra (0 when absent) and sent unchanged as the form's
     * type field.
     */
    private int imType=1;
    private ProgressDialog mProgressDialog = null;
    /**
     * Set when a publish request is queued. Cleared on failure, on a non-"1" status and on any
     * exception; left set on success, since the screen then finishes.
     */
    private boolean isNetting = false;//是否正在网络请求

    private ImageView ivSplash;
    private ServiceConnection mPlayServiceConnection;
    private boolean isSplashMark;
    private static final String SPLASH_FILE_NAME = "splash";
    void initViewEx()
    {
        ivSplash = findViewById(R.id.iv_splash);
        edittext=findViewById(R.id.edittext);
        counttext=findViewById(R.id.counttext);
        publishtext=findViewById(R.id.publishtext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpublish);

        initViewEx();


        counttext.setText("最多输入"+maxLength);
        isNetting=false;

        Intent intent=getIntent();
        int type=intent.getIntExtra("type",0);
        imType=type;

        // Type 1 changes nothing. Type 3 sets the title and picks a hint line. Other values keep
        // the layout's own hint.
        if(type==1){

        }else if(type==3){
            setTitle("一句话");


            // nextInt(lineCount) returns a value in [0, lineCount), so index always lies inside the array. An
            // empty array makes nextInt throw IllegalArgumentException.
            String[] lines=DataUtil.getData();
            //获取数字长度并转换为整型
            int lineCount=lines.length;
            //随机生成数字并赋值
            int index=new Random().nextInt(lineCount);

            //判断生成数字是否在最大长度之内
            String hint="";
            if (index< lineCount && index>=0){
                hint= lines[index];
            }else{
                //默认赋值
                hint= lines[lineCount-1];
            }

            //显示
            edittext.setHint(hint);


        }

        edittext.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
            // For example, 305 characters turn the label red with "超过字数：5", and 120 characters
            // show "输入字数：120/300" in light gray. The text itself is never truncated.
            public void afterTextChanged(Editable s) {
                int length=s.length();
                if(length>maxLength)
                {
                    counttext.setTextColor(Color.RED);
                    int icount=s.length()-maxLength;
                    counttext.setText("超过字数："+icount);
                }
                else {
                    counttext.setTextColor(Color.LTGRAY);
                    int icount=s.length();
                    counttext.setText("输入字数："+icount+"/"+maxLength);
                }
            }
        });

        publishtext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Non-members get the membership dialog and no request; the length and guard
                // checks run only for members.
                if (PayMember.isNotMemberPayed(RpublishActivity.this)) {
                    PayMember.dialog(RpublishActivity.this);
                    return;
                }

                // Blocks sending above 300 characters; exactly 300 is allowed.
                if(edittext.length()>maxLength){
                    ToastUtils.show("您已超过最大字数！");
                }else {
                    Map<String, Object> m = new HashMap<>();
                    String str_time = String.valueOf(ToolsUtil.getTime());
                    m.put("time", str_time);
                    m.put("version", "1");
                    m.put("format", "android");
                    // The mobile field carries the stored name (keyname/keynamev), the value
                    // RloginActivity saved from the reply's "name".
                    m.put("mobile", Common.ReadSP(RpublishActivity.this, "keyname", "keynamev"));
                    // Signed while the map holds only time, version, format and mobile. keycode
                    // and token are added afterwards, so neither is part of the signed input.
                    String str_keycode = ToolsUtil.sign(m, "PUBLISH_SIGN_KEY");

                    m.put("keycode", str_keycode);
                    m.put("token", Common.ReadSP(RpublishActivity.this, "keytoken", "keytokenv"));
                    if (isNetting) return;
                    isNetting = true;
                    publishHttp(m);
                }

            }
        });

        // A token under 10 characters, such as "abc", counts as not logged in. The login screen
        // then opens in mode 3 on top of this one, which stays underneath and shows again when
        // login closes.
        String str_token=Common.ReadSP(this, "keytoken", "keytokenv");
        if(str_token.isEmpty()||str_token.length()<10){
            Intent intent1 = new Intent(this, RloginActivity.class);
            intent1.putExtra("loginb",3);
            startActivity(intent1);
        }

    }


    public RpublishActivity() {

    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStart() {
        super.onStart();
   }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
    /**
     * The map must hold mobile, token, keycode, time, version and format; the post text is read
     * from the field here, not from the map.
     */
    private void publishHttp(Map<String, Object> m) {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        mProgressDialog.show();

        String str_url = Common.str_urlblog + "publish.php";
        OkHttpClient mOkHttpClient = new OkHttpClient();

        String csmobile = m.get("mobile").toString();
        String cstoken = m.get("token").toString();
        String cskeycode = m.get("keycode").toString();
        String cstime = m.get("time").toString();
        String csversion = m.get("version").toString();
        String csformat = m.get("format").toString();
        RequestBody formBody = null;

        String text=edittext.getText().toString();
        // Three characters or fewer get the current hint prepended. With hint H and text "ok", the
        // sent text is H + "ok"; an empty field sends just the hint.
        if(text.length()<=3)
        {
            text=edittext.getHint().toString()+text;
        }
        // Base64.DEFAULT breaks the output into 76-character lines and ends it with a newline, so
        // those line breaks are part of the publish field.
        String encoded=Base64.encodeToString(toUtf8(text).getBytes(), Base64.DEFAULT);
        formBody = new FormBody.Builder()
                .add("mobile", csmobile)
                .add("token", cstoken)
                .add("keycode", cskeycode)
                .add("time", cstime)
                .add("version", csversion)
                .add("format", csformat)
                .add("publish",encoded)
                .add("type",""+imType)
                .build();


        final Request request = new Request.Builder()
                .post(formBody)
                .url(str_url)
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure here only clears the guard and dismisses the dialog; no toast is
                // shown.
                try {
                    isNetting = false;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressDialog != null
                                    && mProgressDialog.isShowing()) {
                                mProgressDialog.cancel();
                            }

                        }
                    });
                }catch (Exception eq){
                    isNetting = false;
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressDialog != null
                                    && mProgressDialog.isShowing()) {
                                mProgressDialog.cancel();
                            }

                        }
                    });
                    final String str_json = response.body().string();
                    JSONObject json = new JSONObject(str_json);
                    if (json.getString("status").equals("1")) {

                        final String smsg=json.getString("msg");

                        Intent intent = new Intent();

                        intent.putExtra("result",  "my");

                        // Returns result 11 with the extra result="my" and closes. finish() does
                        // not stop this callback, so the msg toast is still posted.
                        setResult(11, intent);
                        finish();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(smsg);
                            }
                        });
                    } else {

                        final String smsg=json.getString("msg");
                        isNetting = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(smsg);
                            }
                        });
                    }

                } catch (Exception e) {
                    isNetting = false;
                    ToastUtils.show(R.string.load_fail);
                }


            }
        });


    }


    /**
     * Encodes the string to UTF-8 bytes and decodes them back, giving a string with the same
     * characters. It would return null only if UTF-8 were unsupported, which the Java platform
     * rules out.
     */
    public static String toUtf8(String str) {
        String result = null;
        try {
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

}
