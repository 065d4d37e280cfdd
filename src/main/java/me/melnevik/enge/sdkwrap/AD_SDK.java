/*
 * Keeps a Context given at construction and offers a generic findViewById that delegates to the
 * given Activity's own lookup.
 */
package me.melnevik.enge.sdkwrap;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class AD_SDK {
    private Context context;


    public AD_SDK(Context context) {
        this.context = context;
    }

    public final <T extends View> T findViewById(Activity activity, int id) {
        return activity.findViewById(id);
    }

}
