/*
 * Keeps a PopularBetsFragment given to seedInstance. On build it passes the fragment to
 * LinearBarcodeWriter.requireSet, then creates one of twelve types chosen by the index fixed at
 * construction; each receives the provider cast to AppComponent2 and the constant 29. seedInstance
 * behaves the same for every index and is the only method in this class that writes target, so
 * calling build first hands requireSet a null target unless target was assigned directly. The type
 * list and order match EventSwitchingProvider, which passes 4 instead of 29 and extends
 * InjectorBase rather than ScopedProvider.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.inject.Injector;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment;

public final class PopularBetsSwitchingProvider extends ScopedProvider {
    /**
     * Null by default; set by seedInstance and used by build only as the argument to requireSet.
     */
    public PopularBetsFragment target;
    /**
     * Decides the build branch; every seedInstance branch does the same thing regardless of it.
     */
    public final int index;
    /**
     * Stored as Injector and cast to AppComponent2 on each build, so any other implementation
     * makes build throw ClassCastException.
     */
    public final Injector provider;

    public PopularBetsSwitchingProvider(Injector provider, int index) {
        super();
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final AndroidInjector build() {
        // Every branch requires the target to be set before building the injector for this index.
        switch (index) {
            // Example: index 8 returns a MembersInjector8 with the cast provider and 29. Index 12
            // falls to default and returns a SwitchMembersInjector3.
            case 0:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                // Each call constructs a new injector; this object caches nothing it builds.
                return new SwitchMembersInjector8((AppComponent2) provider, 29);
            case 1:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new SwitchMembersInjector5((AppComponent2) provider, 29);
            case 2:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new FieldInjector11((AppComponent2) provider, 29);
            case 3:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new InjectorTask((AppComponent2) provider, 29);
            case 4:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new FieldInjector3((AppComponent2) provider, 29);
            case 5:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new MembersInjectorSwitch2((AppComponent2) provider, 29);
            case 6:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new MemberInjector5((AppComponent2) provider, 29);
            case 7:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new SwitchMembersInjector2((AppComponent2) provider, 29);
            case 8:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new MembersInjector8((AppComponent2) provider, 29);
            case 9:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new SwitchMembersInjector6((AppComponent2) provider, 29);
            case 10:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new MemberInjector((AppComponent2) provider, 29);
            // Handles any index other than 0 to 10, negative values included, so build always
            // reaches a return.
            default:
                LinearBarcodeWriter.requireSet(target, PopularBetsFragment.class);
                return new SwitchMembersInjector3((AppComponent2) provider, 29);
        }
    }

    @Override
    public final void seedInstance(Object value) {
        // All cases share one body, so the index has no effect on what is stored.
        switch (index) {
            case 0: {
                // A value of the wrong type throws ClassCastException here, and target stays
                // unchanged.
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                // Forces a null check: a null value throws NullPointerException before the
                // assignment, so seedInstance can never set target to null.
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 1: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 2: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 3: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 4: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 5: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 6: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 7: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 8: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 9: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 10: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            default: {
                PopularBetsFragment fragment = (PopularBetsFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
        }
    }
}
