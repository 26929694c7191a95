/*
 * Builds a members injector in two steps: seedInstance records a GamesOfChanceFragment, then build
 * confirms one was recorded and returns a new injector chosen by caseIndex. That injector gets the
 * stored component and the fixed index 12. The two calls must come in that order on the same
 * object, because the target field is the only state they share. Only build depends on caseIndex;
 * seedInstance does the same work for every value.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import app.games.GamesOfChanceFragment;

public final class CategoryProvider extends AbstractInjectorProvider {
  /**
   * Set only by seedInstance and read only by the precondition check in build; the injector that
   * build returns is not given this value. It is null until a seedInstance call succeeds, and a
   * later successful call replaces it.
   */
  public GamesOfChanceFragment target;

  /**
   * Declared as AndroidInjector, but every build branch casts it to ActivityInjector, so an
   * instance of any other type makes build throw ClassCastException.
   */
  public final AndroidInjector component;

  /**
   * Fixed at construction. Values 0 to 10 each select a listed injector in build; any other value,
   * negative ones included, takes the default branch.
   */
  public final int caseIndex;

  public CategoryProvider(AndroidInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * Returns a new injector on each call and caches nothing. Example: caseIndex 3 reaches the
   * fourth branch and returns new FieldInjector2 built from the cast component and 12. Cases 5 and
   * 6 both yield ViewMembersInjector. Calling build before seedInstance throws
   * IllegalStateException from the Dagger precondition, because target is still null.
   */
  @Override
  public final AndroidInjector build() {
    // every case first checks that a target has been set
    switch (caseIndex) {
      case 0: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new FragmentMembersInjector11((ActivityInjector) component, 12);
      }
      
      case 1: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new FragmentInjector3((ActivityInjector) component, 12);
      }
      
      case 2: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new ScreenMembersInjector3((ActivityInjector) component, 12);
      }
      
      case 3: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new FieldInjector2((ActivityInjector) component, 12);
      }
      
      case 4: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new FragmentMembersInjector5((ActivityInjector) component, 12);
      }
      
      case 5: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new ViewMembersInjector((ActivityInjector) component, 12);
      }
      
      case 6: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new ViewMembersInjector((ActivityInjector) component, 12);
      }
      
      case 7: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new ScreenMembersInjector((ActivityInjector) component, 12);
      }
      
      case 8: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new FragmentMembersInjector6((ActivityInjector) component, 12);
      }
      
      case 9: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new FragmentMembersInjector8((ActivityInjector) component, 12);
      }
      
      case 10: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new FragmentMembersInjector((ActivityInjector) component, 12);
      }
      
      // Reached for caseIndex 11 and above or below 0; for example, 28 or -1 both return
      // ViewInjector4.
      default: {
        Preconditions.checkBuilderRequirement(this.target, GamesOfChanceFragment.class);
        return new ViewInjector4((ActivityInjector) component, 12);
      }
    }
  }

  /**
   * Every branch runs the same three steps, so caseIndex has no effect here. The cast throws
   * ClassCastException for anything that is not a GamesOfChanceFragment. On a null argument the
   * cast passes, then the getClass() call throws NullPointerException. Either failure happens
   * before the assignment, so target never becomes null here and an earlier valid target survives
   * a failed call.
   */
  @Override
  public final void seedInstance(Object target) {
    switch (caseIndex) {
      case 0: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        // Dereferences the cast value so that a null argument fails here, not later in build.
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 1: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 2: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 3: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 4: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 5: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 6: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 7: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 8: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 9: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      case 10: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
      
      default: {
        GamesOfChanceFragment typedTarget = (GamesOfChanceFragment) target;
        typedTarget.getClass();
        CategoryProvider.this.target = typedTarget;
        break;
      }
    }
  }
}
