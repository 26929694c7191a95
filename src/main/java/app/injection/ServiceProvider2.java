/*
 * Hands out a new provider object on each get() call, with its class picked by kind. Every object
 * gets the same component and the fixed argument 4. Kinds 0 to 28 each map to their own class, and
 * every other value falls to ScopedProvider2. No result is cached, so repeated get() calls never
 * return the same instance.
 */
package app.injection;

public final class ServiceProvider2 implements Provider2 {
    /**
     * Fixed at construction, so one ServiceProvider2 always yields the same class, though a new
     * object on each call.
     */
    public final int kind;
    /**
     * Passed unchanged into every object that get() creates.
     */
    public final ActivityInjector component;

    public ServiceProvider2(ActivityInjector activityInjector, int i) {
        this.kind = i;
        this.component = activityInjector;
    }

    @Override
    public final Object get() {
        // Every branch passes 4, so the kind of the created object is 4 whichever class is chosen.
        switch (this.kind) {
            case 0:
                return new DelegateFactory(this.component, 4);
            case 1:
                return new SocialFragmentProvider3(this.component, 4);
            case 2:
                return new TargetSwitchTen(this.component, 4);
            case 3:
                return new TargetSwitchTenB(this.component, 4);
            case 4:
                return new InboxFactory(this.component, 4);
            case 5:
                return new DelegateFactory2(this.component, 4);
            case 6:
                return new AccountFactory(this.component, 4);
            case 7:
                return new SocialKingsSwitchProvider(this.component, 4);
            case 8:
                return new FlowBindingFactory(this.component, 4);
            case 9:
                return new ScopeProviderFactory(this.component, 4);
            case 10:
                return new ViewModelProvider(this.component, 4);
            case 11:
                return new MostWinningsProvider(this.component, 4);
            case 12:
                return new ViewModelProviderFactory(this.component, 4);
            case 13:
                return new ListBindingFactory(this.component, 4);
            case 14:
                return new AuthSwitchProvider(this.component, 4);
            case 15:
                return new ViewModelProviderFactory3(this.component, 4);
            case 16:
                // The resulting ProviderSwitchQ has kind 4, so its build would return
                // FieldInjector3 with argument 6.
                return new ProviderSwitchQ(this.component, 4);
            case 17:
                return new DescriptorProvider(this.component, 4);
            case 18:
                return new SwitchModuleFactory(this.component, 4);
            case 19:
                return new CatalogFactory(this.component, 4);
            case 20:
                return new DelegatingProvider(this.component, 4);
            case 21:
                return new SessionFactory(this.component, 4);
            case 22:
                return new SwitchingProvider(this.component, 4);
            case 23:
                return new ModuleProvider(this.component, 4);
            case 24:
                return new ActivityProvider(this.component, 4);
            case 25:
                return new JobFactory(this.component, 4);
            case 26:
                return new SwitchingProvider3(this.component, 4);
            case 27:
                return new AuthFactory(this.component, 4);
            case 28:
                return new CategoryProvider(this.component, 4);
            // Negative kinds and any kind above 28 create a ScopedProvider2.
            default:
                return new ScopedProvider2(this.component, 4);
        }
    }
}
