/*
 * Holds one EventDetailsFragment and hands out an AndroidInjector for it in two steps.
 * seedInstance casts the fragment, null-checks it and stores it in target. build then passes
 * target and the class literal to LinearBarcodeWriter.requireSet and returns one of twelve
 * injector classes chosen by switchIndex, each built from the component cast to ActivityInjector
 * and the constant 26. The two methods share only the target field, so seedInstance has to run
 * first on the same holder.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment;
import injector.InstanceInjector;

public final class EventDetailsScopedProvider extends ScopedProvider {
   /**
    * Stored as InstanceInjector but cast to ActivityInjector in every branch of build, so a
    * component of any other type fails there with ClassCastException, not here.
    */
   public final InstanceInjector component;
   /**
    * Null until seedInstance runs. It is not final, so each later seed replaces it and build sees
    * the fragment seeded last.
    */
   public EventDetailsFragment target;
   /**
    * Fixed at construction. It picks the injector class in build and changes nothing in
    * seedInstance.
    */
   public final int switchIndex;

   public EventDetailsScopedProvider(InstanceInjector component, int switchIndex) {
      this.component = component;
      this.switchIndex = switchIndex;
   }

   // Requires the seeded target, then returns the injector picked by the index
   @Override
   public final AndroidInjector build() {
      // Indexes 0 to 10 have their own case; 11, anything larger and any negative value reach the
      // default. Example: index 2, the value SwitchingFactory2 passes at its own index 7, returns
      // new MembersInjectorSwitch3(component, 26).
      switch(this.switchIndex) {
      case 0:
         // Each branch makes this same call before constructing anything, so the branches differ
         // only in the injector class returned.
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         // The seeded fragment is not handed to the injector; it receives only the component and
         // 26.
         return new FieldInjector7((ActivityInjector)this.component, 26);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new MembersInjectorSwitch((ActivityInjector)this.component, 26);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new MembersInjectorSwitch3((ActivityInjector)this.component, 26);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new MembersInjector3((ActivityInjector)this.component, 26);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new MembersInjector6((ActivityInjector)this.component, 26);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new FragmentMembersInjector7((ActivityInjector)this.component, 26);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new MembersInjector12((ActivityInjector)this.component, 26);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new ViewInjector((ActivityInjector)this.component, 26);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new ViewInjector5((ActivityInjector)this.component, 26);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new FieldInjector6((ActivityInjector)this.component, 26);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new SwitchingInjector((ActivityInjector)this.component, 26);
      default:
         LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
         return new FragmentMembersInjector3((ActivityInjector)this.component, 26);
      }
   }

   /**
    * Each branch below does identical work, so the outcome does not depend on switchIndex.
    */
   @Override
   public final void seedInstance(Object instance) {
      switch(this.switchIndex) {
      case 0: {
         // The cast throws ClassCastException for any object that is not an EventDetailsFragment,
         // but a null passes it.
         EventDetailsFragment object = (EventDetailsFragment)instance;
         // getClass on null throws NullPointerException, so this rejects a null instance before it
         // is stored; the returned Class is discarded.
         object.getClass();
         this.target = object;
         break;
      }
      case 1: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 2: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 3: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 4: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 5: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 6: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 7: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 8: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 9: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 10: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      default: {
         EventDetailsFragment object = (EventDetailsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      }

   }
}
