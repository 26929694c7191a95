/*
 * Keeps one CouponsFragment per factory and turns it into a members injector. seedInstance
 * null-checks the fragment and stores it in fragment. build hands that field to
 * LinearBarcodeWriter.requireSet, then returns a new injector chosen by kind, built from source
 * cast to ActivityInjector and the fixed argument 19. The stored fragment is never passed to the
 * returned injector. The injector classes and the argument 19 are the same as in ProviderSwitchQ,
 * apart from its argument 6.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment;

public final class CouponFragmentFactory extends ProviderBase {
    /**
     * Public and null until seedInstance runs. Each seedInstance call overwrites it, and build
     * reads it only for the requireSet check.
     */
    public CouponsFragment fragment;
    /**
     * Picks the injector class in build; seedInstance ignores it in effect, since every branch
     * there is the same.
     */
    public final int kind;
    /**
     * build casts this to ActivityInjector in every branch, so a source that is not one throws
     * ClassCastException there.
     */
    public final MembersInjector source;

    public CouponFragmentFactory(MembersInjector source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final AndroidInjector build() {
        // A new injector is created on each call, and every branch passes 19. For example, kind 3
        // gives an InjectorTask with 19.
        switch (this.kind) {
            case 0:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new SwitchMembersInjector8((ActivityInjector) this.source, 19);
            case 1:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new SwitchMembersInjector5((ActivityInjector) this.source, 19);
            case 2:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new FieldInjector11((ActivityInjector) this.source, 19);
            case 3:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new InjectorTask((ActivityInjector) this.source, 19);
            case 4:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new FieldInjector3((ActivityInjector) this.source, 19);
            case 5:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new MembersInjectorSwitch2((ActivityInjector) this.source, 19);
            case 6:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new MemberInjector5((ActivityInjector) this.source, 19);
            case 7:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new SwitchMembersInjector2((ActivityInjector) this.source, 19);
            case 8:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new MembersInjector8((ActivityInjector) this.source, 19);
            case 9:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new SwitchMembersInjector6((ActivityInjector) this.source, 19);
            case 10:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new MemberInjector((ActivityInjector) this.source, 19);
            // Reached for any kind outside 0 to 10, negatives included, and yields
            // SwitchMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(this.fragment, CouponsFragment.class);
                return new SwitchMembersInjector3((ActivityInjector) this.source, 19);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // A non-CouponsFragment argument fails this cast with ClassCastException before the switch
        // runs.
        CouponsFragment couponsFragment = (CouponsFragment) obj;
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException on null, which rejects a null fragment
                // before it is stored. The result itself is unused.
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 1:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 2:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 3:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 4:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 5:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 6:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 7:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 8:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 9:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            case 10:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
            default:
                couponsFragment.getClass();
                this.fragment = couponsFragment;
                return;
        }
    }
}
