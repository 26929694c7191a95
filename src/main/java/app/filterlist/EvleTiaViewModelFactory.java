package app.filterlist;

import providers.Provider2;

/**
 * Stateless shared factory. Every get() call returns a new, separate view model.
 */
public final class EvleTiaViewModelFactory implements Provider2 {
    public static final EvleTiaViewModelFactory INSTANCE = new EvleTiaViewModelFactory();

    @Override
    public final Object get() {
        return new EvleTiaViewModel();
    }
}
