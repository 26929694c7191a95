/*
 * Builds an AndroidInjector for a LoginRequiredFragment in two calls: seedInstance stores the
 * fragment in module, then build passes module and LoginRequiredFragment.class to
 * LinearBarcodeWriter.requireSet and returns one of twelve injector classes picked by switchIndex,
 * each given the delegate cast to ActivityInjector and the constant 15. For index 10 the result is
 * a SwitchMembersInjector, whose branch 15 is the one that injects a LoginRequiredFragment, so the
 * seeded type and that injector's index line up. module persists in the instance between the two
 * calls, so seedInstance must come first or requireSet receives null.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import ui.loginrequired.LoginRequiredFragment;

public final class SwitchModuleFactory extends ProviderBase {
    /**
     * Null until seedInstance stores the fragment; build reads it in every branch, and a later
     * seedInstance call replaces it.
     */
    public LoginRequiredFragment module;
    /**
     * Cast to ActivityInjector inside each build branch, after requireSet has run; any other
     * implementation makes build throw ClassCastException.
     */
    public final inject.Injector delegate;
    /**
     * Fixed at construction; values 0 to 10 each pick one class in build, anything else picks
     * MembersInjectorProvider2, and seedInstance ignores it.
     */
    public final int switchIndex;

    public SwitchModuleFactory(inject.Injector injector, int i) {
        this.switchIndex = i;
        this.delegate = injector;
    }

    /**
     * Every branch calls requireSet first and then constructs its injector with the delegate and
     * 15, the same number whichever class is chosen. Example: switchIndex 10 returns new
     * SwitchMembersInjector(delegate, 15), and injecting a LoginRequiredFragment with it sets
     * navigation, snackBarModule and fireStoreManager; any other target type would fail its cast
     * there.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.switchIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new MembersInjectorImpl((ActivityInjector) this.delegate, 15);
            case 1:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new MemberInjector4((ActivityInjector) this.delegate, 15);
            case 2:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) this.delegate, 15);
            case 3:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new MembersInjector4((ActivityInjector) this.delegate, 15);
            case 4:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new MembersInjector7((ActivityInjector) this.delegate, 15);
            case 5:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new FieldInjector8((ActivityInjector) this.delegate, 15);
            case 6:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                // Written fully qualified, so it names MembersInjector from package injection, not
                // a class in app.injection.
                return new injection.MembersInjector((ActivityInjector) this.delegate, 15);
            case 7:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new InjectorDispatcher((ActivityInjector) this.delegate, 15);
            case 8:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) this.delegate, 15);
            case 9:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new FieldInjector9((ActivityInjector) this.delegate, 15);
            case 10:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new SwitchMembersInjector((ActivityInjector) this.delegate, 15);
            // Taken for any switchIndex outside 0 to 10, including negative values.
            default:
                LinearBarcodeWriter.requireSet(this.module, LoginRequiredFragment.class);
                return new MembersInjectorProvider2((ActivityInjector) this.delegate, 15);
        }
    }

    /**
     * The twelve branches are identical, so the index makes no difference here. An argument that
     * is not a LoginRequiredFragment throws ClassCastException and module keeps its old value.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.switchIndex) {
            case 0: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                // Its result is discarded; it is there so that a null obj, which passes the cast,
                // throws NullPointerException before module can be set to null.
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 1: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 2: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 3: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 4: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 5: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 6: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 7: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 8: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 9: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            case 10: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
            default: {
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.getClass();
                this.module = loginRequiredFragment;
                break;
            }
        }
    }
}
