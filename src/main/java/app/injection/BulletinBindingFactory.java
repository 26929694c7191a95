/*
 * Produces a members injector for a PreEventFragment. seedInstance first validates the object and
 * stores it in fragment, then build picks one of twelve injector classes by index and constructs
 * it from the shared component with the fixed second argument 22. The selection table is the same
 * as in BindingFactory; only the stored fragment type, the argument 22 and the base class
 * ScopedProvider differ. ComponentProvider2 creates this class with index 1 when its own index is
 * 26, so that path ends in FragmentInjector3(component, 22).
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.injector.MembersInjector;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;

public final class BulletinBindingFactory extends ScopedProvider {
    /**
     * Final and set by the constructor, so build returns the same injector type on every call.
     * Indexes outside 0 to 10 select the default branch.
     */
    public final int index;
    /**
     * Kept as MembersInjector, yet build casts it to ActivityInjector in every branch, so a
     * different implementation fails with ClassCastException at build time rather than in the
     * constructor.
     */
    public final MembersInjector component;
    /**
     * Remains null until seedInstance stores a non-null PreEventFragment, and is overwritten on
     * each later seed.
     */
    public PreEventFragment fragment;

    public BulletinBindingFactory(MembersInjector component, int i) {
        super();
        this.index = i;
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        // Example: index 9 hands fragment to requireSet and returns new
        // FragmentMembersInjector8(component, 22).
        switch (index) {
            case 0:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new FragmentMembersInjector11((ActivityInjector) component, 22);
            case 1:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new FragmentInjector3((ActivityInjector) component, 22);
            case 2:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new ScreenMembersInjector3((ActivityInjector) component, 22);
            case 3:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new FieldInjector2((ActivityInjector) component, 22);
            case 4:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new FragmentMembersInjector5((ActivityInjector) component, 22);
            case 5:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new ViewMembersInjector((ActivityInjector) component, 22);
            // Cases 5 and 6 construct the same ViewMembersInjector, so two indexes map to one
            // injector type.
            case 6:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new ViewMembersInjector((ActivityInjector) component, 22);
            case 7:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new ScreenMembersInjector((ActivityInjector) component, 22);
            case 8:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new FragmentMembersInjector6((ActivityInjector) component, 22);
            case 9:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new FragmentMembersInjector8((ActivityInjector) component, 22);
            case 10:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new FragmentMembersInjector((ActivityInjector) component, 22);
            // Any index not listed, including 11 and negative values, gets ViewInjector4.
            default:
                LinearBarcodeWriter.requireSet(fragment, PreEventFragment.class);
                return new ViewInjector4((ActivityInjector) component, 22);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // Every branch is identical, so seeding works the same for any index.
        switch (index) {
            case 0:
                // Throws ClassCastException when obj is some other type, but lets null through to
                // the next step.
                PreEventFragment fragment = (PreEventFragment) obj;
                // The getClass call exists only for its side effect: on null it throws
                // NullPointerException before the field is assigned.
                fragment.getClass();
                this.fragment = fragment;
                return;
            case 1:
                PreEventFragment fragment2 = (PreEventFragment) obj;
                fragment2.getClass();
                this.fragment = fragment2;
                return;
            case 2:
                PreEventFragment fragment3 = (PreEventFragment) obj;
                fragment3.getClass();
                this.fragment = fragment3;
                return;
            case 3:
                PreEventFragment fragment4 = (PreEventFragment) obj;
                fragment4.getClass();
                this.fragment = fragment4;
                return;
            case 4:
                PreEventFragment fragment5 = (PreEventFragment) obj;
                fragment5.getClass();
                this.fragment = fragment5;
                return;
            case 5:
                PreEventFragment fragment6 = (PreEventFragment) obj;
                fragment6.getClass();
                this.fragment = fragment6;
                return;
            case 6:
                PreEventFragment fragment7 = (PreEventFragment) obj;
                fragment7.getClass();
                this.fragment = fragment7;
                return;
            case 7:
                PreEventFragment fragment8 = (PreEventFragment) obj;
                fragment8.getClass();
                this.fragment = fragment8;
                return;
            case 8:
                PreEventFragment fragment9 = (PreEventFragment) obj;
                fragment9.getClass();
                this.fragment = fragment9;
                return;
            case 9:
                PreEventFragment fragment10 = (PreEventFragment) obj;
                fragment10.getClass();
                this.fragment = fragment10;
                return;
            case 10:
                PreEventFragment fragment11 = (PreEventFragment) obj;
                fragment11.getClass();
                this.fragment = fragment11;
                return;
            default:
                PreEventFragment fragment12 = (PreEventFragment) obj;
                fragment12.getClass();
                this.fragment = fragment12;
                return;
        }
    }
}
