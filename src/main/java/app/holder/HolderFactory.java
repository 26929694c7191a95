/*
 * Provider whose get builds a new ValueHolder on every call, exposed through the static instance.
 */
package app.holder;

import javax.inject.Provider;

public final class HolderFactory implements Provider {

    public static final HolderFactory instance = new HolderFactory();

    @Override
    public final Object get() {
        return new ValueHolder();
    }
}
