/*
 * Holds one IbanFragment and builds a members injector for it, choosing the injector class by the
 * switchingId given at construction and passing the component, cast to ActivityInjector, with the
 * constant 8. seedInstance must run first: it casts its argument to IbanFragment and stores it
 * after a null check, and every build branch checks that stored target through Preconditions
 * before constructing anything. The id affects only which class build returns, never how seeding
 * works.
 */
package app.injection;
import dagger.android.AndroidInjector;

import checks.Preconditions;
import inject.MembersInjector;
import java.util.Objects;

/**
 * Unlike ActivityProvider it extends AbstractInjectorProvider, but it overrides the same two
 * methods and needs the same seed-then-build order.
 */
public final class FeatureProvider2 extends AbstractInjectorProvider {
  /**
   * Stores both arguments unchecked; a wrong component type surfaces as ClassCastException only
   * inside build.
   */
  public FeatureProvider2(MembersInjector component, int switchingId) {
    this.switchingId = switchingId;
    this.component = component;
  }

  /**
   * Ids 0 to 10 map to the same injector classes, in the same order, as in ActivityProvider; any
   * other id, negatives included, yields SwitchMembersInjector3 like id 2.
   */
  public final int switchingId;
  /**
   * Kept as MembersInjector; cast to ActivityInjector in every build branch.
   */
  public final MembersInjector component;

  // Requires the target to be set, then builds the injector chosen by switchingId.
  @Override
  public final AndroidInjector build() {
    // The check and the constant 8 are the same in all branches; for example switchingId 8 gives
    // MembersInjector8(component, 8) and 10 gives MemberInjector(component, 8).
    switch (switchingId) {
        case 0:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector8((ActivityInjector) component, 8);
            case 1:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector2((ActivityInjector) component, 8);
            case 2:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector3((ActivityInjector) component, 8);
            case 3:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector5((ActivityInjector) component, 8);
            case 4:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector6((ActivityInjector) component, 8);
            case 5:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new MembersInjectorSwitch2((ActivityInjector) component, 8);
            case 6:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector8((ActivityInjector) component, 8);
            case 7:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector2((ActivityInjector) component, 8);
            case 8:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new MembersInjector8((ActivityInjector) component, 8);
            case 9:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector6((ActivityInjector) component, 8);
            case 10:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new MemberInjector((ActivityInjector) component, 8);
          // Out-of-range ids such as 11 or -1 end here and return an injector rather than
          // throwing, after the same target check.
          default:
      Preconditions.checkRequirement(target, app.profile.payment.IbanFragment.class);
      return new SwitchMembersInjector3((ActivityInjector) component, 8);
    }
  }

  /**
   * Only an IbanFragment or null passes the cast below; any other object throws ClassCastException
   * and leaves target unchanged.
   */
  @Override
  public final void seedInstance(Object target) {
    // All twelve branches do the same work, so switchingId plays no part in seeding.
    switch (switchingId) {
        case 0:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      // Null survives the cast but fails requireNonNull in the setter, so the previous target
      // stays.
      setAppProfilePaymentIbanFragment(typedTarget);
      // Stores the reference the setter already stored.
      this.target = typedTarget;
      break;
        }
            case 1:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 2:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 3:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 4:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 5:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 6:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 7:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 8:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 9:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 10:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
          default:
        {app.profile.payment.IbanFragment typedTarget = (app.profile.payment.IbanFragment) target;
      setAppProfilePaymentIbanFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
        }
  }

  /**
   * Null until seedInstance succeeds; build checks it before creating any injector.
   */
  public app.profile.payment.IbanFragment target;

  /**
   * The field is written only after requireNonNull passes.
   */
  private void setAppProfilePaymentIbanFragment(app.profile.payment.IbanFragment target) {
    this.target = Objects.requireNonNull(target);
  }
}
