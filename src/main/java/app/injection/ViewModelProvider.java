/*
 * Records a ReferralScreen through seedInstance, then build checks the recorded screen and returns
 * one of twelve distinct injector classes picked by the case index. Each injector is given the
 * delegate, cast to ActivityInjector, and the argument 28. ProviderFactory constructs this class
 * with index 3, so that instance's build returns an InjectorTask. build relies on seedInstance
 * having run first; before that, requireSet is handed a null target.
 */
package app.injection;
import dagger.android.AndroidInjector;

import injector.MembersInjector;
import app.barcode.LinearBarcodeWriter;
import app.discover.fragments.ReferralScreen;

public final class ViewModelProvider extends AbstractModuleProvider {
    /**
     * Fixed per instance. It chooses the build branch, while seedInstance behaves the same for
     * every value.
     */
    public final int caseIndex;
    /**
     * Typed as MembersInjector but must be an ActivityInjector, because build casts it before
     * constructing the injector; any other type throws ClassCastException.
     */
    public final MembersInjector delegate;
    /**
     * The screen recorded by seedInstance. It is null until then, and build reads it without
     * clearing it, so repeated builds check the same screen.
     */
    public ReferralScreen target;

    public ViewModelProvider(MembersInjector membersInjector, int i10) {
        this.caseIndex = i10;
        this.delegate = membersInjector;
    }

    @Override // app.injection.AbstractModuleProvider
    public final AndroidInjector build() {
        // Example: index 6 returns MemberInjector5(delegate, 28), and index 11, 40 or -2 reaches
        // the default and returns SwitchMembersInjector3.
        switch (this.caseIndex) {
            case 0:
                // The recorded screen goes only to this check; the injector created next receives
                // just the delegate and 28.
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new SwitchMembersInjector8((ActivityInjector) this.delegate, 28);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new SwitchMembersInjector5((ActivityInjector) this.delegate, 28);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new FieldInjector11((ActivityInjector) this.delegate, 28);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new InjectorTask((ActivityInjector) this.delegate, 28);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new FieldInjector3((ActivityInjector) this.delegate, 28);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new MembersInjectorSwitch2((ActivityInjector) this.delegate, 28);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new MemberInjector5((ActivityInjector) this.delegate, 28);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new SwitchMembersInjector2((ActivityInjector) this.delegate, 28);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new MembersInjector8((ActivityInjector) this.delegate, 28);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new SwitchMembersInjector6((ActivityInjector) this.delegate, 28);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new MemberInjector((ActivityInjector) this.delegate, 28);
            default:
                LinearBarcodeWriter.requireSet(this.target, ReferralScreen.class);
                return new SwitchMembersInjector3((ActivityInjector) this.delegate, 28);
        }
    }

    @Override // app.injection.AbstractModuleProvider
    public final void seedInstance(Object obj) {
        // The index does not matter here; every branch casts, null-checks via getClass() and
        // stores.
        switch (this.caseIndex) {
            case 0:
                // An argument that is not a ReferralScreen throws ClassCastException, and a null
                // one throws NullPointerException at getClass(). Both happen before target is
                // assigned, so target keeps its earlier value.
                ReferralScreen referralScreen = (ReferralScreen) obj;
                referralScreen.getClass();
                this.target = referralScreen;
                return;
            case 1:
                ReferralScreen referralScreen2 = (ReferralScreen) obj;
                referralScreen2.getClass();
                this.target = referralScreen2;
                return;
            case 2:
                ReferralScreen referralScreen3 = (ReferralScreen) obj;
                referralScreen3.getClass();
                this.target = referralScreen3;
                return;
            case 3:
                ReferralScreen referralScreen4 = (ReferralScreen) obj;
                referralScreen4.getClass();
                this.target = referralScreen4;
                return;
            case 4:
                ReferralScreen referralScreen5 = (ReferralScreen) obj;
                referralScreen5.getClass();
                this.target = referralScreen5;
                return;
            case 5:
                ReferralScreen referralScreen6 = (ReferralScreen) obj;
                referralScreen6.getClass();
                this.target = referralScreen6;
                return;
            case 6:
                ReferralScreen referralScreen7 = (ReferralScreen) obj;
                referralScreen7.getClass();
                this.target = referralScreen7;
                return;
            case 7:
                ReferralScreen referralScreen8 = (ReferralScreen) obj;
                referralScreen8.getClass();
                this.target = referralScreen8;
                return;
            case 8:
                ReferralScreen referralScreen9 = (ReferralScreen) obj;
                referralScreen9.getClass();
                this.target = referralScreen9;
                return;
            case 9:
                ReferralScreen referralScreen10 = (ReferralScreen) obj;
                referralScreen10.getClass();
                this.target = referralScreen10;
                return;
            case 10:
                ReferralScreen referralScreen11 = (ReferralScreen) obj;
                referralScreen11.getClass();
                this.target = referralScreen11;
                return;
            default:
                ReferralScreen referralScreen12 = (ReferralScreen) obj;
                referralScreen12.getClass();
                this.target = referralScreen12;
                return;
        }
    }
}
