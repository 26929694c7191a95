/*
 * On each get call, returns a newly constructed object built from the AppComponent2 owner and the
 * constant 2, with no caching. Variants 0 to 11 map to distinct classes.
 */
package app.injection;

import app.provider.Provider2;

public final class SupplierFactoryA implements Provider2 {
  public final int variant;

  public final AppComponent2 owner;

  public SupplierFactoryA(AppComponent2 owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    switch (this.variant) {
      case 0:
        return new ModelProviderSwitch(this.owner, 2);
      case 1:
        return new EventDetailFragmentFactory(this.owner, 2);
      case 2:
        return new FactoryProvider2(this.owner, 2);
      case 3:
        return new ScreenProviderFactory(this.owner, 2);
      case 4:
        return new ProviderFactory4(this.owner, 2);
      case 5:
        return new InjectorFactory3(this.owner, 2);
      case 6:
        return new TargetBindingFactory(this.owner, 2);
      case 7:
        return new HostFactory(this.owner, 2);
      case 8:
        return new FeatureProvider(this.owner, 2);
      case 9:
        return new ScreenHolder10(this.owner, 2);
      case 10:
        return new GroupBindingFactory(this.owner, 2);
      case 11:
        return new ModuleProvider2(this.owner, 2);
    } 
    // Any variant beyond 11 or below 0 returns EventDetailsSwitchProvider(owner, 2).
    return new EventDetailsSwitchProvider(this.owner, 2);
  }
}
