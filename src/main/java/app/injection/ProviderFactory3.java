/*
 * Hands out a new object on each get() call, with its class chosen by the index fixed at
 * construction. Indices 0 to 11 map to twelve classes, and any other value maps to
 * EventDetailsSwitchProvider. Every branch passes the same AppComponent2 and the constant 9, so
 * all objects from one factory share that component.
 */
package app.injection;

import javax.inject.Provider;

public final class ProviderFactory3 implements Provider {
    public final int index;
    public final AppComponent2 provider;

    public ProviderFactory3(AppComponent2 componentImpl, int i) {
        this.index = i;
        this.provider = componentImpl;
    }

    @Override
    public final Object get() {
        // Nothing is cached: two get() calls on an index-3 instance return two distinct
        // ScreenProviderFactory objects.
        switch (this.index) {
            case 0:
                return new ModelProviderSwitch(this.provider, 9);
            case 1:
                return new EventDetailFragmentFactory(this.provider, 9);
            case 2:
                return new FactoryProvider2(this.provider, 9);
            case 3:
                return new ScreenProviderFactory(this.provider, 9);
            case 4:
                return new ProviderFactory4(this.provider, 9);
            case 5:
                return new InjectorFactory3(this.provider, 9);
            case 6:
                return new TargetBindingFactory(this.provider, 9);
            case 7:
                return new HostFactory(this.provider, 9);
            case 8:
                return new FeatureProvider(this.provider, 9);
            case 9:
                return new ScreenHolder10(this.provider, 9);
            case 10:
                return new GroupBindingFactory(this.provider, 9);
            case 11:
                return new ModuleProvider2(this.provider, 9);
            default:
                return new EventDetailsSwitchProvider(this.provider, 9);
        }
    }
}
