/*
 * Builds an AndroidInjector meant for a SolraVexFragment in two steps. seedInstance stores the
 * fragment in target. build then hands that target and SolraVexFragment.class to
 * LinearBarcodeWriter.requireSet, and returns a new injector whose class depends on kind. Each
 * returned injector receives the parent cast to AppComponent2. Calling build before any
 * seedInstance passes a null target to requireSet, because the field starts out null.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.event.fragment.SolraVexFragment;
import app.barcode.LinearBarcodeWriter;

public final class ScopedInjectorProvider extends AbstractProvider {
  /**
   * Cast to AppComponent2 only inside build, not in the constructor, so a parent of another type
   * is accepted here and only fails when build runs.
   */
  public final AndroidInjector parent;

  /**
   * Fixed at construction and read by both build and seedInstance. Nothing limits its range.
   */
  public final int kind;

  /**
   * Null until seedInstance first runs. Each later seedInstance call overwrites it, so build
   * always sees the most recently seeded fragment.
   */
  public SolraVexFragment target;

  public ScopedInjectorProvider(AndroidInjector parent, int kind) {
    this.kind = kind;
    this.parent = parent;
  }

  /**
   * Every kind first passes the stored target, which is null if injectTarget never ran, to v_2.b
   * along with SolraVexFragment.class. The parent is then cast to AppComponent2, so any other b_2
   * throws ClassCastException. Each injector is built with kind 5, and in SwitchMembersInjector2
   * that branch injects SolraVexFragment.
   */
  @Override
  public AndroidInjector build() {
    // Each branch calls requireSet before it casts parent, so that call still runs when parent is
    // not an AppComponent2. Kind decides only which class comes back. For instance, kind 3 yields
    // an InjectorTask, and 11 or -1 reach the default and yield SwitchMembersInjector3.
    switch (kind) {
      case 0:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new SwitchMembersInjector8((AppComponent2) parent, 5);
      case 1:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new SwitchMembersInjector5((AppComponent2) parent, 5);
      case 2:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new FieldInjector11((AppComponent2) parent, 5);
      case 3:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new InjectorTask((AppComponent2) parent, 5);
      case 4:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new FieldInjector3((AppComponent2) parent, 5);
      case 5:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new MembersInjectorSwitch2((AppComponent2) parent, 5);
      case 6:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new MemberInjector5((AppComponent2) parent, 5);
      case 7:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new SwitchMembersInjector2((AppComponent2) parent, 5);
      case 8:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new MembersInjector8((AppComponent2) parent, 5);
      case 9:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new SwitchMembersInjector6((AppComponent2) parent, 5);
      case 10:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new MemberInjector((AppComponent2) parent, 5);
      default:
        LinearBarcodeWriter.requireSet(target, SolraVexFragment.class);
        return new SwitchMembersInjector3((AppComponent2) parent, 5);
    }
  }

  /**
   * Every kind behaves the same way here. A non-SolraVexFragment instance throws
   * ClassCastException and leaves the earlier target in place.
   */
  @Override
  public void seedInstance(Object instance) {
    // A null instance passes the cast and sets target back to null.
    switch (kind) {
      case 0:
        target = (SolraVexFragment) instance;
        return;
      case 1:
        target = (SolraVexFragment) instance;
        return;
      case 2:
        target = (SolraVexFragment) instance;
        return;
      case 3:
        target = (SolraVexFragment) instance;
        return;
      case 4:
        target = (SolraVexFragment) instance;
        return;
      case 5:
        target = (SolraVexFragment) instance;
        return;
      case 6:
        target = (SolraVexFragment) instance;
        return;
      case 7:
        target = (SolraVexFragment) instance;
        return;
      case 8:
        target = (SolraVexFragment) instance;
        return;
      case 9:
        target = (SolraVexFragment) instance;
        return;
      case 10:
        target = (SolraVexFragment) instance;
        return;
      default:
        target = (SolraVexFragment) instance;
        return;
    }
  }
}
