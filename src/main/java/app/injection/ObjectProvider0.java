/*
 * Creates one of thirty provider objects for the ActivityInjector, chosen by the index given to
 * the constructor. Each object is built with the fixed second argument 0. Every call to get
 * constructs a new object and nothing is cached, so two calls return distinct instances of the
 * same class.
 */
package app.injection;

import app.provider.Provider2;

/**
 * caseIndex chooses only the class, and the second argument passed to every object built here is
 * always 0.
 */
public final class ObjectProvider0 implements Provider2 {
    public final int caseIndex;
    /**
     * This component is handed unchanged to whichever object get creates.
     */
    public final ActivityInjector component;
    public ObjectProvider0(final ActivityInjector activityInjector, final int numberCase) {
        this.caseIndex = numberCase;
        this.component = activityInjector;
    }
    // caseIndex selects which provider is built
    @Override
    public final Object get() {
        // get is declared to return Object, so callers cast the result to the type they expect.
        // Example: caseIndex 4 returns new InboxFactory(component, 0).
        switch (caseIndex) {
            case 0: {
                return new DelegateFactory(component, 0);
            }
            case 1: {
                return new SocialFragmentProvider3(component, 0);
            }
            case 2: {
                return new TargetSwitchTen(component, 0);
            }
            case 3: {
                return new TargetSwitchTenB(component, 0);
            }
            case 4: {
                return new InboxFactory(component, 0);
            }
            case 5: {
                return new DelegateFactory2(component, 0);
            }
            case 6: {
                return new AccountFactory(component, 0);
            }
            case 7: {
                return new SocialKingsSwitchProvider(component, 0);
            }
            case 8: {
                return new FlowBindingFactory(component, 0);
            }
            case 9: {
                return new ScopeProviderFactory(component, 0);
            }
            case 10: {
                // No ViewModelProvider is imported in this file, so the name resolves to the class
                // in app.injection, not the androidx one.
                return new ViewModelProvider(component, 0);
            }
            case 11: {
                return new MostWinningsProvider(component, 0);
            }
            case 12: {
                return new ViewModelProviderFactory(component, 0);
            }
            case 13: {
                return new ListBindingFactory(component, 0);
            }
            case 14: {
                return new AuthSwitchProvider(component, 0);
            }
            case 15: {
                return new ViewModelProviderFactory3(component, 0);
            }
            case 16: {
                return new ProviderSwitchQ(component, 0);
            }
            case 17: {
                return new DescriptorProvider(component, 0);
            }
            case 18: {
                return new SwitchModuleFactory(component, 0);
            }
            case 19: {
                return new CatalogFactory(component, 0);
            }
            case 20: {
                return new DelegatingProvider(component, 0);
            }
            case 21: {
                return new SessionFactory(component,0);
            }
            case 22: {
                return new SwitchingProvider(component, 0);
            }
            case 23: {
                return new ModuleProvider(component, 0);
            }
            case 24: {
                return new ActivityProvider(component, 0);
            }
            case 25: {
                return new JobFactory(component, 0);
            }
            case 26: {
                return new SwitchingProvider3(component, 0);
            }
            case 27: {
                return new AuthFactory(component, 0);
            }
            case 28: {
                return new CategoryProvider(component, 0);
            }
        }
        // Any index outside 0 to 28, negatives included, falls through to ScopedProvider2 instead
        // of failing.
        return new ScopedProvider2(component, 0);
    }
}
