/*
 * Keeps a ForgotPasswordActivationFragment supplied through seedInstance and, from build(),
 * returns one of twelve injector classes picked by the index fixed at construction. Each branch of
 * build() first hands the stored target and the fragment class to LinearBarcodeWriter.requireSet.
 * It then constructs its injector from the delegate cast to AppComponent2 and the constant 10; the
 * target itself is not passed on. The injector table is the same as TargetSwitchTwentyThree's,
 * which uses 23 instead of 10 and a different target type.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.forgotpassword.ForgotPasswordActivationFragment;

public final class TargetSwitchTen extends AbstractInjectorProvider {
  public final int index;
  /**
   * Typed as inject.Injector but cast to AppComponent2 in every branch of build(). A delegate of
   * any other class therefore fails with ClassCastException in build(), not in the constructor.
   */
  public final inject.Injector delegate;
  /**
   * Null until seedInstance runs; each seedInstance call replaces the previous value.
   */
  public ForgotPasswordActivationFragment target;

  public TargetSwitchTen(inject.Injector delegate, int index) {
    this.index = index;
    this.delegate = delegate;
  }

  // The target must be bound before an injector can be created.
  @Override public final AndroidInjector build() {
    // Indexes 0 to 10 have their own injector; any other value goes to the default and returns a
    // MembersInjectorProvider2.
    switch (index) {
      case 0:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new MembersInjectorImpl((AppComponent2) delegate, 10);
      case 1:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new MemberInjector4((AppComponent2) delegate, 10);
      case 2:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new SwitchMembersInjector9((AppComponent2) delegate, 10);
      case 3:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new MembersInjector4((AppComponent2) delegate, 10);
      case 4:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new MembersInjector7((AppComponent2) delegate, 10);
      case 5:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new FieldInjector8((AppComponent2) delegate, 10);
      case 6:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new injection.MembersInjector((AppComponent2) delegate, 10);
      case 7:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new InjectorDispatcher((AppComponent2) delegate, 10);
      case 8:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new SwitchMembersInjector4((AppComponent2) delegate, 10);
      case 9:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new FieldInjector9((AppComponent2) delegate, 10);
      case 10:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new SwitchMembersInjector((AppComponent2) delegate, 10);
      default:
        LinearBarcodeWriter.requireSet(target, ForgotPasswordActivationFragment.class);
        return new MembersInjectorProvider2((AppComponent2) delegate, 10);
    }
  }

  @Override public final void seedInstance(Object target) {
    // All twelve branches do the same work, so the index has no effect on seeding.
    switch (index) {
      case 0:
        // The cast throws ClassCastException if the object is not a
        // ForgotPasswordActivationFragment, and getClass() throws NullPointerException on null.
        // Either way a bad argument is rejected before the field is overwritten, so the earlier
        // target survives.
        ForgotPasswordActivationFragment t12 = (ForgotPasswordActivationFragment) target;
        t12.getClass();
        // Only reached with a non-null fragment, so after a successful seed the field is non-null.
        this.target = t12;
        break;
      case 1:
        ForgotPasswordActivationFragment t11 = (ForgotPasswordActivationFragment) target;
        t11.getClass();
        this.target = t11;
        break;
      case 2:
        ForgotPasswordActivationFragment t10 = (ForgotPasswordActivationFragment) target;
        t10.getClass();
        this.target = t10;
        break;
      case 3:
        ForgotPasswordActivationFragment t9 = (ForgotPasswordActivationFragment) target;
        t9.getClass();
        this.target = t9;
        break;
      case 4:
        ForgotPasswordActivationFragment t8 = (ForgotPasswordActivationFragment) target;
        t8.getClass();
        this.target = t8;
        break;
      case 5:
        ForgotPasswordActivationFragment t7 = (ForgotPasswordActivationFragment) target;
        t7.getClass();
        this.target = t7;
        break;
      case 6:
        ForgotPasswordActivationFragment t6 = (ForgotPasswordActivationFragment) target;
        t6.getClass();
        this.target = t6;
        break;
      case 7:
        ForgotPasswordActivationFragment t5 = (ForgotPasswordActivationFragment) target;
        t5.getClass();
        this.target = t5;
        break;
      case 8:
        ForgotPasswordActivationFragment t4 = (ForgotPasswordActivationFragment) target;
        t4.getClass();
        this.target = t4;
        break;
      case 9:
        ForgotPasswordActivationFragment t3 = (ForgotPasswordActivationFragment) target;
        t3.getClass();
        this.target = t3;
        break;
      case 10:
        ForgotPasswordActivationFragment t2 = (ForgotPasswordActivationFragment) target;
        t2.getClass();
        this.target = t2;
        break;
      default:
        ForgotPasswordActivationFragment t1 = (ForgotPasswordActivationFragment) target;
        t1.getClass();
        this.target = t1;
        break;
    }
  }
}
