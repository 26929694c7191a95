/*
 * Picks one of thirteen binding classes by the index stored at construction and creates a new
 * instance on every get call, passing the stored container and the constant 3. A given factory
 * therefore always yields one type.
 */
package app.injection;

import app.provider.Provider2;

public final class ScopedSwitchingFactory implements Provider2 {
    /**
     * Fixed at construction and read only by get.
     */
    public final int index;
    public final AppComponent2 container;

    public ScopedSwitchingFactory(AppComponent2 container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        // A new instance is built on every call.
        switch (index) {
            case 0:
                return new ModelProviderSwitch(container, 3);
            case 1:
                return new EventDetailFragmentFactory(container, 3);
            case 2:
                return new FactoryProvider2(container, 3);
            case 3:
                return new ScreenProviderFactory(container, 3);
            case 4:
                return new ProviderFactory4(container, 3);
            case 5:
                return new InjectorFactory3(container, 3);
            case 6:
                return new TargetBindingFactory(container, 3);
            case 7:
                return new HostFactory(container, 3);
            case 8:
                return new FeatureProvider(container, 3);
            case 9:
                return new ScreenHolder10(container, 3);
            case 10:
                return new GroupBindingFactory(container, 3);
            case 11:
                return new ModuleProvider2(container, 3);
            // Any index outside 0 to 11, such as 12 or -1, yields an EventDetailsSwitchProvider
            // rather than an error.
            default:
                return new EventDetailsSwitchProvider(container, 3);
        }
    }
}
