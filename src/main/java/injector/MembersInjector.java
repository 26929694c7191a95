package injector;

import dagger.android.AndroidInjector;

/**
 * Fills the injected members of one screen or activity. It is both a dagger MembersInjector and
 * an AndroidInjector, so the dispatching injector can run it. The graph's injectors implement one
 * of the two methods; each default hands the instance to the other.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T>, AndroidInjector<T> {
    @Override
    default void inject(T instance) {
        injectMembers(instance);
    }

    @Override
    default void injectMembers(T instance) {
        inject(instance);
    }
}
