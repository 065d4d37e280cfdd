/*
 * Base for the main pages: it gives subclasses a main-thread handler, access to the play service
 * kept in AppCache, and a setListener() hook that runs on the first onStart after each view is
 * created.
 */
package me.melnevik.enge.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.service.PlayService;

/** The pages' base: the play service, a main-thread handler and setListener() once each view exists. */
public abstract class BaseFragment extends Fragment {
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mListenerSet = false;

    @Override
    public void onStart() {
        super.onStart();
        if (!mListenerSet) {
            mListenerSet = true;
            setListener();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that when the view is rebuilt, e.g. on return from the back stack, the next
        // onStart wires listeners onto the new views; without it the new list would get none.
        mListenerSet = false;
    }

    protected void setListener() {
    }

    /** True while the play service runs. */
    protected boolean checkServiceAlive() {
        return AppCache.getPlayService() != null;
    }

    protected PlayService getPlayService() {
        PlayService playService = AppCache.getPlayService();
        if (playService == null) {
            // Callers that may run before the service exists check checkServiceAlive() first to
            // avoid this exception.
            throw new NullPointerException("play service is not running");
        }
        return playService;
    }
}
