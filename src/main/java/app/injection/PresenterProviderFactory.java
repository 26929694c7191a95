/*
 * Binds a SysaViaFragment through seedInstance, then in build returns an injector class chosen by
 * the construction-time index, each built from the delegate cast to AppComponent2 and the constant
 * 16. Every build branch first passes the stored target, null until seeded, to
 * LinearBarcodeWriter.requireSet. Index 0 gives FragmentMembersInjector11, 1 to 10 each give a
 * listed class, and any other value gives ViewInjector4.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.sysaVia.SysaViaFragment;
import injector.MembersInjector;

public final class PresenterProviderFactory extends ProviderBase {
  public final int index;
  
  /**
   * Typed as MembersInjector, but every build branch casts it to AppComponent2, so any other type
   * makes build throw ClassCastException.
   */
  public final MembersInjector delegate;
  
  /**
   * Used only for the requireSet check in build; none of the returned injectors receives it.
   */
  public SysaViaFragment target;
  
  /**
   * The index is stored for build and never checked against a range, so out-of-range values reach
   * the default branch.
   */
  public PresenterProviderFactory(MembersInjector delegate, int index) {
    this.index = index;
    this.delegate = delegate;
  }
  
  /**
   * Creates a new injector per call. Example: index 4 returns FragmentMembersInjector5(delegate,
   * 16), and index 11 or -1 matches no case and returns ViewInjector4(delegate, 16).
   */
  @Override
  public final AndroidInjector build() {
    // every variant requires the target to be bound first
    switch (this.index) {
      default:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new ViewInjector4((AppComponent2)this.delegate, 16);
      case 10:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new FragmentMembersInjector((AppComponent2)this.delegate, 16);
      case 9:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new FragmentMembersInjector8((AppComponent2)this.delegate, 16);
      case 8:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new FragmentMembersInjector6((AppComponent2)this.delegate, 16);
      case 7:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new ScreenMembersInjector((AppComponent2)this.delegate, 16);
      case 6:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new ViewMembersInjector((AppComponent2)this.delegate, 16);
      // Indices 5 and 6 both yield ViewMembersInjector, so they build identical objects.
      case 5:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new ViewMembersInjector((AppComponent2)this.delegate, 16);
      case 4:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new FragmentMembersInjector5((AppComponent2)this.delegate, 16);
      case 3:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new FieldInjector2((AppComponent2)this.delegate, 16);
      case 2:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new ScreenMembersInjector3((AppComponent2)this.delegate, 16);
      case 1:
        LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
        return new FragmentInjector3((AppComponent2)this.delegate, 16);
      case 0:
        break;
    } 
    // Index 0 lands here after breaking out of the switch.
    LinearBarcodeWriter.requireSet(this.target, SysaViaFragment.class);
    return new FragmentMembersInjector11((AppComponent2)this.delegate, 16);
  }
  
  /**
   * The index has no effect on binding. Rebinding replaces the target, and an instance that is not
   * a SysaViaFragment throws ClassCastException.
   */
  @Override
  public final void seedInstance(Object instance) {
    // getClass() rejects a null target
    switch (this.index) {
      default:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 10:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 9:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 8:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 7:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 6:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 5:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 4:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 3:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 2:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 1:
        instance.getClass();
        this.target = (SysaViaFragment)instance;
        return;
      case 0:
        break;
    } 
    // Index 0 binds here, with the same check and cast as every case.
    instance.getClass();
    this.target = (SysaViaFragment)instance;
  }
}
