/*
 * Creates a members injector for a SocialPostFragment. seedInstance validates and stores the
 * fragment, then build uses the index fixed at construction to choose one of twelve distinct
 * injector classes and constructs it from the shared component with the fixed second argument 10.
 * Unlike BindingFactory and BulletinBindingFactory, no two indexes share an injector class here.
 * ComponentProvider2 creates this factory with index 1 when its own index is 13, so that path ends
 * in MembersInjectorSwitch(component, 10).
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.injector.MembersInjector;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment;

public final class SocialBindingFactory extends AbstractInjectorProvider {
    /**
     * Final, so every build call on one instance returns the same injector type. Values outside 0
     * to 10, negatives included, use the default branch.
     */
    public final int index;
    /**
     * Typed as MembersInjector but cast to ActivityInjector in each build branch, so any other
     * implementation makes build throw ClassCastException.
     */
    public final MembersInjector component;
    /**
     * Null until seedInstance assigns it, and replaced by each later seed. build passes it to
     * requireSet, so seed before building.
     */
    public SocialPostFragment fragment;

    public SocialBindingFactory(MembersInjector component, int i) {
        super();
        this.index = i;
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        // Example: index 3 passes fragment to requireSet and returns new
        // MembersInjector3(component, 10).
        switch (index) {
            case 0:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new FieldInjector7((ActivityInjector) component, 10);
            case 1:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) component, 10);
            case 2:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) component, 10);
            case 3:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new MembersInjector3((ActivityInjector) component, 10);
            case 4:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new MembersInjector6((ActivityInjector) component, 10);
            case 5:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) component, 10);
            case 6:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new MembersInjector12((ActivityInjector) component, 10);
            case 7:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new ViewInjector((ActivityInjector) component, 10);
            case 8:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new ViewInjector5((ActivityInjector) component, 10);
            case 9:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new FieldInjector6((ActivityInjector) component, 10);
            case 10:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new SwitchingInjector((ActivityInjector) component, 10);
            // Index 11 and every unlisted value produce FragmentMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(fragment, SocialPostFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) component, 10);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // All branches are the same, so the index does not affect seeding.
        switch (index) {
            case 0:
                // Rejects an object of another type with ClassCastException. A null obj gets past
                // the cast and is stopped on the next line.
                SocialPostFragment fragment = (SocialPostFragment) obj;
                // Dereferencing through getClass throws NullPointerException for null, so the
                // field is never set to null by this method.
                fragment.getClass();
                this.fragment = fragment;
                return;
            case 1:
                SocialPostFragment fragment2 = (SocialPostFragment) obj;
                fragment2.getClass();
                this.fragment = fragment2;
                return;
            case 2:
                SocialPostFragment fragment3 = (SocialPostFragment) obj;
                fragment3.getClass();
                this.fragment = fragment3;
                return;
            case 3:
                SocialPostFragment fragment4 = (SocialPostFragment) obj;
                fragment4.getClass();
                this.fragment = fragment4;
                return;
            case 4:
                SocialPostFragment fragment5 = (SocialPostFragment) obj;
                fragment5.getClass();
                this.fragment = fragment5;
                return;
            case 5:
                SocialPostFragment fragment6 = (SocialPostFragment) obj;
                fragment6.getClass();
                this.fragment = fragment6;
                return;
            case 6:
                SocialPostFragment fragment7 = (SocialPostFragment) obj;
                fragment7.getClass();
                this.fragment = fragment7;
                return;
            case 7:
                SocialPostFragment fragment8 = (SocialPostFragment) obj;
                fragment8.getClass();
                this.fragment = fragment8;
                return;
            case 8:
                SocialPostFragment fragment9 = (SocialPostFragment) obj;
                fragment9.getClass();
                this.fragment = fragment9;
                return;
            case 9:
                SocialPostFragment fragment10 = (SocialPostFragment) obj;
                fragment10.getClass();
                this.fragment = fragment10;
                return;
            case 10:
                SocialPostFragment fragment11 = (SocialPostFragment) obj;
                fragment11.getClass();
                this.fragment = fragment11;
                return;
            default:
                SocialPostFragment fragment12 = (SocialPostFragment) obj;
                fragment12.getClass();
                this.fragment = fragment12;
                return;
        }
    }
}
