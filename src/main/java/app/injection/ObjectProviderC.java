/*
 * Acts as a javax.inject Provider that creates a fresh object on every get. It chooses among
 * thirty classes by the constructor's index and passes each the component and the value 9. Indices
 * 0 to 28 select one class apiece, and anything else, including negatives, yields ScopedProvider2.
 */
package app.injection;
import javax.inject.Provider;

/** Provides a new instance chosen by index. */
public final class ObjectProviderC implements Provider {

    /**
     * Set once, so the same instance keeps returning objects of one class.
     */
    public final int index;

    /**
     * Handed unchanged to whichever class is created, so all of them share the same component.
     */
    public final ActivityInjector component;

    public ObjectProviderC(ActivityInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * No result is stored between calls, so two calls give two distinct objects.
     */
    @Override
    public final Object get() {
        // Example: index 2 returns new TargetSwitchTen(component, 9), and index 3 returns
        // TargetSwitchTenB with the same arguments. Index 30 runs past case 28 to the default.
        switch (index) {
            case 0:
                return new DelegateFactory(component, 9);
            case 1:
                return new SocialFragmentProvider3(component, 9);
            case 2:
                return new TargetSwitchTen(component, 9);
            case 3:
                return new TargetSwitchTenB(component, 9);
            case 4:
                return new InboxFactory(component, 9);
            case 5:
                return new DelegateFactory2(component, 9);
            case 6:
                return new AccountFactory(component, 9);
            case 7:
                return new SocialKingsSwitchProvider(component, 9);
            case 8:
                return new FlowBindingFactory(component, 9);
            case 9:
                return new ScopeProviderFactory(component, 9);
            case 10:
                return new ViewModelProvider(component, 9);
            case 11:
                return new MostWinningsProvider(component, 9);
            case 12:
                return new ViewModelProviderFactory(component, 9);
            case 13:
                return new ListBindingFactory(component, 9);
            case 14:
                return new AuthSwitchProvider(component, 9);
            case 15:
                return new ViewModelProviderFactory3(component, 9);
            case 16:
                return new ProviderSwitchQ(component, 9);
            case 17:
                return new DescriptorProvider(component, 9);
            case 18:
                return new SwitchModuleFactory(component, 9);
            case 19:
                return new CatalogFactory(component, 9);
            case 20:
                return new DelegatingProvider(component, 9);
            case 21:
                return new SessionFactory(component, 9);
            case 22:
                return new SwitchingProvider(component, 9);
            case 23:
                return new ModuleProvider(component, 9);
            case 24:
                return new ActivityProvider(component, 9);
            case 25:
                return new JobFactory(component, 9);
            case 26:
                return new SwitchingProvider3(component, 9);
            case 27:
                return new AuthFactory(component, 9);
            case 28:
                return new CategoryProvider(component, 9);
            
            default:
                return new ScopedProvider2(component, 9);
        }
    }
}
