package app.holder;

import inject.Provider2;

public final class HolderFactory implements Provider2 {

    /**
     * Shared factory instance; each get() call still returns a new, empty ValueHolder.
     */
    public static final HolderFactory instance = new HolderFactory();

    @Override
    public final Object get() {
        return new ValueHolder();
    }
}
