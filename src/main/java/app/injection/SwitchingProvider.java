/*
 * Produces an injector for a SocialFeedFragment from app.social.feed2, choosing the injector class
 * by switchId and building each one over the same factory and the number 27. Callers hand the
 * fragment to seedInstance, which stores it in target, and later call build, which passes target
 * to LinearBarcodeWriter.requireSet before constructing the injector. target is the only mutable
 * state shared by the two methods, so a build with no prior seedInstance passes null to
 * requireSet.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.social.feed2.SocialFeedFragment;
import inject.MembersInjector;

public final class SwitchingProvider extends ScopedProvider {
    /**
     * Picks the branch in both build and seedInstance. Values 0 to 10 have their own cases, and
     * any other value takes default.
     */
    public final int switchId;
    /**
     * Null until seedInstance stores a fragment. It is public and non-final, so a later
     * seedInstance call replaces it.
     */
    public SocialFeedFragment target;
    /**
     * Held as a MembersInjector, but every build branch casts it to AppComponent2, so any other
     * implementation throws ClassCastException when build runs.
     */
    public final MembersInjector factory;

    /**
     * Neither argument is checked. A null factory reaches the built injector, since casting null
     * succeeds.
     */
    public SwitchingProvider(MembersInjector factory, int i) {
        this.switchId = i;
        this.factory = factory;
    }

    // Each branch requires the target to be set before building its injector.
    @Override // app.injection.ScopedProvider
    public final AndroidInjector build() {
        // The switch chooses only the injector class. Every branch makes the same requireSet call
        // first, and the new injector receives factory and 27 but not target.
        switch (this.switchId) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                // Every branch passes 27 as the second argument, and what it selects depends on
                // each injector class.
                return new FragmentMembersInjector11((AppComponent2) this.factory, 27);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new FragmentInjector3((AppComponent2) this.factory, 27);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new ScreenMembersInjector3((AppComponent2) this.factory, 27);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new FieldInjector2((AppComponent2) this.factory, 27);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new FragmentMembersInjector5((AppComponent2) this.factory, 27);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new ViewMembersInjector((AppComponent2) this.factory, 27);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                // Switch ids 5 and 6 both build a ViewMembersInjector, so they yield injectors of
                // the same class.
                return new ViewMembersInjector((AppComponent2) this.factory, 27);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new ScreenMembersInjector((AppComponent2) this.factory, 27);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new FragmentMembersInjector6((AppComponent2) this.factory, 27);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new FragmentMembersInjector8((AppComponent2) this.factory, 27);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                // FragmentMembersInjector treats 27 as its app.social.feed2.SocialFeedFragment
                // case, matching the type checked just above.
                return new FragmentMembersInjector((AppComponent2) this.factory, 27);
            // Covers switchId 11 and above and every negative value, building a ViewInjector4.
            default:
                LinearBarcodeWriter.requireSet(this.target, SocialFeedFragment.class);
                return new ViewInjector4((AppComponent2) this.factory, 27);
        }
    }

    @Override // app.injection.ScopedProvider
    public final void seedInstance(Object obj) {
        // Every branch here does the same cast, null check and store, so switchId has no effect on
        // seeding.
        switch (this.switchId) {
            case 0:
                // An object of another type throws ClassCastException before target changes.
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) obj;
                // getClass() serves as the null check: a null obj passes the cast and then throws
                // NullPointerException here, leaving target as it was.
                socialFeedFragment.getClass();
                this.target = socialFeedFragment;
                return;
            case 1:
                SocialFeedFragment socialFeedFragment2 = (SocialFeedFragment) obj;
                socialFeedFragment2.getClass();
                this.target = socialFeedFragment2;
                return;
            case 2:
                SocialFeedFragment socialFeedFragment3 = (SocialFeedFragment) obj;
                socialFeedFragment3.getClass();
                this.target = socialFeedFragment3;
                return;
            case 3:
                SocialFeedFragment socialFeedFragment4 = (SocialFeedFragment) obj;
                socialFeedFragment4.getClass();
                this.target = socialFeedFragment4;
                return;
            case 4:
                SocialFeedFragment socialFeedFragment5 = (SocialFeedFragment) obj;
                socialFeedFragment5.getClass();
                this.target = socialFeedFragment5;
                return;
            case 5:
                SocialFeedFragment socialFeedFragment6 = (SocialFeedFragment) obj;
                socialFeedFragment6.getClass();
                this.target = socialFeedFragment6;
                return;
            case 6:
                SocialFeedFragment socialFeedFragment7 = (SocialFeedFragment) obj;
                socialFeedFragment7.getClass();
                this.target = socialFeedFragment7;
                return;
            case 7:
                SocialFeedFragment socialFeedFragment8 = (SocialFeedFragment) obj;
                socialFeedFragment8.getClass();
                this.target = socialFeedFragment8;
                return;
            case 8:
                SocialFeedFragment socialFeedFragment9 = (SocialFeedFragment) obj;
                socialFeedFragment9.getClass();
                this.target = socialFeedFragment9;
                return;
            case 9:
                SocialFeedFragment socialFeedFragment10 = (SocialFeedFragment) obj;
                socialFeedFragment10.getClass();
                this.target = socialFeedFragment10;
                return;
            case 10:
                SocialFeedFragment socialFeedFragment11 = (SocialFeedFragment) obj;
                socialFeedFragment11.getClass();
                this.target = socialFeedFragment11;
                return;
            default:
                SocialFeedFragment socialFeedFragment12 = (SocialFeedFragment) obj;
                socialFeedFragment12.getClass();
                this.target = socialFeedFragment12;
                return;
        }
    }
}
