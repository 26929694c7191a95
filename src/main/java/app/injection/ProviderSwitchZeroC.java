/*
 * Picks one of thirteen classes from the index fixed at construction and builds a new one on each
 * get() call with the owner and the constant 0. It uses the same table as ProviderSwitchOne.
 */
package app.injection;

import provider.Provider;

public final class ProviderSwitchZeroC implements Provider {
  public final int index;
  public final AppComponent2 owner;

  public ProviderSwitchZeroC(AppComponent2 owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  // The index picks which binding is created; each one gets the fixed id 0.
  @Override
  public final Object get() {
    // Indexes 0 to 11 each have a case; 12 and above, or any negative index, produce an
    // EventDetailsSwitchProvider.
    switch (index) {
      case 0:
        return new ModelProviderSwitch(owner, 0);
      case 1:
        return new EventDetailFragmentFactory(owner, 0);
      case 2:
        return new FactoryProvider2(owner, 0);
      case 3:
        return new ScreenProviderFactory(owner, 0);
      case 4:
        return new ProviderFactory4(owner, 0);
      case 5:
        return new InjectorFactory3(owner, 0);
      case 6:
        return new TargetBindingFactory(owner, 0);
      case 7:
        return new HostFactory(owner, 0);
      case 8:
        return new FeatureProvider(owner, 0);
      case 9:
        return new ScreenHolder10(owner, 0);
      case 10:
        return new GroupBindingFactory(owner, 0);
      case 11:
        return new ModuleProvider2(owner, 0);
      default:
        return new EventDetailsSwitchProvider(owner, 0);
    }
  }
}
