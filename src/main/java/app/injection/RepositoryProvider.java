/*
 * Binds a LotteryFragment and returns an injector chosen by caseIndex, constructed from factory
 * cast to ActivityInjector and the constant 15. seedInstance stores the validated fragment in
 * target. build passes target and LotteryFragment.class to requireSet and then constructs the
 * injector, so target matters to build only through that call. Its index-to-class table is the one
 * BulletinProvider uses, with indexes 5 and 6 both giving ViewMembersInjector.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.coupons.LotteryFragment;
import app.inject.Injector;
import java.util.Objects;

// Holds the bound instance; create() picks the injector built for this case index.
public final class RepositoryProvider extends ProviderBase {

    /**
     * Unchangeable after the constructor; values 0 to 10 have cases, and the rest use default.
     */
    public final int caseIndex;
    /**
     * Passed to every constructed injector after a cast to ActivityInjector, which throws
     * ClassCastException for other Injector classes.
     */
    public final Injector factory;
    /**
     * Written only by seedInstance. Before the first successful call it is null, and that null is
     * what requireSet receives if build runs first.
     */
    public LotteryFragment target;

    public RepositoryProvider(Injector factory, int caseIndex) {
        this.caseIndex = caseIndex;
        this.factory = factory;
    }

    /**
     * Makes a new object per call; neither target nor caseIndex changes, so repeated calls return
     * injectors of one class.
     */
    @Override
    public final AndroidInjector build() {
        switch (caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new FragmentMembersInjector11((ActivityInjector) factory, 15);
            case 1:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new FragmentInjector3((ActivityInjector) factory, 15);
            case 2:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new ScreenMembersInjector3((ActivityInjector) factory, 15);
            // Example: caseIndex 3 with a seeded fragment calls requireSet(fragment,
            // LotteryFragment.class) and returns new FieldInjector2((ActivityInjector) factory,
            // 15).
            case 3:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new FieldInjector2((ActivityInjector) factory, 15);
            case 4:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new FragmentMembersInjector5((ActivityInjector) factory, 15);
            case 5:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new ViewMembersInjector((ActivityInjector) factory, 15);
            // Returns the same class as index 5.
            case 6:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new ViewMembersInjector((ActivityInjector) factory, 15);
            case 7:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new ScreenMembersInjector((ActivityInjector) factory, 15);
            case 8:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new FragmentMembersInjector6((ActivityInjector) factory, 15);
            case 9:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new FragmentMembersInjector8((ActivityInjector) factory, 15);
            case 10:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new FragmentMembersInjector((ActivityInjector) factory, 15);
            // Catches every other index, for example 11 or -5, and yields ViewInjector4.
            default:
                LinearBarcodeWriter.requireSet(target, LotteryFragment.class);
                return new ViewInjector4((ActivityInjector) factory, 15);
        }
    }

    /**
     * Identical in every branch: cast to LotteryFragment, reject null, store. Another type stops
     * at the cast with ClassCastException, and null stops at requireNonNull with
     * NullPointerException, leaving target unchanged either way.
     */
    @Override
    public final void seedInstance(Object o) {
        switch (caseIndex) {
            case 0: {
                LotteryFragment instance = (LotteryFragment) o;
                // Needed because the cast accepts null.
                Objects.requireNonNull(instance);
                // Replaces any earlier fragment; only the latest is kept.
                target = instance;
                break;
            }
            case 1: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 2: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 3: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 4: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 5: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 6: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 7: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 8: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 9: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 10: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            // Unmatched indexes seed exactly like matched ones.
            default: {
                LotteryFragment instance = (LotteryFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
        }
    }
}
