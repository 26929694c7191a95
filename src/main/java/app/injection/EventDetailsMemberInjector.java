/*
 * Builds a member injector for an EventSocialFragment in two calls. seedInstance stores the
 * fragment in target, then build checks that target was set and returns a new injector chosen by
 * index. Both methods switch on the same index, with cases 0 to 10 and a default for any other
 * value. Every injector returned is constructed from component, cast to ActivityInjector, plus the
 * fixed value 7.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;

public final class EventDetailsMemberInjector extends AbstractInjectorProvider {
   /**
    * Only handed on to the injector that build creates; at runtime it must be an ActivityInjector,
    * or the cast in build throws ClassCastException.
    */
   public final AndroidInjector component;
   /**
    * Null until seedInstance runs; build will not construct anything while it is still null.
    */
   public EventSocialFragment target;
   /**
    * Set once by the constructor and read by both build and seedInstance.
    */
   public final int index;

   public EventDetailsMemberInjector(AndroidInjector component, int index) {
      super();
      this.index = index;
      this.component = component;
   }

   /**
    * seedInstance must be called first: checkBuilderRequirement throws IllegalStateException
    * naming EventSocialFragment when target is null, before any injector is created. Each call
    * constructs a new object, so repeated calls give distinct injectors.
    */
   @Override
   public final AndroidInjector build() {
      // For example, index 3 yields a FieldInjector2, and index 11 or -1 falls to the default and
      // yields a ViewInjector4.
      switch(this.index) {
      case 0:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new FragmentMembersInjector11((ActivityInjector)this.component, 7);
      case 1:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new FragmentInjector3((ActivityInjector)this.component, 7);
      case 2:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new ScreenMembersInjector3((ActivityInjector)this.component, 7);
      case 3:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new FieldInjector2((ActivityInjector)this.component, 7);
      case 4:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new FragmentMembersInjector5((ActivityInjector)this.component, 7);
      case 5:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new ViewMembersInjector((ActivityInjector)this.component, 7);
      // Indexes 5 and 6 both produce a ViewMembersInjector.
      case 6:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new ViewMembersInjector((ActivityInjector)this.component, 7);
      case 7:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new ScreenMembersInjector((ActivityInjector)this.component, 7);
      case 8:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new FragmentMembersInjector6((ActivityInjector)this.component, 7);
      case 9:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new FragmentMembersInjector8((ActivityInjector)this.component, 7);
      case 10:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new FragmentMembersInjector((ActivityInjector)this.component, 7);
      default:
         Preconditions.checkBuilderRequirement(this.target, EventSocialFragment.class);
         return new ViewInjector4((ActivityInjector)this.component, 7);
      }
   }

   /**
    * Every branch does the same thing: obj is cast to EventSocialFragment and replaces any earlier
    * target. A wrong type throws ClassCastException and leaves target as it was. Null passes the
    * cast and is stored, so the later build call fails its check.
    */
   @Override
   public final void seedInstance(Object obj) {
      switch(this.index) {
      case 0: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 1: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 2: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 3: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 4: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 5: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 6: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 7: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 8: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 9: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      case 10: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
         break;
      }
      default: {
         EventSocialFragment fragment = (EventSocialFragment)obj;
         this.target = fragment;
      }
      }
   }
}
