/*
 * Base for request callbacks: subclasses must handle success and failure, while onFinish does
 * nothing unless overridden.
 */
package me.melnevik.enge.http;

/**
 * Desc: 网络相关自定义回调
 */
public abstract class HttpCallback<T> {

    public  void onFinish() {
    }

    public abstract void onSuccess(T result);

    public abstract void onFail(Exception e);

}
