/*
 * Holds one KingsFragment handed in through seedInstance and, on build, returns a members injector
 * chosen by the index fixed at construction. seedInstance stores the fragment in a field; build
 * passes that field to LinearBarcodeWriter.requireSet before creating the injector, so the seeded
 * value is expected to be in place by then. Every index, the default included, stores the fragment
 * the same way, and every injector built here gets the component cast to AppComponent2 and the
 * number 27.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment;
import di.FragmentInjector;

// Every index checks the seeded fragment and builds its own injector for it.
public final class ScreenProvider2 extends AbstractModuleProvider {
    /**
     * Null until seedInstance runs; read by every branch of build, and overwritten by each later
     * seedInstance call.
     */
    public KingsFragment fragment;
    public final int index;
    /**
     * Kept as a FragmentInjector and only cast to AppComponent2 inside build, so a component of
     * another type is accepted here and fails with ClassCastException on the first build.
     */
    public final FragmentInjector component;

    public ScreenProvider2(FragmentInjector component, int index) {
        super();
        this.index = index;
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        switch (index) {
            case 0:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                // The second argument is 27 in every branch, whatever the index.
                return new MembersInjectorImpl((AppComponent2) component, 27);

            case 1:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new MemberInjector4((AppComponent2) component, 27);

            case 2:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new SwitchMembersInjector9((AppComponent2) component, 27);

            case 3:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new MembersInjector4((AppComponent2) component, 27);

            case 4:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new MembersInjector7((AppComponent2) component, 27);

            case 5:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new FieldInjector8((AppComponent2) component, 27);

            case 6:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                // Qualified with its package because this class lives in injection, not in the
                // app.injection package this file declares.
                return new injection.MembersInjector((AppComponent2) component, 27);

            case 7:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new InjectorDispatcher((AppComponent2) component, 27);

            case 8:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new SwitchMembersInjector4((AppComponent2) component, 27);

            case 9:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new FieldInjector9((AppComponent2) component, 27);

            case 10:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new SwitchMembersInjector((AppComponent2) component, 27);

            default:
                LinearBarcodeWriter.requireSet(fragment, KingsFragment.class);

                return new MembersInjectorProvider2((AppComponent2) component, 27);
        }
    }

    @Override
    public final void seedInstance(Object object) {
        switch (index) {
            case 0:
                KingsFragment fragment = (KingsFragment) object;

                // Calling getClass on the cast value throws NullPointerException for a null
                // argument, so null is rejected before it reaches the field.
                fragment.getClass();
                this.fragment = fragment;

                return;

            case 1:
                KingsFragment fragment2 = (KingsFragment) object;

                fragment2.getClass();
                this.fragment = fragment2;

                return;

            case 2:
                KingsFragment fragment3 = (KingsFragment) object;

                fragment3.getClass();
                this.fragment = fragment3;

                return;

            case 3:
                KingsFragment fragment4 = (KingsFragment) object;

                fragment4.getClass();
                this.fragment = fragment4;

                return;

            case 4:
                KingsFragment fragment5 = (KingsFragment) object;

                fragment5.getClass();
                this.fragment = fragment5;

                return;

            case 5:
                KingsFragment fragment6 = (KingsFragment) object;

                fragment6.getClass();
                this.fragment = fragment6;

                return;

            case 6:
                KingsFragment fragment7 = (KingsFragment) object;

                fragment7.getClass();
                this.fragment = fragment7;

                return;

            case 7:
                KingsFragment fragment8 = (KingsFragment) object;

                fragment8.getClass();
                this.fragment = fragment8;

                return;

            case 8:
                KingsFragment fragment9 = (KingsFragment) object;

                fragment9.getClass();
                this.fragment = fragment9;

                return;

            case 9:
                KingsFragment fragment10 = (KingsFragment) object;

                fragment10.getClass();
                this.fragment = fragment10;

                return;

            case 10:
                KingsFragment fragment11 = (KingsFragment) object;

                fragment11.getClass();
                this.fragment = fragment11;

                return;

            default:
                KingsFragment fragment12 = (KingsFragment) object;

                fragment12.getClass();
                this.fragment = fragment12;

                return;
        }
    }
}
