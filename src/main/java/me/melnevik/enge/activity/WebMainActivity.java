/*
 * Membership screen: it checks whether the user is a paying member and lets them pay through
 * Alipay inside a WebView. On creation and on refresh, memberHttp posts a signed form with the
 * stored token, writes a "payed" or "unpayed" flag through Common.WriteSP and shows the server's
 * message in TipText. The confirm button loads a signed payment page into the WebView, and
 * webViewClient hands each http(s) navigation to the Alipay PayTask interceptor, whose callback
 * records success the same way. When no token or name is stored, control goes to RloginActivity,
 * and a matching result (request and result code both 15) re-runs memberHttp. progressDialog is
 * shared by page loading and the payment callback, while mProgressDialog serves only the member
 * request.
 */
package me.melnevik.enge.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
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
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class WebMainActivity extends BaseActivity {

    WebView webView;
    public boolean iscallpay = false ;
    /**
     * Replaced with the signed payen.php address when the confirm button is tapped. Inside the
     * WebViewClient callbacks the url parameter hides this field.
     */
    String url = "http://www.pay-service.example/alipay/wap/payp.php" ;
    /**
     * Created lazily by onPageStarted. It is dismissed by onPageFinished, by the Alipay result
     * callback and by onDestroy, so any of them may find it null.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Spinner for the memberHttp request only. It is created once and reused on every refresh.
     */
    private ProgressDialog mProgressDialog = null;
    private TextView sureText ;
    private TextView TipText ;
    private TextView freshText ;
    private TextView memberText ;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. onCreate
     * calls it before attaching listeners, which would otherwise hit null views.
     */
    void initViewEx(){
        sureText = findViewById(R.id.tv_empty11);
        TipText = findViewById(R.id.tv_empty10);
        freshText = findViewById(R.id.tv_fresh);
        memberText = findViewById(R.id.tv_hyxy);
    }

    /**
     * Alternate setup that inflates the same layout and hides the WebView. It sets no clients,
     * cookies or listeners, so the views it finds stay inert.
     */
    protected void onCreate_ex(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //2、加载配置文件
        setContentView(R.layout.web_activity_main);
        webView = (WebView)findViewById(R.id.webview);
        webView.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //1、获取布局
        super.onCreate(savedInstanceState);

        //2、加载配置文件
        setContentView(R.layout.web_activity_main);
        webView = (WebView)findViewById(R.id.webview);

        //3、初始化界面及数据
        initViewEx();

        //4、加载插件
        webView.setWebViewClient(webViewClient);
        // Both clients are field initializers, which run before onCreate, so they are non-null
        // here.
        webView.setWebChromeClient(webChromeClient);

        // 允许 file 协议页面的 Cookie，并开启 Cookie 接收
        CookieManager.setAcceptFileSchemeCookies(true) ;
        // Cookies are enabled so that session cookies set by the payment pages survive between
        // loads. The acceptCookie() call below only queries the setting and its result is
        // discarded.
        CookieManager cookieManager = CookieManager.getInstance() ;
        cookieManager.setAcceptCookie(true) ;
        cookieManager.acceptCookie() ;

        // 参数设置
        WebSettings webSettings = webView.getSettings();

        // 允许使用JavaScript脚本
        webSettings.setJavaScriptEnabled(true);

        // 允许 file 协议页面跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // The same login test as memberHttp: a null or "0" token or name counts as logged out and
        // opens login instead of the payment page.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = (String) Common.ReadSP(WebMainActivity.this,"keytoken", "keytokenv");
                String name = (String) Common.ReadSP(WebMainActivity.this,"keyname", "keynamev");
                if (token==null || token.equals("0") || name==null || name.equals("0")) {
                    login();
                } else {
                    Map<String, Object> thisuser = new HashMap<>();
                    int time = ToolsUtil.getTime();
                    thisuser.put("time",time);
                    thisuser.put("version", 3);
                    thisuser.put("type", 1);
                    thisuser.put("from", "android");
                    // The signature is computed before "sign" is added and without the token, so
                    // it covers only time, version, type and from. For example, time=1700000000,
                    // version=3, type=1, from=android.
                    String sign = ToolsUtil.sign(thisuser, "YOUR_PAY_SIGN_KEY");
                    thisuser.put("sign", sign);
                    String tokens = (String) Common.ReadSP(WebMainActivity.this, "keytoken", "keytokenv");
                    // The query repeats the signed values and adds the raw token after them. A
                    // second read of the same preference gives the token.
                    url = "http://www.pay-service.example/alipay/wap/payen.php?time="+time+"&version=3&type=1&from=android&token=" + tokens + "&sign="+sign;
                    webView.loadUrl(url);
                }
            }
        });
        // Reset on every creation, so that dialog() builds a fresh confirmation dialog.
        iscallpay = false ;
        dialog = null ;
        // Kept hidden until memberHttp gets a parsable response or a payment returns code 9000.
        TipText.setVisibility(View.INVISIBLE);
        // Runs at once. With no stored login, this sends the user to RloginActivity before any
        // network call.
        memberHttp();
        freshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberHttp();
            }
        });
        memberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowUsr();
            }
        });
    }

    /**
     * Reads the raw agreement text line by line and appends "\n" after each line so the breaks
     * survive. The app and company header is prefixed only when reading succeeds, so after an
     * exception the dialog shows whatever was read, possibly nothing.
     */
    public void dialogShowUsr() {
        String userText = "";
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(getResources().openRawResource(R.raw.yhxyhy));
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            while((line = bufReader.readLine()) != null) {
                userText +=  line + "\n" ;
            }
            bufReader.close();
            userText= "应用名称: 新概念英语咖\n\n公司名称: 示例网络有限公司\n\n" + userText ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style,null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("会员服务协议");
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(userText);
        Button btn_cancel = view.findViewById(R.id.tv_cancle);
        Button btn_sure = view.findViewById(R.id.tv_sure);
        // show() returns the built dialog. Both buttons need that reference to close it, and both
        // only cancel it.
        final Dialog dialog = new android.app.AlertDialog.Builder(this)
                .setView(view).show();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }


    /**
     * Request code 15 must match the check in onActivityResult. The "loginb" extra of 5 is passed
     * through as is.
     */
    public void login() {
        Intent it = new Intent(this, RloginActivity.class);
        int logincode = 5 ;
        it.putExtra("loginb", logincode);
        startActivityForResult(it, 15);
    }

    /**
     * Fetches membership status. It first checks the stored login, then shows a spinner and posts
     * the signed form asynchronously, and finally updates the stored paid flag and TipText from
     * the JSON reply.
     */
    private void memberHttp() {
        String oldtoken = (String)Common.ReadSP(this,"keytoken","keytokenv");
        String oldname = (String)Common.ReadSP(this,"keyname","keynamev");
        if (oldtoken==null || oldtoken.equals("0") || oldname==null || oldname.equals("0")) {
            login();
            return ;
        }
        // Created once and reused. A spinner still showing from an earlier tap is cancelled before
        // show(), so repeated refreshes leave one visible spinner.
        if (mProgressDialog==null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Loading...");
        }

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        mProgressDialog.show();
        Map<String, Object> thisuser = new HashMap<>();
        int time = ToolsUtil.getTime();
        thisuser.put("time",time);
        thisuser.put("version", 3);
        thisuser.put("type", 1);
        thisuser.put("from", "android");
        // As with the payment URL, the signature covers only the four map fields, and the token is
        // sent as a separate form field.
        String sign = ToolsUtil.sign(thisuser, "YOUR_MEMBER_SIGN_KEY");
        thisuser.put("sign", sign);
        String usertoken = (String) Common.ReadSP(this, "keytoken", "keytokenv");
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // toString() turns the Integer values into decimal text, for example version 3 becomes
        // "3", as the form fields need.
        String getsign = thisuser.get("sign").toString();
        String gettime = thisuser.get("time").toString();
        String getversion = thisuser.get("version").toString();
        String gettype = thisuser.get("type").toString();
        String getfrom = thisuser.get("from").toString();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("sign",getsign);
        builder.add("time",gettime);
        builder.add("version",getversion);
        builder.add("from",getfrom);
        builder.add("type",gettype);
        builder.add("token",usertoken);
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .post(requestBody)
                .url("http://www.pay-service.example/alipay/wap/paymember.php")
                .build();
        Call mcall = mOkHttpClient.newCall(request);
        // enqueue returns immediately and OkHttp runs both callbacks on a background thread. That
        // is why every view change below is posted with runOnUiThread.
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.cancel();
                                }
                                ToastUtils.show("加载失败，请检查网络后重试");
                            }
                        });
                } catch (Exception e1) {

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                    // Read on the background thread. string() consumes the body, so it can be read
                    // only once.
                    String bodys = response.body().string();
                    try {
                        // The spinner is closed before parsing, so it also closes when the JSON is
                        // malformed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.cancel();
                                }
                            }
                        });
                        JSONObject jsonher = new JSONObject(bodys);
                        String status = jsonher.getString("status");
                        // Only the exact string "200" marks the user as paid, and any other status
                        // writes "unpayed". If "status" is missing, the exception is caught and
                        // nothing is written.
                        if (status.equals("200")) {
                            Common.WriteSP(WebMainActivity.this,"payedv","payedk","payed");
                        } else {
                            Common.WriteSP(WebMainActivity.this,"payedv","payedk","unpayed");
                        }
                        // Read after the flag has been written. A reply without "msg" therefore
                        // still updates the flag, but leaves TipText unchanged.
                        String msg = jsonher.getString("msg") ;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TipText.setVisibility(View.VISIBLE);
                                TipText.setText(msg);
                            }
                        });
                    } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private WebViewClient webViewClient = new WebViewClient(){

        // The default implementation forwards to the String overload below, so newer and older
        // WebView versions both reach the same routing.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the spinner that onPageStarted opened for this page.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss() ;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Any spinner left showing by an earlier page is dismissed and then shown again, so
            // one spinner tracks the current load.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(WebMainActivity.this);
            }
            if (progressDialog!=null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The text after the first "::" is URL-decoded and toasted before login opens. For
            // example, "msg::token%20expired" shows "token expired". With no "::" part, the
            // default message is never shown, and true is still returned so the WebView stays on
            // its page.
            if (url.startsWith("msg::")) {
                String msg = "数据异常！" ;
                try {
                    String[] msgarray = url.split("::") ;
                    if (msgarray!=null && msgarray.length>=2) {
                        msg = msgarray[1]; // 获取js传过来的信息
                        msg = URLDecoder.decode(msg, "utf-8");
                        final String finalMsg = msg;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("" + finalMsg);
                                login();
                            }
                        });
                    }
                } catch (Exception err) {

                }
                return true;
            }

            // startsWith("http") already matches https links, so the second test adds nothing.
            if (url.startsWith("http") || url.startsWith("https")) {
                PayTask task = new PayTask(WebMainActivity.this);
                // payInterceptorWithUrl reports whether the Alipay SDK took over the URL. If it
                // did, the payment result arrives later through onPayResult.
                boolean result = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    // Stays empty for result codes not listed below, so an unknown code produces
                    // an empty toast.
                    String resultMessage = "" ;
                    @Override
                    public void onPayResult(H5PayResultModel result) {
                        // 获取H5支付的结果
                        // 支付结束回到应用
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss() ;
                        }
                        result.getReturnUrl();
                        // Each known code maps to its own toast text. Only 9000 also stores the
                        // paid flag and updates TipText.
                        if (result.getResultCode().equals("9000")) {
                            resultMessage = "订单支付成功" ;
                        } else if (result.getResultCode().equals("8000")) {
                            resultMessage = "正在处理中" ;
                        } else if (result.getResultCode().equals("4000")) {
                            resultMessage = "订单支付失败" ;
                        }  else if (result.getResultCode().equals("5000")) {
                            resultMessage = "重复请求" ;
                        } else if (result.getResultCode().equals("6001")) {
                            resultMessage = "用户中途取消" ;
                        } else if (result.getResultCode().equals("6002")) {
                            resultMessage = "网络连接出错" ;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(resultMessage);
                                if (result.getResultCode().equals("9000")) {
                                    Common.WriteSP(WebMainActivity.this,"payedv","payedk","payed");
                                    TipText.setText("已开通会员服务");
                                    TipText.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                });
                // 未被支付宝拦截的链接交给 WebView 加载
                if (!result) {
                    // URLs not claimed by Alipay are loaded here. Returning true in both cases
                    // stops the WebView from loading the same URL a second time.
                    view.loadUrl(url);
                }
                return true;
            }
            return true;
        }
    } ;

    /**
     * Replaces JavaScript alert and confirm with native dialogs. Returning true tells the WebView
     * the page's dialog is handled. setCancelable(false) means that only a button can settle the
     * JsResult, which the blocked script is waiting on.
     */
    private WebChromeClient webChromeClient = new WebChromeClient(){

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(WebMainActivity.this)
                    .setTitle("")
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            result.confirm();
                        }
                    });
            builder.setCancelable(false);
            builder.create();
            builder.show();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(WebMainActivity.this)
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // confirm() makes the page's confirm() return true, and cancel() below
                            // makes it return false.
                            result.confirm();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            result.cancel();
                        }
                    })
                    .setCancelable(false)
                    .show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
        webView = null;
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // memberHttp re-runs only when the login screen returns result code 15 for request 15. Any
        // other result leaves the screen as it is.
        if (requestCode==15 && resultCode==15) {
            memberHttp() ;
        }
    }

    /**
     * Held so that dialog() can tell whether its confirmation is already showing.
     */
    private AlertDialog dialog;

    /**
     * Shows one payment-confirmation prompt at a time, and returns early while one is visible. The
     * positive button does nothing beyond the default dismissal.
     */
    public void dialog() {
        if (dialog != null && dialog.isShowing()) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("请确认支付是否已经完成！");
            builder.setPositiveButton(" 确认支付 ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        dialog = builder.create();
        dialog.show();
    }

    public void onBackPressed_delete() {

    }
}
