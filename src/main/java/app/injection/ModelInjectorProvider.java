/*
 * Keeps a BelrabexPlayFragment given to seedInstance and, on build, returns one of twelve injector
 * classes selected by the index fixed at construction. Each injector is built from the component
 * cast to ActivityInjector and the constant 0. build reads the target field that seedInstance
 * writes, so seeding has to come first. The index affects only which class build constructs.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;
import app.belrabex.BelrabexPlayFragment;

// Builds the injector chosen by index once the fragment has been seeded.
public final class ModelInjectorProvider extends BaseProvider {

   /**
    * Indexes 0 to 10 map to their own injector class; any other value, such as 12 or -1, reaches
    * the default and yields FragmentMembersInjector4.
    */
   public final int index;
   /**
    * Typed as MembersInjector, yet every build case casts it to ActivityInjector, so a component
    * of another type makes build throw ClassCastException for any index.
    */
   public final MembersInjector component;
   /**
    * Null until seedInstance stores a fragment; a later seedInstance call replaces it.
    */
   public BelrabexPlayFragment target;

   public ModelInjectorProvider(MembersInjector component, int index) {
      super();
      this.index = index;
      this.component = component;
   }

   @Override
   public final AndroidInjector build() {
      // Each case hands the current target and BelrabexPlayFragment.class to
      // LinearBarcodeWriter.requireSet before constructing; the new injector gets the cast
      // component and 0. For instance, index 5 returns a ProfileMembersInjector and index 7 a
      // ViewInjector3.
      switch(this.index) {
      case 0:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new ViewMembersInjector2((ActivityInjector)this.component, 0);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new FieldInjector10((ActivityInjector)this.component, 0);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new FragmentInjector((ActivityInjector)this.component, 0);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new SecondaryViewMembersInjector((ActivityInjector)this.component, 0);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new MembersInjector10((ActivityInjector)this.component, 0);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new ProfileMembersInjector((ActivityInjector)this.component, 0);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new ScreenInjector((ActivityInjector)this.component, 0);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new ViewInjector3((ActivityInjector)this.component, 0);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new ViewFieldInjector((ActivityInjector)this.component, 0);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new SecondaryProfileMembersInjector((ActivityInjector)this.component, 0);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new MemberInjectorB((ActivityInjector)this.component, 0);
      // Covers every index that is not 0 to 10.
      default:
         LinearBarcodeWriter.requireSet(this.target, BelrabexPlayFragment.class);
         return new FragmentMembersInjector4((ActivityInjector)this.component, 0);
      }
   }

   /**
    * The branch taken has no effect, since all branches cast, dereference and store alike. A
    * non-BelrabexPlayFragment argument throws ClassCastException.
    */
   @Override
   public final void seedInstance(Object instance) {
      switch(this.index) {
      case 0: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         // A null argument passes the cast but fails here with NullPointerException, so this
         // method never sets target to null.
         target.getClass();
         // Assigned only after both the cast and the dereference succeed, so a failed call leaves
         // the previously stored fragment untouched.
         this.target = target;
         return;
      }
      case 1: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 2: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 3: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 4: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 5: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 6: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 7: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 8: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 9: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      case 10: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
         return;
      }
      default: {
         BelrabexPlayFragment target = (BelrabexPlayFragment)instance;
         target.getClass();
         this.target = target;
      }
      }
   }
}
