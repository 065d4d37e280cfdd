/*
 * Requests runtime permissions with a builder: with(activity), permissions(...), result(...), then
 * request(). If every permission is already granted, onGranted runs at once. Otherwise the result
 * callback is stored under a fresh request code in a static map, and the system dialog is shown.
 * The activity must pass its onRequestPermissionsResult to the static method here. That method
 * takes the callback out of the map and calls onGranted only if every grant result was granted.
 */
package me.melnevik.enge.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for runtime permissions. The activity that asked hands its onRequestPermissionsResult on
 * to onRequestPermissionsResult here (BaseActivity does).
 */
public class PermissionReq {
    /**
     * Callbacks waiting for a system answer, keyed by request code; shared by all requests.
     */
    private static final SparseArray<Result> sResults = new SparseArray<>();
    private static int sRequestCode = 0;

    private final Activity mActivity;
    private String[] mPermissions = new String[0];
    private Result mResult;

    public interface Result {
        void onGranted();

        void onDenied();
    }

    private PermissionReq(Activity activity) {
        mActivity = activity;
    }

    public static PermissionReq with(Activity activity) {
        return new PermissionReq(activity);
    }

    public PermissionReq permissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public PermissionReq result(Result result) {
        mResult = result;
        return this;
    }

    public void request() {
        boolean granted = true;
        for (String permission : mPermissions) {
            // Each permission is checked, so a single missing one sends the whole set to the
            // system dialog.
            granted &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (mResult != null) {
                mResult.onGranted();
            }
            return;
        }
        // The counter is masked to 0–255, so codes repeat after 256 requests (the 256th gives 256
        // & 0xff = 0). A waiting callback under a repeated code is replaced by put.
        int requestCode = ++sRequestCode & 0xff;
        sResults.put(requestCode, mResult);
        ActivityCompat.requestPermissions(mActivity, mPermissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Result result = sResults.get(requestCode);
        // Removed before calling, so each answer is delivered once; a code with no stored callback
        // is ignored.
        sResults.remove(requestCode);
        if (result == null) {
            return;
        }
        // An empty result, as when the request is interrupted, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int grant : grantResults) {
            granted &= grant == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            result.onGranted();
        } else {
            result.onDenied();
        }
    }
}
