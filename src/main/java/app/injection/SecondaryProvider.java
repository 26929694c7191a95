/*
 * Works like PrimaryProvider but with twelve explicit ids, 0 through 11, and the fixed index 6
 * passed to every object it builds. Any other id, such as 12, produces an
 * EventDetailsSwitchProvider.
 */
package app.injection;

import javax.inject.Provider;

public final class SecondaryProvider implements Provider {
    public final int id;
    public final ActivityInjector component;

    public SecondaryProvider(ActivityInjector activityInjector, int i) {
        this.id = i;
        this.component = activityInjector;
    }

    /**
     * Builds a new instance on every call; nothing is cached between calls.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new ModelProviderSwitch(component, 6);
            case 1:
                return new EventDetailFragmentFactory(component, 6);
            case 2:
                return new FactoryProvider2(component, 6);
            case 3:
                return new ScreenProviderFactory(component, 6);
            case 4:
                return new ProviderFactory4(component, 6);
            case 5:
                return new InjectorFactory3(component, 6);
            case 6:
                return new TargetBindingFactory(component, 6);
            case 7:
                return new HostFactory(component, 6);
            case 8:
                return new FeatureProvider(component, 6);
            case 9:
                return new ScreenHolder10(component, 6);
            case 10:
                return new GroupBindingFactory(component, 6);
            case 11:
                return new ModuleProvider2(component, 6);
            default:
                return new EventDetailsSwitchProvider(component, 6);
        }
    }
}
