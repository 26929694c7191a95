/*
 * Holds a BulletinFragment supplied through seedInstance and builds one of twelve injector objects
 * in build(), chosen by the index fixed at construction. Each build() branch checks the stored
 * target through LinearBarcodeWriter.requireSet. It then creates its injector from the delegate
 * cast to AppComponent2 and the constant 23. The injector table matches TargetSwitchTen's,
 * differing in that constant, the target type and the base class, ProviderBase. ProviderSwitchNine
 * creates this class with the constant 9 as its index.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment;

public final class TargetSwitchTwentyThree extends ProviderBase {
  public final int index;
  /**
   * A ProviderSwitchNine passes its AppComponent2 owner here, so the cast in build() succeeds on
   * that path; any other Injector class would fail the cast with ClassCastException.
   */
  public final inject.Injector delegate;
  /**
   * Null until seedInstance is called; later successful calls overwrite it.
   */
  public BulletinFragment target;

  public TargetSwitchTwentyThree(inject.Injector delegate, int index) {
    this.index = index;
    this.delegate = delegate;
  }

  // The target must be bound before an injector can be created.
  @Override
  public final AndroidInjector build() {
    // Example: when built by ProviderSwitchNine, index is 9, so this switch takes case 9 and
    // returns a FieldInjector9 with id 23. Indexes outside 0 to 10 fall to the default and yield a
    // MembersInjectorProvider2.
    switch (index) {
      case 0:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new MembersInjectorImpl((AppComponent2) delegate, 23);
      case 1:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new MemberInjector4((AppComponent2) delegate, 23);
      case 2:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new SwitchMembersInjector9((AppComponent2) delegate, 23);
      case 3:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new MembersInjector4((AppComponent2) delegate, 23);
      case 4:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new MembersInjector7((AppComponent2) delegate, 23);
      case 5:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new FieldInjector8((AppComponent2) delegate, 23);
      case 6:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new injection.MembersInjector((AppComponent2) delegate, 23);
      case 7:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new InjectorDispatcher((AppComponent2) delegate, 23);
      case 8:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new SwitchMembersInjector4((AppComponent2) delegate, 23);
      case 9:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new FieldInjector9((AppComponent2) delegate, 23);
      case 10:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new SwitchMembersInjector((AppComponent2) delegate, 23);
      default:
        LinearBarcodeWriter.requireSet(target, BulletinFragment.class);
        return new MembersInjectorProvider2((AppComponent2) delegate, 23);
    }
  }

  @Override
  public final void seedInstance(Object target) {
    // Every branch runs the same cast, null check and store, so the index changes nothing here.
    switch (index) {
      case 0:
        // Throws ClassCastException for a non-BulletinFragment and, through getClass(),
        // NullPointerException for null, both before the field is changed.
        BulletinFragment t12 = (BulletinFragment) target;
        t12.getClass();
        // Only a non-null BulletinFragment gets here.
        this.target = t12;
        break;
      case 1:
        BulletinFragment t11 = (BulletinFragment) target;
        t11.getClass();
        this.target = t11;
        break;
      case 2:
        BulletinFragment t10 = (BulletinFragment) target;
        t10.getClass();
        this.target = t10;
        break;
      case 3:
        BulletinFragment t9 = (BulletinFragment) target;
        t9.getClass();
        this.target = t9;
        break;
      case 4:
        BulletinFragment t8 = (BulletinFragment) target;
        t8.getClass();
        this.target = t8;
        break;
      case 5:
        BulletinFragment t7 = (BulletinFragment) target;
        t7.getClass();
        this.target = t7;
        break;
      case 6:
        BulletinFragment t6 = (BulletinFragment) target;
        t6.getClass();
        this.target = t6;
        break;
      case 7:
        BulletinFragment t5 = (BulletinFragment) target;
        t5.getClass();
        this.target = t5;
        break;
      case 8:
        BulletinFragment t4 = (BulletinFragment) target;
        t4.getClass();
        this.target = t4;
        break;
      case 9:
        BulletinFragment t3 = (BulletinFragment) target;
        t3.getClass();
        this.target = t3;
        break;
      case 10:
        BulletinFragment t2 = (BulletinFragment) target;
        t2.getClass();
        this.target = t2;
        break;
      default:
        BulletinFragment t1 = (BulletinFragment) target;
        t1.getClass();
        this.target = t1;
        break;
    }
  }
}
