/*
 * Turns a seeded DorroMexFragment into a members injector bound to an ActivityInjector, using
 * seedInstance and build as two ordered steps. seedInstance must come first: it stores the
 * fragment, which is the only mutable state. build checks that the fragment is present before
 * creating the injector class chosen by the constructor index. A later seed overwrites the earlier
 * fragment, and build uses the fragment for nothing beyond that check.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.Injector;
import app.dorromex.DorroMexFragment;

/**
 * Holds one DorroMexFragment and builds a members injector picked by index. It uses the same
 * injector classes as SocialFragmentProvider2 but passes 16 where that class passes 28.
 */
public final class TabFragmentProvider extends ProviderBase {
    /**
     * Set once. Values 0 to 10 each pick their own class in build, and any other value, negative
     * included, picks MembersInjectorProvider2.
     */
    public final int index;

    public TabFragmentProvider(Injector membersInjector, int i) {
        super();
        this.index = i;
        this.delegate = membersInjector;
    }

    /**
     * Held as an Injector and cast to ActivityInjector inside build, so a delegate of another type
     * fails there with ClassCastException rather than at construction.
     */
    public final Injector delegate;
    /**
     * Null until the first seedInstance call; it is mutable, so reseeding replaces it.
     */
    public DorroMexFragment fragment;

    // Fails if no fragment was set before building.
    @Override
    public final AndroidInjector build() {
        // The check precedes construction in every branch, so an unseeded builder throws before
        // any injector exists. For example, ObjectProviderSwitch with index 27 creates this class
        // with index 3, and build then returns a MembersInjector4 holding the same component and
        // 16.
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new MembersInjectorImpl((ActivityInjector) this.delegate, 16);
            case 1:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new MemberInjector4((ActivityInjector) this.delegate, 16);
            case 2:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) this.delegate, 16);
            case 3:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new MembersInjector4((ActivityInjector) this.delegate, 16);
            case 4:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new MembersInjector7((ActivityInjector) this.delegate, 16);
            case 5:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new FieldInjector8((ActivityInjector) this.delegate, 16);
            case 6:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                // The full name points at the MembersInjector of package injection rather than a
                // class in app.injection.
                return new injection.MembersInjector((ActivityInjector) this.delegate, 16);
            case 7:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new InjectorDispatcher((ActivityInjector) this.delegate, 16);
            case 8:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) this.delegate, 16);
            case 9:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new FieldInjector9((ActivityInjector) this.delegate, 16);
            case 10:
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new SwitchMembersInjector((ActivityInjector) this.delegate, 16);
            default:
                // Indexes such as 11, 42 or -1 all end up here.
                LinearBarcodeWriter.requireSet(this.fragment, DorroMexFragment.class);
                return new MembersInjectorProvider2((ActivityInjector) this.delegate, 16);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // The twelve branches are identical, so the index has no effect on seeding. A wrong type
        // throws ClassCastException at the cast, and null throws NullPointerException at
        // getClass(); either way fragment is left unchanged.
        switch (this.index) {
            case 0:
                DorroMexFragment dorroMexFragment = (DorroMexFragment) obj;
                // Present only to throw on null; its result is not used.
                dorroMexFragment.getClass();
                this.fragment = dorroMexFragment;
                return;
            case 1:
                DorroMexFragment dorroMexFragment2 = (DorroMexFragment) obj;
                dorroMexFragment2.getClass();
                this.fragment = dorroMexFragment2;
                return;
            case 2:
                DorroMexFragment dorroMexFragment3 = (DorroMexFragment) obj;
                dorroMexFragment3.getClass();
                this.fragment = dorroMexFragment3;
                return;
            case 3:
                DorroMexFragment dorroMexFragment4 = (DorroMexFragment) obj;
                dorroMexFragment4.getClass();
                this.fragment = dorroMexFragment4;
                return;
            case 4:
                DorroMexFragment dorroMexFragment5 = (DorroMexFragment) obj;
                dorroMexFragment5.getClass();
                this.fragment = dorroMexFragment5;
                return;
            case 5:
                DorroMexFragment dorroMexFragment6 = (DorroMexFragment) obj;
                dorroMexFragment6.getClass();
                this.fragment = dorroMexFragment6;
                return;
            case 6:
                DorroMexFragment dorroMexFragment7 = (DorroMexFragment) obj;
                dorroMexFragment7.getClass();
                this.fragment = dorroMexFragment7;
                return;
            case 7:
                DorroMexFragment dorroMexFragment8 = (DorroMexFragment) obj;
                dorroMexFragment8.getClass();
                this.fragment = dorroMexFragment8;
                return;
            case 8:
                DorroMexFragment dorroMexFragment9 = (DorroMexFragment) obj;
                dorroMexFragment9.getClass();
                this.fragment = dorroMexFragment9;
                return;
            case 9:
                DorroMexFragment dorroMexFragment10 = (DorroMexFragment) obj;
                dorroMexFragment10.getClass();
                this.fragment = dorroMexFragment10;
                return;
            case 10:
                DorroMexFragment dorroMexFragment11 = (DorroMexFragment) obj;
                dorroMexFragment11.getClass();
                this.fragment = dorroMexFragment11;
                return;
            default:
                DorroMexFragment dorroMexFragment12 = (DorroMexFragment) obj;
                dorroMexFragment12.getClass();
                this.fragment = dorroMexFragment12;
                return;
        }
    }
}
