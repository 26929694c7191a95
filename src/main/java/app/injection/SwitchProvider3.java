/*
 * Holds a RaffleFragment passed in through seedInstance and, on build, creates one of twelve
 * injector classes chosen by kind. Each is built from delegate cast to ActivityInjector and the
 * constant 24. seedInstance must run before build, because every build branch first passes target
 * and RaffleFragment.class to LinearBarcodeWriter.requireSet. target is the only mutable state;
 * build checks it but does not hand it to the injector it returns.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.callback.RaffleFragment;
import app.di.MembersInjector;

// Builds the injector picked by kind once the RaffleFragment target has been set.
public final class SwitchProvider3 extends ProviderBase {
   /**
    * Must be an ActivityInjector at run time, since every build branch casts it to that type.
    */
   public final MembersInjector delegate;
   /**
    * Chooses the injector class in build; seedInstance behaves the same whatever its value.
    */
   public final int kind;
   /**
    * Set by seedInstance and replaced by each later call; build never clears it.
    */
   public RaffleFragment target;

   public SwitchProvider3(MembersInjector delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Every branch creates a new object, so repeated calls return distinct injectors. The constant
    * 24 reaches each constructor whatever this provider's kind is, and any kind below 0 or above
    * 10 yields SwitchMembersInjector3.
    */
   @Override
   public final AndroidInjector build() {
      switch(this.kind) {
      case 0:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new SwitchMembersInjector8((ActivityInjector)this.delegate, 24);
      case 1:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new SwitchMembersInjector5((ActivityInjector)this.delegate, 24);
      case 2:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new FieldInjector11((ActivityInjector)this.delegate, 24);
      case 3:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new InjectorTask((ActivityInjector)this.delegate, 24);
      case 4:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new FieldInjector3((ActivityInjector)this.delegate, 24);
      case 5:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new MembersInjectorSwitch2((ActivityInjector)this.delegate, 24);
      case 6:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new MemberInjector5((ActivityInjector)this.delegate, 24);
      case 7:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new SwitchMembersInjector2((ActivityInjector)this.delegate, 24);
      case 8:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new MembersInjector8((ActivityInjector)this.delegate, 24);
      case 9:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new SwitchMembersInjector6((ActivityInjector)this.delegate, 24);
      case 10:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new MemberInjector((ActivityInjector)this.delegate, 24);
      default:
         LinearBarcodeWriter.requireSet(this.target, RaffleFragment.class);
         return new SwitchMembersInjector3((ActivityInjector)this.delegate, 24);
      }
   }

   /**
    * All branches are identical. The cast rejects any object that is not a RaffleFragment with
    * ClassCastException, and getClass() throws NullPointerException on null, so this method never
    * sets target to null.
    */
   @Override
   public final void seedInstance(Object instance) {
      switch(this.kind) {
      case 0:
         RaffleFragment fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 1:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 2:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 3:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 4:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 5:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 6:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 7:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 8:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 9:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      case 10:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
         break;
      default:
         fragment = (RaffleFragment)instance;
         fragment.getClass();
         this.target = fragment;
      }

   }
}
