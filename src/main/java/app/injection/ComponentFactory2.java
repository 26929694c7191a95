/*
 * Holds an UpdateAppDialogFragment given through seedInstance, and build returns one of three
 * injector classes, picked by the kind fixed at construction. seedInstance stores the host the
 * same way for every kind. build passes the host and UpdateAppDialogFragment.class to
 * LinearBarcodeWriter.requireSet before it creates the injector, so seedInstance is expected to
 * run first. The host is never passed to the injector that build returns.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.inject.MembersInjector;
import app.update.UpdateAppDialogFragment;

public final class ComponentFactory2 extends AbstractProvider2 {
   /**
    * Public and non-final. In this class only seedInstance writes it, and build reads it only for
    * the requireSet check.
    */
   public UpdateAppDialogFragment host;
   /**
    * Chooses the branch in both build and seedInstance. Values 0 to 10 are listed, and any other
    * int, negatives included, takes the default branch.
    */
   public final int kind;

   /**
    * No range check is made, so any int is accepted.
    */
   public ComponentFactory2(int kind) {
      this.kind = kind;
   }

   // Each kind checks that the host was set, then builds its own injector.
   @Override
   public final AndroidInjector build() {
      // Within each group the constructor argument rises by 6. Kind 3 gives MembersInjector2(19),
      // kind 8 (5 + 3) gives EmptyInjector(19), and kind 10 gives SetProvider(1).
      switch(this.kind) {
      case 0:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new MembersInjector2(1);
      case 1:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new MembersInjector2(7);
      case 2:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new MembersInjector2(13);
      case 3:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new MembersInjector2(19);
      case 4:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new MembersInjector2(25);
      case 5:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new EmptyInjector(1);
      case 6:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new EmptyInjector(7);
      case 7:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new EmptyInjector(13);
      case 8:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new EmptyInjector(19);
      case 9:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new EmptyInjector(25);
      case 10:
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new SetProvider(1);
      default:
         // Reached by 11 and by every unlisted value such as -1, which all yield SetProvider(7)
         // rather than failing.
         LinearBarcodeWriter.requireSet(this.host, UpdateAppDialogFragment.class);
         return new SetProvider(7);
      }
   }

   // getClass() rejects a null instance before it is stored.
   @Override
   public final void seedInstance(Object instance) {
      // Every branch does the same thing, so kind matters only to build. An instance that is not
      // an UpdateAppDialogFragment throws ClassCastException and leaves host unchanged.
      switch(this.kind) {
      case 0:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 1:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 2:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 3:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 4:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 5:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 6:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 7:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 8:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 9:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      case 10:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
         break;
      default:
         ((UpdateAppDialogFragment)instance).getClass();
         this.host = (UpdateAppDialogFragment)instance;
      }

   }
}
