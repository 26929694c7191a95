/*
 * Singleton Provider whose get builds a new TwoFaStatusListener on every call.
 */
package app.fragments2;

import javax.inject.Provider;

public final class FragmentSupplier implements Provider {
    public static final FragmentSupplier INSTANCE = new FragmentSupplier();

    @Override
    public final Object get() {
        return new TwoFaStatusListener();
    }
}
