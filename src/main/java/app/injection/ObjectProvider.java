/*
 * Holds one app.campaign.CampaignsFragment and turns it into a member injector: seedInstance
 * stores the fragment, then build() passes it to requireSet and returns a new injector chosen by
 * the index, made from the source cast to AppComponent2 and the value 4. The target is a different
 * class from DescriptorProvider's CampaignsFragment in app.discover.fragments. The injector
 * choices also match InstanceProvider's list rather than DescriptorProvider's. IndexedFactoryA
 * creates this class with index 7.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.campaign.CampaignsFragment;

public final class ObjectProvider extends InjectorBase {
   /**
    * Cast to AppComponent2 in each build branch; a non-null source of another type makes build()
    * throw ClassCastException.
    */
   public final AndroidInjector source;
   /**
    * Set only by seedInstance, with each call replacing the previous fragment; build() reads it
    * just for the requireSet check.
    */
   public CampaignsFragment delegate;
   /**
    * Final, so one instance always takes the same case in both switches.
    */
   public final int index;

   public ObjectProvider(AndroidInjector source, int index) {
      super();
      this.index = index;
      this.source = source;
   }

   // Builds the injector chosen by the index once the target has been set.
   @Override
   public final AndroidInjector build() {
      // No injector is kept, so every build() call returns a new one.
      switch (this.index) {
         case 0:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new MembersInjectorImpl((AppComponent2)this.source, 4);
         case 1:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new MemberInjector4((AppComponent2)this.source, 4);
         case 2:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new SwitchMembersInjector9((AppComponent2)this.source, 4);
         case 3:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new MembersInjector4((AppComponent2)this.source, 4);
         case 4:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new MembersInjector7((AppComponent2)this.source, 4);
         case 5:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FieldInjector8((AppComponent2)this.source, 4);
         case 6:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new injection.MembersInjector((AppComponent2)this.source, 4);
         case 7:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            // The branch used by the instance IndexedFactoryA creates: index 7 yields
            // InjectorDispatcher((AppComponent2) source, 4).
            return new InjectorDispatcher((AppComponent2)this.source, 4);
         case 8:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new SwitchMembersInjector4((AppComponent2)this.source, 4);
         case 9:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new FieldInjector9((AppComponent2)this.source, 4);
         case 10:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new SwitchMembersInjector((AppComponent2)this.source, 4);
         // Index 11 and any value outside 0 to 10, such as -1 or 12, give a
         // MembersInjectorProvider2.
         default:
            LinearBarcodeWriter.requireSet(this.delegate, CampaignsFragment.class);
            return new MembersInjectorProvider2((AppComponent2)this.source, 4);
      }
   }

   @Override
   public final void seedInstance(Object target) {
      // All branches cast, null-check and store identically; only build() depends on the index.
      switch (this.index) {
         case 0:
            CampaignsFragment castedTarget0 = (CampaignsFragment) target;
            // getClass() throws NullPointerException on a null target, refusing it before delegate
            // is written; the cast by itself lets null through.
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
         default:
            // A target of another class fails this cast with ClassCastException, and since the
            // default takes every out-of-range index, any non-null CampaignsFragment is stored
            // whatever the index.
            CampaignsFragment castedTarget11 = (CampaignsFragment) target;
            castedTarget11.getClass();
            this.delegate = castedTarget11;
      }
   }
}
