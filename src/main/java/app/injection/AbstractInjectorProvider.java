package app.injection;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own. FragmentInjectorProvider reaches AndroidInjector.Builder through it.
 */
public abstract class AbstractInjectorProvider extends AndroidInjector.Builder<Object> {}
