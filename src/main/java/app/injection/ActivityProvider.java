/*
 * Holds one EventListFragment and builds a members injector for it, picking the injector class by
 * the switchingId fixed at construction. seedInstance must run before build: it casts its argument
 * to EventListFragment and stores it after a null check, and every build branch checks that stored
 * target through Preconditions before constructing anything. build casts the held component to
 * ActivityInjector and passes it, with the constant 21, to the chosen injector. switchingId
 * changes only which class build returns; seeding works the same for every id.
 */
package app.injection;
import dagger.android.AndroidInjector;

import checks.Preconditions;
import inject.MembersInjector;
import java.util.Objects;

/**
 * Two-step builder: seedInstance fills target, then each build call constructs and returns a new
 * injector, so two build calls give two separate objects.
 */
public final class ActivityProvider extends ScopedProvider {
  /**
   * Neither argument is checked here; a component that is not an ActivityInjector fails with
   * ClassCastException only when build runs.
   */
  public ActivityProvider(MembersInjector component, int switchingId) {
    this.switchingId = switchingId;
    this.component = component;
  }

  /**
   * Values 0 to 10 select SwitchMembersInjector8, 2, 3, 5, 6, MembersInjectorSwitch2,
   * SwitchMembersInjector8, 2, MembersInjector8, SwitchMembersInjector6 and MemberInjector. Any other
   * value, negatives included, selects SwitchMembersInjector3, as 2 does.
   */
  public final int switchingId;
  /**
   * Declared as MembersInjector, but every build branch casts it to ActivityInjector.
   */
  public final MembersInjector component;

  // Requires the target to be set, then builds the injector chosen by switchingId.
  @Override
  public final AndroidInjector build() {
    // All twelve branches run the same check and pass the same 21; only the class differs. For
    // example, switchingId 6 builds SwitchMembersInjector8(component, 21) just as 0 does, 7
    // matches 1 and 9 matches 4.
    switch (switchingId) {
        case 0:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      // The target is not handed to the injector; only the component and 21 are.
      return new SwitchMembersInjector8((ActivityInjector) component, 21);
            case 1:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new SwitchMembersInjector2((ActivityInjector) component, 21);
            case 2:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new SwitchMembersInjector3((ActivityInjector) component, 21);
            case 3:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new SwitchMembersInjector5((ActivityInjector) component, 21);
            case 4:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new SwitchMembersInjector6((ActivityInjector) component, 21);
            case 5:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new MembersInjectorSwitch2((ActivityInjector) component, 21);
            case 6:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new SwitchMembersInjector8((ActivityInjector) component, 21);
            case 7:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new SwitchMembersInjector2((ActivityInjector) component, 21);
            case 8:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new MembersInjector8((ActivityInjector) component, 21);
            case 9:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new SwitchMembersInjector6((ActivityInjector) component, 21);
            case 10:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new MemberInjector((ActivityInjector) component, 21);
          default:
      Preconditions.checkRequirement(target, app.discover.fragments.EventListFragment.class);
      return new SwitchMembersInjector3((ActivityInjector) component, 21);
    }
  }

  /**
   * Accepts Object, but only an EventListFragment or null gets past the cast; any other type
   * throws ClassCastException before target changes.
   */
  @Override
  public final void seedInstance(Object target) {
    // Every branch below does the same work, so the seeded target never depends on switchingId.
    switch (switchingId) {
        case 0:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      // A null argument passes the cast above and is rejected here by requireNonNull, so target
      // keeps its previous value.
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      // Writes the same reference the setter just stored.
      this.target = typedTarget;
      break;
        }
            case 1:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 2:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 3:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 4:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 5:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 6:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 7:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 8:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 9:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
            case 10:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
          default:
        {app.discover.fragments.EventListFragment typedTarget = (app.discover.fragments.EventListFragment) target;
      setAppDiscoverFragmentsEventListFragment(typedTarget);
      this.target = typedTarget;
      break;
        }
        }
  }

  /**
   * Null until a seedInstance call succeeds; a later successful call replaces it.
   */
  public app.discover.fragments.EventListFragment target;

  /**
   * requireNonNull throws NullPointerException before the assignment, so a failed call never
   * overwrites a held target.
   */
  private void setAppDiscoverFragmentsEventListFragment(app.discover.fragments.EventListFragment target) {
    this.target = Objects.requireNonNull(target);
  }
}
