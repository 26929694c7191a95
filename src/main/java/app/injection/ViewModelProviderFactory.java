/*
 * Binds a SocialFeedsFragment via seedInstance and then, in build, returns an injector chosen by
 * the construction-time index. Each injector is created from the delegate cast to AppComponent2
 * and the constant 29. Before constructing anything, every branch passes the stored target, which
 * is null until seeded, to LinearBarcodeWriter.requireSet. Index 0 gives FieldInjector7, 1 to 10
 * each give their own class, and any other value gives FragmentMembersInjector3.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.social3.SocialFeedsFragment;
import injector.MembersInjector;

public final class ViewModelProviderFactory extends BaseProvider {
  public final int index;
  
  /**
   * Declared as MembersInjector, yet every build branch casts it to AppComponent2, so a delegate
   * of another type makes build throw ClassCastException.
   */
  public final MembersInjector delegate;
  
  /**
   * Public and null until seeded; build checks it but hands it to none of the injectors it
   * returns.
   */
  public SocialFeedsFragment target;
  
  public ViewModelProviderFactory(MembersInjector delegate, int index) {
    this.index = index;
    this.delegate = delegate;
  }
  
  /**
   * Each call creates a new injector. Example: index 6 returns MembersInjector12(delegate, 29),
   * and index 12 matches no case and returns FragmentMembersInjector3(delegate, 29).
   */
  @Override
  public final AndroidInjector build() {
    // every variant requires the target to be bound first
    switch (this.index) {
      default:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new FragmentMembersInjector3((AppComponent2)this.delegate, 29);
      case 10:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new SwitchingInjector((AppComponent2)this.delegate, 29);
      case 9:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new FieldInjector6((AppComponent2)this.delegate, 29);
      case 8:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new ViewInjector5((AppComponent2)this.delegate, 29);
      case 7:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new ViewInjector((AppComponent2)this.delegate, 29);
      case 6:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new MembersInjector12((AppComponent2)this.delegate, 29);
      case 5:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new FragmentMembersInjector7((AppComponent2)this.delegate, 29);
      case 4:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new MembersInjector6((AppComponent2)this.delegate, 29);
      case 3:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new MembersInjector3((AppComponent2)this.delegate, 29);
      case 2:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new MembersInjectorSwitch3((AppComponent2)this.delegate, 29);
      case 1:
        LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
        return new MembersInjectorSwitch((AppComponent2)this.delegate, 29);
      case 0:
        break;
    } 
    // Only index 0 reaches this point, through the break in its case.
    LinearBarcodeWriter.requireSet(this.target, SocialFeedsFragment.class);
    return new FieldInjector7((AppComponent2)this.delegate, 29);
  }
  
  /**
   * Stores the instance as the target whatever the index. An instance that is not a
   * SocialFeedsFragment throws ClassCastException, and a second call replaces the first target.
   */
  @Override
  public final void seedInstance(Object instance) {
    // getClass() rejects a null target
    switch (this.index) {
      default:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 10:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 9:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 8:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 7:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 6:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 5:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 4:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 3:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 2:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 1:
        instance.getClass();
        this.target = (SocialFeedsFragment)instance;
        return;
      case 0:
        break;
    } 
    // Index 0 binds here, with the same null check and cast as the cases above.
    instance.getClass();
    this.target = (SocialFeedsFragment)instance;
  }
}
