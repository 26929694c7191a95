/*
 * Creates a new object on each get() by picking one of thirty classes with a fixed index and
 * passing the stored component plus the constant 2 to its constructor. Nothing is cached, so two
 * calls on the same instance yield two distinct objects of the same class.
 */
package app.injection;

import javax.inject.Provider;

public final class ProviderSet2 implements Provider {
    /**
     * Handed unchanged to every constructor; this class reads it nowhere else.
     */
    public final AppComponent2 component;
    /**
     * Final, so an instance keeps producing the same class; the cases cover 0 to 28.
     */
    public final int index;

    public ProviderSet2(AppComponent2 appComponent2, int i) {
        this.index = i;
        this.component = appComponent2;
    }

    /**
     * Raw Provider, so the result is typed Object and callers must cast it to the class the index
     * selects. For example, index 11 gives a ScreenHolder25 and index 14 a
     * PaymentAmountSlotBinder.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.index) {
            case 0:
                return new DetailsInjectorProvider(this.component, 2);
            case 1:
                return new TargetCreator(this.component, 2);
            case 2:
                return new ServiceProvider3(this.component, 2);
            case 3:
                return new MembersInjectorProvider(this.component, 2);
            case 4:
                return new DelegateProvider(this.component, 2);
            case 5:
                return new PasswordResetSuccessSlotBinder(this.component, 2);
            case 6:
                return new ModelProviderFactory2(this.component, 2);
            case 7:
                return new ComponentFactory(this.component, 2);
            case 8:
                return new ScopedInjectorProvider(this.component, 2);
            case 9:
                return new ModelProvider(this.component, 2);
            case 10:
                return new InjectorProvider3(this.component, 2);
            case 11:
                return new ScreenHolder25(this.component, 2);
            case 12:
                return new ProviderSwitch(this.component, 2);
            case 13:
                return new ModuleFactoryProvider(this.component, 2);
            case 14:
                return new PaymentAmountSlotBinder(this.component, 2);
            case 15:
                return new FacadeProvider(this.component, 2);
            case 16:
                return new SwitchingProvider2(this.component, 2);
            case 17:
                return new RepositoryProvider(this.component, 2);
            case 18:
                return new ProfileProvider(this.component, 2);
            case 19:
                return new ModuleInjectorProvider(this.component, 2);
            case 20:
                return new InjectorProvider4(this.component, 2);
            case 21:
                return new BaseTargetFactory(this.component, 2);
            case 22:
                return new ProviderFactory2(this.component, 2);
            case 23:
                return new ModelInjectorProvider(this.component, 2);
            case 24:
                return new ReferenceBindingProvider(this.component, 2);
            case 25:
                return new ObjectProvider(this.component, 2);
            case 26:
                return new EventSwitchingProvider(this.component, 2);
            case 27:
                return new ScreenProvider(this.component, 2);
            case 28:
                return new BindingProvider(this.component, 2);
            // Taken for 29, for any larger index and for negatives. An index mistyped as 30 or -1
            // silently yields TwoFactorMemberInjector rather than failing.
            default:
                return new TwoFactorMemberInjector(this.component, 2);
        }
    }
}
