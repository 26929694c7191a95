/*
 * Stores one CountryCityFragment through seedInstance and later returns an AndroidInjector for it
 * from build. Before each return, build passes the stored target and CountryCityFragment.class to
 * LinearBarcodeWriter.requireSet. It then constructs the injector picked by switchIndex from the
 * component, cast to ActivityInjector, and the constant 13. The target field is the only state the
 * two methods share, so seeding must come before building on the same holder.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.InstanceInjector;
import app.status.CountryCityFragment;

public final class ScreenHolder25 extends AbstractInjectorProvider {
   /**
    * Received as InstanceInjector and cast to ActivityInjector in each build branch; a component
    * of another type throws ClassCastException at that point.
    */
   public final InstanceInjector component;
   /**
    * Null until seedInstance assigns it. Being non-final, it keeps only the most recently seeded
    * fragment.
    */
   public CountryCityFragment target;
   /**
    * Chosen once in the constructor and used to select the injector class in build.
    */
   public final int switchIndex;

   public ScreenHolder25(InstanceInjector component, int switchIndex) {
      this.component = component;
      this.switchIndex = switchIndex;
   }

   // Requires the seeded target, then returns the injector picked by the index
   @Override
   public final AndroidInjector build() {
      // Values 0 to 10 match explicit cases, and 11, larger values and negatives go to the default
      // SwitchMembersInjector3. Example: index 2 returns new FieldInjector11(component, 13).
      switch(this.switchIndex) {
      case 0:
         // Every branch repeats this call with the same arguments, so the check does not depend on
         // the index.
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         // Every injector from this holder gets the constant 13; the seeded fragment is not
         // passed.
         return new SwitchMembersInjector8((ActivityInjector)this.component, 13);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new SwitchMembersInjector5((ActivityInjector)this.component, 13);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new FieldInjector11((ActivityInjector)this.component, 13);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new InjectorTask((ActivityInjector)this.component, 13);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new FieldInjector3((ActivityInjector)this.component, 13);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new MembersInjectorSwitch2((ActivityInjector)this.component, 13);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new MemberInjector5((ActivityInjector)this.component, 13);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new SwitchMembersInjector2((ActivityInjector)this.component, 13);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new MembersInjector8((ActivityInjector)this.component, 13);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new SwitchMembersInjector6((ActivityInjector)this.component, 13);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new MemberInjector((ActivityInjector)this.component, 13);
      // Catches any index not listed above.
      default:
         LinearBarcodeWriter.requireSet(this.target, CountryCityFragment.class);
         return new SwitchMembersInjector3((ActivityInjector)this.component, 13);
      }
   }

   /**
    * Identical in every branch: cast, null check, store. It must precede build.
    */
   @Override
   public final void seedInstance(Object instance) {
      switch(this.switchIndex) {
      case 0: {
         // An instance of another type throws ClassCastException here; a null gets through the
         // cast.
         CountryCityFragment object = (CountryCityFragment)instance;
         // getClass on null throws NullPointerException, so null never reaches target; the Class
         // value is unused.
         object.getClass();
         this.target = object;
         break;
      }
      case 1: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 2: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 3: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 4: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 5: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 6: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 7: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 8: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 9: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 10: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      default: {
         CountryCityFragment object = (CountryCityFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      }

   }
}
