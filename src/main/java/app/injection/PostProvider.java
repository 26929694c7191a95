/*
 * Works as a two-step builder for a ForgotPasswordFragment. seedInstance stores the fragment in
 * the target field. build then requires that field to be non-null and returns a new injector
 * picked by caseIndex, built from the stored component and the fixed index 25. seedInstance must
 * run first on the same object, or build fails. The injector classes picked in each branch match
 * the ones CategoryProvider uses; only the checked fragment type and the passed index differ.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import app.forgotpassword.ForgotPasswordFragment;

public final class PostProvider extends ScopedProvider {
  /**
   * Written only by seedInstance and checked only in build; it is never passed to the returned
   * injector. It stays null until a seedInstance call succeeds, and a repeat call overwrites it.
   */
  public ForgotPasswordFragment target;

  /**
   * Every build branch casts this to ActivityInjector, so a component of another type throws
   * ClassCastException as soon as build runs.
   */
  public final AndroidInjector component;

  /**
   * Chosen at construction and never changed. build maps 0 through 10 to specific injectors and
   * sends every other int to the default branch.
   */
  public final int caseIndex;

  public PostProvider(AndroidInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * No result is cached; each call constructs a new injector. Example: caseIndex 7 returns new
   * ScreenMembersInjector built from the cast component and 25. caseIndex 5 and 6 produce the same
   * injector type. With target still null, the Dagger check throws IllegalStateException naming
   * ForgotPasswordFragment, and no injector is created.
   */
  @Override
  public final AndroidInjector build() {
    // every case first checks that a target has been set
    switch (caseIndex) {
      case 0: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new FragmentMembersInjector11((ActivityInjector) component, 25);
      }
      
      case 1: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new FragmentInjector3((ActivityInjector) component, 25);
      }
      
      case 2: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new ScreenMembersInjector3((ActivityInjector) component, 25);
      }
      
      case 3: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new FieldInjector2((ActivityInjector) component, 25);
      }
      
      case 4: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new FragmentMembersInjector5((ActivityInjector) component, 25);
      }
      
      case 5: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new ViewMembersInjector((ActivityInjector) component, 25);
      }
      
      case 6: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new ViewMembersInjector((ActivityInjector) component, 25);
      }
      
      case 7: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new ScreenMembersInjector((ActivityInjector) component, 25);
      }
      
      case 8: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new FragmentMembersInjector6((ActivityInjector) component, 25);
      }
      
      case 9: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new FragmentMembersInjector8((ActivityInjector) component, 25);
      }
      
      case 10: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new FragmentMembersInjector((ActivityInjector) component, 25);
      }
      
      // Covers caseIndex values above 10 and below 0, which all get ViewInjector4.
      default: {
        Preconditions.checkBuilderRequirement(this.target, ForgotPasswordFragment.class);
        return new ViewInjector4((ActivityInjector) component, 25);
      }
    }
  }

  /**
   * The twelve branches are the same, so the result never depends on caseIndex. A
   * non-ForgotPasswordFragment argument throws ClassCastException at the cast. A null argument
   * throws NullPointerException at getClass(). Both happen before the field is written, so a
   * failed call leaves any earlier target in place.
   */
  @Override
  public final void seedInstance(Object target) {
    switch (caseIndex) {
      case 0: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        // Forces the null check here, so build can rely on a non-null target once this method has
        // returned normally.
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 1: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 2: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 3: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 4: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 5: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 6: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 7: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 8: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 9: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      case 10: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
      
      default: {
        ForgotPasswordFragment typedTarget = (ForgotPasswordFragment) target;
        typedTarget.getClass();
        PostProvider.this.target = typedTarget;
        break;
      }
    }
  }
}
