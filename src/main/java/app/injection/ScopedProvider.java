package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members of its own; it gives InjectorBuilder a second abstract type for ActivityProvider
 * to extend.
 */
public abstract class ScopedProvider extends AndroidInjector.Builder<Object> {}
