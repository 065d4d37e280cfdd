package me.melnevik.enge.progressmanager;

import me.melnevik.enge.progressmanager.body.ProgressInfo;

/** Progress of a download; ProgressManager calls onProgress on the main thread. */
public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
