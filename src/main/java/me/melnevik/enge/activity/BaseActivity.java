/*
 * Gives every screen the same setup. setContentView makes any toolbar in the layout the action
 * bar, and onPostCreate calls setListener after the subclass's onCreate has finished. The play
 * service is read from AppCache on each call and never stored here. The home arrow acts as back,
 * and permission results are passed on to PermissionReq as well as the framework.
 */
package me.melnevik.enge.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import me.melnevik.enge.R;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.utils.PermissionReq;

/**
 * The screens' base: the play service, a main-thread handler, setListener() once the subclass's
 * onCreate has found its views, and a layout's own toolbar as the action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // findViewById gives null when the layout has no view with this id, so layouts without a
        // toolbar keep the theme's action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called only after onCreate has returned, so an override can use the views the subclass's
        // onCreate looked up.
        setListener();
    }

    /**
     * Does nothing by default; subclasses override it to attach their listeners.
     */
    protected void setListener() {
    }

    /** True while the play service runs. */
    protected boolean checkServiceAlive() {
        return AppCache.getPlayService() != null;
    }

    /**
     * Throws instead of returning null, so callers test checkServiceAlive() first.
     */
    public PlayService getPlayService() {
        PlayService playService = AppCache.getPlayService();
        if (playService == null) {
            throw new NullPointerException("play service is not running");
        }
        return playService;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow goes through onBackPressed, so a subclass's back handling
        // applies to the arrow as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionReq also gets the results, so requests it started can be answered.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
