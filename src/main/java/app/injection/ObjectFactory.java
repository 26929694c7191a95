/*
 * Maps an integer variant to a freshly constructed provider object. get switches on variant and
 * builds one class per value from 0 to 28, with a fallback class for every other value. Each new
 * object receives the same ActivityInjector and the fixed value 4, and every call constructs a new
 * instance.
 */
package app.injection;

import app.provider.Provider2;

public final class ObjectFactory
        implements Provider2 {
    /**
     * Chosen at construction; it decides the class of every object get returns from this factory.
     */
    public final int variant;
    /**
     * Passed unchanged to each object that get constructs.
     */
    public final ActivityInjector component;

    public ObjectFactory(ActivityInjector component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object get() {
        // For example, variant 14 yields a PaymentAmountSlotBinder and variant 28 a
        // BindingProvider. No result is cached, so two calls with the same variant return two
        // separate objects that share one component.
        switch (this.variant) {
            case 0:
                return new DetailsInjectorProvider(this.component, 4);
            case 1:
                return new TargetCreator(this.component, 4);
            case 2:
                return new ServiceProvider3(this.component, 4);
            case 3:
                return new MembersInjectorProvider(this.component, 4);
            case 4:
                return new DelegateProvider(this.component, 4);
            case 5:
                return new PasswordResetSuccessSlotBinder(this.component, 4);
            case 6:
                return new ModelProviderFactory2(this.component, 4);
            case 7:
                return new ComponentFactory(this.component, 4);
            case 8:
                return new ScopedInjectorProvider(this.component, 4);
            case 9:
                return new ModelProvider(this.component, 4);
            case 10:
                return new InjectorProvider3(this.component, 4);
            case 11:
                return new ScreenHolder25(this.component, 4);
            case 12:
                return new ProviderSwitch(this.component, 4);
            case 13:
                return new ModuleFactoryProvider(this.component, 4);
            case 14:
                return new PaymentAmountSlotBinder(this.component, 4);
            case 15:
                return new FacadeProvider(this.component, 4);
            case 16:
                return new SwitchingProvider2(this.component, 4);
            case 17:
                return new RepositoryProvider(this.component, 4);
            case 18:
                return new ProfileProvider(this.component, 4);
            case 19:
                return new ModuleInjectorProvider(this.component, 4);
            case 20:
                return new InjectorProvider4(this.component, 4);
            case 21:
                return new BaseTargetFactory(this.component, 4);
            case 22:
                return new ProviderFactory2(this.component, 4);
            case 23:
                return new ModelInjectorProvider(this.component, 4);
            case 24:
                return new ReferenceBindingProvider(this.component, 4);
            case 25:
                return new ObjectProvider(this.component, 4);
            case 26:
                return new EventSwitchingProvider(this.component, 4);
            case 27:
                return new ScreenProvider(this.component, 4);
            case 28:
                return new BindingProvider(this.component, 4);
        }
        // Catch-all for variants outside 0 to 28, such as 29 or -3. Such a value does not throw;
        // it silently yields a TwoFactorMemberInjector.
        return new TwoFactorMemberInjector(this.component, 4);
    }
}
