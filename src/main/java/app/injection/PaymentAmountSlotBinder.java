/*
 * Keeps one PaymentAmountFragment and produces an AndroidInjector whose class is chosen by the
 * slot given at construction, with every branch passing tag 24. Callers must hand the fragment to
 * seedInstance before calling build. Build runs Checks.requireSet on that fragment, casts the
 * stored factory to ActivityInjector and hands both the factory and the tag to the chosen
 * injector. The seeded target is the only field that changes after construction.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.common.Checks;
import app.inject.Injector;
import app.profile.payment.PaymentAmountFragment;
import java.util.Objects;

/**
 * Holds a seeded {@link PaymentAmountFragment} and builds the injector chosen by
 * {@code slot}, always keyed to tag 24.
 */
public final class PaymentAmountSlotBinder extends ScopedProvider {
    /**
     * Null until seeded. Each seedInstance call overwrites it, and build only checks it; it is not
     * passed to the injector it creates.
     */
    public PaymentAmountFragment target;
    /**
     * Values 0 to 10 pick distinct injector classes in build. Every other int, including
     * negatives, falls through to FragmentMembersInjector3.
     */
    public final int slot;
    /**
     * Cast to ActivityInjector only inside build, so a mismatched factory type surfaces as
     * ClassCastException there.
     */
    public final Injector factory;

    public PaymentAmountSlotBinder(Injector factory, int slot) {
        this.slot = slot;
        this.factory = factory;
    }

    /**
     * Slot plays no part in seeding, since every branch null-checks and casts identically. A null
     * argument throws NullPointerException and a non-PaymentAmountFragment throws
     * ClassCastException, both before the field is touched.
     */
    @Override
    public final void seedInstance(Object target) {
        switch (slot) {
            case 0:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 1:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 2:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 3:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 4:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 5:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 6:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 7:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 8:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 9:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            case 10:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
            // Covers slots below 0 or above 10 with the same null check and cast.
            default:
                Objects.requireNonNull(target);
                this.target = (PaymentAmountFragment) target;
                break;
        }
    }

    /**
     * The target must already be seeded, because each branch runs Checks.requireSet on it before
     * constructing the injector.
     */
    @Override
    public final AndroidInjector build() {
        // Traced mapping: slot 3 returns new MembersInjector3(factory, 24) and slot 9 returns
        // FieldInjector6(factory, 24). The tag stays 24 whichever slot is chosen.
        switch (slot) {
            case 0:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new FieldInjector7((ActivityInjector) this.factory, 24);
            case 1:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) this.factory, 24);
            case 2:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) this.factory, 24);
            case 3:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new MembersInjector3((ActivityInjector) this.factory, 24);
            case 4:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new MembersInjector6((ActivityInjector) this.factory, 24);
            case 5:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) this.factory, 24);
            case 6:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new MembersInjector12((ActivityInjector) this.factory, 24);
            case 7:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new ViewInjector((ActivityInjector) this.factory, 24);
            case 8:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new ViewInjector5((ActivityInjector) this.factory, 24);
            case 9:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new FieldInjector6((ActivityInjector) this.factory, 24);
            case 10:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new SwitchingInjector((ActivityInjector) this.factory, 24);
            // For example, slot 12 reaches this branch and returns FragmentMembersInjector3 with
            // tag 24.
            default:
                Checks.requireSet(this.target, PaymentAmountFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) this.factory, 24);
        }
    }
}
