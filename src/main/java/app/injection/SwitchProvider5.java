/*
 * Keeps one MiraLixFragment handed in through seedInstance and, on build(), creates one of twelve
 * injector classes chosen by switchId. Each of these is given the stored injector cast to
 * ActivityInjector and the fixed id 12. seedInstance is the only method here that assigns target,
 * and build() passes that target to LinearBarcodeWriter.requireSet, so calling build() first hands
 * it null. Outside that call the fragment is not passed to the built injector.
 */
package app.injection;
import dagger.android.AndroidInjector;

import injector.MembersInjector;
import app.barcode.LinearBarcodeWriter;
import app.miralix.MiraLixFragment;

public final class SwitchProvider5 extends AbstractInjectorProvider {
   /**
    * This field is public and non-final. It starts as null and is replaced on each seedInstance
    * call that gets past the null check, so build() checks the most recent fragment.
    */
   public MiraLixFragment target;
   /**
    * Every build branch casts this to ActivityInjector, so it must actually be one, or build()
    * throws ClassCastException.
    */
   public final MembersInjector injector;
   public final int switchId;

   public SwitchProvider5(MembersInjector inject, int id) {
      this.switchId = id;
      this.injector = inject;
   }

   @Override
   public AndroidInjector build() {
      // Every branch runs the same requireSet call and passes 12 as the id, so switchId only
      // decides which injector class is returned. Ids outside 0 to 10 fall to the default branch.
      switch(this.switchId) {
      case 0:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new FieldInjector7((ActivityInjector)this.injector, 12);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new MembersInjectorSwitch((ActivityInjector)this.injector, 12);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new MembersInjectorSwitch3((ActivityInjector)this.injector, 12);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new MembersInjector3((ActivityInjector)this.injector, 12);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new MembersInjector6((ActivityInjector)this.injector, 12);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new FragmentMembersInjector7((ActivityInjector)this.injector, 12);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new MembersInjector12((ActivityInjector)this.injector, 12);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new ViewInjector((ActivityInjector)this.injector, 12);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new ViewInjector5((ActivityInjector)this.injector, 12);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new FieldInjector6((ActivityInjector)this.injector, 12);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new SwitchingInjector((ActivityInjector)this.injector, 12);
      default:
         LinearBarcodeWriter.requireSet(this.target, MiraLixFragment.class);
         return new FragmentMembersInjector3((ActivityInjector)this.injector, 12);
      }
   }

   @Override
   public void seedInstance(Object instance) {
      // The instance is null-checked before it replaces the stored target.
      MiraLixFragment fragment;
      // A non-MiraLixFragment throws ClassCastException. A null passes the cast, then
      // getClass() throws NullPointerException, so the previous target stays. Every branch is
      // identical, so switchId has no effect here.
      switch(this.switchId) {
      case 0:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 1:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 2:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 3:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 4:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 5:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 6:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 7:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 8:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 9:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 10:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      default:
         fragment = (MiraLixFragment)instance;
         fragment.getClass();
         this.target = fragment;
      }
   }
}
