/*
 * Turns a LiveBulletinFragment into an AndroidInjector in two calls that share the member field.
 * First, seedInstance casts the object it receives, null-checks it and stores it. Then build
 * passes that stored member to LinearBarcodeWriter.requireSet and constructs an injector. The
 * injector gets the provider from construction cast to AppComponent2, so a provider of another
 * type fails only inside build, after the member check. The member itself never reaches the
 * injector; it is only checked, and each build call returns a new injector object.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment;
import inject.Injector;

/**
 * Holds one LiveBulletinFragment member and builds one of twelve injectors picked by a fixed index.
 * The member handling is identical in every branch, so only the returned injector class depends on
 * the index.
 */
public final class BulletinBindingFactory2 extends ProviderBase {
    /**
     * Null from construction until seedInstance succeeds. Being public, it can also be assigned
     * directly, which skips the cast and the getClass() null check that seedInstance performs.
     */
    public LiveBulletinFragment member;
    /**
     * Fixed at construction, so one instance always builds the same injector class. Values 0 to 10
     * have their own case, and any other value, such as 11 or -1, takes the default branch and
     * yields SwitchMembersInjector3.
     */
    public final int index;
    /**
     * Kept as the Injector interface type with no check here; build casts it to AppComponent2 on
     * every call.
     */
    public final Injector provider;

    public BulletinBindingFactory2(Injector injector, int i) {
        super();
        this.index = i;
        this.provider = injector;
    }

    /**
     * Each call runs requireSet on the member, then casts provider and calls a constructor.
     * Example: with index 2 and a seeded member, build returns new FieldInjector11(provider, 14),
     * and calling it twice gives two separate objects.
     */
    @Override
    public final AndroidInjector build() {
        // The member has to be set before the binding is created
        switch (this.index) {
            // Each branch runs the check on this.member with LiveBulletinFragment.class before
            // constructing. Every injector gets the same provider and the constant 14.
            case 0:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new SwitchMembersInjector8((AppComponent2) this.provider, 14);
            case 1:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new SwitchMembersInjector5((AppComponent2) this.provider, 14);
            case 2:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new FieldInjector11((AppComponent2) this.provider, 14);
            case 3:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new InjectorTask((AppComponent2) this.provider, 14);
            case 4:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new FieldInjector3((AppComponent2) this.provider, 14);
            case 5:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new MembersInjectorSwitch2((AppComponent2) this.provider, 14);
            case 6:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new MemberInjector5((AppComponent2) this.provider, 14);
            case 7:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new SwitchMembersInjector2((AppComponent2) this.provider, 14);
            case 8:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new MembersInjector8((AppComponent2) this.provider, 14);
            case 9:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new SwitchMembersInjector6((AppComponent2) this.provider, 14);
            case 10:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new MemberInjector((AppComponent2) this.provider, 14);
            default:
                LinearBarcodeWriter.requireSet(this.member, LiveBulletinFragment.class);
                return new SwitchMembersInjector3((AppComponent2) this.provider, 14);
        }
    }

    /**
     * The cast, the getClass() call and the assignment run in that order in every branch, so the
     * field is written only after both the type check and the null dereference have passed.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                // Passing anything that is not a LiveBulletinFragment throws ClassCastException
                // before the field is touched, so the old member survives.
                LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment) obj;
                // The getClass() result is discarded. The call dereferences the argument, so a
                // null obj, which the cast lets through, throws NullPointerException before the
                // assignment below and the previous member stays in place.
                bulletinFragment2.getClass();
                this.member = bulletinFragment2;
                break;
            case 1:
                LiveBulletinFragment bulletinFragment22 = (LiveBulletinFragment) obj;
                bulletinFragment22.getClass();
                this.member = bulletinFragment22;
                break;
            case 2:
                LiveBulletinFragment bulletinFragment23 = (LiveBulletinFragment) obj;
                bulletinFragment23.getClass();
                this.member = bulletinFragment23;
                break;
            case 3:
                LiveBulletinFragment bulletinFragment24 = (LiveBulletinFragment) obj;
                bulletinFragment24.getClass();
                this.member = bulletinFragment24;
                break;
            case 4:
                LiveBulletinFragment bulletinFragment25 = (LiveBulletinFragment) obj;
                bulletinFragment25.getClass();
                this.member = bulletinFragment25;
                break;
            case 5:
                LiveBulletinFragment bulletinFragment26 = (LiveBulletinFragment) obj;
                bulletinFragment26.getClass();
                this.member = bulletinFragment26;
                break;
            case 6:
                LiveBulletinFragment bulletinFragment27 = (LiveBulletinFragment) obj;
                bulletinFragment27.getClass();
                this.member = bulletinFragment27;
                break;
            case 7:
                LiveBulletinFragment bulletinFragment28 = (LiveBulletinFragment) obj;
                bulletinFragment28.getClass();
                this.member = bulletinFragment28;
                break;
            case 8:
                LiveBulletinFragment bulletinFragment29 = (LiveBulletinFragment) obj;
                bulletinFragment29.getClass();
                this.member = bulletinFragment29;
                break;
            case 9:
                LiveBulletinFragment bulletinFragment210 = (LiveBulletinFragment) obj;
                bulletinFragment210.getClass();
                this.member = bulletinFragment210;
                break;
            case 10:
                LiveBulletinFragment bulletinFragment211 = (LiveBulletinFragment) obj;
                bulletinFragment211.getClass();
                this.member = bulletinFragment211;
                break;
            // Reached for any index outside 0 to 10; the steps match the numbered cases.
            default:
                LiveBulletinFragment bulletinFragment212 = (LiveBulletinFragment) obj;
                bulletinFragment212.getClass();
                this.member = bulletinFragment212;
                break;
        }
    }
}
