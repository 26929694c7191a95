package com.oblelia.oblelia_mobile_android.base;

import dagger.internal.Factory;

public final class SwitchProviderFactory implements Factory<Object> {
    public final int kind;

    /**
     * Shared instances. Each get() still builds a new object.
     */
    public static final SwitchProviderFactory COMPONENT_PROVIDER = new SwitchProviderFactory(0);
    public static final SwitchProviderFactory URI_HOLDER_PROVIDER = new SwitchProviderFactory(1);
    public static final SwitchProviderFactory COUPON_TOGGLE_READER_PROVIDER = new SwitchProviderFactory(2);

    // Each instance provides a different object, chosen by its kind
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new BaseComponent();
            case 1:
                return new UriHolder();
            // Any kind other than 0 or 1, including 2, builds a UserManager.
            default:
                return new UserManager();
        }
    }

    public SwitchProviderFactory(int kind) {
        this.kind = kind;
    }
}
