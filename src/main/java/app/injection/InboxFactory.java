/*
 * Stores an InboxFragment2 given to seedInstance and later builds a new AndroidInjector whose
 * class depends on the final variant. Each injector receives owner cast to AppComponent2 and the
 * constant 13. Variants 0 to 10 map to listed classes; 5 and 6 both map to ViewMembersInjector,
 * and every other value maps to ViewInjector4. JobFactory and ReviewFactory use the same
 * class-per-variant table and pass 1 and 26 instead of 13. The inbox field links the two methods:
 * seedInstance fills it, and build hands it to requireSet.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;

public final class InboxFactory extends AbstractInjectorProvider
{
  /**
   * Read by both switches and never changed, so a given factory always builds the same class.
   */
  public final int variant;

  /**
   * Cast to AppComponent2 in every build branch; an owner of another type throws
   * ClassCastException there.
   */
  public final MembersInjector owner;

  /**
   * Left null until seeded; each seedInstance call overwrites the previous fragment.
   */
  public InboxFragment2 inbox;

  public InboxFactory(MembersInjector owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  // Every variant stores the seeded instance the same way; only create() differs.
  @Override
  public final void seedInstance(Object target) {
    switch (variant) {
      case 0:
        InboxFragment2 fragment = (InboxFragment2) target;
        // Calling getClass forces a NullPointerException on a null target, so inbox is only ever
        // assigned a non-null fragment.
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 1:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 2:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 3:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 4:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 5:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 6:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 7:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 8:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 9:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
      case 10:
        fragment = (InboxFragment2) target;
        fragment.getClass();
        this.inbox = fragment;
        return;
    } 
    // Variants other than 0 to 10 take this path, which repeats the cast, null check and
    // assignment.
    InboxFragment2 fragment = (InboxFragment2)target;
    fragment.getClass();
    this.inbox = fragment;
  }

  @Override
  public final AndroidInjector build() {
    switch (variant) {
      case 0:
        // Before each construction, the seeded fragment and its class go to requireSet; only owner
        // and 13 reach the new injector.
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new FragmentMembersInjector11((AppComponent2)this.owner, 13);
      case 1:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new FragmentInjector3((AppComponent2)this.owner, 13);
      case 2:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new ScreenMembersInjector3((AppComponent2)this.owner, 13);
      case 3:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new FieldInjector2((AppComponent2)this.owner, 13);
      case 4:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new FragmentMembersInjector5((AppComponent2)this.owner, 13);
      case 5:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new ViewMembersInjector((AppComponent2)this.owner, 13);
      case 6:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        // Shares its result class with variant 5, so variants 5 and 6 build the same injector type
        // here.
        return new ViewMembersInjector((AppComponent2)this.owner, 13);
      case 7:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new ScreenMembersInjector((AppComponent2)this.owner, 13);
      case 8:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new FragmentMembersInjector6((AppComponent2)this.owner, 13);
      case 9:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new FragmentMembersInjector8((AppComponent2)this.owner, 13);
      case 10:
        LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
        return new FragmentMembersInjector((AppComponent2)this.owner, 13);
    } 
    // Variant 11 or -1 falls to this branch and gets ViewInjector4(owner, 13).
    LinearBarcodeWriter.requireSet(this.inbox, InboxFragment2.class);
    return new ViewInjector4((AppComponent2)this.owner, 13);
  }
}
