/*
 * Works in two steps on a LotteryWebFragment: seedInstance stores the fragment, then build checks
 * the stored value and returns one of twelve distinct injector classes picked by the case index.
 * The order matters because build reads the field that only seedInstance writes, so calling build
 * first hands requireSet a null profile. The same instance can be seeded again, and each later
 * seedInstance replaces the earlier fragment.
 */
package app.injection;
import dagger.android.AndroidInjector;

import injector.MembersInjector;
import app.coupons.LotteryWebFragment;
import app.barcode.LinearBarcodeWriter;

/**
 * Builds one screen subcomponent for a LotteryWebFragment. It uses the same subcomponent classes as
 * ViewModelProvider, but passes 16 instead of 28. profile holds the fragment from setProfile until
 * create.
 */
public final class ProfileProvider extends ProviderBase {
    /**
     * Fixed at construction. It selects the injector class in build, while seedInstance behaves
     * the same for every value.
     */
    public final int caseIndex;
    /**
     * Must be an ActivityInjector, because every build branch casts it. Any other MembersInjector
     * makes build throw ClassCastException after the requireSet call.
     */
    public final MembersInjector delegate;
    /**
     * Null until seedInstance succeeds. build never clears it, so a second build without a new
     * seed checks the earlier fragment again.
     */
    public LotteryWebFragment profile;

    public ProfileProvider(MembersInjector membersInjector, int i10) {
        this.caseIndex = i10;
        this.delegate = membersInjector;
    }

    @Override // app.injection.ProviderBase
    public final AndroidInjector build() {
        // Every branch runs the same requireSet check before constructing; only the returned class
        // differs. For example, index 3 yields an InjectorTask, and any index above 10 or below 0
        // yields SwitchMembersInjector3.
        switch (this.caseIndex) {
            case 0:
                // The stored fragment is only checked here and is never passed on; the new
                // injector's constructor receives just the delegate and the number.
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new SwitchMembersInjector8((ActivityInjector) this.delegate, 16);
            case 1:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new SwitchMembersInjector5((ActivityInjector) this.delegate, 16);
            case 2:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new FieldInjector11((ActivityInjector) this.delegate, 16);
            case 3:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new InjectorTask((ActivityInjector) this.delegate, 16);
            case 4:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new FieldInjector3((ActivityInjector) this.delegate, 16);
            case 5:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new MembersInjectorSwitch2((ActivityInjector) this.delegate, 16);
            case 6:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new MemberInjector5((ActivityInjector) this.delegate, 16);
            case 7:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new SwitchMembersInjector2((ActivityInjector) this.delegate, 16);
            case 8:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new MembersInjector8((ActivityInjector) this.delegate, 16);
            case 9:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new SwitchMembersInjector6((ActivityInjector) this.delegate, 16);
            case 10:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new MemberInjector((ActivityInjector) this.delegate, 16);
            default:
                LinearBarcodeWriter.requireSet(this.profile, LotteryWebFragment.class);
                return new SwitchMembersInjector3((ActivityInjector) this.delegate, 16);
        }
    }

    @Override // app.injection.ProviderBase
    public final void seedInstance(Object obj) {
        // The twelve branches are identical apart from local names, so the index has no effect on
        // seeding.
        switch (this.caseIndex) {
            case 0:
                // A non-LotteryWebFragment argument throws ClassCastException and leaves profile
                // unchanged.
                LotteryWebFragment lotteryFragment2 = (LotteryWebFragment) obj;
                // A null argument gets through the cast, but getClass() then throws
                // NullPointerException. profile therefore keeps its previous value and is never
                // set to null.
                lotteryFragment2.getClass();
                this.profile = lotteryFragment2;
                return;
            case 1:
                LotteryWebFragment lotteryFragment22 = (LotteryWebFragment) obj;
                lotteryFragment22.getClass();
                this.profile = lotteryFragment22;
                return;
            case 2:
                LotteryWebFragment lotteryFragment23 = (LotteryWebFragment) obj;
                lotteryFragment23.getClass();
                this.profile = lotteryFragment23;
                return;
            case 3:
                LotteryWebFragment lotteryFragment24 = (LotteryWebFragment) obj;
                lotteryFragment24.getClass();
                this.profile = lotteryFragment24;
                return;
            case 4:
                LotteryWebFragment lotteryFragment25 = (LotteryWebFragment) obj;
                lotteryFragment25.getClass();
                this.profile = lotteryFragment25;
                return;
            case 5:
                LotteryWebFragment lotteryFragment26 = (LotteryWebFragment) obj;
                lotteryFragment26.getClass();
                this.profile = lotteryFragment26;
                return;
            case 6:
                LotteryWebFragment lotteryFragment27 = (LotteryWebFragment) obj;
                lotteryFragment27.getClass();
                this.profile = lotteryFragment27;
                return;
            case 7:
                LotteryWebFragment lotteryFragment28 = (LotteryWebFragment) obj;
                lotteryFragment28.getClass();
                this.profile = lotteryFragment28;
                return;
            case 8:
                LotteryWebFragment lotteryFragment29 = (LotteryWebFragment) obj;
                lotteryFragment29.getClass();
                this.profile = lotteryFragment29;
                return;
            case 9:
                LotteryWebFragment lotteryFragment210 = (LotteryWebFragment) obj;
                lotteryFragment210.getClass();
                this.profile = lotteryFragment210;
                return;
            case 10:
                LotteryWebFragment lotteryFragment211 = (LotteryWebFragment) obj;
                lotteryFragment211.getClass();
                this.profile = lotteryFragment211;
                return;
            default:
                LotteryWebFragment lotteryFragment212 = (LotteryWebFragment) obj;
                lotteryFragment212.getClass();
                this.profile = lotteryFragment212;
                return;
        }
    }
}
