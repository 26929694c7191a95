/*
 * Singleton Provider whose get builds a new StateViewModel on every call, so no two callers share
 * one instance.
 */
package app.callback;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final Object get() {
        return new StateViewModel();
    }
}
