/*
 * Hands out a fresh provider object on each get() call, choosing its class from the index fixed at
 * construction and giving every choice the same component plus the constant 3. The index is the
 * only selector: 0 picks TargetCreator, 1 through 28 each pick one class, and any other value
 * falls to DetailsInjectorProvider. Nothing is cached, so two calls return distinct objects.
 */
package app.injection;

import javax.inject.Provider;

public final class DelegateProviderFactory implements Provider {
  /**
   * Selector read by get(); it is final, so one factory always yields the same class.
   */
  public final int index;
  
  /**
   * Passed unchanged to every provider that get() creates.
   */
  public final AppComponent2 component;
  
  public DelegateProviderFactory(AppComponent2 component, int index) {
    this.index = index;
    this.component = component;
  }
  
  @Override
  public final Object get() {
    // Example: index 13 returns a new PaymentAmountSlotBinder(component, 3), while index 29 or -1
    // matches no case and takes the default.
    switch (this.index) {
      default:
        return new DetailsInjectorProvider(this.component, 3);
      case 28:
        return new TwoFactorMemberInjector(this.component, 3);
      case 27:
        return new BindingProvider(this.component, 3);
      case 26:
        return new ScreenProvider(this.component, 3);
      case 25:
        return new ObjectProvider(this.component, 3);
      case 24:
        return new EventSwitchingProvider(this.component, 3);
      case 23:
        return new ReferenceBindingProvider(this.component, 3);
      case 22:
        return new ModelInjectorProvider(this.component, 3);
      case 21:
        return new ProviderFactory2(this.component, 3);
      case 20:
        return new BaseTargetFactory(this.component, 3);
      case 19:
        return new InjectorProvider4(this.component, 3);
      case 18:
        return new ModuleInjectorProvider(this.component, 3);
      case 17:
        return new ProfileProvider(this.component, 3);
      case 16:
        return new RepositoryProvider(this.component, 3);
      case 15:
        return new SwitchingProvider2(this.component, 3);
      case 14:
        return new FacadeProvider(this.component, 3);
      case 13:
        return new PaymentAmountSlotBinder(this.component, 3);
      case 12:
        return new ModuleFactoryProvider(this.component, 3);
      case 11:
        return new ProviderSwitch(this.component, 3);
      case 10:
        return new ScreenHolder25(this.component, 3);
      case 9:
        return new InjectorProvider3(this.component, 3);
      case 8:
        return new ModelProvider(this.component, 3);
      case 7:
        return new ScopedInjectorProvider(this.component, 3);
      case 6:
        return new ComponentFactory(this.component, 3);
      case 5:
        return new ModelProviderFactory2(this.component, 3);
      case 4:
        return new PasswordResetSuccessSlotBinder(this.component, 3);
      case 3:
        return new DelegateProvider(this.component, 3);
      case 2:
        return new MembersInjectorProvider(this.component, 3);
      case 1:
        return new ServiceProvider3(this.component, 3);
      case 0:
        // Index 0 breaks out and builds TargetCreator below, not the default class.
        break;
    } 
    return new TargetCreator(this.component, 3);
  }
}
