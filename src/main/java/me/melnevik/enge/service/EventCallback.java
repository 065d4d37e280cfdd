/*
 * A single-method callback that hands a value of type T to its receiver.
 */
package me.melnevik.enge.service;

public interface EventCallback<T> {
    void onEvent(T t);
}
