/*
 * Builds field injectors for a WaitingFragment. seedInstance records the fragment in target, and
 * build then passes target to requireSet and returns one of twelve injector classes picked by
 * kind, each built with the component cast to ActivityInjector and the constant 2. The injector
 * classes chosen here differ from those of the other providers in this package, while seedInstance
 * behaves the same for every kind.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.profile3.WaitingFragment;

public final class ServiceProvider3 extends BaseProvider {
  /**
   * Shared between the two methods. It is written only by seedInstance and read by build, so it is
   * null if build runs on a fresh instance.
   */
  public WaitingFragment target;
  public final inject.Injector component;
  /**
   * Fixed at construction, it decides the injector class returned by build.
   */
  public final int kind;

  public ServiceProvider3(inject.Injector component, int kind) {
    super();
    this.kind = kind;
    this.component = component;
  }

  @Override
  public final AndroidInjector build() {
    // Each case returns a new injector object per call, so calling build twice gives two separate
    // instances. For kind 9 that is a DialogMembersInjector2 given 2.
    switch (kind) {
      case 0: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new ViewInjector1((ActivityInjector) component, 2);
      }
      case 1: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new FragmentMembersInjector9((ActivityInjector) component, 2);
      }
      case 2: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new NavigationMembersInjector((ActivityInjector) component, 2);
      }
      case 3: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new NavigationMembersInjector2((ActivityInjector) component, 2);
      }
      case 4: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new MemberInjector3((ActivityInjector) component, 2);
      }
      case 5: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new FragmentMembersInjector10((ActivityInjector) component, 2);
      }
      case 6: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new FragmentMemberInjector((ActivityInjector) component, 2);
      }
      case 7: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new NavigationMembersInjector3((ActivityInjector) component, 2);
      }
      case 8: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new FieldInjector4((ActivityInjector) component, 2);
      }
      case 9: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new DialogMembersInjector2((ActivityInjector) component, 2);
      }
      case 10: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new MemberInjector2((ActivityInjector) component, 2);
      }

      // Kinds above 10 or below 0 all end here with a BaseMembersInjector.
      default: {
      LinearBarcodeWriter.requireSet(target, WaitingFragment.class);
      return new BaseMembersInjector((ActivityInjector) component, 2);
      }
    }
  }

  @Override
  public final void seedInstance(Object source) {
    switch (kind) {
      case 0: {
      // A source that is not a WaitingFragment fails this cast with ClassCastException, leaving
      // the previous target untouched.
      WaitingFragment object = (WaitingFragment) source;
      // Throws NullPointerException for a null source, so once target is set it can only ever hold
      // a non-null fragment.
      object.getClass();
      this.target = object;
      return;
    }
      case 1: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
      case 2: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 3: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 4: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 5: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 6: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 7: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 8: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 9: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 10: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }

      default: {
      WaitingFragment object = (WaitingFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    }
  }
}
