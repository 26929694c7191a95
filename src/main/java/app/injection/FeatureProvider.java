/*
 * Captures a BankAccountBottomSheet through seedInstance and then, in build, creates one of twelve
 * injector classes chosen by kind, each wired to the same component. The two methods share the
 * mutable target field. seedInstance stores the instance, and build passes it to requireSet before
 * constructing, so seedInstance has to run first for build to see a seeded target. The component
 * is held as inject.Injector, but build casts it to ActivityInjector, so construction fails with
 * ClassCastException for any other implementation.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.profile.payment.BankAccountBottomSheet;

public final class FeatureProvider extends AbstractInjectorProvider {
  /**
   * Last instance given to seedInstance. It stays null until that call, and later calls overwrite
   * it.
   */
  public BankAccountBottomSheet target;
  public final inject.Injector component;
  /**
   * Selects the injector class in build. It has no effect on seedInstance, whose branches are all
   * alike.
   */
  public final int kind;

  public FeatureProvider(inject.Injector component, int kind) {
    super();
    this.kind = kind;
    this.component = component;
  }

  @Override
  public final AndroidInjector build() {
    // Only the class built depends on kind. Every branch passes target to requireSet and hands the
    // constructor the same cast component and the same 8, so kind 3, for example, yields a
    // MembersInjector4 given 8.
    switch (kind) {
      case 0: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new MembersInjectorImpl((ActivityInjector) component, 8);
      }
      case 1: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new MemberInjector4((ActivityInjector) component, 8);
      }
      case 2: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new SwitchMembersInjector9((ActivityInjector) component, 8);
      }
      case 3: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new MembersInjector4((ActivityInjector) component, 8);
      }
      case 4: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new MembersInjector7((ActivityInjector) component, 8);
      }
      case 5: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new FieldInjector8((ActivityInjector) component, 8);
      }
      case 6: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new injection.MembersInjector((ActivityInjector) component, 8);
      }
      case 7: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new InjectorDispatcher((ActivityInjector) component, 8);
      }
      case 8: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new SwitchMembersInjector4((ActivityInjector) component, 8);
      }
      case 9: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new FieldInjector9((ActivityInjector) component, 8);
      }
      case 10: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new SwitchMembersInjector((ActivityInjector) component, 8);
      }

      // Any kind outside 0 to 10, negative values included, lands here and builds a
      // MembersInjectorProvider2.
      default: {
      LinearBarcodeWriter.requireSet(target, BankAccountBottomSheet.class);
      return new MembersInjectorProvider2((ActivityInjector) component, 8);
      }
    }
  }

  @Override
  public final void seedInstance(Object source) {
    // Each branch does the same three steps, so the result is identical for every kind.
    switch (kind) {
      case 0: {
      // The cast throws ClassCastException for a source of another type, but a null source passes
      // the cast.
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      // Calling getClass on a null reference throws NullPointerException, so this line rejects
      // null before target is overwritten. The returned class is discarded.
      object.getClass();
      this.target = object;
      return;
    }
      case 1: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
      case 2: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 3: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 4: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 5: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 6: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 7: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 8: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 9: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    case 10: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }

      default: {
      BankAccountBottomSheet object = (BankAccountBottomSheet) source;
      object.getClass();
      this.target = object;
      return;
    }
    }
  }
}
