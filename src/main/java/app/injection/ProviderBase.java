package app.injection;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own, so it carries exactly the contract of dagger-android's builder.
 */
public abstract class ProviderBase extends AndroidInjector.Builder<Object> {
}
