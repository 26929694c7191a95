/*
 * Holds a SocialFeedSheetFragment seeded through seedInstance, then hands out a fresh injector
 * from build. The injector type is selected by caseIndex and built from the stored component and
 * the fixed index 25. The target field is the only state shared between the two methods, so
 * seedInstance has to run first on the same object. The twelve branches of build each return a
 * different injector type, unlike CategoryProvider and PostProvider, where two branches share one.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment;

/**
 * Created by ProviderFactory6 for its caseIndex 1, with a caseIndex of 2.
 */
public final class SocialFragmentProvider3 extends ScopedProvider {
  /**
   * Assigned only in seedInstance and read only by the build precondition; the returned injector
   * does not receive it. It stays null until the first successful seedInstance, and later calls
   * replace it.
   */
  public SocialFeedSheetFragment target;

  /**
   * Typed AndroidInjector here but cast to ActivityInjector in every build branch; any other
   * runtime type makes build throw ClassCastException.
   */
  public final AndroidInjector component;

  /**
   * Set once in the constructor. build gives 0 to 10 their own injector and routes every other
   * value to the default branch.
   */
  public final int caseIndex;

  public SocialFragmentProvider3(AndroidInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * Nothing is cached, so each call builds a new injector. With target unset, the Dagger check
   * throws IllegalStateException naming SocialFeedSheetFragment before any injector is
   * constructed.
   */
  @Override
  public final AndroidInjector build() {
    // every case first checks that a target has been set
    switch (caseIndex) {
      case 0: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new MembersInjectorImpl((ActivityInjector) component, 25);
      }
      
      case 1: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new MemberInjector4((ActivityInjector) component, 25);
      }
      
      // This branch is the one taken by the instance ProviderFactory6 creates, since that factory
      // passes caseIndex 2.
      case 2: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new SwitchMembersInjector9((ActivityInjector) component, 25);
      }
      
      case 3: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new MembersInjector4((ActivityInjector) component, 25);
      }
      
      case 4: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new MembersInjector7((ActivityInjector) component, 25);
      }
      
      case 5: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new FieldInjector8((ActivityInjector) component, 25);
      }
      
      case 6: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new injection.MembersInjector((ActivityInjector) component, 25);
      }
      
      case 7: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new InjectorDispatcher((ActivityInjector) component, 25);
      }
      
      case 8: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new SwitchMembersInjector4((ActivityInjector) component, 25);
      }
      
      case 9: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new FieldInjector9((ActivityInjector) component, 25);
      }
      
      case 10: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new SwitchMembersInjector((ActivityInjector) component, 25);
      }
      
      // Taken for caseIndex 11 or higher and for negative values; for example, -1 returns
      // MembersInjectorProvider2.
      default: {
        Preconditions.checkBuilderRequirement(this.target, SocialFeedSheetFragment.class);
        return new MembersInjectorProvider2((ActivityInjector) component, 25);
      }
    }
  }

  /**
   * Every branch is the same, so caseIndex changes nothing here. A non-SocialFeedSheetFragment
   * argument throws ClassCastException at the cast, and null throws NullPointerException at
   * getClass(). Both throw before the assignment, so an earlier valid target remains after a
   * failed call.
   */
  @Override
  public final void seedInstance(Object target) {
    switch (caseIndex) {
      case 0: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        // Dereferences the argument so that null is rejected here; after a normal return, build's
        // check on target passes.
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 1: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 2: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 3: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 4: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 5: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 6: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 7: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 8: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 9: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      case 10: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
      
      default: {
        SocialFeedSheetFragment typedTarget = (SocialFeedSheetFragment) target;
        typedTarget.getClass();
        SocialFragmentProvider3.this.target = typedTarget;
        break;
      }
    }
  }
}
