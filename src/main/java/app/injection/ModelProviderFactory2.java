/*
 * Stores a PhoneChangeFragment through seedInstance, then builds a members injector whose class
 * depends on kind and returns it as an AndroidInjector. Calls must come in that order:
 * seedInstance fills target, and every build branch hands target to LinearBarcodeWriter.requireSet
 * before it constructs anything. The built injector receives only the component and the constant
 * 21, never the seeded fragment itself.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.phone.PhoneChangeFragment;
import inject.MembersInjector;

public final class ModelProviderFactory2 extends ScopedProvider {
   /**
    * Chooses which injector class build returns; seedInstance behaves the same for every value.
    */
   public final int kind;
   /**
    * Declared as MembersInjector but cast to ActivityInjector in every build branch, so a
    * component of any other type makes build throw ClassCastException.
    */
   public final MembersInjector component;
   /**
    * Written only by seedInstance and read only by build; a later seed replaces the earlier
    * fragment.
    */
   public PhoneChangeFragment target;

   public ModelProviderFactory2(MembersInjector component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   // Every variant requires the seeded target before building its injector.
   @Override
   public final AndroidInjector build() {
      // Kinds 0 to 10 map to eleven different injector classes, and any other value, negative
      // included, builds SwitchMembersInjector3. Each branch passes the same 21 as the second
      // argument, so the variants differ only in class.
      switch(this.kind) {
      case 0:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new SwitchMembersInjector8((ActivityInjector)this.component, 21);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new SwitchMembersInjector5((ActivityInjector)this.component, 21);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new FieldInjector11((ActivityInjector)this.component, 21);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new InjectorTask((ActivityInjector)this.component, 21);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new FieldInjector3((ActivityInjector)this.component, 21);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new MembersInjectorSwitch2((ActivityInjector)this.component, 21);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new MemberInjector5((ActivityInjector)this.component, 21);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new SwitchMembersInjector2((ActivityInjector)this.component, 21);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new MembersInjector8((ActivityInjector)this.component, 21);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new SwitchMembersInjector6((ActivityInjector)this.component, 21);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new MemberInjector((ActivityInjector)this.component, 21);
      default:
         LinearBarcodeWriter.requireSet(this.target, PhoneChangeFragment.class);
         return new SwitchMembersInjector3((ActivityInjector)this.component, 21);
      }
   }

   @Override
   public final void seedInstance(Object arg) {
      PhoneChangeFragment instance;
      // All twelve branches are identical, so kind has no effect on seeding. The cast rejects a
      // non-PhoneChangeFragment with ClassCastException, and getClass() on a null arg throws
      // NullPointerException, so this method never sets target to null.
      switch(this.kind) {
      case 0:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 1:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 2:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 3:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 4:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 5:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 6:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 7:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 8:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 9:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 10:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      default:
         instance = (PhoneChangeFragment)arg;
         instance.getClass();
         this.target = instance;
      }
   }
}
