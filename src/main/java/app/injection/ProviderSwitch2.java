/*
 * Hands out a newly built object on each get call, with its class chosen by the index fixed at
 * construction. Every result is built from the same AppComponent2 and the constant 6, so the index
 * alone decides the type. The indices 0 to 28 map to distinct classes, and any other value,
 * negatives included, yields a TwoFactorMemberInjector.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to the
 * class their index selects.
 */
public final class ProviderSwitch2 implements Provider {
    /**
     * Fixed at construction; picks which class get builds.
     */
    public final int index;
    /**
     * Shared with every object get builds, so all of them point at the same graph.
     */
    public final AppComponent2 component;

    public ProviderSwitch2(AppComponent2 appComponent2, int i) {
        this.index = i;
        this.component = appComponent2;
    }

    /**
     * Nothing is cached: two calls on one instance return two separate objects, each holding this
     * component and the number 6.
     */
    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new DetailsInjectorProvider(this.component, 6);
            case 1:
                return new TargetCreator(this.component, 6);
            case 2:
                return new ServiceProvider3(this.component, 6);
            case 3:
                return new MembersInjectorProvider(this.component, 6);
            case 4:
                return new DelegateProvider(this.component, 6);
            case 5:
                return new PasswordResetSuccessSlotBinder(this.component, 6);
            case 6:
                return new ModelProviderFactory2(this.component, 6);
            case 7:
                return new ComponentFactory(this.component, 6);
            case 8:
                return new ScopedInjectorProvider(this.component, 6);
            case 9:
                return new ModelProvider(this.component, 6);
            case 10:
                return new InjectorProvider3(this.component, 6);
            case 11:
                return new ScreenHolder25(this.component, 6);
            case 12:
                return new ProviderSwitch(this.component, 6);
            case 13:
                return new ModuleFactoryProvider(this.component, 6);
            case 14:
                return new PaymentAmountSlotBinder(this.component, 6);
            case 15:
                return new FacadeProvider(this.component, 6);
            case 16:
                return new SwitchingProvider2(this.component, 6);
            case 17:
                return new RepositoryProvider(this.component, 6);
            case 18:
                return new ProfileProvider(this.component, 6);
            case 19:
                return new ModuleInjectorProvider(this.component, 6);
            case 20:
                return new InjectorProvider4(this.component, 6);
            case 21:
                return new BaseTargetFactory(this.component, 6);
            case 22:
                return new ProviderFactory2(this.component, 6);
            case 23:
                return new ModelInjectorProvider(this.component, 6);
            case 24:
                return new ReferenceBindingProvider(this.component, 6);
            case 25:
                return new ObjectProvider(this.component, 6);
            case 26:
                return new EventSwitchingProvider(this.component, 6);
            case 27:
                return new ScreenProvider(this.component, 6);
            case 28:
                return new BindingProvider(this.component, 6);
            default:
                return new TwoFactorMemberInjector(this.component, 6);
        }
    }
}
