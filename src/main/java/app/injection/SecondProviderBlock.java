/*
 * Continues the grid of FirstProviderBlock for arguments 5 to 9. Index 0 to 29 is split into runs
 * of six classes in the same fixed order, and the argument is 5 plus the index divided by six.
 * Each get call creates a fresh instance, and the result depends only on index.
 */
package app.injection;

import app.injector.MembersInjector;
import app.provider.Provider2;

public final class SecondProviderBlock implements Provider2 {
    /**
     * Fixed at construction. Index mod 6 picks the class and 5 + index / 6 picks the argument,
     * offset by 5 so the values do not overlap those of FirstProviderBlock.
     */
    public final int index;

    public SecondProviderBlock(MembersInjector component, int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        // Example: index 20 gives 20 mod 6 = 2, SocialKingsSwitchingProvider, and 5 + 20 / 6 = 8,
        // so get returns new SocialKingsSwitchingProvider(8).
        switch (index) {
            case 0:
                return new SocialFragmentProvider(5);
            case 1:
                return new ComponentSwitchProvider(5);
            case 2:
                return new SocialKingsSwitchingProvider(5);
            case 3:
                return new EventDetailsProviderFactory(5);
            case 4:
                return new EventDetailsSwitchingProvider(5);
            case 5:
                return new ComponentFactory2(5);
            case 6:
                return new SocialFragmentProvider(6);
            case 7:
                return new ComponentSwitchProvider(6);
            case 8:
                return new SocialKingsSwitchingProvider(6);
            case 9:
                return new EventDetailsProviderFactory(6);
            case 10:
                return new EventDetailsSwitchingProvider(6);
            case 11:
                return new ComponentFactory2(6);
            case 12:
                return new SocialFragmentProvider(7);
            case 13:
                return new ComponentSwitchProvider(7);
            case 14:
                return new SocialKingsSwitchingProvider(7);
            case 15:
                return new EventDetailsProviderFactory(7);
            case 16:
                return new EventDetailsSwitchingProvider(7);
            case 17:
                return new ComponentFactory2(7);
            case 18:
                return new SocialFragmentProvider(8);
            case 19:
                return new ComponentSwitchProvider(8);
            case 20:
                return new SocialKingsSwitchingProvider(8);
            case 21:
                return new EventDetailsProviderFactory(8);
            case 22:
                return new EventDetailsSwitchingProvider(8);
            case 23:
                return new ComponentFactory2(8);
            case 24:
                return new SocialFragmentProvider(9);
            case 25:
                return new ComponentSwitchProvider(9);
            case 26:
                return new SocialKingsSwitchingProvider(9);
            case 27:
                return new EventDetailsProviderFactory(9);
            case 28:
                return new EventDetailsSwitchingProvider(9);
            // Index 29 belongs to the grid as ComponentFactory2(9). Out-of-range indexes,
            // negatives included, also receive ComponentFactory2(9) instead of failing.
            default:
                return new ComponentFactory2(9);
        }
    }
}
