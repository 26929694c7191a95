package app.social2;

import D9.b_2;

public final class BulletinViewModelFactory implements b_2 {
    /**
     * One shared stateless instance; each get still returns a new BulletinViewModel.
     */
    public final static BulletinViewModelFactory instance;
    static {
        instance = new BulletinViewModelFactory();
    }

    @Override
    public final Object get() {
        return new BulletinViewModel();
    }
}
