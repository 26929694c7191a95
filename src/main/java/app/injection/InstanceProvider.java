/*
 * Builds a member injector for one app.coupon3.ProfileFragment in two calls: seedInstance takes
 * the fragment, then build() hands it to requireSet and returns a new injector of the type picked
 * by the index. Each injector is made from the wrapped source cast to AppComponent2 and the fixed
 * value 17. The twelve choices are the same types, in the same order, as ObjectProvider's, which
 * passes 4 instead.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.coupon3.ProfileFragment;

public final class InstanceProvider extends ProviderBase {
   /**
    * Cast to AppComponent2 in every build branch, so a non-null source of any other type makes
    * build() throw ClassCastException.
    */
   public final AndroidInjector source;
   /**
    * Written only by seedInstance, which overwrites it on each call; build() reads it solely for
    * the requireSet check.
    */
   public ProfileFragment delegate;
   /**
    * Final, so the same switch case runs on every build() and seedInstance call for this instance.
    */
   public final int index;

   public InstanceProvider(AndroidInjector source, int index) {
      super();
      this.index = index;
      this.source = source;
   }

   // Builds the injector chosen by the index once the target has been set.
   @Override
   public final AndroidInjector build() {
      // Each call constructs a fresh injector and stores nothing, so repeated calls give distinct
      // objects.
      switch (this.index) {
         case 0:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new MembersInjectorImpl((AppComponent2)this.source, 17);
         case 1:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new MemberInjector4((AppComponent2)this.source, 17);
         case 2:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new SwitchMembersInjector9((AppComponent2)this.source, 17);
         case 3:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new MembersInjector4((AppComponent2)this.source, 17);
         case 4:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new MembersInjector7((AppComponent2)this.source, 17);
         case 5:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new FieldInjector8((AppComponent2)this.source, 17);
         case 6:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new injection.MembersInjector((AppComponent2)this.source, 17);
         case 7:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            // For index 7, build() checks the stored ProfileFragment and returns an
            // InjectorDispatcher built from the cast source and 17.
            return new InjectorDispatcher((AppComponent2)this.source, 17);
         case 8:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new SwitchMembersInjector4((AppComponent2)this.source, 17);
         case 9:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new FieldInjector9((AppComponent2)this.source, 17);
         case 10:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new SwitchMembersInjector((AppComponent2)this.source, 17);
         // Covers index 11 and every out-of-range value such as -1 or 12, giving a
         // MembersInjectorProvider2.
         default:
            LinearBarcodeWriter.requireSet(this.delegate, ProfileFragment.class);
            return new MembersInjectorProvider2((AppComponent2)this.source, 17);
      }
   }

   @Override
   public final void seedInstance(Object target) {
      // All twelve branches cast, null-check and store in the same way; the index matters only to
      // build().
      switch (this.index) {
         case 0:
            ProfileFragment castedTarget0 = (ProfileFragment) target;
            // getClass() throws NullPointerException for a null target, so null is refused before
            // delegate is overwritten; casting null would not fail.
            castedTarget0.getClass();
            this.delegate = castedTarget0;
            break;
         case 1:
            ProfileFragment castedTarget1 = (ProfileFragment) target;
            castedTarget1.getClass();
            this.delegate = castedTarget1;
            break;
         case 2:
            ProfileFragment castedTarget2 = (ProfileFragment) target;
            castedTarget2.getClass();
            this.delegate = castedTarget2;
            break;
         case 3:
            ProfileFragment castedTarget3 = (ProfileFragment) target;
            castedTarget3.getClass();
            this.delegate = castedTarget3;
            break;
         case 4:
            ProfileFragment castedTarget4 = (ProfileFragment) target;
            castedTarget4.getClass();
            this.delegate = castedTarget4;
            break;
         case 5:
            ProfileFragment castedTarget5 = (ProfileFragment) target;
            castedTarget5.getClass();
            this.delegate = castedTarget5;
            break;
         case 6:
            ProfileFragment castedTarget6 = (ProfileFragment) target;
            castedTarget6.getClass();
            this.delegate = castedTarget6;
            break;
         case 7:
            ProfileFragment castedTarget7 = (ProfileFragment) target;
            castedTarget7.getClass();
            this.delegate = castedTarget7;
            break;
         case 8:
            ProfileFragment castedTarget8 = (ProfileFragment) target;
            castedTarget8.getClass();
            this.delegate = castedTarget8;
            break;
         case 9:
            ProfileFragment castedTarget9 = (ProfileFragment) target;
            castedTarget9.getClass();
            this.delegate = castedTarget9;
            break;
         case 10:
            ProfileFragment castedTarget10 = (ProfileFragment) target;
            castedTarget10.getClass();
            this.delegate = castedTarget10;
            break;
         // The default also catches out-of-range indexes, so any non-null ProfileFragment is
         // stored regardless of index.
         default:
            ProfileFragment castedTarget11 = (ProfileFragment) target;
            castedTarget11.getClass();
            this.delegate = castedTarget11;
      }
   }
}
