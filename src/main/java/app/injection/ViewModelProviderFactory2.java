/*
 * Supplies a newly built object on each get(), choosing among thirty classes by caseIndex and
 * constructing each with the shared ActivityInjector and the number 11. Nothing is cached, so two
 * calls return two distinct objects.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object and callers must cast the
 * result.
 */
public final class ViewModelProviderFactory2 implements Provider {
    @Override
    public final Object get() {
        // Indexes 0 to 28 pick a listed class; any other value, negatives included, returns a
        // TwoFactorMemberInjector.
        switch (caseIndex) {
            case 0:
                // Every branch passes the same component and 11; only the class built differs.
                return new DetailsInjectorProvider(component, 11);
            case 1:
                return new TargetCreator(component, 11);
            case 2:
                return new ServiceProvider3(component, 11);
            case 3:
                return new MembersInjectorProvider(component, 11);
            case 4:
                return new DelegateProvider(component, 11);
            case 5:
                return new PasswordResetSuccessSlotBinder(component, 11);
            case 6:
                return new ModelProviderFactory2(component, 11);
            case 7:
                return new ComponentFactory(component, 11);
            case 8:
                return new ScopedInjectorProvider(component, 11);
            case 9:
                return new ModelProvider(component, 11);
            case 10:
                return new InjectorProvider3(component, 11);
            case 11:
                return new ScreenHolder25(component, 11);
            case 12:
                return new ProviderSwitch(component, 11);
            case 13:
                return new ModuleFactoryProvider(component, 11);
            case 14:
                return new PaymentAmountSlotBinder(component, 11);
            case 15:
                return new FacadeProvider(component, 11);
            case 16:
                return new SwitchingProvider2(component, 11);
            case 17:
                return new RepositoryProvider(component, 11);
            case 18:
                return new ProfileProvider(component, 11);
            case 19:
                return new ModuleInjectorProvider(component, 11);
            case 20:
                return new InjectorProvider4(component, 11);
            case 21:
                return new BaseTargetFactory(component, 11);
            case 22:
                return new ProviderFactory2(component, 11);
            case 23:
                return new ModelInjectorProvider(component, 11);
            case 24:
                return new ReferenceBindingProvider(component, 11);
            case 25:
                return new ObjectProvider(component, 11);
            case 26:
                return new EventSwitchingProvider(component, 11);
            case 27:
                return new ScreenProvider(component, 11);
            case 28:
                return new BindingProvider(component, 11);
            default:
                return new TwoFactorMemberInjector(component, 11);
        }
    }

    /**
     * Fixed at construction, so one instance always builds the same class.
     */
    public final int caseIndex;
    /**
     * Handed unchanged to each object that get() creates; it is not checked for null here.
     */
    public final ActivityInjector component;

    public ViewModelProviderFactory2(ActivityInjector activityInjector, int i) {
        this.caseIndex = i;
        this.component = activityInjector;
    }
}
