/*
 * Shows a consent page for the privacy terms and user agreement, with a checkbox whose state is
 * kept in the "datainputc" preferences under "isMarried". On a normal launch (extra "bbc" not 1),
 * a box ticked earlier sends the user straight to MusicActivity. Otherwise the box must be ticked
 * before either button moves on. The two text links open a dialog filled from a raw text resource
 * with a fixed header put in front. When the page is opened with "bbc" 1, back clears the stored
 * tick and returns result code 11.
 */
package me.melnevik.enge.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import me.melnevik.enge.R;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.DeviceUtil;

/**
 * 欢迎页与隐私协议首次访问页
 */
public class SplashActivityMark extends AppCompatActivity {

    private static final String SPLASH_FILE_NAME = "splash";

    TextView inputText;
    TextView inputTextUser;
    Button agreeButton;
    Button disagreeButton;
    CheckBox checkbox;

    int deviceType;
    String toastMessage;

    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashmark);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, so any caller that does not pass it takes the
        // auto-skip path.
        from = intent.getIntExtra("bbc", 0);
        // Opened from the main screen (bbc 1), the page stays to be read or withdrawn.
        if (from != 1) {
            // finish() inside checkService does not end onCreate, so the views and listeners below
            // are still set up on an activity that is already finishing.
            checkService();
        }

        agreeButton = findViewById(R.id.btn);
        disagreeButton = findViewById(R.id.btnn);

        checkbox = findViewById(R.id.checkBox);

        inputText = findViewById(R.id.tv_yinsi);
        inputTextUser = findViewById(R.id.tv_yinsi2);

        inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogShow();
            }
        });

        inputTextUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogShowUsr();
            }
        });

        // This listener is registered before the saved state is restored below, so when the saved
        // value is true the restore fires it and writes the same value back.
        checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferences setting = getSharedPreferences("datainputc", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=setting.edit();
                editor.putBoolean("isMarried",isChecked);
                // commit() writes synchronously, so the tick is stored before the user can leave
                // the page.
                editor.commit();
            }
        });

        deviceType = DeviceUtil.isDevice();
        toastMessage = "请勾选，已阅读隐私条款和用户协议";

        checkbox.setChecked(getSharedPreferences("datainputc", Context.MODE_PRIVATE).getBoolean("isMarried",false));

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The tick gates this button; an unticked box only shows the toast and the page
                // stays open.
                if (checkbox.isChecked()) {
                    // Passes "yes" to Common.WriteSP under "agreeO" and "agreeV"; checkService on
                    // a later launch reads only the checkbox flag, not this value.
                    Common.WriteSP(SplashActivityMark.this, "agreeO", "agreeV", "yes");

                    // MusicActivity is started before this page finishes, so the user lands on it
                    // instead of leaving the app.
                    startMusicActivity();
                    finish();

                } else {
                    Toast.makeText(SplashActivityMark.this, toastMessage, Toast.LENGTH_SHORT).show();

                }

            }
        });

        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (checkbox.isChecked()) {
                    // The disagree path also needs the tick and also opens MusicActivity; it
                    // differs only in storing "no" and calling Common.resetAppResume first.
                    Common.WriteSP(SplashActivityMark.this, "agreeO", "agreeV", "no");
                    Common.resetAppResume(SplashActivityMark.this);
                    startMusicActivity();
                    finish();

                } else {
                    Toast.makeText(SplashActivityMark.this, toastMessage, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * Inflates the shared dialog layout, titles it and fills it with the privacy text from
     * getFromRaw, which is empty if reading failed. Both buttons only cancel the dialog and leave
     * the checkbox and stored consent unchanged.
     */
    public void dialogShow() {
        String input = getFromRaw();//从raw中获得协议内容
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView title = v.findViewById(R.id.tv_title);
        title.setText("隐私条款");
        TextView content = v.findViewById(R.id.tv_content);
        content.setText(input);
        final Button cancle = v.findViewById(R.id.tv_cancle);
        Button sure = v.findViewById(R.id.tv_sure);
        //显示dialog
        final Dialog dialog = new AlertDialog.Builder(this).setView(v).show();

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();
            }
        });

    }

    /**
     * Same as dialogShow, but with the user-agreement title and text from getFromRawUsr.
     */
    public void dialogShowUsr() {
        String input = getFromRawUsr();//从raw中获得协议内容
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText("用户协议");
        TextView content = view.findViewById(R.id.tv_content);
        content.setText(input);
        final Button cancle = view.findViewById(R.id.tv_cancle);
        Button sure = view.findViewById(R.id.tv_sure);
        //显示dialog
        final Dialog dialog = new AlertDialog.Builder(this).setView(view).show();

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
            }
        });

    }

    /*
     * 在raw中读取文本协议内容
     * */
    public String getFromRaw() {
        // Reads the privacy resource line by line and re-adds "\n" after each line, since readLine
        // strips it. A header of app name, company line and a welcome paragraph, each followed by
        // a blank line, is then put in front.
        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().openRawResource(R.raw.yszc_hw));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line + "\n";
            bufReader.close();
            String header = "";
            header += "应用名称: " + "新概念英语咖" + "\n\n";
            header += "公司名称: " + "样例软件集团" + "\n\n";
            header += "欢迎您使用新概念英语咖，新概念英语咖是由样例软件集团向网络用户提供的网络平台。为保证您的权益，便于更好地使用服务，请您务必认真阅读本协议。" + "\n\n";
            // The header goes first, so the dialog shows the header and then the file text.
            result = header + result;
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting to "" on any exception throws away lines already read, so the dialog shows
            // nothing rather than partial text.
            result = "";
        }
        return result;
    }

    /*
     * 在raw中读取文本协议内容
     * */
    public String getFromRawUsr() {
        // Works like getFromRaw on the user-agreement resource, but its header has only the name
        // and company lines, without the welcome paragraph.
        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().openRawResource(R.raw.yhxy));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line + "\n";
            bufReader.close();
            String header = "";
            header += "应用名称: " + "新概念英语咖" + "\n\n";
            header += "公司名称: " + "样例软件集团" + "\n\n";
            result = header + result;
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }
    /**
     * Returns the named asset's text through getString, or null only when opening or closing the
     * asset throws IOException; read errors are caught inside getString.
     */
    public String initAssets(String fileName) {

        try {
            InputStream inputStream = getAssets().open(fileName);
            String result = getString(inputStream);
            inputStream.close();

            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes the stream as UTF-8 and appends "\n" after every line, so the bytes "a\nb" give
     * "a\nb\n" and an empty stream gives "". A read error stops the loop, and the text read up to
     * that point is returned.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    /**
     * 若已勾选同意协议，则跳过本页
     */
    private void checkService() {
        SharedPreferences setting=getSharedPreferences("datainputc", Context.MODE_PRIVATE);
        // Only the checkbox flag decides the skip; a box ticked and left ticked skips this page on
        // every normal launch.
        if (setting.getBoolean("isMarried",false)){
            startMusicActivity();
            finish();
        }
    }


    private void startMusicActivity() {
        startActivity(new Intent(this, MusicActivity.class));
    }

    @Override
    public void onBackPressed(){

        // Opened from the main screen, back clears the tick so the next normal launch shows this
        // page again. It then returns result code 11 with no data instead of calling
        // super.onBackPressed.
        if (from == 1){
            SharedPreferences setting=getSharedPreferences("datainputc", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=setting.edit();
            editor.putBoolean("isMarried",false);
            editor.commit();
            setResult(11,null);
            finish();
        }else{
            // On a normal launch, back just closes the page and leaves the stored tick as it is.
            finish();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
