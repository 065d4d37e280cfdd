package me.melnevik.enge.http;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Desc: 自定义json类型Callback，处理回调
 */
public abstract class JsonCallback<T> extends Callback<T> {

    private Class<T> mClass;
    private Gson mGson;

    public JsonCallback(Class<T> clazz) {
        mClass = clazz;
        mGson = new Gson();
    }

    /**
     * Any read or parse failure is printed and thrown on, so the request fails instead of handing
     * null to the result handler.
     */
    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        try {
            // The body can be read only once, so it is read as a string first.
            String string = response.body().string();
            return mGson.fromJson(string, mClass);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
