/*
 * Maps a case index to a newly constructed provider object, each built from the same
 * ActivityInjector and the fixed argument 3. Every get() call constructs a fresh instance, so
 * callers receive a distinct object each time.
 */
package app.injection;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    /**
     * Selects which of thirty distinct classes get() constructs. Indexes 0 to 28 each map to their
     * own class, and every other value, negatives included, maps to ScopedProvider2.
     */
    public final int caseIndex;
    public final ActivityInjector component;

    public ProviderFactory(ActivityInjector activityInjector, int i10) {
        this.caseIndex = i10;
        this.component = activityInjector;
    }

    @Override // xa.Provider2
    public final Object get() {
        // Nothing is cached between calls; two get() calls with index 5 give two separate
        // DelegateFactory2 objects.
        switch (this.caseIndex) {
            case 0:
                return new DelegateFactory(this.component, 3);
            case 1:
                return new SocialFragmentProvider3(this.component, 3);
            case 2:
                return new TargetSwitchTen(this.component, 3);
            case 3:
                return new TargetSwitchTenB(this.component, 3);
            case 4:
                return new InboxFactory(this.component, 3);
            case 5:
                return new DelegateFactory2(this.component, 3);
            case 6:
                return new AccountFactory(this.component, 3);
            case 7:
                return new SocialKingsSwitchProvider(this.component, 3);
            case 8:
                return new FlowBindingFactory(this.component, 3);
            case 9:
                return new ScopeProviderFactory(this.component, 3);
            case 10:
                // Builds this package's ReferralScreen builder with the ActivityInjector as its
                // delegate and index 3. Once a screen is seeded, its build returns an InjectorTask
                // created with that delegate and 28.
                return new ViewModelProvider(this.component, 3);
            case 11:
                return new MostWinningsProvider(this.component, 3);
            case 12:
                return new ViewModelProviderFactory(this.component, 3);
            case 13:
                return new ListBindingFactory(this.component, 3);
            case 14:
                return new AuthSwitchProvider(this.component, 3);
            case 15:
                return new ViewModelProviderFactory3(this.component, 3);
            case 16:
                return new ProviderSwitchQ(this.component, 3);
            case 17:
                return new DescriptorProvider(this.component, 3);
            case 18:
                return new SwitchModuleFactory(this.component, 3);
            case 19:
                return new CatalogFactory(this.component, 3);
            case 20:
                return new DelegatingProvider(this.component, 3);
            case 21:
                return new SessionFactory(this.component, 3);
            case 22:
                return new SwitchingProvider(this.component, 3);
            case 23:
                return new ModuleProvider(this.component, 3);
            case 24:
                return new ActivityProvider(this.component, 3);
            case 25:
                return new JobFactory(this.component, 3);
            case 26:
                return new SwitchingProvider3(this.component, 3);
            case 27:
                return new AuthFactory(this.component, 3);
            case 28:
                return new CategoryProvider(this.component, 3);
            default:
                return new ScopedProvider2(this.component, 3);
        }
    }
}
