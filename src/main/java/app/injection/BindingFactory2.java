/*
 * Captures a PrivacySettingsFragment through seedInstance, then turns the final variant into one
 * of twelve AndroidInjector classes when build is called. Every branch builds its injector from
 * owner cast to AppComponent2 and the constant 1. Variants 0 to 10 have dedicated classes, and any
 * other value falls back to MembersInjectorProvider2. SupplierFactoryB creates this class with
 * variant 6. Through that path, build returns injection.MembersInjector(owner, 1). seedInstance
 * stores into binding, and build hands that field to requireSet before constructing the result.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;
import app.settings.PrivacySettingsFragment;

public final class BindingFactory2 extends InjectorBase
{
  /**
   * Fixed at construction and read by both methods, so the seed and build paths always agree on
   * which case applies.
   */
  public final int variant;

  /**
   * Cast to AppComponent2 inside build; the constructor accepts any MembersInjector, so a mismatch
   * surfaces only when build runs.
   */
  public final MembersInjector owner;

  /**
   * Null until seedInstance runs, and replaced by every further seedInstance call.
   */
  public PrivacySettingsFragment binding;

  public BindingFactory2(MembersInjector owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  // Every variant stores the seeded instance the same way; only create() differs.
  @Override
  public final void seedInstance(Object target) {
    switch (variant) {
      case 0:
        PrivacySettingsFragment fragment = (PrivacySettingsFragment) target;
        // The getClass call dereferences the fragment, turning a null target into a
        // NullPointerException before binding is assigned; a wrong type fails earlier at the cast.
        fragment.getClass();
        this.binding = fragment;
        return;
      case 1:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 2:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 3:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 4:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 5:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 6:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 7:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 8:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 9:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
      case 10:
        fragment = (PrivacySettingsFragment) target;
        fragment.getClass();
        this.binding = fragment;
        return;
    } 
    // Any variant not matched above, for example 12 or -3, ends here with the identical cast,
    // check and store.
    PrivacySettingsFragment fragment = (PrivacySettingsFragment)target;
    fragment.getClass();
    this.binding = fragment;
  }

  @Override
  public final AndroidInjector build() {
    switch (variant) {
      case 0:
        // requireSet is given the stored fragment and its class ahead of each construction; the
        // fragment is not passed on to the new injector.
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new MembersInjectorImpl((AppComponent2)this.owner, 1);
      case 1:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new MemberInjector4((AppComponent2)this.owner, 1);
      case 2:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new SwitchMembersInjector9((AppComponent2)this.owner, 1);
      case 3:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new MembersInjector4((AppComponent2)this.owner, 1);
      case 4:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new MembersInjector7((AppComponent2)this.owner, 1);
      case 5:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new FieldInjector8((AppComponent2)this.owner, 1);
      case 6:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        // Variant 6, the value SupplierFactoryB passes, selects this branch, yielding
        // injection.MembersInjector(owner, 1).
        return new injection.MembersInjector((AppComponent2)this.owner, 1);
      case 7:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new InjectorDispatcher((AppComponent2)this.owner, 1);
      case 8:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new SwitchMembersInjector4((AppComponent2)this.owner, 1);
      case 9:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new FieldInjector9((AppComponent2)this.owner, 1);
      case 10:
        LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
        return new SwitchMembersInjector((AppComponent2)this.owner, 1);
    } 
    // Out-of-range variants such as 11 return MembersInjectorProvider2(owner, 1) here.
    LinearBarcodeWriter.requireSet(this.binding, PrivacySettingsFragment.class);
    return new MembersInjectorProvider2((AppComponent2)this.owner, 1);
  }
}
