/*
 * Selects one of thirty classes by the index given at construction and constructs a fresh one on
 * every get(), passing along the shared owner and the constant 0. Its case order mirrors
 * ProviderSwitchFive's exactly. For example, index 11 gives a ScreenHolder25 from both, with 0
 * here and 5 there as the second argument.
 */
package app.injection;

import provider.Provider;

public final class ProviderSwitchZeroB implements Provider {
  /**
   * Chosen by whoever creates this object and never reassigned, so get() always returns the same
   * class for a given instance.
   */
  public final int index;
  /**
   * Shared by every object this provider builds; get() itself does not test it for null.
   */
  public final AppComponent2 owner;

  public ProviderSwitchZeroB(AppComponent2 owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  // The index picks which binding is created; each one gets the fixed id 0.
  @Override
  public final Object get() {
    // Values outside 0 to 28 are not rejected; they all land on the default and return a
    // TwoFactorMemberInjector.
    switch (index) {
      case 0:
        return new DetailsInjectorProvider(owner, 0);
      case 1:
        return new TargetCreator(owner, 0);
      case 2:
        return new ServiceProvider3(owner, 0);
      case 3:
        return new MembersInjectorProvider(owner, 0);
      case 4:
        return new DelegateProvider(owner, 0);
      case 5:
        return new PasswordResetSuccessSlotBinder(owner, 0);
      case 6:
        return new ModelProviderFactory2(owner, 0);
      case 7:
        return new ComponentFactory(owner, 0);
      case 8:
        return new ScopedInjectorProvider(owner, 0);
      case 9:
        return new ModelProvider(owner, 0);
      case 10:
        return new InjectorProvider3(owner, 0);
      case 11:
        return new ScreenHolder25(owner, 0);
      case 12:
        return new ProviderSwitch(owner, 0);
      case 13:
        return new ModuleFactoryProvider(owner, 0);
      case 14:
        return new PaymentAmountSlotBinder(owner, 0);
      case 15:
        return new FacadeProvider(owner, 0);
      case 16:
        return new SwitchingProvider2(owner, 0);
      case 17:
        return new RepositoryProvider(owner, 0);
      case 18:
        return new ProfileProvider(owner, 0);
      case 19:
        return new ModuleInjectorProvider(owner, 0);
      case 20:
        return new InjectorProvider4(owner, 0);
      case 21:
        return new BaseTargetFactory(owner, 0);
      case 22:
        return new ProviderFactory2(owner, 0);
      case 23:
        return new ModelInjectorProvider(owner, 0);
      case 24:
        return new ReferenceBindingProvider(owner, 0);
      case 25:
        return new ObjectProvider(owner, 0);
      case 26:
        return new EventSwitchingProvider(owner, 0);
      case 27:
        return new ScreenProvider(owner, 0);
      case 28:
        return new BindingProvider(owner, 0);
      default:
        return new TwoFactorMemberInjector(owner, 0);
    }
  }
}
