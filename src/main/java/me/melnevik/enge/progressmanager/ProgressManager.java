/*
 * One shared instance holds a progress listener per URL. Clients built through with(...) get a
 * network interceptor that, once a response arrives, looks up the listener by the request's URL.
 * It then wraps the body in a ProgressResponseBody with a new id, so progress is reported while
 * the body is read.
 */
package me.melnevik.enge.progressmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import me.melnevik.enge.progressmanager.body.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Reports the download progress of the clients built through with(...) to the listener
 * registered for the request's URL.
 */
public class ProgressManager {
    private static final ProgressManager sInstance = new ProgressManager();

    /**
     * A concurrent map, because the interceptor reads it on network threads while other threads
     * add and remove listeners; keys must match the request's URL string exactly.
     */
    private final Map<String, ProgressListener> mResponseListeners = new ConcurrentHashMap<>();
    private final AtomicLong mIds = new AtomicLong();

    public static ProgressManager getInstance() {
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                ProgressListener listener = mResponseListeners.get(chain.request().url().toString());
                // Responses without a listener or without a body pass through unwrapped and use up
                // no id.
                if (listener == null || response.body() == null) {
                    return response;
                }
                return response.newBuilder()
                        .body(new ProgressResponseBody(response.body(), listener, mIds.incrementAndGet()))
                        .build();
            }
        });
    }

    public void addResponseListener(String url, ProgressListener listener) {
        mResponseListeners.put(url, listener);
    }

    public void removeListener(String url) {
        mResponseListeners.remove(url);
    }

    /** How many downloads have a listener, that is, are under way. */
    public int countListener() {
        return mResponseListeners.size();
    }

    public void notifyOnErorr(String url, Exception e) {
        ProgressListener listener = mResponseListeners.get(url);
        if (listener != null) {
            // Passes the id most recently issued to any response, or 0 if none has been issued
            // yet.
            listener.onError(mIds.get(), e);
        }
    }
}
