/*
 * Plays a video whose address and title come from the launching intent, using a player view set to
 * normal screen mode, and builds a TTAD_SDK with this activity and a slot id. Pausing releases all
 * videos, and the back key goes to the player first.
 */
package me.melnevik.enge.activity;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.rohugjzvd.memo.CustomJzvd.MyJzvdStd;

import me.melnevik.enge.R;
import me.melnevik.enge.sdkwrap.TTAD_SDK;

public class ActivityMainMedia extends BaseActivity {
    MyJzvdStd myJzvdStd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_media);
        myJzvdStd = findViewById(R.id.jz_video);

        String playerAddress = (String) getIntent().getCharSequenceExtra("media_player");
        // Concatenation always gives a non-null String, so a missing extra becomes the text
        // "null".
        String titleMedia = "" + (String) getIntent().getCharSequenceExtra("media_title");

        myJzvdStd.setUp(playerAddress, titleMedia, Jzvd.SCREEN_NORMAL);
        changeVideoSize();
        new TTAD_SDK(ActivityMainMedia.this, "YOUR_AD_SLOT_ID");
    }

    public void clickApi(View view) {
    }

    public void changeVideoSize() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {//监听虚拟按键
        // A true result means the player handled the key, so the activity is not closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
