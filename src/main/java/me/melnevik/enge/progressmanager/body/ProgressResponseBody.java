/*
 * Wraps a response body so that each read from it reports progress to a listener on the main
 * thread. The first call to source() builds one buffered forwarding source over the delegate's
 * source, and later calls return that same source. Each read adds the bytes read to a running
 * count and updates the shared ProgressInfo with that count, the delegate's content length and
 * whether reading has finished. It then posts a snapshot of that ProgressInfo to the main thread.
 * Content type and length come straight from the delegate.
 */
package me.melnevik.enge.progressmanager.body;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import me.melnevik.enge.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** A response body that tells a listener, on the main thread, how much of it has been read. */
public class ProgressResponseBody extends ResponseBody {
    /**
     * One handler on the main looper for all instances, so onProgress always runs on the main
     * thread, whatever thread reads the body.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final ResponseBody mDelegate;
    private final ProgressListener mListener;
    private final ProgressInfo mInfo;
    /**
     * Built lazily and kept, so the running byte count lives in one forwarding source however
     * often source() is called.
     */
    private BufferedSource mSource;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener, long id) {
        mDelegate = delegate;
        mListener = listener;
        mInfo = new ProgressInfo(id);
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mSource == null) {
            mSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                private long mRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // The delegate returns -1 at end of stream; that read adds nothing to the
                    // count but is still reported below.
                    long count = super.read(sink, byteCount);
                    if (count != -1) {
                        mRead += count;
                    }
                    long length = contentLength();
                    // Finished at end of stream, or once the bytes read reach a known length. With
                    // a length of 1000 and reads of 600 and 400, the second read already reports
                    // finished and 100%. With an unknown length (0 or less) only the -1 read
                    // finishes it, and getPercent stays 0 until then.
                    mInfo.update(mRead, length, count == -1 || (length > 0 && mRead >= length));
                    // mInfo keeps changing on the reading thread before the posted runnable runs,
                    // so the listener gets a copy of this moment.
                    final ProgressInfo info = mInfo.snapshot();
                    // One post per read call, including the final -1 read.
                    sMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onProgress(info);
                        }
                    });
                    return count;
                }
            });
        }
        return mSource;
    }
}
