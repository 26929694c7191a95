/*
 * Keeps a SocialBestsFragment seeded by seedInstance and builds an AndroidInjector for it on
 * request. Each branch of build passes target and SocialBestsFragment.class to
 * LinearBarcodeWriter.requireSet. It then returns a new injector from the component, cast to
 * ActivityInjector, and the constant 26, with switchIndex choosing among twelve classes. Because
 * target is the only shared state, the seed call has to come before build.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.InstanceInjector;
import app.social.filter.SocialBestsFragment;

public final class SocialBestsSwitchProvider extends ScopedProvider {
   /**
    * The cast to ActivityInjector happens in build, so a component of another type fails there
    * with ClassCastException.
    */
   public final InstanceInjector component;
   /**
    * Null until seeded; each seedInstance replaces the previous fragment.
    */
   public SocialBestsFragment target;
   /**
    * SwitchingFactory constructs this holder with index 2 at its own index 15.
    */
   public final int switchIndex;

   public SocialBestsSwitchProvider(InstanceInjector component, int switchIndex) {
      this.component = component;
      this.switchIndex = switchIndex;
   }

   // Requires the seeded target, then returns the injector picked by the index
   @Override
   public final AndroidInjector build() {
      // Example: with index 2, as SwitchingFactory supplies, build returns new
      // FieldInjector11(component, 26). Indexes above 10 and negatives use the default
      // SwitchMembersInjector3.
      switch(this.switchIndex) {
      case 0:
         // Repeated unchanged in every branch, so it always runs before an injector is built.
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         // The constant 26 is passed to every injector here; the fragment itself is not.
         return new SwitchMembersInjector8((ActivityInjector)this.component, 26);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new SwitchMembersInjector5((ActivityInjector)this.component, 26);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new FieldInjector11((ActivityInjector)this.component, 26);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new InjectorTask((ActivityInjector)this.component, 26);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new FieldInjector3((ActivityInjector)this.component, 26);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new MembersInjectorSwitch2((ActivityInjector)this.component, 26);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new MemberInjector5((ActivityInjector)this.component, 26);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new SwitchMembersInjector2((ActivityInjector)this.component, 26);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new MembersInjector8((ActivityInjector)this.component, 26);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new SwitchMembersInjector6((ActivityInjector)this.component, 26);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new MemberInjector((ActivityInjector)this.component, 26);
      // Taken by 11, any larger index and any negative index.
      default:
         LinearBarcodeWriter.requireSet(this.target, SocialBestsFragment.class);
         return new SwitchMembersInjector3((ActivityInjector)this.component, 26);
      }
   }

   /**
    * All branches do the same cast, null check and store, so switchIndex does not matter here.
    */
   @Override
   public final void seedInstance(Object instance) {
      switch(this.switchIndex) {
      case 0: {
         // Throws ClassCastException for a non-SocialBestsFragment; null passes.
         SocialBestsFragment object = (SocialBestsFragment)instance;
         // getClass on null throws NullPointerException before the null could be stored; its
         // result is dropped.
         object.getClass();
         this.target = object;
         break;
      }
      case 1: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 2: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 3: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 4: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 5: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 6: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 7: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 8: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 9: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      case 10: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      default: {
         SocialBestsFragment object = (SocialBestsFragment)instance;
         object.getClass();
         this.target = object;
         break;
      }
      }

   }
}
