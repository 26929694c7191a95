/*
 * Abstract AndroidInjector.Builder over Object, declaring no members of its own.
 */
package app.injection;
import dagger.android.AndroidInjector;

public abstract class InjectorBase extends AndroidInjector.Builder<Object> {
}
