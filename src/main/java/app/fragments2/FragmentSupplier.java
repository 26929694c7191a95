package app.fragments2;

import D9.b_2;

/**
 * A single shared instance that holds no state.
 */
public final class FragmentSupplier implements b_2 {
    public static final FragmentSupplier INSTANCE = new FragmentSupplier();

    @Override
    public final Object get() {
        // Every call returns a new listener, not a shared one.
        return new TwoFaStatusListener();
    }
}
