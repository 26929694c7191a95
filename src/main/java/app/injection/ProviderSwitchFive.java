/*
 * Maps an integer fixed at construction to one of thirty classes and builds a fresh instance of it
 * on every get() call. Each instance receives the shared owner component and the constant 5.
 * Nothing is cached, so two calls return distinct objects. The case table is the same as
 * ProviderSwitchZeroB's; only that constant differs.
 */
package app.injection;

import provider.Provider;

public final class ProviderSwitchFive implements Provider {
  /**
   * Fixed for the life of the object, so every get() on one instance builds objects of the same
   * class.
   */
  public final int index;
  public final AppComponent2 owner;

  public ProviderSwitchFive(AppComponent2 owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  // The index picks which binding is created; each one gets the fixed id 5.
  @Override
  public final Object get() {
    // Indexes 0 through 28 each select their own class. Any other value, including negatives or 29
    // and above, is not rejected here: it falls to the default and yields a
    // TwoFactorMemberInjector.
    switch (index) {
      case 0:
        return new DetailsInjectorProvider(owner, 5);
      case 1:
        return new TargetCreator(owner, 5);
      case 2:
        return new ServiceProvider3(owner, 5);
      case 3:
        return new MembersInjectorProvider(owner, 5);
      case 4:
        return new DelegateProvider(owner, 5);
      case 5:
        return new PasswordResetSuccessSlotBinder(owner, 5);
      case 6:
        return new ModelProviderFactory2(owner, 5);
      case 7:
        return new ComponentFactory(owner, 5);
      case 8:
        return new ScopedInjectorProvider(owner, 5);
      case 9:
        return new ModelProvider(owner, 5);
      case 10:
        return new InjectorProvider3(owner, 5);
      case 11:
        return new ScreenHolder25(owner, 5);
      case 12:
        return new ProviderSwitch(owner, 5);
      case 13:
        return new ModuleFactoryProvider(owner, 5);
      case 14:
        return new PaymentAmountSlotBinder(owner, 5);
      case 15:
        return new FacadeProvider(owner, 5);
      case 16:
        return new SwitchingProvider2(owner, 5);
      case 17:
        return new RepositoryProvider(owner, 5);
      case 18:
        return new ProfileProvider(owner, 5);
      case 19:
        return new ModuleInjectorProvider(owner, 5);
      case 20:
        return new InjectorProvider4(owner, 5);
      case 21:
        return new BaseTargetFactory(owner, 5);
      case 22:
        return new ProviderFactory2(owner, 5);
      case 23:
        return new ModelInjectorProvider(owner, 5);
      case 24:
        return new ReferenceBindingProvider(owner, 5);
      case 25:
        return new ObjectProvider(owner, 5);
      case 26:
        return new EventSwitchingProvider(owner, 5);
      case 27:
        return new ScreenProvider(owner, 5);
      case 28:
        return new BindingProvider(owner, 5);
      default:
        return new TwoFactorMemberInjector(owner, 5);
    }
  }
}
