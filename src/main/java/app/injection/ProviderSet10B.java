/*
 * Returns a new object on each get() from twelve branches. Indices 0 to 5 build six classes with
 * 10, indices 6 to 10 build the first five again with 11, and the default builds ComponentFactory2
 * with 11.
 */
package app.injection;

import app.injection.core.Injector;
import javax.inject.Provider;

public final class ProviderSet10B implements Provider {
    /**
     * The only field: the Injector argument is ignored, so no created object receives a component.
     */
    public final int index;

    public ProviderSet10B(Injector injector, int i) {
        this.index = i;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.index) {
            case 0:
                return new SocialFragmentProvider(10);
            case 1:
                return new ComponentSwitchProvider(10);
            case 2:
                return new SocialKingsSwitchingProvider(10);
            case 3:
                return new EventDetailsProviderFactory(10);
            case 4:
                return new EventDetailsSwitchingProvider(10);
            case 5:
                return new ComponentFactory2(10);
            case 6:
                return new SocialFragmentProvider(11);
            case 7:
                return new ComponentSwitchProvider(11);
            case 8:
                return new SocialKingsSwitchingProvider(11);
            case 9:
                return new EventDetailsProviderFactory(11);
            case 10:
                return new EventDetailsSwitchingProvider(11);
            // Index 11, 30 or -1 all give ComponentFactory2 with 11, whereas index 5 gives
            // ComponentFactory2 with 10.
            default:
                return new ComponentFactory2(11);
        }
    }
}
