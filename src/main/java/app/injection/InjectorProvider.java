/*
 * Holds a BulletinsFragment given to seedInstance and, when build runs, returns an AndroidInjector
 * whose concrete class is chosen by the index fixed at construction. Callers must call
 * seedInstance before build, because target starts null and build passes it to
 * LinearBarcodeWriter.requireSet. Each built injector receives the component cast to
 * ActivityInjector and the constant 17, never the target itself.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.bulletin4.BulletinsFragment;
import app.core.MembersInjector;

public final class InjectorProvider extends BaseProvider {
   
   /**
    * Fixed at construction. It selects the injector class in build but has no effect in
    * seedInstance, where every branch does the same thing.
    */
   public final int index;
   /**
    * Null until seedInstance runs. It is public and non-final, so code outside this class can also
    * assign it directly.
    */
   public BulletinsFragment target;
   /**
    * Declared as the MembersInjector interface but cast to ActivityInjector in every build branch.
    * Passing any other implementation therefore fails with ClassCastException only when build is
    * called, not at construction.
    */
   public final MembersInjector component;

   public InjectorProvider(MembersInjector component, int index) {
      this.index = index;
      this.component = component;
   }

   // Every index checks that the target was set, then builds its own members injector.
   @Override
   public final AndroidInjector build() {
      // Indexes 0 to 10 each map to a distinct injector class. Any other value, for example 11 or
      // -1, falls to default and yields SwitchMembersInjector3.
      switch(index){
         case 0:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new SwitchMembersInjector8((ActivityInjector)this.component, 17);
         case 1:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new SwitchMembersInjector5((ActivityInjector)this.component, 17);
         case 2:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new FieldInjector11((ActivityInjector)this.component, 17);
         case 3:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new InjectorTask((ActivityInjector)this.component, 17);
         case 4:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new FieldInjector3((ActivityInjector)this.component, 17);
         case 5:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new MembersInjectorSwitch2((ActivityInjector)this.component, 17);
         case 6:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new MemberInjector5((ActivityInjector)this.component, 17);
         case 7:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new SwitchMembersInjector2((ActivityInjector)this.component, 17);
         case 8:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new MembersInjector8((ActivityInjector)this.component, 17);
         case 9:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new SwitchMembersInjector6((ActivityInjector)this.component, 17);
         case 10:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new MemberInjector((ActivityInjector)this.component, 17);
         default:
            LinearBarcodeWriter.requireSet(target, BulletinsFragment.class);
            return new SwitchMembersInjector3((ActivityInjector)this.component, 17);
      }
   }

   // getClass() throws on a null target.
   @Override
   public final void seedInstance(Object target) {
      // The cast throws ClassCastException before the field is written when target is not a
      // BulletinsFragment, so a failed seed leaves any previously stored target in place.
      switch (index) {
         case 0: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            // A later call replaces the stored fragment, so build checks whichever target was
            // seeded last.
            this.target = t;
            break;
         }

         case 1: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 2: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 3: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 4: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 5: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 6: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 7: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 8: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 9: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 10: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         default: {
            final BulletinsFragment t = ((BulletinsFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
      }
   }
}
