/*
 * Builds AppTimer instances from a Context Provider. get calls provideInstance, which asks the
 * provider for a Context on every call, so each get yields a new AppTimer. newAppTimer builds one
 * from a Context passed in directly.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer;

import javax.inject.Provider;


import android.content.Context;

public final class AppTimer_Factory implements Provider {
    private final Provider contextProvider;

    public AppTimer_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppTimer_Factory create(Provider contextProvider) {
        return new AppTimer_Factory(contextProvider);
    }

    public static AppTimer newAppTimer(Context context) {
        return new AppTimer(context);
    }

    public static AppTimer provideInstance(Provider contextProvider) {
        // The cast is needed because the Provider is raw.
        return new AppTimer((Context) contextProvider.get());
    }

    @Override
    public AppTimer get() {
        return provideInstance(this.contextProvider);
    }
}
