/*
 * Resolves a caseId into an instance of one of thirty classes, each freshly constructed with the
 * shared ActivityInjector and the fixed value 9. No instance is kept, so two get() calls with the
 * same id return two distinct objects, and the Object return type leaves the cast to the caller.
 */
package app.injection;

import app.provider.Provider2;

public final class ProviderSwitchB implements Provider2<Object> {
  /**
   * Fixed per instance, so a given ProviderSwitchB always produces the same class.
   */
  public final int caseId;
  public final ActivityInjector component;

  public ProviderSwitchB( ActivityInjector component,int caseId) {
    this.caseId = caseId;
    this.component = component;
  }

  @Override
  public Object get() {
    // Example: caseId 12 yields new ProviderSwitch(component, 9), while 29 or any negative id
    // falls to the default and yields a TwoFactorMemberInjector.
    switch (caseId) {
      case 0:

        return new DetailsInjectorProvider(component, 9);


      case 1:

        return new TargetCreator(component, 9);


      case 2:

        return new ServiceProvider3(component, 9);


      case 3:

        return new MembersInjectorProvider(component, 9);


      case 4:

        return new DelegateProvider(component, 9);


      case 5:

        return new PasswordResetSuccessSlotBinder(component, 9);


      case 6:

        return new ModelProviderFactory2(component, 9);


      case 7:

        return new ComponentFactory(component, 9);


      case 8:

        return new ScopedInjectorProvider(component, 9);


      case 9:

        return new ModelProvider(component, 9);


      case 10:

        return new InjectorProvider3(component, 9);


      case 11:

        return new ScreenHolder25(component, 9);


      case 12:

        return new ProviderSwitch(component, 9);


      case 13:

        return new ModuleFactoryProvider(component, 9);


      case 14:

        return new PaymentAmountSlotBinder(component, 9);


      case 15:

        return new FacadeProvider(component, 9);


      case 16:

        return new SwitchingProvider2(component, 9);


      case 17:

        return new RepositoryProvider(component, 9);


      case 18:

        return new ProfileProvider(component, 9);


      case 19:

        return new ModuleInjectorProvider(component, 9);


      case 20:

        return new InjectorProvider4(component, 9);


      case 21:

        return new BaseTargetFactory(component, 9);


      case 22:

        return new ProviderFactory2(component, 9);


      case 23:

        return new ModelInjectorProvider(component, 9);


      case 24:

        return new ReferenceBindingProvider(component, 9);


      case 25:

        return new ObjectProvider(component, 9);


      case 26:

        return new EventSwitchingProvider(component, 9);


      case 27:

        return new ScreenProvider(component, 9);


      case 28:

        return new BindingProvider(component, 9);


      default:

        return new TwoFactorMemberInjector(component, 9);

    }
  }
}
