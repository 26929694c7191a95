/*
 * The fragment reaches target through seedInstance, which casts it to AddIbanFragment and rejects
 * null. build passes that target and AddIbanFragment.class to LinearBarcodeWriter.requireSet and
 * returns a new injector made from the component, cast to ActivityInjector, and the constant 1.
 * Only the injector class differs across the twelve branches of build, and seedInstance does the
 * same thing for every index.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.InstanceInjector;
import app.profile.payment.AddIbanFragment;

/**
 * Two-step injector holder for AddIbanFragment. injectMembers stores the fragment, and
 * createProvider then returns an injector picked by switchIndex.
 */
public final class ScreenHolder10 extends InjectorBase {
   /**
    * Kept as InstanceInjector and cast to ActivityInjector only inside build; an incompatible
    * component fails there with ClassCastException.
    */
   public final InstanceInjector component;
   /**
    * Mutable and null until seeded; a second seedInstance overwrites the first fragment.
    */
   public AddIbanFragment target;
   /**
    * Set once by the constructor and read by both methods, though only build acts on it.
    */
   public final int switchIndex;

   public ScreenHolder10(InstanceInjector component, int switchIndex) {
      this.component = component;
      this.switchIndex = switchIndex;
   }

   // Requires the seeded target, then returns the injector picked by the index
   @Override
   public final AndroidInjector build() {
      // Cases 0 to 10 are explicit, and every other value, negatives included, reaches the default
      // FragmentMembersInjector3. Example: index 9 returns new FieldInjector6(component, 1).
      switch(this.switchIndex) {
      case 0:
         // The same check precedes every return, so it runs whatever the index is.
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         // The constant 1 goes to every injector built here, and the target is not passed along.
         return new FieldInjector7((ActivityInjector)this.component, 1);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new MembersInjectorSwitch((ActivityInjector)this.component, 1);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new MembersInjectorSwitch3((ActivityInjector)this.component, 1);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new MembersInjector3((ActivityInjector)this.component, 1);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new MembersInjector6((ActivityInjector)this.component, 1);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new FragmentMembersInjector7((ActivityInjector)this.component, 1);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new MembersInjector12((ActivityInjector)this.component, 1);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new ViewInjector((ActivityInjector)this.component, 1);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new ViewInjector5((ActivityInjector)this.component, 1);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new FieldInjector6((ActivityInjector)this.component, 1);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new SwitchingInjector((ActivityInjector)this.component, 1);
      // Also reached for index 11 and any out-of-range value.
      default:
         LinearBarcodeWriter.requireSet(this.target, AddIbanFragment.class);
         return new FragmentMembersInjector3((ActivityInjector)this.component, 1);
      }
   }

   /**
    * Has to run before build so that target is set. Its branches are identical, so switchIndex has
    * no effect here.
    */
   @Override
   public final void seedInstance(Object instance) {
      switch(this.switchIndex) {
      case 0: {
         // A wrong type throws ClassCastException here; null still passes the cast.
         AddIbanFragment object = (AddIbanFragment)instance;
         // getClass on null throws NullPointerException, which keeps null out of target; the
         // result is ignored.
         object.getClass();
         this.target = object;
         break;
      }
      case 1: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 2: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 3: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 4: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 5: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 6: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 7: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 8: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 9: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 10: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      default: {
         AddIbanFragment object = (AddIbanFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      }

   }
}
