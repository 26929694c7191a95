/*
 * Hands out a new object on every get call, choosing its class by kind and constructing each one
 * from component and the literal 11. Kinds 0 to 11 each name their own class, and any other value
 * yields EventDetailsSwitchProvider.
 */
package app.injection;

import javax.inject.Provider;

public final class SwitchProvider implements Provider {
  public final AppComponent2 component;
  public final int kind;

  public SwitchProvider(AppComponent2 component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override
  public Object get() {
    // Nothing is cached, so two get calls return two distinct objects whose type depends only on
    // kind.
    switch (kind) {
      case 0:
        return new ModelProviderSwitch(component, 11);
      case 1:
        return new EventDetailFragmentFactory(component, 11);
      case 2:
        return new FactoryProvider2(component, 11);
      case 3:
        return new ScreenProviderFactory(component, 11);
      case 4:
        return new ProviderFactory4(component, 11);
      case 5:
        return new InjectorFactory3(component, 11);
      case 6:
        return new TargetBindingFactory(component, 11);
      case 7:
        return new HostFactory(component, 11);
      case 8:
        return new FeatureProvider(component, 11);
      case 9:
        return new ScreenHolder10(component, 11);
      case 10:
        return new GroupBindingFactory(component, 11);
      case 11:
        return new ModuleProvider2(component, 11);
      default:
        return new EventDetailsSwitchProvider(component, 11);
    }
  }
}
