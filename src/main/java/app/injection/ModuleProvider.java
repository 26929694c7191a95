/*
 * Holds a PopularEventDetailFragment supplied through seedInstance and, on build, returns a new
 * injector whose class depends on kind, constructed from the cast component and the constant 21.
 * Both methods work through the shared target field, which build passes to requireSet, so a caller
 * is expected to seed first and build afterwards. It follows the same pattern as FeatureProvider,
 * differing only in the fragment type, the base class ScopedProvider and the constant handed to
 * every injector.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.discover.fragments.PopularEventDetailFragment;

public final class ModuleProvider extends ScopedProvider {
  /**
   * Null until seedInstance succeeds. Reseeding replaces the earlier fragment.
   */
  public PopularEventDetailFragment target;
  /**
   * Typed as inject.Injector, yet build only works when this is an ActivityInjector, because every
   * branch casts it.
   */
  public final inject.Injector component;
  public final int kind;

  public ModuleProvider(inject.Injector component, int kind) {
    super();
    this.kind = kind;
    this.component = component;
  }

  @Override
  public final AndroidInjector build() {
    // Kind picks one of eleven numbered branches or the default. For instance, kind 7 returns an
    // InjectorDispatcher, and kind 11 or -1 falls through to MembersInjectorProvider2, each
    // constructed with 21.
    switch (kind) {
      case 0: {
      // Every branch runs this requireSet call on target before constructing, so the
      // seed-then-build order applies whatever kind is.
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new MembersInjectorImpl((ActivityInjector) component, 21);
      }
      case 1: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new MemberInjector4((ActivityInjector) component, 21);
      }
      case 2: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new SwitchMembersInjector9((ActivityInjector) component, 21);
      }
      case 3: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new MembersInjector4((ActivityInjector) component, 21);
      }
      case 4: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new MembersInjector7((ActivityInjector) component, 21);
      }
      case 5: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new FieldInjector8((ActivityInjector) component, 21);
      }
      case 6: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new injection.MembersInjector((ActivityInjector) component, 21);
      }
      case 7: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new InjectorDispatcher((ActivityInjector) component, 21);
      }
      case 8: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new SwitchMembersInjector4((ActivityInjector) component, 21);
      }
      case 9: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new FieldInjector9((ActivityInjector) component, 21);
      }
      case 10: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new SwitchMembersInjector((ActivityInjector) component, 21);
      }

      default: {
      LinearBarcodeWriter.requireSet(target, PopularEventDetailFragment.class);
      return new MembersInjectorProvider2((ActivityInjector) component, 21);
      }
    }
  }

  @Override
  public final void seedInstance(Object source) {
    // The switch on kind changes nothing here, since every branch casts, null-checks and stores
    // the fragment the same way.
    switch (kind) {
      case 0: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      // The getClass result is unused. The call is there for its side effect of throwing
      // NullPointerException on a null source, which keeps target from being set to null.
      object.getClass();
      this.target = object;
      return;
    }
      case 1: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
      case 2: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 3: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 4: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 5: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 6: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 7: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 8: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 9: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 10: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }

      // Reached for kinds outside 0 to 10, and behaves like every numbered case.
      default: {
      PopularEventDetailFragment object = (PopularEventDetailFragment) source;
      object.getClass();
      this.target = object;
      return;
    }
    }
  }
}
