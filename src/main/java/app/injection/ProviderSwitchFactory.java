/*
 * Hands out, as a javax.inject Provider, a new object on each get call. The object's class is
 * chosen among thirty by the constructor's index, and each is built from the component and the
 * value 1. Cases 0 to 28 map to one class each, and every other index, negative or above 28, gives
 * TwoFactorMemberInjector.
 */
package app.injection;
import javax.inject.Provider;

/** Provides a new instance chosen by index. */
public final class ProviderSwitchFactory implements Provider {

    /**
     * Fixed for the life of the instance and read on each get.
     */
    public final int index;

    /**
     * Given unchanged to each created object.
     */
    public final ActivityInjector component;

    public ProviderSwitchFactory(ActivityInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * Each call constructs a new object, so results are never shared between callers.
     */
    @Override
    public final Object get() {
        // Example: index 1 returns TargetCreator(component, 1). With a FollowTabsFragment seeded,
        // its build takes case 1 and returns SwitchMembersInjector5 with the value 10.
        switch (index) {
            case 0:
                return new DetailsInjectorProvider(component, 1);
            case 1:
                return new TargetCreator(component, 1);
            case 2:
                return new ServiceProvider3(component, 1);
            case 3:
                return new MembersInjectorProvider(component, 1);
            case 4:
                return new DelegateProvider(component, 1);
            case 5:
                return new PasswordResetSuccessSlotBinder(component, 1);
            case 6:
                return new ModelProviderFactory2(component, 1);
            case 7:
                return new ComponentFactory(component, 1);
            case 8:
                return new ScopedInjectorProvider(component, 1);
            case 9:
                return new ModelProvider(component, 1);
            case 10:
                return new InjectorProvider3(component, 1);
            case 11:
                return new ScreenHolder25(component, 1);
            case 12:
                return new ProviderSwitch(component, 1);
            case 13:
                return new ModuleFactoryProvider(component, 1);
            case 14:
                return new PaymentAmountSlotBinder(component, 1);
            case 15:
                return new FacadeProvider(component, 1);
            case 16:
                return new SwitchingProvider2(component, 1);
            case 17:
                return new RepositoryProvider(component, 1);
            case 18:
                return new ProfileProvider(component, 1);
            case 19:
                return new ModuleInjectorProvider(component, 1);
            case 20:
                return new InjectorProvider4(component, 1);
            case 21:
                return new BaseTargetFactory(component, 1);
            case 22:
                return new ProviderFactory2(component, 1);
            case 23:
                return new ModelInjectorProvider(component, 1);
            case 24:
                return new ReferenceBindingProvider(component, 1);
            case 25:
                return new ObjectProvider(component, 1);
            case 26:
                return new EventSwitchingProvider(component, 1);
            case 27:
                return new ScreenProvider(component, 1);
            case 28:
                return new BindingProvider(component, 1);
            
            default:
                return new TwoFactorMemberInjector(component, 1);
        }
    }
}
