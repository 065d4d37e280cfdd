/*
 * Shows the launch-image layout and keeps a reference to its ImageView. No navigation, timing or
 * service binding happens in this class, and onDestroy only defers to BaseActivity.
 */
package me.melnevik.enge.activity;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.widget.ImageView;

import me.melnevik.enge.R;

/**
 * 启动图页面
 */
public class SplashUpActivity extends BaseActivity {

    private static final String SPLASH_FILE_NAME = "splashUp";

    private ImageView ivSplash;
    private ServiceConnection mPlayServiceConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upsplash);
        ivSplash = findViewById(R.id.iv_splash);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
