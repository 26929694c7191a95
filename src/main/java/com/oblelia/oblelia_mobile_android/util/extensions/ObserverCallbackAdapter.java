/*
 * Adapts a Function1 to a lifecycle Observer, so each value passed to onChanged reaches the
 * callback; kind decides how null is handled.
 */
package com.oblelia.oblelia_mobile_android.util.extensions;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class ObserverCallbackAdapter implements Observer {
    public final int kind;
    public final Function1 callback;

    public ObserverCallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 skips null values.
                if (obj != null) {
                    this.callback.invoke(obj);
                    return;
                }
                return;
            default:
                // Any kind other than 0, for example 1, forwards null values to the callback as
                // well.
                this.callback.invoke(obj);
                return;
        }
    }
}
