/*
 * Binds one QuaveNixFragment and returns an injector selected by caseIndex, constructed from
 * factory cast to ActivityInjector and the constant 28. seedInstance is the only writer of target;
 * build reads it solely to pass it, with QuaveNixFragment.class, to requireSet. The twelve branch
 * classes match FacadeProvider's table, so the two providers differ in fragment class, constant
 * and superclass. Traced: caseIndex 4 after seedInstance(fragment) gives requireSet(fragment,
 * QuaveNixFragment.class) and then new MembersInjector6((ActivityInjector) factory, 28).
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.social.feed.QuaveNixFragment;
import app.inject.Injector;
import java.util.Objects;

// Holds the bound instance; create() picks the injector built for this case index.
public final class ServiceProvider extends ScopedProvider {

    /**
     * Final and consulted by both switches; 0 to 10 match cases, and any other int goes to
     * default.
     */
    public final int caseIndex;
    /**
     * Not checked for null or type in the constructor; the ActivityInjector cast in build is where
     * a wrong class fails with ClassCastException.
     */
    public final Injector factory;
    /**
     * This remains null until inject() is called. Repeated calls overwrite it, and the most recent
     * QuaveNixFragment is the one kept.
     */
    public QuaveNixFragment target;

    /**
     * Stores only the two arguments and leaves target unset.
     */
    public ServiceProvider(Injector factory, int caseIndex) {
        this.caseIndex = caseIndex;
        this.factory = factory;
    }

    /**
     * Constructs a new injector per call and leaves target untouched, so calling build twice after
     * one seedInstance returns two objects of the same class.
     */
    @Override
    public final AndroidInjector build() {
        switch (caseIndex) {
            case 0:
                // Each branch passes target and QuaveNixFragment.class to requireSet before
                // constructing, so the call happens for every index.
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new FieldInjector7((ActivityInjector) factory, 28);
            case 1:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) factory, 28);
            case 2:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) factory, 28);
            case 3:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new MembersInjector3((ActivityInjector) factory, 28);
            case 4:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new MembersInjector6((ActivityInjector) factory, 28);
            case 5:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) factory, 28);
            case 6:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new MembersInjector12((ActivityInjector) factory, 28);
            // Index 7 yields ViewInjector; the injector gets the cast factory and 28 but not
            // target.
            case 7:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new ViewInjector((ActivityInjector) factory, 28);
            case 8:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new ViewInjector5((ActivityInjector) factory, 28);
            case 9:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new FieldInjector6((ActivityInjector) factory, 28);
            // Index 10 is the highest with its own case and builds SwitchingInjector.
            case 10:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new SwitchingInjector((ActivityInjector) factory, 28);
            // Used for any index other than 0 to 10, for example 11 or -1, and constructs
            // FragmentMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) factory, 28);
        }
    }

    /**
     * Every branch repeats the same cast, null check and assignment, so the accepted argument does
     * not depend on caseIndex. A failure at either check leaves target holding its previous value.
     */
    @Override
    public final void seedInstance(Object o) {
        switch (caseIndex) {
            case 0: {
                // A non-QuaveNixFragment argument throws ClassCastException here. Null gets
                // through the cast and is stopped by requireNonNull before target is touched.
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                // Reached only with a non-null QuaveNixFragment, so this method never sets target
                // back to null.
                target = instance;
                break;
            }
            case 1: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 2: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 3: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 4: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 5: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 6: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 7: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 8: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 9: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 10: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            // Indexes without a case seed the fragment exactly as the numbered branches do.
            default: {
                QuaveNixFragment instance = (QuaveNixFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
        }
    }
}
