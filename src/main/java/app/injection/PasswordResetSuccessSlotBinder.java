/*
 * Keeps one PasswordResetSuccessFragment and turns it into an AndroidInjector whose concrete class
 * depends on the slot fixed at construction. Callers must hand the fragment to seedInstance first.
 * Build then checks that fragment with Checks.requireSet, casts the factory to ActivityInjector
 * and passes it, with the fixed tag 11, to the injector class that the slot picks. The target
 * field is the only state that changes: seedInstance writes it and build reads it.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.common.Checks;
import app.forgotpassword.PasswordResetSuccessFragment;
import app.inject.Injector;
import java.util.Objects;

/**
 * Holds a seeded {@link PasswordResetSuccessFragment} and builds the injector chosen by
 * {@code slot}, always keyed to tag 11.
 */
public final class PasswordResetSuccessSlotBinder extends BaseProvider {
    /**
     * Stays null until seedInstance runs. A later seed replaces it, so build works with whichever
     * fragment was seeded last.
     */
    public PasswordResetSuccessFragment target;
    /**
     * Selects the injector class in build. Values 0 to 10 each map to their own class, and any
     * other value, negative or above 10, takes the default branch.
     */
    public final int slot;
    /**
     * Stored as the general Injector type. Build casts it to ActivityInjector, so a factory of any
     * other type fails with ClassCastException at build time, not in the constructor.
     */
    public final Injector factory;

    public PasswordResetSuccessSlotBinder(Injector factory, int slot) {
        this.slot = slot;
        this.factory = factory;
    }

    /**
     * Every slot does the same work here: it rejects null with NullPointerException, then casts to
     * PasswordResetSuccessFragment. An object of another type therefore fails with
     * ClassCastException, and the slot has no effect on seeding.
     */
    @Override
    public final void seedInstance(Object target) {
        switch (slot) {
            case 0:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 1:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 2:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 3:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 4:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 5:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 6:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 7:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 8:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 9:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            case 10:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
            // Catches every slot outside 0 to 10 and treats it exactly like the numbered cases.
            default:
                Objects.requireNonNull(target);
                this.target = (PasswordResetSuccessFragment) target;
                break;
        }
    }

    /**
     * Each branch checks the seeded target before building anything, so calling build before
     * seedInstance goes through Checks.requireSet with a null target.
     */
    @Override
    public final AndroidInjector build() {
        // For example, slot 7 gives new ViewInjector(factory, 11), slot 0 gives FieldInjector7 and
        // slot 10 gives SwitchingInjector. The tag argument is 11 in every branch.
        switch (slot) {
            case 0:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new FieldInjector7((ActivityInjector) this.factory, 11);
            case 1:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) this.factory, 11);
            case 2:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) this.factory, 11);
            case 3:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new MembersInjector3((ActivityInjector) this.factory, 11);
            case 4:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new MembersInjector6((ActivityInjector) this.factory, 11);
            case 5:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) this.factory, 11);
            case 6:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new MembersInjector12((ActivityInjector) this.factory, 11);
            case 7:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new ViewInjector((ActivityInjector) this.factory, 11);
            case 8:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new ViewInjector5((ActivityInjector) this.factory, 11);
            case 9:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new FieldInjector6((ActivityInjector) this.factory, 11);
            case 10:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new SwitchingInjector((ActivityInjector) this.factory, 11);
            // A slot such as 11 or -1 lands here and yields FragmentMembersInjector3 with tag 11.
            default:
                Checks.requireSet(this.target, PasswordResetSuccessFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) this.factory, 11);
        }
    }
}
