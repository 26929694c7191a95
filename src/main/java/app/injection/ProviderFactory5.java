/*
 * Builds the injector for a TransactionListFragment in two steps. seedInstance stores the fragment
 * in module, then build checks that a fragment was stored and returns an injector chosen by the
 * index fixed at construction. Every injector built gets the same component, cast to
 * ActivityInjector, and the index 0, whatever this factory's own index is. build reads module only
 * in that presence check.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import java.util.Objects;
import app.profile.payment.TransactionListFragment;

public final class ProviderFactory5 extends TransactionListInjectorFactory {
  /**
   * Null until seedInstance runs. It is public and not final, so a later seedInstance or a direct
   * write replaces it.
   */
  public TransactionListFragment module;

  /**
   * Picks the injector class in build. Indexes 0 to 10 are listed, and every other value,
   * negatives included, takes the default.
   */
  public final int index;

  public final AndroidInjector component;

  public ProviderFactory5(AndroidInjector component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * Preconditions.checkBuilderRequirement throws IllegalStateException while module is still null,
   * so seedInstance must come first. The component cast follows, so a component that is not an
   * ActivityInjector fails only here. Indexes 0 and 10 both yield FragmentMembersInjector, 4 and 5
   * yield FragmentMembersInjector5, and 8 and 9 yield FragmentMembersInjector8.
   */
  @Override
  public final AndroidInjector build() {
    switch (index) {
      case 0:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentMembersInjector((ActivityInjector) component, 0);
      case 1:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentInjector3((ActivityInjector) component, 0);
      case 2:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new ScreenMembersInjector3((ActivityInjector) component, 0);
      case 3:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FieldInjector2((ActivityInjector) component, 0);
      case 4:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentMembersInjector5((ActivityInjector) component, 0);
      case 5:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentMembersInjector5((ActivityInjector) component, 0);
      case 6:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentMembersInjector6((ActivityInjector) component, 0);
      case 7:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new ScreenMembersInjector((ActivityInjector) component, 0);
      case 8:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentMembersInjector8((ActivityInjector) component, 0);
      case 9:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentMembersInjector8((ActivityInjector) component, 0);
      case 10:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentMembersInjector((ActivityInjector) component, 0);
      default:
        Preconditions.checkBuilderRequirement(module, TransactionListFragment.class);
        return new FragmentMembersInjector11((ActivityInjector) component, 0);
    }
  }

  /**
   * Every branch does the same thing and the index has no effect. The parameter shadows the field,
   * hence this.module. A wrong type throws ClassCastException and null throws
   * NullPointerException, and either way the previous module stays as it was.
   */
  @Override
  public final void seedInstance(Object module) {
    switch (index) {
      case 0:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 1:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 2:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 3:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 4:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 5:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 6:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 7:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 8:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 9:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      case 10:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
      default:
        this.module = Objects.requireNonNull((TransactionListFragment) module);
        return;
    }
  }
}
