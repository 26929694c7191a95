/*
 * Turns a fixed case index into a new object built from an AppComponent2 and the constant 4. get()
 * creates a new instance on each call.
 */
package app.injection;

import app.provider.Provider2;

public final class ServiceSwitchFactory implements Provider2 {
    public final int caseIndex;
    public final AppComponent2 module;

    public ServiceSwitchFactory(AppComponent2 appComponent2, int i2) {
        this.caseIndex = i2;
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        // Indices 0 to 11 each name one class, and 12 or any other value returns an
        // EventDetailsSwitchProvider.
        switch (this.caseIndex) {
            case 0:
                return new ModelProviderSwitch(this.module, 4);
            case 1:
                return new EventDetailFragmentFactory(this.module, 4);
            case 2:
                return new FactoryProvider2(this.module, 4);
            case 3:
                return new ScreenProviderFactory(this.module, 4);
            case 4:
                return new ProviderFactory4(this.module, 4);
            case 5:
                return new InjectorFactory3(this.module, 4);
            case 6:
                return new TargetBindingFactory(this.module, 4);
            case 7:
                return new HostFactory(this.module, 4);
            case 8:
                return new FeatureProvider(this.module, 4);
            case 9:
                return new ScreenHolder10(this.module, 4);
            case 10:
                return new GroupBindingFactory(this.module, 4);
            case 11:
                return new ModuleProvider2(this.module, 4);
            default:
                return new EventDetailsSwitchProvider(this.module, 4);
        }
    }
}
