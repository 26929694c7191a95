/*
 * Maps a caseId to a newly constructed object, each built with the same ActivityInjector and the
 * fixed value 5. get() creates a fresh instance on every call, so nothing is cached between calls.
 */
package app.injection;

import app.provider.Provider2;

public final class ProviderSwitchA implements Provider2<Object> {
  public final int caseId;
  public final ActivityInjector component;

  public ProviderSwitchA( ActivityInjector component,int caseId) {
    this.caseId = caseId;
    this.component = component;
  }

  @Override
  public Object get() {
    // Ids 0 to 11 select specific classes; any other value, negative ones included, yields an
    // EventDetailsSwitchProvider. The result is typed Object, so callers cast it.
    switch (caseId) {
      case 0:

        return new ModelProviderSwitch(component, 5);


      case 1:

        return new EventDetailFragmentFactory(component, 5);


      case 2:

        return new FactoryProvider2(component, 5);


      case 3:

        return new ScreenProviderFactory(component, 5);


      case 4:

        return new ProviderFactory4(component, 5);


      case 5:

        return new InjectorFactory3(component, 5);


      case 6:

        return new TargetBindingFactory(component, 5);


      case 7:

        return new HostFactory(component, 5);


      case 8:

        return new FeatureProvider(component, 5);


      case 9:

        return new ScreenHolder10(component, 5);


      case 10:

        return new GroupBindingFactory(component, 5);


      case 11:

        return new ModuleProvider2(component, 5);


      default:

        return new EventDetailsSwitchProvider(component, 5);

    }
  }
}
