/*
 * Builds a members injector for one PhoneActivationFragment in two steps that share the target
 * field: seedInstance stores the fragment, then build checks that one was stored and returns one
 * of twelve injector classes chosen by switchId. Every returned injector is constructed from
 * parent cast to ActivityInjector and the fixed value 21, so only the class differs between
 * branches.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import app.phone.PhoneActivationFragment;

public final class ComponentFactory extends ProviderBase{
  /**
   * Chooses the branch in both build and seedInstance; 0–10 have their own cases and any other
   * value, such as 11 or -1, takes the default.
   */
  public final int switchId;
  /**
   * Kept as an AndroidInjector but cast to ActivityInjector in build, so a parent of another type
   * is accepted here and fails with ClassCastException only when build runs.
   */
  public final AndroidInjector parent;

  public ComponentFactory(AndroidInjector parent, int switchId) {
    this.switchId = switchId;
    this.parent = parent;
  }

  @Override
  public AndroidInjector build() {
    // Example: switchId 3 after seedInstance returns new MembersInjector3(parent, 21); without a
    // prior seedInstance every branch throws IllegalStateException from checkBuilderRequirement.
    switch (switchId) {

      case 0: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new FieldInjector7((ActivityInjector) parent, 21);

      case 1: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new MembersInjectorSwitch((ActivityInjector) parent, 21);

      case 2: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new MembersInjectorSwitch3((ActivityInjector) parent, 21);

      case 3: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new MembersInjector3((ActivityInjector) parent, 21);

      case 4: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new MembersInjector6((ActivityInjector) parent, 21);

      case 5: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new FragmentMembersInjector7((ActivityInjector) parent, 21);

      case 6: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new MembersInjector12((ActivityInjector) parent, 21);

      case 7: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new ViewInjector((ActivityInjector) parent, 21);

      case 8: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new ViewInjector5((ActivityInjector) parent, 21);

      case 9: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new FieldInjector6((ActivityInjector) parent, 21);

      case 10: Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new SwitchingInjector((ActivityInjector) parent, 21);

      default:{Preconditions.checkBuilderRequirement(target, PhoneActivationFragment.class); return new FragmentMembersInjector3((ActivityInjector) parent, 21);}
    }
  }
  @Override
  public void seedInstance(Object target) {
    // Every branch stores the same cast; a target that is not a PhoneActivationFragment throws
    // ClassCastException and leaves target unchanged, while null passes the cast and makes the
    // next build fail its check.
    switch (switchId) {

      case 0: this.target = (PhoneActivationFragment) target; break;

      case 1: this.target = (PhoneActivationFragment) target; break;

      case 2: this.target = (PhoneActivationFragment) target; break;

      case 3: this.target = (PhoneActivationFragment) target; break;

      case 4: this.target = (PhoneActivationFragment) target; break;

      case 5: this.target = (PhoneActivationFragment) target; break;

      case 6: this.target = (PhoneActivationFragment) target; break;

      case 7: this.target = (PhoneActivationFragment) target; break;

      case 8: this.target = (PhoneActivationFragment) target; break;

      case 9: this.target = (PhoneActivationFragment) target; break;

      case 10: this.target = (PhoneActivationFragment) target; break;

      default:{this.target = (PhoneActivationFragment) target; break;}
    }
  }

  /**
   * Null until seedInstance runs; build reads it only to check that it is set and does not pass it
   * to the injector it returns.
   */
  public PhoneActivationFragment target;
}
