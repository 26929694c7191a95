/*
 * Builds a new injector factory on each get() call, choosing among thirteen classes by caseId and
 * passing each the stored AppComponent2 and the constant 7.
 */
package app.injection;

import javax.inject.Provider;

// Creates the injector factory selected by caseId.
public final class ProviderFactoryA
implements Provider {
    /**
     * Values 1 to 11 pick a named case, 0 reaches the tail after the switch, and anything else
     * takes default.
     */
    public final int caseId;
    public final AppComponent2 component;

    public ProviderFactoryA(AppComponent2 appComponent2, int n) {
        this.caseId = n;
        this.component = appComponent2;
    }

    /**
     * Example: caseId 0 has an empty case that falls out of the switch to ModelProviderSwitch,
     * while 12 or -1 takes default and gets EventDetailsSwitchProvider. Nothing is cached, so two
     * calls return two distinct objects.
     */
    @Override
    public final Object get() {
        switch (this.caseId) {
            default: {
                return new EventDetailsSwitchProvider(this.component, 7);
            }
            case 11: {
                return new ModuleProvider2(this.component, 7);
            }
            case 10: {
                return new GroupBindingFactory(this.component, 7);
            }
            case 9: {
                return new ScreenHolder10(this.component, 7);
            }
            case 8: {
                return new FeatureProvider(this.component, 7);
            }
            case 7: {
                return new HostFactory(this.component, 7);
            }
            case 6: {
                return new TargetBindingFactory(this.component, 7);
            }
            case 5: {
                return new InjectorFactory3(this.component, 7);
            }
            case 4: {
                return new ProviderFactory4(this.component, 7);
            }
            case 3: {
                return new ScreenProviderFactory(this.component, 7);
            }
            case 2: {
                return new FactoryProvider2(this.component, 7);
            }
            case 1: {
                return new EventDetailFragmentFactory(this.component, 7);
            }
            case 0: 
        }
        return new ModelProviderSwitch(this.component, 7);
    }
}
