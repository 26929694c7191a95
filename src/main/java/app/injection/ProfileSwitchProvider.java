/*
 * Builds a member injector for a SocialFeedDetailFragment: seedInstance keeps the fragment, and
 * build checks that it was given and returns the injector for caseIndex. Every branch hands the
 * shared MembersInjector, cast to AppComponent2, and the constant 7 to an injector class from the
 * same list and order as EventDetailsSwitchProvider2. RepositorySwitchFactory creates one of these
 * with caseIndex 8.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.injector.MembersInjector;
import app.socialfeed.detail.SocialFeedDetailFragment;

/**
 * The index and the factory never change after construction, and profile holds only the latest
 * fragment passed to seedInstance.
 */
public final class ProfileSwitchProvider extends ProviderBase {
    public final int caseIndex;
    public SocialFeedDetailFragment profile;
    public final MembersInjector factory;

    /**
     * RepositorySwitchFactory passes its AppComponent2 here as the MembersInjector, which build
     * later casts back to AppComponent2.
     */
    public ProfileSwitchProvider(MembersInjector membersInjector, int i2) {
        this.caseIndex = i2;
        this.factory = membersInjector;
    }

    // Requires the seeded fragment, then builds the injector chosen by caseIndex.
    @Override
    public final AndroidInjector build() {
        // Example: the instance RepositorySwitchFactory builds has caseIndex 8, so build returns a
        // MembersInjector8 with 7. Indices above 10 or below 0 return a SwitchMembersInjector3,
        // and each call gives a new injector.
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new SwitchMembersInjector8((AppComponent2) this.factory, 7);
            case 1:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new SwitchMembersInjector5((AppComponent2) this.factory, 7);
            case 2:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new FieldInjector11((AppComponent2) this.factory, 7);
            case 3:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new InjectorTask((AppComponent2) this.factory, 7);
            case 4:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new FieldInjector3((AppComponent2) this.factory, 7);
            case 5:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new MembersInjectorSwitch2((AppComponent2) this.factory, 7);
            case 6:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new MemberInjector5((AppComponent2) this.factory, 7);
            case 7:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new SwitchMembersInjector2((AppComponent2) this.factory, 7);
            case 8:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new MembersInjector8((AppComponent2) this.factory, 7);
            case 9:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new SwitchMembersInjector6((AppComponent2) this.factory, 7);
            case 10:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new MemberInjector((AppComponent2) this.factory, 7);
            default:
                LinearBarcodeWriter.requireSet(this.profile, SocialFeedDetailFragment.class);
                return new SwitchMembersInjector3((AppComponent2) this.factory, 7);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // All branches act alike. A non-matching type fails at the cast, and null fails at
        // getClass(), so profile is only ever set to a real SocialFeedDetailFragment.
        switch (this.caseIndex) {
            case 0:
                SocialFeedDetailFragment profile2 = (SocialFeedDetailFragment) obj;
                profile2.getClass();
                this.profile = profile2;
                return;
            case 1:
                SocialFeedDetailFragment profile4 = (SocialFeedDetailFragment) obj;
                profile4.getClass();
                this.profile = profile4;
                return;
            case 2:
                SocialFeedDetailFragment profile6 = (SocialFeedDetailFragment) obj;
                profile6.getClass();
                this.profile = profile6;
                return;
            case 3:
                SocialFeedDetailFragment profile8 = (SocialFeedDetailFragment) obj;
                profile8.getClass();
                this.profile = profile8;
                return;
            case 4:
                SocialFeedDetailFragment profile10 = (SocialFeedDetailFragment) obj;
                profile10.getClass();
                this.profile = profile10;
                return;
            case 5:
                SocialFeedDetailFragment profile12 = (SocialFeedDetailFragment) obj;
                profile12.getClass();
                this.profile = profile12;
                return;
            case 6:
                SocialFeedDetailFragment profile14 = (SocialFeedDetailFragment) obj;
                profile14.getClass();
                this.profile = profile14;
                return;
            case 7:
                SocialFeedDetailFragment profile16 = (SocialFeedDetailFragment) obj;
                profile16.getClass();
                this.profile = profile16;
                return;
            case 8:
                SocialFeedDetailFragment profile18 = (SocialFeedDetailFragment) obj;
                profile18.getClass();
                this.profile = profile18;
                return;
            case 9:
                SocialFeedDetailFragment profile20 = (SocialFeedDetailFragment) obj;
                profile20.getClass();
                this.profile = profile20;
                return;
            case 10:
                SocialFeedDetailFragment profile22 = (SocialFeedDetailFragment) obj;
                profile22.getClass();
                this.profile = profile22;
                return;
            default:
                SocialFeedDetailFragment profile24 = (SocialFeedDetailFragment) obj;
                profile24.getClass();
                this.profile = profile24;
                return;
        }
    }
}
