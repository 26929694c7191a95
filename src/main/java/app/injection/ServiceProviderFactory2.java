/*
 * A javax.inject Provider whose get() creates a new object of the class that the fixed variant
 * selects, passing this component and the constant 8. Nothing is stored between calls, so repeated
 * get() calls return separate objects.
 */
package app.injection;
import javax.inject.Provider;

public final class ServiceProviderFactory2 implements Provider {
    /**
     * Values 0 to 28 have explicit branches. Every other value, including negatives, falls through
     * to ScopedProvider2.
     */
    public final int variant;
    /**
     * Shared by reference with every created object.
     */
    public final ActivityInjector component;

    public ServiceProviderFactory2(ActivityInjector activityInjector, int i) {
        this.variant = i;
        this.component = activityInjector;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Each branch passes the constant 8 as the new object's variant, whatever this
                // provider's variant is.
                return new DelegateFactory(this.component, 8);
            case 1:
                return new SocialFragmentProvider3(this.component, 8);
            case 2:
                return new TargetSwitchTen(this.component, 8);
            case 3:
                return new TargetSwitchTenB(this.component, 8);
            case 4:
                return new InboxFactory(this.component, 8);
            case 5:
                return new DelegateFactory2(this.component, 8);
            case 6:
                return new AccountFactory(this.component, 8);
            case 7:
                return new SocialKingsSwitchProvider(this.component, 8);
            case 8:
                return new FlowBindingFactory(this.component, 8);
            case 9:
                return new ScopeProviderFactory(this.component, 8);
            case 10:
                // No import in this file names ViewModelProvider, so this resolves to the class of
                // that name in app.injection, not to the androidx one.
                return new ViewModelProvider(this.component, 8);
            case 11:
                return new MostWinningsProvider(this.component, 8);
            case 12:
                return new ViewModelProviderFactory(this.component, 8);
            case 13:
                return new ListBindingFactory(this.component, 8);
            case 14:
                return new AuthSwitchProvider(this.component, 8);
            case 15:
                return new ViewModelProviderFactory3(this.component, 8);
            case 16:
                return new ProviderSwitchQ(this.component, 8);
            case 17:
                return new DescriptorProvider(this.component, 8);
            case 18:
                return new SwitchModuleFactory(this.component, 8);
            case 19:
                return new CatalogFactory(this.component, 8);
            case 20:
                return new DelegatingProvider(this.component, 8);
            case 21:
                return new SessionFactory(this.component, 8);
            case 22:
                return new SwitchingProvider(this.component, 8);
            case 23:
                return new ModuleProvider(this.component, 8);
            case 24:
                return new ActivityProvider(this.component, 8);
            case 25:
                return new JobFactory(this.component, 8);
            case 26:
                return new SwitchingProvider3(this.component, 8);
            case 27:
                return new AuthFactory(this.component, 8);
            case 28:
                return new CategoryProvider(this.component, 8);
            default:
                // Leaving the switch sends every unmatched variant to the fallback return below.
                break;
        }
        // Example: variant 29 or -5 produces a ScopedProvider2 with variant 8.
        return new ScopedProvider2(this.component, 8);
    }
}
