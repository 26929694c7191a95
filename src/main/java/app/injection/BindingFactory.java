/*
 * Builds a members injector for a ChildNavFragment in two steps: seedInstance casts the incoming
 * object and stores it in target, then build picks one of twelve injector classes by the index
 * fixed at construction and returns it wrapped around the shared component. ComponentProvider2
 * creates one of these with index 1 when its own index is 17. Because target is only ever set by
 * seedInstance, that call has to come before build. Build passes target only to
 * LinearBarcodeWriter.requireSet, and never to the injector it returns.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.fragments3.ChildNavFragment;
import app.injector.MembersInjector;

public final class BindingFactory extends BaseProvider {
    /**
     * Selects the branch in both build and seedInstance. It is final, so a given instance always
     * builds the same injector type, and any value outside 0 to 10, negatives included, falls to
     * the default branch.
     */
    public final int index;
    /**
     * Declared as MembersInjector, but every build branch casts it to ActivityInjector, so passing
     * any other implementation makes build throw ClassCastException.
     */
    public final MembersInjector component;
    /**
     * Stays null until seedInstance runs, and each later seedInstance call replaces it.
     */
    public ChildNavFragment target;

    public BindingFactory(MembersInjector component, int i) {
        super();
        this.index = i;
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        // Example: index 1 passes target to requireSet and returns new
        // FragmentInjector3(component, 9). Every branch passes the same fixed second argument, 9.
        switch (index) {
            case 0:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new FragmentMembersInjector11((ActivityInjector) component, 9);
            case 1:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new FragmentInjector3((ActivityInjector) component, 9);
            case 2:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new ScreenMembersInjector3((ActivityInjector) component, 9);
            case 3:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new FieldInjector2((ActivityInjector) component, 9);
            case 4:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new FragmentMembersInjector5((ActivityInjector) component, 9);
            case 5:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new ViewMembersInjector((ActivityInjector) component, 9);
            // Cases 5 and 6 build the same ViewMembersInjector type, so these two indexes behave
            // identically.
            case 6:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new ViewMembersInjector((ActivityInjector) component, 9);
            case 7:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new ScreenMembersInjector((ActivityInjector) component, 9);
            case 8:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new FragmentMembersInjector6((ActivityInjector) component, 9);
            case 9:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new FragmentMembersInjector8((ActivityInjector) component, 9);
            case 10:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new FragmentMembersInjector((ActivityInjector) component, 9);
            // Reached for index 11 and for every unlisted value, so ViewInjector4 is the fallback
            // for out-of-range indexes.
            default:
                LinearBarcodeWriter.requireSet(target, ChildNavFragment.class);
                return new ViewInjector4((ActivityInjector) component, 9);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // All twelve branches do the same cast, check and store, so the index changes nothing
        // here; it only matters in build.
        switch (index) {
            case 0:
                // The cast throws ClassCastException for an object that is not a ChildNavFragment,
                // but a null obj passes it.
                ChildNavFragment fragment = (ChildNavFragment) obj;
                // Calling getClass dereferences the fragment, so a null obj throws
                // NullPointerException here and the previous target is kept.
                fragment.getClass();
                this.target = fragment;
                return;
            case 1:
                ChildNavFragment fragment2 = (ChildNavFragment) obj;
                fragment2.getClass();
                this.target = fragment2;
                return;
            case 2:
                ChildNavFragment fragment3 = (ChildNavFragment) obj;
                fragment3.getClass();
                this.target = fragment3;
                return;
            case 3:
                ChildNavFragment fragment4 = (ChildNavFragment) obj;
                fragment4.getClass();
                this.target = fragment4;
                return;
            case 4:
                ChildNavFragment fragment5 = (ChildNavFragment) obj;
                fragment5.getClass();
                this.target = fragment5;
                return;
            case 5:
                ChildNavFragment fragment6 = (ChildNavFragment) obj;
                fragment6.getClass();
                this.target = fragment6;
                return;
            case 6:
                ChildNavFragment fragment7 = (ChildNavFragment) obj;
                fragment7.getClass();
                this.target = fragment7;
                return;
            case 7:
                ChildNavFragment fragment8 = (ChildNavFragment) obj;
                fragment8.getClass();
                this.target = fragment8;
                return;
            case 8:
                ChildNavFragment fragment9 = (ChildNavFragment) obj;
                fragment9.getClass();
                this.target = fragment9;
                return;
            case 9:
                ChildNavFragment fragment10 = (ChildNavFragment) obj;
                fragment10.getClass();
                this.target = fragment10;
                return;
            case 10:
                ChildNavFragment fragment11 = (ChildNavFragment) obj;
                fragment11.getClass();
                this.target = fragment11;
                return;
            default:
                ChildNavFragment fragment12 = (ChildNavFragment) obj;
                fragment12.getClass();
                this.target = fragment12;
                return;
        }
    }
}
