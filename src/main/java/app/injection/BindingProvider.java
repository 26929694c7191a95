/*
 * Builds a members injector for a TwoFactorFragment target in two steps: seedInstance stores the
 * fragment in target, then build checks that target is set and returns one of twelve injector
 * classes picked by kind. kind is fixed at construction. Every injector that build creates
 * receives the same component, cast to ActivityInjector, and the constant 25. The target field is
 * the only state the two methods share, so seedInstance must be called before build.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.fragments2.TwoFactorFragment;
import injector.MembersInjector;

import java.util.Objects;

public final class BindingProvider extends ScopedProvider {
    /**
     * Set only by seedInstance, which rejects null. build reads it solely for the requireSet check
     * and does not pass it to the injector it returns.
     */
    public TwoFactorFragment target;
    /**
     * Selects the injector class in build and never changes. Values 0 to 10 each map to their own
     * class, and every other value, negative ones included, takes the default branch.
     */
    public final int kind;

    /**
     * Held as the MembersInjector interface but cast to ActivityInjector in every build branch, so
     * a component of another type throws ClassCastException in build rather than in the
     * constructor.
     */
    public final MembersInjector mod8_component;

    /**
     * Neither argument is checked here, and a null component passes the later casts unchanged.
     */
    public BindingProvider(MembersInjector component, int kind) {
        this.kind = kind;
        mod8_component = component;
    }

    /**
     * Each call creates a new injector with no caching, so two calls with the same kind return two
     * distinct objects.
     */
    @Override
    public final AndroidInjector build() {
        // Every kind needs the target to be set before its injector is built.
        switch (kind) {
            case 0: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                // For example, kind 0 yields a SwitchMembersInjector8 built from the component and
                // 25.
                return new SwitchMembersInjector8((ActivityInjector) mod8_component, 25);
            }

            case 1: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new SwitchMembersInjector5((ActivityInjector) mod8_component, 25);
            }

            case 2: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new FieldInjector11((ActivityInjector) mod8_component, 25);
            }

            case 3: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new InjectorTask((ActivityInjector) mod8_component, 25);
            }

            case 4: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new FieldInjector3((ActivityInjector) mod8_component, 25);
            }

            case 5: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new MembersInjectorSwitch2((ActivityInjector) mod8_component, 25);
            }

            case 6: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new MemberInjector5((ActivityInjector) mod8_component, 25);
            }

            case 7: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new SwitchMembersInjector2((ActivityInjector) mod8_component, 25);
            }

            case 8: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new MembersInjector8((ActivityInjector) mod8_component, 25);
            }

            case 9: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new SwitchMembersInjector6((ActivityInjector) mod8_component, 25);
            }

            case 10: {
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new MemberInjector((ActivityInjector) mod8_component, 25);
            }

            // Reached for kind 11, 12, -1 and so on, all of which build a SwitchMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(target, TwoFactorFragment.class);
                return new SwitchMembersInjector3((ActivityInjector) mod8_component, 25);
        }
    }

    /**
     * Every kind runs the same three steps here, so kind has no effect on how the target is
     * stored.
     */
    @Override
    public final void seedInstance(Object value) {
        switch (kind) {
            case 0: {
                // A value that is not a TwoFactorFragment throws ClassCastException here, before
                // target is touched.
                TwoFactorFragment obj = (TwoFactorFragment) value;
                // Null passes the cast but is rejected here with NullPointerException, so target
                // keeps whatever it held before.
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 1: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 2: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 3: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 4: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 5: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 6: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 7: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 8: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 9: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            case 10: {
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
                return;
            }
            // This branch has no return but ends the switch, so it behaves the same as the cases
            // above.
            default:
                TwoFactorFragment obj = (TwoFactorFragment) value;
                Objects.requireNonNull(obj);
                target = obj;
        }
    }
}
