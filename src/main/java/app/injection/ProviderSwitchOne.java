/*
 * Builds a new instance of one of thirteen classes per get() call, picked by the constructor's
 * index and given the owner plus the constant 1. The table matches ProviderSwitchZeroC's apart
 * from that constant.
 */
package app.injection;

import provider.Provider;

public final class ProviderSwitchOne implements Provider {
  public final int index;
  public final AppComponent2 owner;

  public ProviderSwitchOne(AppComponent2 owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  // The index picks which binding is created; each one gets the fixed id 1.
  @Override
  public final Object get() {
    // Only 0 to 11 have their own case; any other index, for example 12 or -3, yields an
    // EventDetailsSwitchProvider.
    switch (index) {
      case 0:
        return new ModelProviderSwitch(owner, 1);
      case 1:
        return new EventDetailFragmentFactory(owner, 1);
      case 2:
        return new FactoryProvider2(owner, 1);
      case 3:
        return new ScreenProviderFactory(owner, 1);
      case 4:
        return new ProviderFactory4(owner, 1);
      case 5:
        return new InjectorFactory3(owner, 1);
      case 6:
        return new TargetBindingFactory(owner, 1);
      case 7:
        return new HostFactory(owner, 1);
      case 8:
        return new FeatureProvider(owner, 1);
      case 9:
        return new ScreenHolder10(owner, 1);
      case 10:
        return new GroupBindingFactory(owner, 1);
      case 11:
        return new ModuleProvider2(owner, 1);
      default:
        return new EventDetailsSwitchProvider(owner, 1);
    }
  }
}
