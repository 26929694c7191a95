/*
 * Returns a newly constructed object chosen by id on each get() call, always passing the held
 * ActivityInjector and the fixed index 10. Ids 0 through 28 each map to their own class, and any
 * other value, such as 29 or -1, yields a TwoFactorMemberInjector. Nothing is cached, so two get()
 * calls on one instance return two separate objects of the same class.
 */
package app.injection;

import javax.inject.Provider;

public final class PrimaryProvider implements Provider {

    /**
     * Fixed at construction, so a given provider always yields the same class.
     */
    public final int id;
    public final ActivityInjector component;

    public PrimaryProvider(ActivityInjector activityInjector, int i) {
        this.id = i;
        this.component = activityInjector;
    }

    /**
     * The result is typed Object because Provider is used raw; callers must cast it to the class
     * that the id selects.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new DetailsInjectorProvider(component, 10);
            case 1:
                return new TargetCreator(component, 10);
            case 2:
                return new ServiceProvider3(component, 10);
            case 3:
                return new MembersInjectorProvider(component, 10);
            case 4:
                return new DelegateProvider(component, 10);
            case 5:
                return new PasswordResetSuccessSlotBinder(component, 10);
            case 6:
                return new ModelProviderFactory2(component, 10);
            case 7:
                return new ComponentFactory(component, 10);
            case 8:
                return new ScopedInjectorProvider(component, 10);
            case 9:
                return new ModelProvider(component, 10);
            case 10:
                return new InjectorProvider3(component, 10);
            case 11:
                return new ScreenHolder25(component, 10);
            case 12:
                return new ProviderSwitch(component, 10);
            case 13:
                return new ModuleFactoryProvider(component, 10);
            case 14:
                return new PaymentAmountSlotBinder(component, 10);
            case 15:
                return new FacadeProvider(component, 10);
            case 16:
                return new SwitchingProvider2(component, 10);
            case 17:
                return new RepositoryProvider(component, 10);
            case 18:
                return new ProfileProvider(component, 10);
            case 19:
                return new ModuleInjectorProvider(component, 10);
            case 20:
                return new InjectorProvider4(component, 10);
            case 21:
                return new BaseTargetFactory(component, 10);
            case 22:
                return new ProviderFactory2(component, 10);
            case 23:
                return new ModelInjectorProvider(component, 10);
            case 24:
                return new ReferenceBindingProvider(component, 10);
            case 25:
                return new ObjectProvider(component, 10);
            case 26:
                return new EventSwitchingProvider(component, 10);
            case 27:
                return new ScreenProvider(component, 10);
            case 28:
                return new BindingProvider(component, 10);
            default:
                return new TwoFactorMemberInjector(component, 10);
        }
    }
}
