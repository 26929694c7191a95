/*
 * Two-outcome callback: onValidate when input passes, onFail when not.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

public interface ValidateListener {
    void onValidate();
    void onFail();
}
