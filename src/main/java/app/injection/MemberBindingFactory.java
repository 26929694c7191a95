/*
 * Pairs a BankAccountsFragment with an AndroidInjector through the shared member field.
 * seedInstance runs first, casting and null-checking its argument before storing it. build then
 * runs LinearBarcodeWriter.requireSet on that member and constructs a fresh injector from the
 * stored provider cast to AppComponent2. The index and provider are fixed at construction, so
 * repeated build calls on one instance give new objects of one class. ObjectFactory2 creates this
 * factory with index 10 and its AppComponent2 as provider, which makes build return a
 * SwitchingInjector on that path.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import inject.Injector;
import app.profile.payment.BankAccountsFragment;

/**
 * Holds one BankAccountsFragment member and builds an injector chosen by a fixed index. Every branch of
 * both methods treats the member alike, so the index only changes which injector class
 * createBinding returns.
 */
public final class MemberBindingFactory extends InjectorBase {
    /**
     * Starts null. Only seedInstance narrows its input, so a direct write to this public field
     * bypasses the BankAccountsFragment cast and the null check.
     */
    public BankAccountsFragment member;
    /**
     * Any value other than 0 through 10 reaches the default case; for example, 12 builds
     * FragmentMembersInjector3.
     */
    public final int index;
    /**
     * Typed as Injector. build casts it, so a provider that is not an AppComponent2 raises
     * ClassCastException only when build runs.
     */
    public final Injector provider;

    public MemberBindingFactory(Injector injector, int i) {
        super();
        this.index = i;
        this.provider = injector;
    }

    /**
     * Worked case: with index 10, as ObjectFactory2 creates it, and a seeded member, build calls
     * requireSet(member, BankAccountsFragment.class) and returns new SwitchingInjector(provider,
     * 2). The member is never handed to the injector.
     */
    @Override
    public final AndroidInjector build() {
        // The member has to be set before the binding is created
        switch (this.index) {
            // Each case passes this.member and BankAccountsFragment.class to the check before
            // constructing anything. Every injector receives the stored provider and the constant
            // 2.
            case 0:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new FieldInjector7((AppComponent2) this.provider, 2);
            case 1:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new MembersInjectorSwitch((AppComponent2) this.provider, 2);
            case 2:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new MembersInjectorSwitch3((AppComponent2) this.provider, 2);
            case 3:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new MembersInjector3((AppComponent2) this.provider, 2);
            case 4:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new MembersInjector6((AppComponent2) this.provider, 2);
            case 5:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new FragmentMembersInjector7((AppComponent2) this.provider, 2);
            case 6:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new MembersInjector12((AppComponent2) this.provider, 2);
            case 7:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new ViewInjector((AppComponent2) this.provider, 2);
            case 8:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new ViewInjector5((AppComponent2) this.provider, 2);
            case 9:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new FieldInjector6((AppComponent2) this.provider, 2);
            case 10:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new SwitchingInjector((AppComponent2) this.provider, 2);
            default:
                LinearBarcodeWriter.requireSet(this.member, BankAccountsFragment.class);
                return new FragmentMembersInjector3((AppComponent2) this.provider, 2);
        }
    }

    /**
     * The cast runs first, then getClass(), then the assignment. A wrong type throws
     * ClassCastException and a null throws NullPointerException, both before member changes.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                // An instance of any subclass of BankAccountsFragment also passes this cast.
                BankAccountsFragment ibanFragment4 = (BankAccountsFragment) obj;
                // The getClass() result is discarded. The call dereferences the argument, so a
                // null that passed the cast throws here.
                ibanFragment4.getClass();
                this.member = ibanFragment4;
                break;
            case 1:
                BankAccountsFragment ibanFragment42 = (BankAccountsFragment) obj;
                ibanFragment42.getClass();
                this.member = ibanFragment42;
                break;
            case 2:
                BankAccountsFragment ibanFragment43 = (BankAccountsFragment) obj;
                ibanFragment43.getClass();
                this.member = ibanFragment43;
                break;
            case 3:
                BankAccountsFragment ibanFragment44 = (BankAccountsFragment) obj;
                ibanFragment44.getClass();
                this.member = ibanFragment44;
                break;
            case 4:
                BankAccountsFragment ibanFragment45 = (BankAccountsFragment) obj;
                ibanFragment45.getClass();
                this.member = ibanFragment45;
                break;
            case 5:
                BankAccountsFragment ibanFragment46 = (BankAccountsFragment) obj;
                ibanFragment46.getClass();
                this.member = ibanFragment46;
                break;
            case 6:
                BankAccountsFragment ibanFragment47 = (BankAccountsFragment) obj;
                ibanFragment47.getClass();
                this.member = ibanFragment47;
                break;
            case 7:
                BankAccountsFragment ibanFragment48 = (BankAccountsFragment) obj;
                ibanFragment48.getClass();
                this.member = ibanFragment48;
                break;
            case 8:
                BankAccountsFragment ibanFragment49 = (BankAccountsFragment) obj;
                ibanFragment49.getClass();
                this.member = ibanFragment49;
                break;
            case 9:
                BankAccountsFragment ibanFragment410 = (BankAccountsFragment) obj;
                ibanFragment410.getClass();
                this.member = ibanFragment410;
                break;
            case 10:
                BankAccountsFragment ibanFragment411 = (BankAccountsFragment) obj;
                ibanFragment411.getClass();
                this.member = ibanFragment411;
                break;
            // Reached for any index outside 0 to 10; same steps as the numbered cases.
            default:
                BankAccountsFragment ibanFragment412 = (BankAccountsFragment) obj;
                ibanFragment412.getClass();
                this.member = ibanFragment412;
                break;
        }
    }
}
