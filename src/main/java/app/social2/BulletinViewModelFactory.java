/*
 * Provider whose get builds a new BulletinViewModel on every call; the shared static instance
 * holds no state.
 */
package app.social2;

import javax.inject.Provider;

public final class BulletinViewModelFactory implements Provider {
    public final static BulletinViewModelFactory instance;
    static {
        instance = new BulletinViewModelFactory();
    }

    @Override
    public final Object get() {
        return new BulletinViewModel();
    }
}
