/*
 * Completion callback: onFinish carries a typed result, onError carries nothing.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

public interface ServiceListener<T> {
    public void onFinish(T t);

    public void onError();
}
