/*
 * Singleton javax.inject Provider whose get() returns a new EvleTiaViewModel on every call.
 */
package app.filterlist;

import javax.inject.Provider;

public final class EvleTiaViewModelFactory implements Provider {
    public static final EvleTiaViewModelFactory INSTANCE = new EvleTiaViewModelFactory();

    @Override
    public final Object get() {
        return new EvleTiaViewModel();
    }
}
