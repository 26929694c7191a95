/*
 * Keeps one SocialFeedFragment and produces from it a members injector tied to an
 * ActivityInjector. Callers must call seedInstance with the fragment before build. build checks
 * that a fragment is present, then creates the injector class picked by the constructor index,
 * passing the delegate and the constant 28. The fragment field is the only mutable state shared
 * between the two calls, and each new seed overwrites it. Apart from the check, build does not use
 * the fragment, and seedInstance behaves the same whatever the index.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.Injector;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment;

public final class SocialFragmentProvider2 extends ScopedProvider {
    /**
     * Chosen once at construction. Indexes 0 to 10 select their own injector class in build, and
     * every other value, negative or above 10, selects MembersInjectorProvider2.
     */
    public final int index;

    public SocialFragmentProvider2(Injector membersInjector, int i) {
        super();
        this.index = i;
        this.delegate = membersInjector;
    }

    /**
     * Kept as an Injector but cast to ActivityInjector in each build branch, so a delegate of
     * another type causes ClassCastException when build runs.
     */
    public final Injector delegate;
    /**
     * Stays null until seedInstance is called and can be replaced by a later seed.
     */
    public SocialFeedFragment fragment;

    // Fails if no fragment was set before building.
    @Override
    public final AndroidInjector build() {
        // The presence check runs before the injector is constructed in each branch.
        // ServiceProviderSwitch with index 20, for instance, creates this class with index 3, so
        // build takes case 3 and returns a MembersInjector4 made from the same component and 28.
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new MembersInjectorImpl((ActivityInjector) this.delegate, 28);
            case 1:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new MemberInjector4((ActivityInjector) this.delegate, 28);
            case 2:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) this.delegate, 28);
            case 3:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new MembersInjector4((ActivityInjector) this.delegate, 28);
            case 4:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new MembersInjector7((ActivityInjector) this.delegate, 28);
            case 5:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new FieldInjector8((ActivityInjector) this.delegate, 28);
            case 6:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                // Named by its full name, so this is the MembersInjector class of package
                // injection rather than one in app.injection.
                return new injection.MembersInjector((ActivityInjector) this.delegate, 28);
            case 7:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new InjectorDispatcher((ActivityInjector) this.delegate, 28);
            case 8:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) this.delegate, 28);
            case 9:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new FieldInjector9((ActivityInjector) this.delegate, 28);
            case 10:
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new SwitchMembersInjector((ActivityInjector) this.delegate, 28);
            default:
                // Reached for indexes 11 and above and for every negative index.
                LinearBarcodeWriter.requireSet(this.fragment, SocialFeedFragment.class);
                return new MembersInjectorProvider2((ActivityInjector) this.delegate, 28);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // All twelve branches cast, null-check and store in the same way, so the index does not
        // matter here. A non-SocialFeedFragment throws ClassCastException, and null throws
        // NullPointerException from getClass(); in both cases this happens before fragment
        // changes.
        switch (this.index) {
            case 0:
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) obj;
                // Called only to fail fast on null; the returned class is discarded.
                socialFeedFragment.getClass();
                this.fragment = socialFeedFragment;
                return;
            case 1:
                SocialFeedFragment socialFeedFragment2 = (SocialFeedFragment) obj;
                socialFeedFragment2.getClass();
                this.fragment = socialFeedFragment2;
                return;
            case 2:
                SocialFeedFragment socialFeedFragment3 = (SocialFeedFragment) obj;
                socialFeedFragment3.getClass();
                this.fragment = socialFeedFragment3;
                return;
            case 3:
                SocialFeedFragment socialFeedFragment4 = (SocialFeedFragment) obj;
                socialFeedFragment4.getClass();
                this.fragment = socialFeedFragment4;
                return;
            case 4:
                SocialFeedFragment socialFeedFragment5 = (SocialFeedFragment) obj;
                socialFeedFragment5.getClass();
                this.fragment = socialFeedFragment5;
                return;
            case 5:
                SocialFeedFragment socialFeedFragment6 = (SocialFeedFragment) obj;
                socialFeedFragment6.getClass();
                this.fragment = socialFeedFragment6;
                return;
            case 6:
                SocialFeedFragment socialFeedFragment7 = (SocialFeedFragment) obj;
                socialFeedFragment7.getClass();
                this.fragment = socialFeedFragment7;
                return;
            case 7:
                SocialFeedFragment socialFeedFragment8 = (SocialFeedFragment) obj;
                socialFeedFragment8.getClass();
                this.fragment = socialFeedFragment8;
                return;
            case 8:
                SocialFeedFragment socialFeedFragment9 = (SocialFeedFragment) obj;
                socialFeedFragment9.getClass();
                this.fragment = socialFeedFragment9;
                return;
            case 9:
                SocialFeedFragment socialFeedFragment10 = (SocialFeedFragment) obj;
                socialFeedFragment10.getClass();
                this.fragment = socialFeedFragment10;
                return;
            case 10:
                SocialFeedFragment socialFeedFragment11 = (SocialFeedFragment) obj;
                socialFeedFragment11.getClass();
                this.fragment = socialFeedFragment11;
                return;
            default:
                SocialFeedFragment socialFeedFragment12 = (SocialFeedFragment) obj;
                socialFeedFragment12.getClass();
                this.fragment = socialFeedFragment12;
                return;
        }
    }
}
