/*
 * Builds a members-injector for an OtherGameTransactionDetailFragment once the fragment has been
 * handed in. seedInstance casts the object and stores it in target. build passes target to
 * requireSet and returns a new injector whose class is chosen by caseIndex, each constructed over
 * the same ActivityInjector with index 13. target is never passed to the built injector, so it
 * serves only the requireSet check, and seedInstance has to run before build.
 */
package app.injection;
import dagger.android.AndroidInjector;

import static checks.Preconditions.requireSet;

import app.games.othergame.OtherGameTransactionDetailFragment;

public final class InjectorProvider5 extends AbstractInjectorProvider {
  /**
   * Cast to ActivityInjector in every build branch, so any other di.Injector makes build throw
   * ClassCastException.
   */
  public final di.Injector injector;

  /**
   * Chooses the injector class in build; seedInstance behaves the same for every value.
   */
  public final int caseIndex;

  /**
   * Null until seedInstance runs. It is not final, so it holds whatever was seeded last.
   */
  public OtherGameTransactionDetailFragment target;

  /**
   * Only stores its arguments and leaves target unset.
   */
  public InjectorProvider5(di.Injector injector, int caseIndex) {
    this.caseIndex = caseIndex;
    this.injector = injector;
  }

  // Each case requires the target to be set before building its injector.
  @Override public final AndroidInjector build() {
    // The branches differ only in the class they construct. Each passes 13 as that class's own
    // case index, so what gets injected depends on what index 13 selects inside the built class,
    // not on this caseIndex.
    switch (caseIndex) {
      case 0:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new FieldInjector7((ActivityInjector) injector, 13);

      case 1:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new MembersInjectorSwitch((ActivityInjector) injector, 13);

      case 2:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new MembersInjectorSwitch3((ActivityInjector) injector, 13);

      case 3:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new MembersInjector3((ActivityInjector) injector, 13);

      case 4:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new MembersInjector6((ActivityInjector) injector, 13);

      case 5:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new FragmentMembersInjector7((ActivityInjector) injector, 13);

      case 6:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new MembersInjector12((ActivityInjector) injector, 13);

      case 7:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new ViewInjector((ActivityInjector) injector, 13);

      case 8:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new ViewInjector5((ActivityInjector) injector, 13);

      case 9:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new FieldInjector6((ActivityInjector) injector, 13);

      case 10:
        requireSet(target, OtherGameTransactionDetailFragment.class);
    return new SwitchingInjector((ActivityInjector) injector, 13);

      default:
      requireSet(target, OtherGameTransactionDetailFragment.class);
    // Any caseIndex outside 0 to 10, negatives included, builds FragmentMembersInjector3.
    return new FragmentMembersInjector3((ActivityInjector) injector, 13);

    }
  }

  /**
   * Every branch does the same thing: cast, null-check, store.
   */
  @Override
  public final void seedInstance(Object injectorTarget) {
    switch (caseIndex) {
      case 0: {
        // An argument of any other type throws ClassCastException here, while a null argument
        // passes the cast.
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        // Calling getClass() on a null reference throws NullPointerException, so a null fragment
        // is rejected before the assignment and target keeps its previous value.
        fragment.getClass();
        target = fragment;
        break;
      }

      case 1: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 2: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 3: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 4: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 5: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 6: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 7: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 8: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 9: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      case 10: {
        OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
        fragment.getClass();
        target = fragment;
        break;
      }

      default: {
      // No break follows, but as the last branch it simply leaves the switch.
      OtherGameTransactionDetailFragment fragment = (OtherGameTransactionDetailFragment) injectorTarget;
      fragment.getClass();
      target = fragment;
      }

    }
  }
}
