/*
 * Stores a ForgotPasswordNewPasswordFragment passed to seedInstance and, on build(), creates one
 * of twelve injector objects selected by the index fixed at construction. Every build() branch
 * calls LinearBarcodeWriter.requireSet with the stored target and the fragment class. It then
 * builds the injector from the delegate, cast to AppComponent2, and the constant 10, without
 * passing the target along. The id 10 matches the one TargetSwitchTen uses, but the injector
 * classes here differ from that table.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;

public final class TargetSwitchTenB extends AbstractInjectorProvider {
  public final int index;
  /**
   * Declared as inject.Injector yet cast to AppComponent2 in each branch of build(), so a delegate
   * of another class only fails there, with ClassCastException.
   */
  public final inject.Injector delegate;
  /**
   * Starts null and holds whatever the latest successful seedInstance stored.
   */
  public ForgotPasswordNewPasswordFragment target;

  public TargetSwitchTenB(inject.Injector delegate, int index) {
    this.index = index;
    this.delegate = delegate;
  }

  // The target must be bound before an injector can be created.
  @Override public final AndroidInjector build() {
    // Only 0 to 10 have cases; any other index, negative or above 10, reaches the default and gets
    // a ViewInjector4.
    switch (index) {
      case 0:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new FragmentMembersInjector11((AppComponent2) delegate, 10);
      case 1:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new FragmentInjector3((AppComponent2) delegate, 10);
      case 2:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new ScreenMembersInjector3((AppComponent2) delegate, 10);
      case 3:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new FieldInjector2((AppComponent2) delegate, 10);
      case 4:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new FragmentMembersInjector5((AppComponent2) delegate, 10);
      case 5:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        // Cases 5 and 6 both build a ViewMembersInjector, so those two indexes give the same
        // class.
        return new ViewMembersInjector((AppComponent2) delegate, 10);
      case 6:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new ViewMembersInjector((AppComponent2) delegate, 10);
      case 7:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new ScreenMembersInjector((AppComponent2) delegate, 10);
      case 8:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new FragmentMembersInjector6((AppComponent2) delegate, 10);
      case 9:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new FragmentMembersInjector8((AppComponent2) delegate, 10);
      case 10:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new FragmentMembersInjector((AppComponent2) delegate, 10);
      default:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordNewPasswordFragment.class);
        return new ViewInjector4((AppComponent2) delegate, 10);
    }
  }

  @Override public final void seedInstance(Object target) {
    // The index does not change what seeding does; every branch casts, null-checks and stores the
    // same way.
    switch (index) {
      case 0:
        // A wrong type fails the cast with ClassCastException, and null fails getClass() with
        // NullPointerException. Both happen before this.target is written, so the old value
        // survives a rejected call.
        ForgotPasswordNewPasswordFragment t12 = (ForgotPasswordNewPasswordFragment) target;
        t12.getClass();
        // Reached only with a non-null fragment.
        this.target = t12;
        break;
      case 1:
        ForgotPasswordNewPasswordFragment t11 = (ForgotPasswordNewPasswordFragment) target;
        t11.getClass();
        this.target = t11;
        break;
      case 2:
        ForgotPasswordNewPasswordFragment t10 = (ForgotPasswordNewPasswordFragment) target;
        t10.getClass();
        this.target = t10;
        break;
      case 3:
        ForgotPasswordNewPasswordFragment t9 = (ForgotPasswordNewPasswordFragment) target;
        t9.getClass();
        this.target = t9;
        break;
      case 4:
        ForgotPasswordNewPasswordFragment t8 = (ForgotPasswordNewPasswordFragment) target;
        t8.getClass();
        this.target = t8;
        break;
      case 5:
        ForgotPasswordNewPasswordFragment t7 = (ForgotPasswordNewPasswordFragment) target;
        t7.getClass();
        this.target = t7;
        break;
      case 6:
        ForgotPasswordNewPasswordFragment t6 = (ForgotPasswordNewPasswordFragment) target;
        t6.getClass();
        this.target = t6;
        break;
      case 7:
        ForgotPasswordNewPasswordFragment t5 = (ForgotPasswordNewPasswordFragment) target;
        t5.getClass();
        this.target = t5;
        break;
      case 8:
        ForgotPasswordNewPasswordFragment t4 = (ForgotPasswordNewPasswordFragment) target;
        t4.getClass();
        this.target = t4;
        break;
      case 9:
        ForgotPasswordNewPasswordFragment t3 = (ForgotPasswordNewPasswordFragment) target;
        t3.getClass();
        this.target = t3;
        break;
      case 10:
        ForgotPasswordNewPasswordFragment t2 = (ForgotPasswordNewPasswordFragment) target;
        t2.getClass();
        this.target = t2;
        break;
      default:
        ForgotPasswordNewPasswordFragment t1 = (ForgotPasswordNewPasswordFragment) target;
        t1.getClass();
        this.target = t1;
        break;
    }
  }
}
