/*
 * Serves as both the login screen and the registration screen, and picks its mode from the integer
 * extra "loginb": 3 or 5 means login, 4 means registration. A button tap validates the input and
 * builds a map of time, version, format, mobile and password. ToolsUtil.sign signs the map, then
 * loginHttp or registerHttp posts it as a form to login.php or member.php under
 * Common.str_urlblog. The isNetting flag, shared by both buttons and the callbacks, stops a second
 * request from starting while one is pending. A status "1" reply stores the token and name and
 * closes the screen.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.melnevik.enge.R;
import me.melnevik.enge.sqlite.Common;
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

public class RloginActivity extends BaseActivity {
    private EditText phonenumber, passnumber;
    LinearLayout btnbottom;
    TextView btnlogin,btnforget,btnregister,btnregisterin;
    private ProgressDialog mProgressDialog = null;
    /**
     * Set just before a request is queued. Cleared on network failure, on a non-"1" status and on
     * any exception while handling the reply. After a successful reply it stays set, because the
     * activity finishes.
     */
    private boolean isNetting = false;//是否正在网络请求
    /**
     * Copy of the "loginb" extra. closeReturn reads it later to decide whether to hand back result
     * 15.
     */
    int loginMode=0;
    /**
     * Must run after setContentView, because findViewById searches the inflated layout. It fills
     * every view field that the listeners below use.
     */
    void initViewEx()
    {
        phonenumber=findViewById(R.id.phonenumber);
        passnumber=findViewById(R.id.passnumber);
        btnlogin=findViewById(R.id.btnlogin);
        btnregister=findViewById(R.id.btnregister);
        btnbottom=findViewById(R.id.btnbottom);
        btnforget=findViewById(R.id.btnforget);
        btnregisterin=findViewById(R.id.btnregisterin);
    }
    private static final String SPLASH_FILE_NAME = "splash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rlogin);

        initViewEx();

        isNetting=false;

        Intent intent=getIntent();
        // Defaults to 0 when the extra is missing; 0, or any value other than 3, 4 and 5, leaves
        // the layout as inflated.
        int mode=intent.getIntExtra("loginb",0);
        loginMode=mode;

        if(mode==3||mode==5) {
            setTitle("用户登录");
            btnregister.setVisibility(View.GONE);
            passnumber.setHint("请输入密码");
        }
        else if(mode==4) {
            // Registration hides the login button and the bottom row and shows only the register
            // button, so creating an account is the only action left.
            setTitle("用户注册");
            btnregister.setVisibility(View.VISIBLE);
            btnbottom.setVisibility(View.GONE);
            btnlogin.setVisibility(View.GONE);
            passnumber.setHint("请输入六位数字密码");
        }

        phonenumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        passnumber.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
            // Only warns: the text is not cut, so a seven-character entry stays in the field and
            // the login button still sends it.
            public void afterTextChanged(Editable s) {
                int length=s.length();
                if(length>6){
                    ToastUtils.show( "您的密码已超过6位" );
                }
            }
        });

        btnlogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the phone check gates login; the password is sent in whatever form it was
                // typed.
                boolean bphone=isPhoneNumber(phonenumber.getText().toString());
                boolean bnumber=isNumber(passnumber.getText().toString());
                if(!bphone)
                {
                    ToastUtils.show( "请输入正确的手机号" );
                }
                else {
                    Map<String, Object> m = new HashMap<>();
                    String str_time = String.valueOf(ToolsUtil.getTime());
                    m.put("time", str_time);
                    m.put("version", "1");
                    m.put("format", "android");
                    m.put("mobile", phonenumber.getText().toString());
                    m.put("password", passnumber.getText().toString());
                    // The signature is computed before keycode is put into the map, so the signed
                    // input holds exactly the five fields added above.
                    String str_keycode = ToolsUtil.sign(m,"LOGIN_SIGN_KEY");
                    m.put("keycode", str_keycode);

                    // The map is built before this check, so a tap during a pending request still
                    // does that work but returns without queuing a second call.
                    if (isNetting) return;
                    isNetting = true;
                    loginHttp(m);
                }
            }
        });
        btnregister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean bphone=isPhoneNumber(phonenumber.getText().toString());
                boolean bnumber=isNumber(passnumber.getText().toString());
                // Registration needs both checks. For example, "13812345678" with "123456" passes,
                // while a password of "12345a" or "1234567" gets the six-digit toast.
                if(!bphone)
                {
                    ToastUtils.show( "请输入正确的手机号" );
                }
                else if(!bnumber){
                    ToastUtils.show( "请输入6位数字密码" );
                }else {
                    Map<String, Object> m = new HashMap<>();
                    String str_time = String.valueOf(ToolsUtil.getTime());
                    m.put("time", str_time);
                    m.put("version", "1");
                    m.put("format", "android");
                    m.put("mobile", phonenumber.getText().toString());
                    m.put("password", passnumber.getText().toString());
                    // Same five fields as the login request, but signed under the
                    // REGISTER_SIGN_KEY name.
                    String str_keycode = ToolsUtil.sign(m,"REGISTER_SIGN_KEY");
                    m.put("keycode", str_keycode);

                    if (isNetting) return;
                    isNetting = true;
                    registerHttp(m);
                }
            }
        });

        btnforget.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shows a contact-information dialog; its confirm handler is empty, so tapping it
                // only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(RloginActivity.this);
                builder.setTitle("")
                        .setIcon(R.drawable.ic_launcher)
                        .setMessage("请联系客服  \nEmail：10000001@mail.example  \n微信号：10000001")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder.create().show();
            }
        });

        btnregisterin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens a second copy of this activity in registration mode (loginb 4) with
                // request code 11; onActivityResult waits for result 11 from that copy.
                Intent intent = new Intent(RloginActivity.this, RloginActivity.class);
                intent.putExtra("loginb",4);
                startActivityForResult(intent,11);
            }
        });
    }
    /**
     * Accepts only an 11-character string: "1", one character from the bracket class, then nine
     * digits. Both ends are anchored, so find() acts as a full match. For example, "13812345678"
     * passes and the ten-character "1381234567" fails.
     */
    public boolean isPhoneNumber(String str) {

        String regExp = "^1[2|3|4|5|6|7|8|9]\\d{9}$";

        Pattern pattern = Pattern.compile(regExp);
        Matcher m = pattern.matcher(str);
        return m.find();
    }
    /**
     * True only for exactly six digits 0-9. For example, "123456" passes, while "12345" and
     * "1234567" fail.
     */
    public boolean isNumber(String str){
        String regExp="^\\d{6}$";
        Pattern pattern=Pattern.compile(regExp);
        Matcher match=pattern.matcher(str);
        return match.find();
    }
    /**
     * After "1", the next two digits must be 3 plus any digit, or one of the listed pairs (47, 5x,
     * 77, 8x), followed by eight digits, eleven in total. For example, "14712345678" passes and
     * "14012345678" fails, because 40 is not listed.
     */
    public boolean isPhoneNumber1(String str) {
        String telRegex = "^[1]([3][0-9]{1}|50|51|52|53|54|55|56|57|58|59|47|77|80|81|82|83|84|85|86|87|88|89)[0-9]{8}$";
        Pattern pattern = Pattern.compile(telRegex);
        Matcher m = pattern.matcher(str);
        return m.find();
    }
    public RloginActivity() {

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
        // Cancels a progress dialog still showing when the screen goes away while a request is
        // pending.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
    /**
     * Called from the register button with a map that must hold mobile, password, keycode, time,
     * version and format; a missing key makes get(...).toString() throw before any request is
     * made.
     */
    private void registerHttp(Map<String, Object> m) {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        mProgressDialog.show();

        String str_url = Common.str_urlblog + "member.php";
        // A new client is made for each request. enqueue returns at once, and the outcome arrives
        // in the callback on an OkHttp worker thread.
        OkHttpClient mOkHttpClient = new OkHttpClient();

        String csmobile = m.get("mobile").toString();
        String cspassword = m.get("password").toString();
        String cskeycode = m.get("keycode").toString();
        String cstime = m.get("time").toString();
        String csversion = m.get("version").toString();
        String csformat = m.get("format").toString();
        RequestBody formBody = new FormBody.Builder()
                .add("mobile", csmobile)
                .add("password", cspassword)
                .add("keycode", cskeycode)
                .add("time", cstime)
                .add("version", csversion)
                .add("format", csformat)
                .build();
        final Request request = new Request.Builder()
                .post(formBody)
                .url(str_url)
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Cleared before posting to the UI thread, so the user can retry as soon as the
                // failure is known.
                isNetting = false;

                try {
                    // Dismissing the dialog and showing the toast touch views, so they are posted
                    // from the background callback to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressDialog != null
                                    && mProgressDialog.isShowing()) {
                                mProgressDialog.cancel();
                            }
                            ToastUtils.show("加载失败，请检查网络后重试");

                        }
                    });
                } catch (Exception eq) {
                    isNetting = false;
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    // The dialog is dismissed as soon as any reply arrives, before the body is
                    // read or parsed.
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
                    // A read error, a reply that is not JSON, or one that lacks "status", "token",
                    // "name" or "msg", throws here. The catch clears the guard and shows the load
                    // failure toast.
                    JSONObject json = new JSONObject(str_json);
                    // Only status "1" counts as success; any other value shows the server's msg
                    // and leaves the screen open for another try.
                    if (json.getString("status").equals("1")) {

                        String str_token = json.getString("token");
                        // The token and name go under the same file/key pairs that
                        // RpublishActivity reads back, so a later publish can send them without a
                        // new login.
                        Common.WriteSP(RloginActivity.this, "keytoken", "keytokenv", str_token);
                        String str_myname = json.getString("name");
                        Common.WriteSP(RloginActivity.this, "keyname", "keynamev", str_myname);


                        Intent intent = new Intent();

                        intent.putExtra("result",  "my");

                        // Result 11 is what the launching login screen checks in onActivityResult
                        // for request 11. finish() does not stop this callback, so the msg toast
                        // below still runs.
                        setResult(11, intent);
                        finish();

                        final String smsg=json.getString("msg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(smsg);
                            }
                        });
                    } else {
                        isNetting = false;
                        final String smsg=json.getString("msg");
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
     * Mode 5 callers get result 15 with the extra result="my". Every other mode finishes without
     * setting a result, so the caller sees the default canceled result.
     */
    private void closeReturn(){
        if(loginMode==5){
            Intent intent = new Intent();
            intent.putExtra("result",  "my");
            setResult(15, intent);
            finish();
        }else {
            finish();
        }
    }
    /**
     * Same flow as registerHttp, but against login.php. On success it calls closeReturn rather
     * than always returning 11, so the result code depends on the launch mode.
     */
    private void loginHttp(Map<String, Object> m) {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        mProgressDialog.show();

        String str_url = Common.str_urlblog + "login.php";
        OkHttpClient mOkHttpClient = new OkHttpClient();

        String csmobile = m.get("mobile").toString();
        String cspassword = m.get("password").toString();
        String cskeycode = m.get("keycode").toString();
        String cstime = m.get("time").toString();
        String csversion = m.get("version").toString();
        String csformat = m.get("format").toString();
        RequestBody formBody = new FormBody.Builder()
                .add("mobile", csmobile)
                .add("password", cspassword)
                .add("keycode", cskeycode)
                .add("time", cstime)
                .add("version", csversion)
                .add("format", csformat)
                .build();
        final Request request = new Request.Builder()
                .post(formBody)
                .url(str_url)
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isNetting = false;

                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressDialog != null
                                    && mProgressDialog.isShowing()) {
                                mProgressDialog.cancel();
                            }
                            ToastUtils.show("加载失败，请检查网络后重试");

                        }
                    });
                } catch (Exception eq) {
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
                    // Success stores the token and name exactly as registration does; any other
                    // status shows msg and clears the guard so the user can try again.
                    if (json.getString("status").equals("1")) {

                        String str_token = json.getString("token");
                        Common.WriteSP(RloginActivity.this, "keytoken", "keytokenv", str_token);
                        String str_myname = json.getString("name");
                        Common.WriteSP(RloginActivity.this, "keyname", "keynamev", str_myname);

                        // Runs on the worker thread; finish() only schedules the close, so reading
                        // msg and posting the toast afterwards still work.
                        closeReturn();

                        final String smsg=json.getString("msg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(smsg);
                            }
                        });
                    } else {
                        final String smsg=json.getString("msg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(smsg);
                            }
                        });
                        isNetting = false;
                    }
                } catch (Exception e) {
                    isNetting = false;
                    ToastUtils.show(R.string.load_fail);
                }


            }
        });


    }
    /**
     * Reacts only to request 11 with result 11, which is a successful registration from the copy
     * started by btnregisterin. This screen then closes through closeReturn and passes result 15
     * on when it was opened in mode 5.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                if (resultCode == 11) {
                    //搞定了，本页就关闭了。
                    closeReturn();
                }
                break;

        }
    }
    private void startMusicActivity() {

    }

}
