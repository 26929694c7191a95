/*
 * Maps the index given at construction to one of thirty binding classes and creates a new instance
 * of it on each get call, passing the stored container and the constant 11. Because index and
 * container are final, a factory always yields the same type, and each call returns a distinct
 * object. It has the same shape as ComponentSwitchingFactory, with a different class list and 11
 * in place of 7.
 */
package app.injection;

import app.provider.Provider2;

public final class ModuleSwitchingFactory implements Provider2 {
    /**
     * Read only in get to pick the branch; fixed for the whole life of the factory.
     */
    public final int index;
    /**
     * Handed unchanged to whichever product get creates.
     */
    public final AppComponent2 container;

    public ModuleSwitchingFactory(AppComponent2 container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        // A new instance is built on every call.
        switch (index) {
            // Example: index 4 yields a new InboxFactory(container, 11). Index 29 or -1 reaches
            // default and yields a ScopedProvider2.
            case 0:
                return new DelegateFactory(container, 11);
            case 1:
                return new SocialFragmentProvider3(container, 11);
            case 2:
                return new TargetSwitchTen(container, 11);
            case 3:
                return new TargetSwitchTenB(container, 11);
            case 4:
                return new InboxFactory(container, 11);
            case 5:
                return new DelegateFactory2(container, 11);
            case 6:
                return new AccountFactory(container, 11);
            case 7:
                return new SocialKingsSwitchProvider(container, 11);
            case 8:
                return new FlowBindingFactory(container, 11);
            case 9:
                return new ScopeProviderFactory(container, 11);
            case 10:
                return new ViewModelProvider(container, 11);
            case 11:
                return new MostWinningsProvider(container, 11);
            case 12:
                return new ViewModelProviderFactory(container, 11);
            case 13:
                return new ListBindingFactory(container, 11);
            case 14:
                return new AuthSwitchProvider(container, 11);
            case 15:
                return new ViewModelProviderFactory3(container, 11);
            case 16:
                return new ProviderSwitchQ(container, 11);
            case 17:
                return new DescriptorProvider(container, 11);
            case 18:
                return new SwitchModuleFactory(container, 11);
            case 19:
                return new CatalogFactory(container, 11);
            case 20:
                return new DelegatingProvider(container, 11);
            case 21:
                return new SessionFactory(container, 11);
            case 22:
                return new SwitchingProvider(container, 11);
            case 23:
                return new ModuleProvider(container, 11);
            case 24:
                return new ActivityProvider(container, 11);
            case 25:
                return new JobFactory(container, 11);
            case 26:
                return new SwitchingProvider3(container, 11);
            case 27:
                return new AuthFactory(container, 11);
            case 28:
                return new CategoryProvider(container, 11);
            // Catches every index outside 0 to 28, so get always returns an object unless a
            // constructor throws.
            default:
                return new ScopedProvider2(container, 11);
        }
    }
}
