/*
 * Builds a member injector for a PasswordRemindBottomSheet, following the same seed-then-build
 * order as the fragment injectors in this package. seedInstance records the sheet in target, and
 * build checks it is set before returning a new injector. build chooses among the same classes, in
 * the same index order, as EventDetailsMemberInjector, but passes 20 instead of 7. Every injector
 * is created from component cast to ActivityInjector.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import app.forgotpassword.PasswordRemindBottomSheet;

public final class PasswordRemindMemberInjector extends ProviderBase {
   /**
    * Forwarded to whichever injector build creates; it must be an ActivityInjector at runtime, or
    * build throws ClassCastException.
    */
   public final AndroidInjector component;
   /**
    * Null until seedInstance is called.
    */
   public PasswordRemindBottomSheet target;
   /**
    * Fixed at construction; cases 0 to 10 select specific classes, and every other value selects
    * the default.
    */
   public final int index;

   public PasswordRemindMemberInjector(AndroidInjector component, int index) {
      super();
      this.index = index;
      this.component = component;
   }

   /**
    * If seedInstance has not stored a sheet yet, checkBuilderRequirement throws
    * IllegalStateException naming PasswordRemindBottomSheet. Otherwise a new injector is
    * constructed on every call.
    */
   @Override
   public final AndroidInjector build() {
      // For example, index 9 yields a FragmentMembersInjector8, and index 15 falls through to the
      // default and yields a ViewInjector4.
      switch(this.index) {
      case 0:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new FragmentMembersInjector11((ActivityInjector)this.component, 20);
      case 1:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new FragmentInjector3((ActivityInjector)this.component, 20);
      case 2:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new ScreenMembersInjector3((ActivityInjector)this.component, 20);
      case 3:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new FieldInjector2((ActivityInjector)this.component, 20);
      case 4:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new FragmentMembersInjector5((ActivityInjector)this.component, 20);
      case 5:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new ViewMembersInjector((ActivityInjector)this.component, 20);
      // This branch and index 5 construct the same class.
      case 6:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new ViewMembersInjector((ActivityInjector)this.component, 20);
      case 7:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new ScreenMembersInjector((ActivityInjector)this.component, 20);
      case 8:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new FragmentMembersInjector6((ActivityInjector)this.component, 20);
      case 9:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new FragmentMembersInjector8((ActivityInjector)this.component, 20);
      case 10:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new FragmentMembersInjector((ActivityInjector)this.component, 20);
      default:
         Preconditions.checkBuilderRequirement(this.target, PasswordRemindBottomSheet.class);
         return new ViewInjector4((ActivityInjector)this.component, 20);
      }
   }

   /**
    * All branches behave alike: obj is cast to PasswordRemindBottomSheet and replaces target. A
    * non-matching object throws ClassCastException and target keeps its old value. A null obj is
    * accepted and stored, which makes the following build throw.
    */
   @Override
   public final void seedInstance(Object obj) {
      switch(this.index) {
      case 0: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 1: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 2: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 3: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 4: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 5: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 6: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 7: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 8: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 9: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      case 10: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
         break;
      }
      default: {
         PasswordRemindBottomSheet sheet = (PasswordRemindBottomSheet)obj;
         this.target = sheet;
      }
      }
   }
}
