/*
 * Builds a new provider object each time get is called, picking one of thirty classes by the index
 * given to the constructor. Every object is constructed with the ActivityInjector and the fixed
 * argument 5. Nothing is stored between calls, so repeated calls give separate instances. The
 * table of classes is the same as in ObjectProvider0 and ObjectProvider1, and only the constant
 * differs.
 */
package app.injection;

import app.provider.Provider2;

/**
 * Each branch hard-codes 5 as the second argument, so only caseIndex differs from one instance to
 * the next.
 */
public final class ObjectProvider5 implements Provider2 {
    public final int caseIndex;
    /**
     * This ActivityInjector is kept without checks and passed to whatever get constructs.
     */
    public final ActivityInjector component;
    public ObjectProvider5(final ActivityInjector activityInjector, final int numberCase) {
        this.caseIndex = numberCase;
        this.component = activityInjector;
    }
    // caseIndex selects which provider is built
    @Override
    public final Object get() {
        // The return type is Object, so callers cast the result. Example: caseIndex 22 returns new
        // SwitchingProvider(component, 5).
        switch (caseIndex) {
            case 0: {
                return new DelegateFactory(component, 5);
            }
            case 1: {
                return new SocialFragmentProvider3(component, 5);
            }
            case 2: {
                return new TargetSwitchTen(component, 5);
            }
            case 3: {
                return new TargetSwitchTenB(component, 5);
            }
            case 4: {
                return new InboxFactory(component, 5);
            }
            case 5: {
                return new DelegateFactory2(component, 5);
            }
            case 6: {
                return new AccountFactory(component, 5);
            }
            case 7: {
                return new SocialKingsSwitchProvider(component, 5);
            }
            case 8: {
                return new FlowBindingFactory(component, 5);
            }
            case 9: {
                return new ScopeProviderFactory(component, 5);
            }
            case 10: {
                // This name is not imported, so it resolves to the ViewModelProvider in
                // app.injection rather than the androidx class.
                return new ViewModelProvider(component, 5);
            }
            case 11: {
                return new MostWinningsProvider(component, 5);
            }
            case 12: {
                return new ViewModelProviderFactory(component, 5);
            }
            case 13: {
                return new ListBindingFactory(component, 5);
            }
            case 14: {
                return new AuthSwitchProvider(component, 5);
            }
            case 15: {
                return new ViewModelProviderFactory3(component, 5);
            }
            case 16: {
                return new ProviderSwitchQ(component, 5);
            }
            case 17: {
                return new DescriptorProvider(component, 5);
            }
            case 18: {
                return new SwitchModuleFactory(component, 5);
            }
            case 19: {
                return new CatalogFactory(component, 5);
            }
            case 20: {
                return new DelegatingProvider(component, 5);
            }
            case 21: {
                return new SessionFactory(component,5);
            }
            case 22: {
                return new SwitchingProvider(component, 5);
            }
            case 23: {
                return new ModuleProvider(component, 5);
            }
            case 24: {
                return new ActivityProvider(component, 5);
            }
            case 25: {
                return new JobFactory(component, 5);
            }
            case 26: {
                return new SwitchingProvider3(component, 5);
            }
            case 27: {
                return new AuthFactory(component, 5);
            }
            case 28: {
                return new CategoryProvider(component, 5);
            }
        }
        // Reached for every index outside 0 to 28, which quietly returns a ScopedProvider2.
        return new ScopedProvider2(component, 5);
    }
}
