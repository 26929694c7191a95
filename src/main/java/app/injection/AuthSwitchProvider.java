/*
 * Builds a member injector for a CircleWinnerSearchDialogFragment in the two steps dagger.android
 * uses: seedInstance stores the fragment, then build checks that it is set and returns an injector
 * chosen by caseIndex. Every case passes the same MembersInjector, cast to AppComponent2, and the
 * constant 1, so only the injector class differs between cases.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.injector.MembersInjector;
import app.social3.CircleWinnerSearchDialogFragment;

/**
 * caseIndex is fixed at construction, while auth changes on each seedInstance call. The provider
 * holds one fragment at a time, and a second seed replaces the first.
 */
public final class AuthSwitchProvider extends AbstractProvider2 {
    public final int caseIndex;
    public CircleWinnerSearchDialogFragment auth;
    public final MembersInjector factory;

    /**
     * Stores the index and the factory without checking either. An index outside 0 to 10 is
     * accepted here and handled later by the default branch.
     */
    public AuthSwitchProvider(MembersInjector membersInjector, int i2) {
        this.caseIndex = i2;
        this.factory = membersInjector;
    }

    // Requires the seeded fragment, then builds the injector chosen by caseIndex.
    @Override
    public final AndroidInjector build() {
        // For example, caseIndex 4 returns a MemberInjector3, and caseIndex 11 or -1 falls to the
        // default branch and returns a BaseMembersInjector. The cast fails with ClassCastException
        // if the factory is some other MembersInjector. Each call creates a new injector.
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new ViewInjector1((AppComponent2) this.factory, 1);
            case 1:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new FragmentMembersInjector9((AppComponent2) this.factory, 1);
            case 2:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new NavigationMembersInjector((AppComponent2) this.factory, 1);
            case 3:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new NavigationMembersInjector2((AppComponent2) this.factory, 1);
            case 4:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new MemberInjector3((AppComponent2) this.factory, 1);
            case 5:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new FragmentMembersInjector10((AppComponent2) this.factory, 1);
            case 6:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new FragmentMemberInjector((AppComponent2) this.factory, 1);
            case 7:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new NavigationMembersInjector3((AppComponent2) this.factory, 1);
            case 8:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new FieldInjector4((AppComponent2) this.factory, 1);
            case 9:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new DialogMembersInjector2((AppComponent2) this.factory, 1);
            case 10:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new MemberInjector2((AppComponent2) this.factory, 1);
            default:
                LinearBarcodeWriter.requireSet(this.auth, CircleWinnerSearchDialogFragment.class);
                return new BaseMembersInjector((AppComponent2) this.factory, 1);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // Every branch does the same thing, so caseIndex does not change how seeding works. The
        // cast throws ClassCastException for any other type, and getClass() throws
        // NullPointerException for null, so auth is never set to null here.
        switch (this.caseIndex) {
            case 0:
                CircleWinnerSearchDialogFragment auth2 = (CircleWinnerSearchDialogFragment) obj;
                auth2.getClass();
                this.auth = auth2;
                return;
            case 1:
                CircleWinnerSearchDialogFragment auth4 = (CircleWinnerSearchDialogFragment) obj;
                auth4.getClass();
                this.auth = auth4;
                return;
            case 2:
                CircleWinnerSearchDialogFragment auth6 = (CircleWinnerSearchDialogFragment) obj;
                auth6.getClass();
                this.auth = auth6;
                return;
            case 3:
                CircleWinnerSearchDialogFragment auth8 = (CircleWinnerSearchDialogFragment) obj;
                auth8.getClass();
                this.auth = auth8;
                return;
            case 4:
                CircleWinnerSearchDialogFragment auth10 = (CircleWinnerSearchDialogFragment) obj;
                auth10.getClass();
                this.auth = auth10;
                return;
            case 5:
                CircleWinnerSearchDialogFragment auth12 = (CircleWinnerSearchDialogFragment) obj;
                auth12.getClass();
                this.auth = auth12;
                return;
            case 6:
                CircleWinnerSearchDialogFragment auth14 = (CircleWinnerSearchDialogFragment) obj;
                auth14.getClass();
                this.auth = auth14;
                return;
            case 7:
                CircleWinnerSearchDialogFragment auth16 = (CircleWinnerSearchDialogFragment) obj;
                auth16.getClass();
                this.auth = auth16;
                return;
            case 8:
                CircleWinnerSearchDialogFragment auth18 = (CircleWinnerSearchDialogFragment) obj;
                auth18.getClass();
                this.auth = auth18;
                return;
            case 9:
                CircleWinnerSearchDialogFragment auth20 = (CircleWinnerSearchDialogFragment) obj;
                auth20.getClass();
                this.auth = auth20;
                return;
            case 10:
                CircleWinnerSearchDialogFragment auth22 = (CircleWinnerSearchDialogFragment) obj;
                auth22.getClass();
                this.auth = auth22;
                return;
            default:
                CircleWinnerSearchDialogFragment auth24 = (CircleWinnerSearchDialogFragment) obj;
                auth24.getClass();
                this.auth = auth24;
                return;
        }
    }
}
