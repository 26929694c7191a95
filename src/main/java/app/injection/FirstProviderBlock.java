/*
 * Maps an index from 0 to 29 onto six provider classes combined with arguments 0 to 4. The class
 * repeats every six indexes in a fixed order, and the argument is the index divided by six. get
 * builds a new instance on every call and depends only on index. SecondProviderBlock continues the
 * same grid with arguments 5 to 9.
 */
package app.injection;

import app.injector.MembersInjector;
import app.provider.Provider2;

public final class FirstProviderBlock implements Provider2 {
    /**
     * Determines both the class, by its position within each run of six (index mod 6), and the
     * constructor argument (index / 6).
     */
    public final int index;

    public FirstProviderBlock(MembersInjector component, int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        // Example: index 13 gives 13 mod 6 = 1, the second class, and 13 / 6 = 2, so get returns
        // new ComponentSwitchProvider(2).
        switch (index) {
            case 0:
                return new SocialFragmentProvider(0);
            case 1:
                return new ComponentSwitchProvider(0);
            case 2:
                return new SocialKingsSwitchingProvider(0);
            case 3:
                return new EventDetailsProviderFactory(0);
            case 4:
                return new EventDetailsSwitchingProvider(0);
            case 5:
                return new ComponentFactory2(0);
            case 6:
                return new SocialFragmentProvider(1);
            case 7:
                return new ComponentSwitchProvider(1);
            case 8:
                return new SocialKingsSwitchingProvider(1);
            case 9:
                return new EventDetailsProviderFactory(1);
            case 10:
                return new EventDetailsSwitchingProvider(1);
            case 11:
                return new ComponentFactory2(1);
            case 12:
                return new SocialFragmentProvider(2);
            case 13:
                return new ComponentSwitchProvider(2);
            case 14:
                return new SocialKingsSwitchingProvider(2);
            case 15:
                return new EventDetailsProviderFactory(2);
            case 16:
                return new EventDetailsSwitchingProvider(2);
            case 17:
                return new ComponentFactory2(2);
            case 18:
                return new SocialFragmentProvider(3);
            case 19:
                return new ComponentSwitchProvider(3);
            case 20:
                return new SocialKingsSwitchingProvider(3);
            case 21:
                return new EventDetailsProviderFactory(3);
            case 22:
                return new EventDetailsSwitchingProvider(3);
            case 23:
                return new ComponentFactory2(3);
            case 24:
                return new SocialFragmentProvider(4);
            case 25:
                return new ComponentSwitchProvider(4);
            case 26:
                return new SocialKingsSwitchingProvider(4);
            case 27:
                return new EventDetailsProviderFactory(4);
            case 28:
                return new EventDetailsSwitchingProvider(4);
            // Index 29 fits the pattern as ComponentFactory2(4). Any index above 29 or below 0
            // also ends here and gets the same object, rather than an error.
            default:
                return new ComponentFactory2(4);
        }
    }
}
