/*
 * Holds a WithdrawFragment passed to seedInstance. On build it passes the fragment to
 * LinearBarcodeWriter.requireSet, then creates one of twelve types chosen by the index fixed at
 * construction; each receives the provider cast to AppComponent2 and the constant 17. seedInstance
 * runs the same steps for every index and is the only method in this class that writes target, so
 * calling build first hands requireSet a null target unless target was assigned directly.
 * ComponentSwitchingFactory creates instances of this class with its AppComponent2 container and
 * index 7.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.inject.Injector;
import app.profile.payment.WithdrawFragment;

public final class UserSwitchingProvider extends ProviderBase {
    /**
     * Null by default; assigned in seedInstance and read by build only as the argument to
     * requireSet.
     */
    public WithdrawFragment target;
    /**
     * Chooses the build branch; seedInstance does the same work whatever its value.
     */
    public final int index;
    /**
     * Typed as Injector but cast to AppComponent2 on each build. A container passed by
     * ComponentSwitchingFactory is an AppComponent2, so the cast succeeds; any other Injector
     * throws ClassCastException.
     */
    public final Injector provider;

    public UserSwitchingProvider(Injector provider, int index) {
        super();
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final AndroidInjector build() {
        // Every branch requires the target to be set before building the injector for this index.
        switch (index) {
            // Example: index 3 returns a new MembersInjector3(provider, 17), and index 7, as set
            // by ComponentSwitchingFactory, returns a ViewInjector. Index 12 reaches default and
            // returns a FragmentMembersInjector3.
            case 0:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                // Builds a new injector on each call; this object keeps none of them.
                return new FieldInjector7((AppComponent2) provider, 17);
            case 1:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new MembersInjectorSwitch((AppComponent2) provider, 17);
            case 2:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new MembersInjectorSwitch3((AppComponent2) provider, 17);
            case 3:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new MembersInjector3((AppComponent2) provider, 17);
            case 4:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new MembersInjector6((AppComponent2) provider, 17);
            case 5:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new FragmentMembersInjector7((AppComponent2) provider, 17);
            case 6:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new MembersInjector12((AppComponent2) provider, 17);
            case 7:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new ViewInjector((AppComponent2) provider, 17);
            case 8:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new ViewInjector5((AppComponent2) provider, 17);
            case 9:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new FieldInjector6((AppComponent2) provider, 17);
            case 10:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new SwitchingInjector((AppComponent2) provider, 17);
            // Taken for any index outside 0 to 10, negatives included, so build always returns.
            default:
                LinearBarcodeWriter.requireSet(target, WithdrawFragment.class);
                return new FragmentMembersInjector3((AppComponent2) provider, 17);
        }
    }

    @Override
    public final void seedInstance(Object value) {
        // Every branch has the same body, so the index does not change what is stored.
        switch (index) {
            case 0: {
                // Throws ClassCastException for a value that is not a WithdrawFragment, leaving
                // target unchanged.
                WithdrawFragment fragment = (WithdrawFragment) value;
                // Kept for its null check: a null value throws NullPointerException before target
                // is assigned, so a null never replaces the stored fragment.
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 1: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 2: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 3: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 4: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 5: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 6: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 7: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 8: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 9: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 10: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            default: {
                WithdrawFragment fragment = (WithdrawFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
        }
    }
}
