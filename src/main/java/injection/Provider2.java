package injection;

import dagger.android.AndroidInjector;

/** dagger-android's injector builder under the name these files use: seedInstance, then build. */
public abstract class Provider2 extends AndroidInjector.Builder<Object> {
}
