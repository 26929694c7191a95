/*
 * Builds the injector for an OtherGameFragment in two steps. seedInstance stores the fragment in
 * target, then build checks that one was stored and returns an injector chosen by the index fixed
 * at construction. Each injector gets the same component, cast to ActivityInjector, and the index
 * 12. In MembersInjectorImpl, which index 0 returns, 12 selects the branch that sets the three
 * BaseFragment fields.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import java.util.Objects;
import app.othergame.OtherGameFragment;

public final class TargetProviderFactory extends OtherGameInjectorFactory {
  /**
   * Null until seedInstance runs. build reads it only to confirm it is set.
   */
  public OtherGameFragment target;

  /**
   * Selects the injector class. Indexes 0 to 10 each map to a different class, and any other value
   * falls to MembersInjectorProvider2.
   */
  public final int index;

  public final AndroidInjector component;

  public TargetProviderFactory(AndroidInjector component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * Throws IllegalStateException if target is still null, so seedInstance must be called first. A
   * component that is not an ActivityInjector passes the constructor and fails only here, with
   * ClassCastException from the cast.
   */
  @Override
  public final AndroidInjector build() {
    switch (index) {
      case 0:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new MembersInjectorImpl((ActivityInjector) component, 12);
      case 1:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new MemberInjector4((ActivityInjector) component, 12);
      case 2:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new SwitchMembersInjector9((ActivityInjector) component, 12);
      case 3:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new MembersInjector4((ActivityInjector) component, 12);
      case 4:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new MembersInjector7((ActivityInjector) component, 12);
      case 5:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new FieldInjector8((ActivityInjector) component, 12);
      case 6:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new injection.MembersInjector((ActivityInjector) component, 12);
      case 7:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new InjectorDispatcher((ActivityInjector) component, 12);
      case 8:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new SwitchMembersInjector4((ActivityInjector) component, 12);
      case 9:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new FieldInjector9((ActivityInjector) component, 12);
      case 10:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new SwitchMembersInjector((ActivityInjector) component, 12);
      default:
        Preconditions.checkBuilderRequirement(target, OtherGameFragment.class);
        return new MembersInjectorProvider2((ActivityInjector) component, 12);
    }
  }

  /**
   * All branches do the same thing regardless of index. The parameter shadows the field, hence
   * this.target. The cast runs before requireNonNull, so a wrong type throws ClassCastException,
   * while null throws NullPointerException. In both cases the stored target is left unchanged.
   */
  @Override
  public final void seedInstance(Object target) {
    switch (index) {
      case 0:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 1:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 2:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 3:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 4:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 5:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 6:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 7:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 8:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 9:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 10:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      default:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
    }
  }
}
