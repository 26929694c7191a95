/*
 * Stores a GalleryFragment through seedInstance, then builds a members injector whose class
 * depends on kind and returns it as an AndroidInjector. seedInstance must run first, because every
 * build branch passes target to LinearBarcodeWriter.requireSet before constructing anything. The
 * resulting injector receives only the component and the constant 2, never the seeded fragment.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.gallery.GalleryFragment;
import inject.MembersInjector;

public final class ScreenProviderFactory extends BaseProvider {
   /**
    * Chooses which injector class build returns; seeding does not depend on it.
    */
   public final int kind;
   /**
    * Typed as MembersInjector but cast to ActivityInjector in every build branch, so a component
    * of another type makes build throw ClassCastException.
    */
   public final MembersInjector component;
   /**
    * Set only by seedInstance and read only by build; seeding again replaces the previously stored
    * fragment.
    */
   public GalleryFragment target;

   public ScreenProviderFactory(MembersInjector component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   // Every variant requires the seeded target before building its injector.
   @Override
   public final AndroidInjector build() {
      // Kinds 0 to 10 each build a different injector class, and every other value, negative
      // included, yields FragmentMembersInjector4. Each branch passes the same 2, so only the
      // class changes between variants.
      switch(this.kind) {
      case 0:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new ViewMembersInjector2((ActivityInjector)this.component, 2);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new FieldInjector10((ActivityInjector)this.component, 2);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new FragmentInjector((ActivityInjector)this.component, 2);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new SecondaryViewMembersInjector((ActivityInjector)this.component, 2);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new MembersInjector10((ActivityInjector)this.component, 2);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new ProfileMembersInjector((ActivityInjector)this.component, 2);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new ScreenInjector((ActivityInjector)this.component, 2);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new ViewInjector3((ActivityInjector)this.component, 2);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new ViewFieldInjector((ActivityInjector)this.component, 2);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new SecondaryProfileMembersInjector((ActivityInjector)this.component, 2);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new MemberInjectorB((ActivityInjector)this.component, 2);
      default:
         LinearBarcodeWriter.requireSet(this.target, GalleryFragment.class);
         return new FragmentMembersInjector4((ActivityInjector)this.component, 2);
      }
   }

   @Override
   public final void seedInstance(Object arg) {
      GalleryFragment instance;
      // All twelve branches do the same thing, so kind plays no part here. A non-GalleryFragment
      // fails the cast with ClassCastException, and getClass() on a null arg throws
      // NullPointerException, so this method never sets target to null.
      switch(this.kind) {
      case 0:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 1:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 2:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 3:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 4:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 5:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 6:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 7:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 8:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 9:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      case 10:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
         return;
      default:
         instance = (GalleryFragment)arg;
         instance.getClass();
         this.target = instance;
      }
   }
}
