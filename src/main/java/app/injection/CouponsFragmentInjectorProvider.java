/*
 * Holds a fragment passed to seedInstance and, on build, returns one of twelve injector classes
 * picked by the index fixed at construction. Each injector is made from the component cast to
 * ActivityInjector and the constant 18. build reads the fragment field that seedInstance writes,
 * so seeding has to come first. Both methods switch on the same index, but only build does
 * something different per case.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment;

// Builds the injector chosen by index once the fragment has been seeded.
public final class CouponsFragmentInjectorProvider extends ProviderBase {

   /**
    * Set once in the constructor and used only to pick a switch case. Indexes 0 to 10 have their
    * own cases; every other value, negatives included, takes the default, so 11 and 42 both yield
    * SwitchMembersInjector3.
    */
   public final int index;
   /**
    * Declared as MembersInjector, but every build branch casts it to ActivityInjector, so a
    * component of another type makes build throw ClassCastException for any index.
    */
   public final MembersInjector component;
   /**
    * Null until seedInstance stores a fragment; it is public and non-final, so it can also be
    * written directly.
    */
   public MyCouponsTabsFragment fragment;

   public CouponsFragmentInjectorProvider(MembersInjector component, int index) {
      super();
      this.index = index;
      this.component = component;
   }

   @Override
   public final AndroidInjector build() {
      // Each branch first passes the seeded fragment and its expected class to
      // LinearBarcodeWriter.requireSet, then constructs the injector with the cast component and
      // 18; only the injector class changes. For example, index 3 yields an InjectorTask.
      switch(this.index) {
      case 0:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new SwitchMembersInjector8((ActivityInjector)this.component, 18);
      case 1:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new SwitchMembersInjector5((ActivityInjector)this.component, 18);
      case 2:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new FieldInjector11((ActivityInjector)this.component, 18);
      case 3:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new InjectorTask((ActivityInjector)this.component, 18);
      case 4:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new FieldInjector3((ActivityInjector)this.component, 18);
      case 5:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new MembersInjectorSwitch2((ActivityInjector)this.component, 18);
      case 6:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new MemberInjector5((ActivityInjector)this.component, 18);
      case 7:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new SwitchMembersInjector2((ActivityInjector)this.component, 18);
      case 8:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new MembersInjector8((ActivityInjector)this.component, 18);
      case 9:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new SwitchMembersInjector6((ActivityInjector)this.component, 18);
      case 10:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new MemberInjector((ActivityInjector)this.component, 18);
      // Reached by any index outside 0 to 10.
      default:
         LinearBarcodeWriter.requireSet(this.fragment, MyCouponsTabsFragment.class);
         return new SwitchMembersInjector3((ActivityInjector)this.component, 18);
      }
   }

   @Override
   public final void seedInstance(Object instance) {
      // The index plays no part here: every branch casts, dereferences and stores the same way, so
      // a new case can copy any existing one.
      switch(this.index) {
      case 0: {
         // A non-MyCouponsTabsFragment argument throws ClassCastException before the field is
         // touched, so a fragment seeded earlier stays in place.
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         // A null argument passes the cast but throws NullPointerException here, so this method
         // never stores null.
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 1: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 2: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 3: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 4: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 5: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 6: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 7: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 8: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 9: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      case 10: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
         return;
      }
      default: {
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         fragment.getClass();
         this.fragment = fragment;
      }
      }
   }
}
