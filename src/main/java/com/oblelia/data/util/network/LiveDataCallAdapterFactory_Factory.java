/*
 * Dagger factory for LiveDataCallAdapterFactory, which needs no inputs. The factory itself has one
 * shared instance.
 */
package com.oblelia.data.util.network;

import dagger.internal.Factory;

public final class LiveDataCallAdapterFactory_Factory implements Factory {
    /**
     * A single shared instance is enough because the factory holds no state.
     */
    private static final LiveDataCallAdapterFactory_Factory INSTANCE = new LiveDataCallAdapterFactory_Factory();

    public LiveDataCallAdapterFactory_Factory() {
    }

    public static LiveDataCallAdapterFactory_Factory create() {
        return INSTANCE;
    }

    public static LiveDataCallAdapterFactory newLiveDataCallAdapterFactory() {
        return new LiveDataCallAdapterFactory();
    }

    /**
     * Each call returns a new adapter factory, so get never hands out a shared object.
     */
    public static LiveDataCallAdapterFactory provideInstance() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public LiveDataCallAdapterFactory get() {
        return provideInstance();
    }
}
