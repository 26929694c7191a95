package app.injection;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; subclasses get Provider2's members unchanged.
 */
public abstract class BaseProvider extends AndroidInjector.Builder<Object> {}
