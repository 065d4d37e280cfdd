package me.melnevik.enge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import me.melnevik.enge.R;
import me.melnevik.enge.constants.Extras;

/** An artist's details; no artist service exists for the lessons, so it shows the failure view. */
public class ArtistInfoActivity extends BaseActivity {

    public static void start(Context context, String tingUid) {
        Intent intent = new Intent(context, ArtistInfoActivity.class);
        intent.putExtra(Extras.TING_UID, tingUid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_info);
        findViewById(R.id.ll_load_fail).setVisibility(View.VISIBLE);
    }
}
