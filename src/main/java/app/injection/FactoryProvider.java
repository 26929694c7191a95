/*
 * Creates, on every get() call, a new provider object whose class depends on switchingID; each is
 * built from the same holderInjector and the fixed value 8, and ids outside 0–11 yield
 * EventDetailsSwitchProvider. Nothing is cached, so two get() calls return two distinct instances.
 */
package app.injection;
import javax.inject.Provider;

public final class FactoryProvider implements Provider {
  /**
   * Fixed at construction; of the thirteen branches, 0–11 each map to one class and any other
   * value goes to the default.
   */
  public final int switchingID;
  public final ActivityInjector holderInjector;

  public FactoryProvider(ActivityInjector holderInjector, int i) {
    this.switchingID = i;
    this.holderInjector = holderInjector;
  }
  
  @Override
  public Object get() {
    switch (switchingID) {

      case 0: return new ModelProviderSwitch(holderInjector, 8);

      case 1: return new EventDetailFragmentFactory(holderInjector, 8);

      case 2: return new FactoryProvider2(holderInjector, 8);

      case 3: return new ScreenProviderFactory(holderInjector, 8);

      case 4: return new ProviderFactory4(holderInjector, 8);

      case 5: return new InjectorFactory3(holderInjector, 8);

      case 6: return new TargetBindingFactory(holderInjector, 8);

      case 7: return new HostFactory(holderInjector, 8);

      case 8: return new FeatureProvider(holderInjector, 8);

      case 9: return new ScreenHolder10(holderInjector, 8);

      case 10: return new GroupBindingFactory(holderInjector, 8);

      case 11: return new ModuleProvider2(holderInjector, 8);

      default:{return new EventDetailsSwitchProvider(holderInjector, 8);}
    }
  }
}
