/*
 * Serves as a javax.inject Provider that, on each get(), creates an object from one of thirty
 * branches selected by the index fixed at construction. Each created object takes the stored
 * ActivityInjector and the constant 7 as constructor arguments, so every binding from one switch
 * shares a component.
 */
package app.injection;

import javax.inject.Provider;

public final class ViewModelProviderSwitch implements Provider {
    /**
     * Cases run from 0 to 28; any other value, negative ones too, goes to the default branch.
     */
    public final int index;

    public ViewModelProviderSwitch(ActivityInjector activityInjector, int i) {
        this.index = i;
        this.component = activityInjector;
    }

    /**
     * Handed unchanged to the created object and not otherwise used here.
     */
    public final ActivityInjector component;

    // Creates the binding selected by index.
    @Override // javax.inject.Provider
    public final Object get() {
        // No result is cached: each call constructs a new object. For example, index 11 yields a
        // MostWinningsProvider with index 7. Once that object is seeded, its build returns a
        // ScreenMembersInjector created from this component and 28.
        switch (this.index) {
            case 0:
                return new DelegateFactory(this.component, 7);
            case 1:
                return new SocialFragmentProvider3(this.component, 7);
            case 2:
                return new TargetSwitchTen(this.component, 7);
            case 3:
                return new TargetSwitchTenB(this.component, 7);
            case 4:
                return new InboxFactory(this.component, 7);
            case 5:
                return new DelegateFactory2(this.component, 7);
            case 6:
                return new AccountFactory(this.component, 7);
            case 7:
                return new SocialKingsSwitchProvider(this.component, 7);
            case 8:
                return new FlowBindingFactory(this.component, 7);
            case 9:
                return new ScopeProviderFactory(this.component, 7);
            case 10:
                // With no import in this file, ViewModelProvider resolves to the class of package
                // app.injection, not the androidx.lifecycle type used by the member injectors.
                return new ViewModelProvider(this.component, 7);
            case 11:
                return new MostWinningsProvider(this.component, 7);
            case 12:
                return new ViewModelProviderFactory(this.component, 7);
            case 13:
                return new ListBindingFactory(this.component, 7);
            case 14:
                return new AuthSwitchProvider(this.component, 7);
            case 15:
                return new ViewModelProviderFactory3(this.component, 7);
            case 16:
                return new ProviderSwitchQ(this.component, 7);
            case 17:
                return new DescriptorProvider(this.component, 7);
            case 18:
                return new SwitchModuleFactory(this.component, 7);
            case 19:
                return new CatalogFactory(this.component, 7);
            case 20:
                return new DelegatingProvider(this.component, 7);
            case 21:
                return new SessionFactory(this.component, 7);
            case 22:
                return new SwitchingProvider(this.component, 7);
            case 23:
                return new ModuleProvider(this.component, 7);
            case 24:
                return new ActivityProvider(this.component, 7);
            case 25:
                return new JobFactory(this.component, 7);
            case 26:
                return new SwitchingProvider3(this.component, 7);
            case 27:
                return new AuthFactory(this.component, 7);
            case 28:
                return new CategoryProvider(this.component, 7);
            // Reached for index 29 and up and for any negative index.
            default:
                return new ScopedProvider2(this.component, 7);
        }
    }
}
