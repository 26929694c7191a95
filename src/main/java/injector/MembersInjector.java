package injector;

import dagger.android.AndroidInjector;

/**
 * Fills the injected members of one screen or activity. It is also an AndroidInjector, so the
 * dispatching injector can run it: inject hands the instance to injectMembers.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T>, AndroidInjector<T> {
    @Override
    default void inject(T instance) {
        injectMembers(instance);
    }
}
