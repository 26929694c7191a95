/*
 * Acts as a Provider whose get() constructs one of thirty builder objects, chosen by the caseIndex
 * fixed at construction. Each object receives this factory's component and the fixed index 2. No
 * instance is kept, so every get() call returns a new object with its own state.
 */
package app.injection;
import javax.inject.Provider;

public final class ProviderFactory6 implements Provider {
  /**
   * Values 0 to 28 select a specific builder; any other int, negative ones included, falls to
   * ScopedProvider2.
   */
  public final int caseIndex;

  public final ActivityInjector component;

  public ProviderFactory6(ActivityInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * The result is typed Object, so callers must cast it. Because a new builder comes back on each
   * call, a target seeded into one result is not visible to a builder from a later call.
   */
  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0: {
        return new DelegateFactory(component, 2);
      }
      
      // Traced through SocialFragmentProvider3: its caseIndex becomes 2, so its build returns
      // SwitchMembersInjector9 built with index 25 once a target is seeded.
      case 1: {
        return new SocialFragmentProvider3(component, 2);
      }
      
      case 2: {
        return new TargetSwitchTen(component, 2);
      }
      
      case 3: {
        return new TargetSwitchTenB(component, 2);
      }
      
      case 4: {
        return new InboxFactory(component, 2);
      }
      
      case 5: {
        return new DelegateFactory2(component, 2);
      }
      
      case 6: {
        return new AccountFactory(component, 2);
      }
      
      case 7: {
        return new SocialKingsSwitchProvider(component, 2);
      }
      
      case 8: {
        return new FlowBindingFactory(component, 2);
      }
      
      case 9: {
        return new ScopeProviderFactory(component, 2);
      }
      
      case 10: {
        return new ViewModelProvider(component, 2);
      }
      
      case 11: {
        return new MostWinningsProvider(component, 2);
      }
      
      case 12: {
        return new ViewModelProviderFactory(component, 2);
      }
      
      case 13: {
        return new ListBindingFactory(component, 2);
      }
      
      case 14: {
        return new AuthSwitchProvider(component, 2);
      }
      
      case 15: {
        return new ViewModelProviderFactory3(component, 2);
      }
      
      case 16: {
        return new ProviderSwitchQ(component, 2);
      }
      
      case 17: {
        return new DescriptorProvider(component, 2);
      }
      
      case 18: {
        return new SwitchModuleFactory(component, 2);
      }
      
      case 19: {
        return new CatalogFactory(component, 2);
      }
      
      case 20: {
        return new DelegatingProvider(component, 2);
      }
      
      case 21: {
        return new SessionFactory(component, 2);
      }
      
      case 22: {
        return new SwitchingProvider(component, 2);
      }
      
      case 23: {
        return new ModuleProvider(component, 2);
      }
      
      case 24: {
        return new ActivityProvider(component, 2);
      }
      
      case 25: {
        return new JobFactory(component, 2);
      }
      
      case 26: {
        return new SwitchingProvider3(component, 2);
      }
      
      case 27: {
        return new AuthFactory(component, 2);
      }
      
      // Traced through CategoryProvider: caseIndex 2 makes its build return ScreenMembersInjector3
      // built with index 12, after seedInstance has stored a GamesOfChanceFragment.
      case 28: {
        return new CategoryProvider(component, 2);
      }
      
      default: {
        return new ScopedProvider2(component, 2);
      }
    }
  }
}
