/*
 * Binds a CouponsFragment and returns an injector whose class depends on caseIndex, built from
 * factory cast to ActivityInjector and the constant 16. seedInstance validates the fragment and
 * stores it in target, the one field that changes after construction. build reads target only to
 * pass it to requireSet together with CouponsFragment.class. The twelve branches construct twelve
 * different injector classes. The index-to-class table matches ServiceProvider's, which differs
 * only in fragment class and constant.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.coupons.CouponsFragment;
import app.inject.Injector;
import java.util.Objects;

// Holds the bound instance; create() picks the injector built for this case index.
public final class FacadeProvider extends ProviderBase {

    /**
     * Fixed at construction; only 0 to 10 have dedicated cases, so an index such as 20 always
     * takes the default.
     */
    public final int caseIndex;
    /**
     * Only read in build, where it is cast to ActivityInjector; a value of another class throws
     * ClassCastException there rather than in the constructor.
     */
    public final Injector factory;
    /**
     * Stays null until seedInstance accepts a non-null CouponsFragment.
     */
    public CouponsFragment target;

    public FacadeProvider(Injector factory, int caseIndex) {
        this.caseIndex = caseIndex;
        this.factory = factory;
    }

    /**
     * A fresh injector is constructed on each call; build does not modify target.
     */
    @Override
    public final AndroidInjector build() {
        switch (caseIndex) {
            // Example: caseIndex 0 calls requireSet(target, CouponsFragment.class), then returns
            // new FieldInjector7((ActivityInjector) factory, 16).
            case 0:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new FieldInjector7((ActivityInjector) factory, 16);
            case 1:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) factory, 16);
            case 2:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) factory, 16);
            case 3:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new MembersInjector3((ActivityInjector) factory, 16);
            case 4:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new MembersInjector6((ActivityInjector) factory, 16);
            case 5:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) factory, 16);
            case 6:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new MembersInjector12((ActivityInjector) factory, 16);
            case 7:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new ViewInjector((ActivityInjector) factory, 16);
            case 8:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new ViewInjector5((ActivityInjector) factory, 16);
            case 9:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new FieldInjector6((ActivityInjector) factory, 16);
            case 10:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new SwitchingInjector((ActivityInjector) factory, 16);
            // Reached for negative indexes and for 11 and above; it returns
            // FragmentMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(target, CouponsFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) factory, 16);
        }
    }

    /**
     * The cast, null check and assignment are the same in all branches, so any index accepts
     * exactly a non-null CouponsFragment. A wrong type fails at the cast with ClassCastException,
     * and null fails at requireNonNull with NullPointerException; neither reaches the assignment.
     */
    @Override
    public final void seedInstance(Object o) {
        switch (caseIndex) {
            case 0: {
                CouponsFragment instance = (CouponsFragment) o;
                // Required because a null reference passes the cast above.
                Objects.requireNonNull(instance);
                // Overwrites any fragment stored by an earlier call.
                target = instance;
                break;
            }
            case 1: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 2: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 3: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 4: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 5: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 6: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 7: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 8: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 9: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 10: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            // Same handling as the numbered cases for every index outside 0 to 10.
            default: {
                CouponsFragment instance = (CouponsFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
        }
    }
}
