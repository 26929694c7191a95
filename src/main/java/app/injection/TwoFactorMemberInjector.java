/*
 * Builds a member injector for a TwoFactorDialog. The dialog is first given to seedInstance, which
 * keeps it in target. build then throws if target is still null, and otherwise returns a new
 * injector picked by index. That injector is made from component cast to ActivityInjector plus the
 * fixed value 2. SwitchProvider2 creates this class with index 8 in its default branch.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import app.login.TwoFactorDialog;

public final class TwoFactorMemberInjector extends InjectorBase {
   /**
    * Used only as the constructor argument for the injector build returns; it must be an
    * ActivityInjector at runtime.
    */
   public final AndroidInjector component;
   /**
    * Set by seedInstance; null before that.
    */
   public TwoFactorDialog target;
   /**
    * Set once; 0 to 10 pick specific classes in build, and every other value picks
    * ViewMembersInjector3.
    */
   public final int index;

   public TwoFactorMemberInjector(AndroidInjector component, int index) {
      super();
      this.index = index;
      this.component = component;
   }

   /**
    * The caller must call seedInstance before this: checkBuilderRequirement throws
    * IllegalStateException naming TwoFactorDialog when target is null. Each call returns a newly
    * constructed injector.
    */
   @Override
   public final AndroidInjector build() {
      // For example, index 8, as passed by SwitchProvider2, yields a ScreenInjector2, and index -1
      // yields a ViewMembersInjector3.
      switch(this.index) {
      case 0:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new FragmentMembersInjector2((ActivityInjector)this.component, 2);
      case 1:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new MembersInjector11((ActivityInjector)this.component, 2);
      case 2:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new FieldInjector((ActivityInjector)this.component, 2);
      case 3:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new SwitchingMembersInjector((ActivityInjector)this.component, 2);
      case 4:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new MembersInjector9((ActivityInjector)this.component, 2);
      case 5:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new ScreenMembersInjector2((ActivityInjector)this.component, 2);
      case 6:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new ViewModelMembersInjector((ActivityInjector)this.component, 2);
      case 7:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new ActivityMembersInjector((ActivityInjector)this.component, 2);
      case 8:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new ScreenInjector2((ActivityInjector)this.component, 2);
      case 9:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new DialogMembersInjector((ActivityInjector)this.component, 2);
      case 10:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new ActivityMemberInjector((ActivityInjector)this.component, 2);
      default:
         Preconditions.checkBuilderRequirement(this.target, TwoFactorDialog.class);
         return new ViewMembersInjector3((ActivityInjector)this.component, 2);
      }
   }

   /**
    * Every branch casts obj to TwoFactorDialog and overwrites target, so the index makes no
    * difference here. Passing another type throws ClassCastException without changing target.
    * Passing null stores null, and the next build then throws.
    */
   @Override
   public final void seedInstance(Object obj) {
      switch(this.index) {
      case 0: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 1: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 2: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 3: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 4: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 5: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 6: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 7: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 8: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 9: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      case 10: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
         break;
      }
      default: {
         TwoFactorDialog dialog = (TwoFactorDialog)obj;
         this.target = dialog;
      }
      }
   }
}
