/*
 * Stores a SocialContainerFragment through seedInstance and, in build(), hands it to requireSet
 * before returning a new injector of the type picked by the construction-time index. Each injector
 * is made from the source cast to AppComponent2, with 29 passed alongside. IndexedFactoryA creates
 * this class with index 7, so an instance made there always builds a FragmentMembersInjector6.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.fragments3.SocialContainerFragment;

/**
 * Holds one SocialContainerFragment target. By index, it builds one of twelve injectors with the
 * fixed number 29. The injector set matches the one used for
 * app.discover.fragments.CampaignsFragment.
 */
public final class ModelProvider extends BaseProvider {
   /**
    * Cast to AppComponent2 on every build; a non-null source of another type makes build() throw
    * ClassCastException.
    */
   public final AndroidInjector source;
   /**
    * Stays null until seedInstance runs; each later call replaces it, and it is never passed on to
    * the injector that build() returns.
    */
   public SocialContainerFragment delegate;
   /**
    * Final, so the branch taken in both switches is fixed for the life of the instance.
    */
   public final int index;

   /**
    * IndexedFactoryA calls this with its AppComponent2 container as source and 7 as index.
    */
   public ModelProvider(AndroidInjector source, int index) {
      super();
      this.index = index;
      this.source = source;
   }

   // Builds the injector chosen by the index once the target has been set.
   @Override
   public final AndroidInjector build() {
      // Before building, every branch passes the stored target to requireSet with
      // SocialContainerFragment.class, so this is meant to run only after b().
      switch (this.index) {
         // Nothing is cached; each build() call returns a new injector even for the same stored
         // fragment.
         case 0:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new FragmentInjector3((AppComponent2)this.source, 29);
         case 1:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new ScreenMembersInjector3((AppComponent2)this.source, 29);
         case 2:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new FieldInjector2((AppComponent2)this.source, 29);
         case 3:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new FragmentMembersInjector5((AppComponent2)this.source, 29);
         // Index 4 gives the same FragmentMembersInjector5 type as index 3.
         case 4:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new FragmentMembersInjector5((AppComponent2)this.source, 29);
         case 5:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new ViewMembersInjector((AppComponent2)this.source, 29);
         case 6:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new ScreenMembersInjector((AppComponent2)this.source, 29);
         // Reached by the instance IndexedFactoryA creates: with index 7 the result is
         // FragmentMembersInjector6((AppComponent2) source, 29).
         case 7:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new FragmentMembersInjector6((AppComponent2)this.source, 29);
         case 8:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new FragmentMembersInjector8((AppComponent2)this.source, 29);
         case 9:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new FragmentMembersInjector((AppComponent2)this.source, 29);
         case 10:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new FragmentMembersInjector11((AppComponent2)this.source, 29);
         // Index 11 and any value outside 0 to 10, such as -1 or 12, fall here and give a
         // ViewInjector4.
         default:
            LinearBarcodeWriter.requireSet(this.delegate, SocialContainerFragment.class);
            return new ViewInjector4((AppComponent2)this.source, 29);
      }
   }

   @Override
   public final void seedInstance(Object target) {
      // Every branch performs the same cast, null check and store, so the index only matters to
      // build().
      switch (this.index) {
         case 0:
            // A target that is not an SocialContainerFragment fails this cast with
            // ClassCastException.
            SocialContainerFragment castedTarget0 = (SocialContainerFragment) target;
            // getClass() on null throws NullPointerException, so a null target is refused before
            // delegate is written; the cast alone accepts null.
            castedTarget0.getClass();
            this.delegate = castedTarget0;
            break;
         case 1:
            SocialContainerFragment castedTarget1 = (SocialContainerFragment) target;
            castedTarget1.getClass();
            this.delegate = castedTarget1;
            break;
         case 2:
            SocialContainerFragment castedTarget2 = (SocialContainerFragment) target;
            castedTarget2.getClass();
            this.delegate = castedTarget2;
            break;
         case 3:
            SocialContainerFragment castedTarget3 = (SocialContainerFragment) target;
            castedTarget3.getClass();
            this.delegate = castedTarget3;
            break;
         case 4:
            SocialContainerFragment castedTarget4 = (SocialContainerFragment) target;
            castedTarget4.getClass();
            this.delegate = castedTarget4;
            break;
         case 5:
            SocialContainerFragment castedTarget5 = (SocialContainerFragment) target;
            castedTarget5.getClass();
            this.delegate = castedTarget5;
            break;
         case 6:
            SocialContainerFragment castedTarget6 = (SocialContainerFragment) target;
            castedTarget6.getClass();
            this.delegate = castedTarget6;
            break;
         case 7:
            SocialContainerFragment castedTarget7 = (SocialContainerFragment) target;
            castedTarget7.getClass();
            this.delegate = castedTarget7;
            break;
         case 8:
            SocialContainerFragment castedTarget8 = (SocialContainerFragment) target;
            castedTarget8.getClass();
            this.delegate = castedTarget8;
            break;
         case 9:
            SocialContainerFragment castedTarget9 = (SocialContainerFragment) target;
            castedTarget9.getClass();
            this.delegate = castedTarget9;
            break;
         case 10:
            SocialContainerFragment castedTarget10 = (SocialContainerFragment) target;
            castedTarget10.getClass();
            this.delegate = castedTarget10;
            break;
         // Because the default also covers out-of-range indexes, any non-null
         // SocialContainerFragment is stored whatever the index.
         default:
            SocialContainerFragment castedTarget11 = (SocialContainerFragment) target;
            castedTarget11.getClass();
            this.delegate = castedTarget11;
      }
   }
}
