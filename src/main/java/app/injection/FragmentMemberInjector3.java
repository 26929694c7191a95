/*
 * Builds a member injector for a CouponDetailsFragment. The caller first passes the fragment to
 * seedInstance, which stores it in target, and then calls build. build refuses to run while target
 * is null and otherwise creates an injector from component and the fixed value 7. The shared index
 * picks which class is created, from twelve possibilities: cases 0 to 10 plus a default.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;

public final class FragmentMemberInjector3 extends AbstractInjectorProvider {
   /**
    * Cast to ActivityInjector in every build branch; any other runtime type makes build throw
    * ClassCastException.
    */
   public final AndroidInjector component;
   /**
    * Filled only by seedInstance; stays null until then.
    */
   public CouponDetailsFragment target;
   /**
    * Chosen at construction; any value other than 0 to 10, including negatives, takes the default
    * branch in both switches.
    */
   public final int index;

   public FragmentMemberInjector3(AndroidInjector component, int index) {
      super();
      this.index = index;
      this.component = component;
   }

   /**
    * Requires a prior seedInstance call, because checkBuilderRequirement throws
    * IllegalStateException naming CouponDetailsFragment if target is null. A fresh object is
    * returned on each call.
    */
   @Override
   public final AndroidInjector build() {
      // For example, index 7 yields an InjectorDispatcher, and index 12 reaches the default and
      // yields a MembersInjectorProvider2.
      switch(this.index) {
      case 0:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new MembersInjectorImpl((ActivityInjector)this.component, 7);
      case 1:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new MemberInjector4((ActivityInjector)this.component, 7);
      case 2:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new SwitchMembersInjector9((ActivityInjector)this.component, 7);
      case 3:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new MembersInjector4((ActivityInjector)this.component, 7);
      case 4:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new MembersInjector7((ActivityInjector)this.component, 7);
      case 5:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new FieldInjector8((ActivityInjector)this.component, 7);
      case 6:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new injection.MembersInjector((ActivityInjector)this.component, 7);
      case 7:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new InjectorDispatcher((ActivityInjector)this.component, 7);
      case 8:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new SwitchMembersInjector4((ActivityInjector)this.component, 7);
      case 9:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new FieldInjector9((ActivityInjector)this.component, 7);
      case 10:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new SwitchMembersInjector((ActivityInjector)this.component, 7);
      default:
         Preconditions.checkBuilderRequirement(this.target, CouponDetailsFragment.class);
         return new MembersInjectorProvider2((ActivityInjector)this.component, 7);
      }
   }

   /**
    * The index has no effect here, since each branch casts obj to CouponDetailsFragment and
    * overwrites target. A mismatched object throws ClassCastException before anything is stored. A
    * null obj is stored as-is and makes the next build fail.
    */
   @Override
   public final void seedInstance(Object obj) {
      switch(this.index) {
      case 0: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 1: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 2: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 3: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 4: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 5: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 6: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 7: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 8: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 9: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      case 10: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
         break;
      }
      default: {
         CouponDetailsFragment fragment = (CouponDetailsFragment)obj;
         this.target = fragment;
      }
      }
   }
}
