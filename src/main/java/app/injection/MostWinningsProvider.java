/*
 * Holds one MostWinningsFragment and turns it into a members injector bound to an
 * ActivityInjector. Callers seed the fragment with seedInstance and then call build. build checks
 * that a fragment was seeded and creates the injector class chosen by the constructor index,
 * passing the delegate and the constant 28. The seeded fragment is the only mutable state shared
 * between the two calls; a later seedInstance replaces it, and build reads it only for that check.
 * The index changes only which class build returns, since every seedInstance branch behaves the
 * same.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.Injector;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;

public final class MostWinningsProvider extends ScopedProvider {
    /**
     * Set once in the constructor. Values 0 to 10 each have a build branch, and any other value,
     * negative included, gets the default.
     */
    public final int index;

    public MostWinningsProvider(Injector membersInjector, int i) {
        super();
        this.index = i;
        this.delegate = membersInjector;
    }

    /**
     * Stored as an Injector but cast back to ActivityInjector in every build branch, so a delegate
     * of any other type makes build throw ClassCastException.
     */
    public final Injector delegate;
    /**
     * Null until seedInstance runs; it is not final, so seeding again overwrites the previous
     * fragment.
     */
    public MostWinningsFragment fragment;

    // Fails if no fragment was set before building.
    @Override
    public final AndroidInjector build() {
        // Each branch runs the same check before constructing anything, so an unseeded builder
        // fails without creating an injector. For example, ViewModelProviderSwitch with index 11
        // creates this class with index 7, and build then returns a ScreenMembersInjector built
        // from the same component and 28.
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new FragmentMembersInjector11((ActivityInjector) this.delegate, 28);
            case 1:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new FragmentInjector3((ActivityInjector) this.delegate, 28);
            case 2:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new ScreenMembersInjector3((ActivityInjector) this.delegate, 28);
            case 3:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new FieldInjector2((ActivityInjector) this.delegate, 28);
            case 4:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new FragmentMembersInjector5((ActivityInjector) this.delegate, 28);
            case 5:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.delegate, 28);
            case 6:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.delegate, 28);
            case 7:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new ScreenMembersInjector((ActivityInjector) this.delegate, 28);
            case 8:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new FragmentMembersInjector6((ActivityInjector) this.delegate, 28);
            case 9:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new FragmentMembersInjector8((ActivityInjector) this.delegate, 28);
            case 10:
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new FragmentMembersInjector((ActivityInjector) this.delegate, 28);
            default:
                // Any index outside 0 to 10, such as 11 or -1, lands here and yields a
                // ViewInjector4 built with 28.
                LinearBarcodeWriter.requireSet(this.fragment, MostWinningsFragment.class);
                return new ViewInjector4((ActivityInjector) this.delegate, 28);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // All twelve branches do the same work, so the index has no effect here. The cast rejects
        // an object of another type with ClassCastException, and getClass() on null throws
        // NullPointerException, so fragment is assigned only for a non-null MostWinningsFragment.
        switch (this.index) {
            case 0:
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment) obj;
                // Serves only as a null check; its result is discarded.
                mostWinningsFragment.getClass();
                this.fragment = mostWinningsFragment;
                return;
            case 1:
                MostWinningsFragment mostWinningsFragment2 = (MostWinningsFragment) obj;
                mostWinningsFragment2.getClass();
                this.fragment = mostWinningsFragment2;
                return;
            case 2:
                MostWinningsFragment mostWinningsFragment3 = (MostWinningsFragment) obj;
                mostWinningsFragment3.getClass();
                this.fragment = mostWinningsFragment3;
                return;
            case 3:
                MostWinningsFragment mostWinningsFragment4 = (MostWinningsFragment) obj;
                mostWinningsFragment4.getClass();
                this.fragment = mostWinningsFragment4;
                return;
            case 4:
                MostWinningsFragment mostWinningsFragment5 = (MostWinningsFragment) obj;
                mostWinningsFragment5.getClass();
                this.fragment = mostWinningsFragment5;
                return;
            case 5:
                MostWinningsFragment mostWinningsFragment6 = (MostWinningsFragment) obj;
                mostWinningsFragment6.getClass();
                this.fragment = mostWinningsFragment6;
                return;
            case 6:
                MostWinningsFragment mostWinningsFragment7 = (MostWinningsFragment) obj;
                mostWinningsFragment7.getClass();
                this.fragment = mostWinningsFragment7;
                return;
            case 7:
                MostWinningsFragment mostWinningsFragment8 = (MostWinningsFragment) obj;
                mostWinningsFragment8.getClass();
                this.fragment = mostWinningsFragment8;
                return;
            case 8:
                MostWinningsFragment mostWinningsFragment9 = (MostWinningsFragment) obj;
                mostWinningsFragment9.getClass();
                this.fragment = mostWinningsFragment9;
                return;
            case 9:
                MostWinningsFragment mostWinningsFragment10 = (MostWinningsFragment) obj;
                mostWinningsFragment10.getClass();
                this.fragment = mostWinningsFragment10;
                return;
            case 10:
                MostWinningsFragment mostWinningsFragment11 = (MostWinningsFragment) obj;
                mostWinningsFragment11.getClass();
                this.fragment = mostWinningsFragment11;
                return;
            default:
                MostWinningsFragment mostWinningsFragment12 = (MostWinningsFragment) obj;
                mostWinningsFragment12.getClass();
                this.fragment = mostWinningsFragment12;
                return;
        }
    }
}
