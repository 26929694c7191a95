/*
 * Each get call creates and returns a new factory object whose class is chosen by caseIndex. Every
 * object is built from the same ActivityInjector and the selector 10. Nothing is cached, so two
 * calls return two distinct objects.
 */
package app.injection;
import javax.inject.Provider;

public final class ProviderFactory7 implements Provider {
    public final int caseIndex;
    public final ActivityInjector component;

    public ProviderFactory7(ActivityInjector injected, int selector) {
        this.caseIndex = selector;
        this.component = injected;
    }
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 3:
                return new ScreenProviderFactory(component, 10);
            case 4:
                return new ProviderFactory4(component, 10);
            case 7:
                return new HostFactory(component, 10);
            case 9:
                return new ScreenHolder10(component, 10);
            case 11:
                return new ModuleProvider2(component, 10);
            case 0:
                return new ModelProviderSwitch(component, 10);
            case 1:
                return new EventDetailFragmentFactory(component, 10);
            case 2:
                // Selector 10 makes this FactoryProvider2's build take its case 10 branch and
                // return a FragmentMembersInjector. Its cast of the component back to
                // ActivityInjector succeeds because the value came from this field.
                return new FactoryProvider2(component, 10);
            case 5:
                // Likewise, selector 10 makes InjectorFactory3's build return a
                // SwitchMembersInjector.
                return new InjectorFactory3(component, 10);
            case 6:
                return new TargetBindingFactory(component, 10);
            case 8:
                return new FeatureProvider(component, 10);
            case 10:
                return new GroupBindingFactory(component, 10);
            // Any index other than 0 to 11, such as 12 or -1, gets an EventDetailsSwitchProvider.
            default:
                return new EventDetailsSwitchProvider(component, 10);
        }
    }
}
