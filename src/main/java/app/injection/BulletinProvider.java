/*
 * Binds a single BulletinFilterDialog and returns an injector whose class is picked by a fixed
 * index. seedInstance casts its argument, rejects null and stores it in target. build then hands
 * target and the dialog class to requireSet and constructs the branch's injector from factory,
 * cast to ActivityInjector, plus the constant 3. target is the only mutable state: seedInstance
 * writes it and build reads it. Indexes 0 to 10 have their own branches, and every other value
 * takes the default.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import app.inject.Injector;
import java.util.Objects;

// Holds the bound instance; create() picks the injector built for this case index.
public final class BulletinProvider extends InjectorBase {

    /**
     * Final, so both switches take the same branch for the life of the object; 11, 100 or -1 all
     * land in default.
     */
    public final int caseIndex;
    /**
     * Declared as Injector but cast to ActivityInjector in every build branch, so another Injector
     * class makes build throw ClassCastException.
     */
    public final Injector factory;
    /**
     * Null until seedInstance succeeds; each later successful call replaces it.
     */
    public BulletinFilterDialog target;

    public BulletinProvider(Injector factory, int caseIndex) {
        this.caseIndex = caseIndex;
        this.factory = factory;
    }

    /**
     * Each call constructs a fresh injector, so two calls return two distinct objects. target goes
     * only to requireSet; the returned injector receives the cast factory and 3 and nothing else.
     */
    @Override
    public final AndroidInjector build() {
        switch (caseIndex) {
            case 0:
                // This call runs before construction in every branch, so anything requireSet
                // throws prevents the injector from being built.
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new FragmentMembersInjector11((ActivityInjector) factory, 3);
            case 1:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new FragmentInjector3((ActivityInjector) factory, 3);
            case 2:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new ScreenMembersInjector3((ActivityInjector) factory, 3);
            case 3:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new FieldInjector2((ActivityInjector) factory, 3);
            case 4:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new FragmentMembersInjector5((ActivityInjector) factory, 3);
            case 5:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new ViewMembersInjector((ActivityInjector) factory, 3);
            // Same result class as index 5: both build ViewMembersInjector from the same
            // arguments.
            case 6:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new ViewMembersInjector((ActivityInjector) factory, 3);
            case 7:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new ScreenMembersInjector((ActivityInjector) factory, 3);
            case 8:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new FragmentMembersInjector6((ActivityInjector) factory, 3);
            case 9:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new FragmentMembersInjector8((ActivityInjector) factory, 3);
            case 10:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new FragmentMembersInjector((ActivityInjector) factory, 3);
            // Covers every index without a case; for example, caseIndex 12 builds ViewInjector4
            // after the requireSet call.
            default:
                LinearBarcodeWriter.requireSet(target, BulletinFilterDialog.class);
                return new ViewInjector4((ActivityInjector) factory, 3);
        }
    }

    /**
     * All twelve branches run the same cast, null check and store, so the argument must be a
     * BulletinFilterDialog whatever caseIndex is. A wrong type makes the cast throw
     * ClassCastException, and null makes requireNonNull throw NullPointerException; either way
     * target keeps its old value.
     */
    @Override
    public final void seedInstance(Object o) {
        switch (caseIndex) {
            case 0: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                // Needed after the cast because casting null succeeds; without it null would reach
                // target.
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 1: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 2: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 3: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 4: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 5: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 6: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 7: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 8: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 9: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 10: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            default: {
                BulletinFilterDialog instance = (BulletinFilterDialog) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
        }
    }
}
