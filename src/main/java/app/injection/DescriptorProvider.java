/*
 * Two-step injector builder for app.discover.fragments.CampaignsFragment: seedInstance stores the
 * fragment, then build() returns a new injector whose type depends on the index fixed at
 * construction. Each injector is created from the wrapped source cast to AppComponent2 plus the
 * fixed value 4. Indexes 0 to 10 pick particular types, and every other index, negatives included,
 * takes the default. Callers must seed before building, because every build branch first passes
 * the stored fragment to requireSet.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.discover.fragments.CampaignsFragment;

public final class DescriptorProvider extends InjectorBase {
   /**
    * Cast to AppComponent2 for every injector build() creates, so a non-null source of any other
    * type makes build() throw ClassCastException.
    */
   public final AndroidInjector source;
   /**
    * Null until seedInstance runs and replaced by each later call; build() only hands it to
    * requireSet and never passes it to the injector it returns.
    */
   public CampaignsFragment delegate;
   /**
    * Final, so one instance always takes the same branch in both build() and seedInstance.
    */
   public final int index;

   public DescriptorProvider(AndroidInjector source, int index) {
      super();
      this.index = index;
      this.source = source;
   }

   // Builds the injector chosen by the index once the target has been set.
   @Override
   public final AndroidInjector build() {
      // Nothing built here is kept, so two build() calls on one instance return two distinct
      // injectors of the same type.
      switch (this.index) {
         case 0:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FragmentInjector3((AppComponent2)this.source, 4);
         case 1:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new ScreenMembersInjector3((AppComponent2)this.source, 4);
         case 2:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FieldInjector2((AppComponent2)this.source, 4);
         case 3:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FragmentMembersInjector5((AppComponent2)this.source, 4);
         // Index 4 gives the same type as index 3, a FragmentMembersInjector5 with the value 4.
         case 4:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FragmentMembersInjector5((AppComponent2)this.source, 4);
         case 5:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new ViewMembersInjector((AppComponent2)this.source, 4);
         case 6:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new ScreenMembersInjector((AppComponent2)this.source, 4);
         case 7:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FragmentMembersInjector6((AppComponent2)this.source, 4);
         case 8:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FragmentMembersInjector8((AppComponent2)this.source, 4);
         case 9:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FragmentMembersInjector((AppComponent2)this.source, 4);
         case 10:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FragmentMembersInjector11((AppComponent2)this.source, 4);
         // Reached by index 11 and by any value outside 0 to 10, for example -1 or 12, all
         // yielding a ViewInjector4.
         default:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new ViewInjector4((AppComponent2)this.source, 4);
      }
   }

   @Override
   public final void seedInstance(Object target) {
      // Every branch does the same cast, null check and store, so the index has no effect on how a
      // target is kept.
      switch (this.index) {
         case 0:
            CampaignsFragment castedTarget0 = (CampaignsFragment) target;
            // getClass() on a null reference throws NullPointerException, which rejects a null
            // target before the field is written; the cast alone lets null pass.
            castedTarget0.getClass();
            this.delegate = castedTarget0;
            break;
         case 1:
            CampaignsFragment castedTarget1 = (CampaignsFragment) target;
            castedTarget1.getClass();
            this.delegate = castedTarget1;
            break;
         case 2:
            CampaignsFragment castedTarget2 = (CampaignsFragment) target;
            castedTarget2.getClass();
            this.delegate = castedTarget2;
            break;
         case 3:
            CampaignsFragment castedTarget3 = (CampaignsFragment) target;
            castedTarget3.getClass();
            this.delegate = castedTarget3;
            break;
         case 4:
            CampaignsFragment castedTarget4 = (CampaignsFragment) target;
            castedTarget4.getClass();
            this.delegate = castedTarget4;
            break;
         case 5:
            CampaignsFragment castedTarget5 = (CampaignsFragment) target;
            castedTarget5.getClass();
            this.delegate = castedTarget5;
            break;
         case 6:
            CampaignsFragment castedTarget6 = (CampaignsFragment) target;
            castedTarget6.getClass();
            this.delegate = castedTarget6;
            break;
         case 7:
            CampaignsFragment castedTarget7 = (CampaignsFragment) target;
            castedTarget7.getClass();
            this.delegate = castedTarget7;
            break;
         case 8:
            CampaignsFragment castedTarget8 = (CampaignsFragment) target;
            castedTarget8.getClass();
            this.delegate = castedTarget8;
            break;
         case 9:
            CampaignsFragment castedTarget9 = (CampaignsFragment) target;
            castedTarget9.getClass();
            this.delegate = castedTarget9;
            break;
         case 10:
            CampaignsFragment castedTarget10 = (CampaignsFragment) target;
            castedTarget10.getClass();
            this.delegate = castedTarget10;
            break;
         // Because the default also covers out-of-range indexes, a non-null CampaignsFragment is
         // stored whatever the index.
         default:
            CampaignsFragment castedTarget11 = (CampaignsFragment) target;
            castedTarget11.getClass();
            this.delegate = castedTarget11;
      }
   }
}
