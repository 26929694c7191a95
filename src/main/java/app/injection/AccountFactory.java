/*
 * Holds one InfoBoxDialogFragment handed in through seedInstance and, on build, returns a newly
 * constructed AndroidInjector whose concrete class is picked by the variant fixed at construction.
 * Variants 0 to 10 each select their own class, and every other value, negative ones included,
 * falls through to FragmentMembersInjector3. Every choice is built from owner cast to
 * AppComponent2 and the constant 14. seedInstance writes the account field and build reads it
 * back; before any seed that field is still null. The seeded fragment itself is never passed to
 * the returned injector.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;
import app.ui.infobox.InfoBoxDialogFragment;

public final class AccountFactory extends ProviderBase
{
  /**
   * Chooses the branch in both seedInstance and build; because it is final, one instance keeps
   * producing the same injector class.
   */
  public final int variant;

  /**
   * Declared as MembersInjector but cast to AppComponent2 in every build branch, so build throws
   * ClassCastException if an owner of another type was passed in.
   */
  public final MembersInjector owner;

  /**
   * Overwritten by each seedInstance call, so a later call replaces the earlier fragment.
   */
  public InfoBoxDialogFragment account;

  public AccountFactory(MembersInjector owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  // Every variant stores the seeded instance the same way; only create() differs.
  @Override
  public final void seedInstance(Object target) {
    switch (variant) {
      case 0:
        InfoBoxDialogFragment fragment = (InfoBoxDialogFragment) target;
        // getClass on the cast reference throws NullPointerException for a null target, so null is
        // rejected before the field is written; a non-null object of the wrong type has already
        // failed the cast with ClassCastException.
        fragment.getClass();
        this.account = fragment;
        return;
      case 1:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 2:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 3:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 4:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 5:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 6:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 7:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 8:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 9:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
      case 10:
        fragment = (InfoBoxDialogFragment) target;
        fragment.getClass();
        this.account = fragment;
        return;
    } 
    // Reached for any variant outside 0 to 10, such as 11 or -1, and performs the same cast, null
    // check and store as the cases above.
    InfoBoxDialogFragment fragment = (InfoBoxDialogFragment)target;
    fragment.getClass();
    this.account = fragment;
  }

  @Override
  public final AndroidInjector build() {
    switch (variant) {
      case 0:
        // Each branch passes the seeded fragment and its class to requireSet and then constructs a
        // new injector, so repeated build calls return distinct objects.
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new FieldInjector7((AppComponent2)this.owner, 14);
      case 1:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new MembersInjectorSwitch((AppComponent2)this.owner, 14);
      case 2:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new MembersInjectorSwitch3((AppComponent2)this.owner, 14);
      case 3:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new MembersInjector3((AppComponent2)this.owner, 14);
      case 4:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new MembersInjector6((AppComponent2)this.owner, 14);
      case 5:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new FragmentMembersInjector7((AppComponent2)this.owner, 14);
      case 6:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new MembersInjector12((AppComponent2)this.owner, 14);
      case 7:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new ViewInjector((AppComponent2)this.owner, 14);
      case 8:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new ViewInjector5((AppComponent2)this.owner, 14);
      case 9:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new FieldInjector6((AppComponent2)this.owner, 14);
      case 10:
        LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
        return new SwitchingInjector((AppComponent2)this.owner, 14);
    } 
    // Variant 11 lands here and gets FragmentMembersInjector3(owner, 14), whereas variant 3 gets
    // MembersInjector3(owner, 14).
    LinearBarcodeWriter.requireSet(this.account, InfoBoxDialogFragment.class);
    return new FragmentMembersInjector3((AppComponent2)this.owner, 14);
  }
}
