/*
 * Implements javax.inject Provider: get() creates a new object of the class that the variant
 * selects, passing this component and the constant 4. The variant is fixed at construction, so one
 * instance always creates the same class. Nothing is cached, so each get() call returns a distinct
 * object.
 */
package app.injection;
import javax.inject.Provider;

public final class ObjectProviderFactory implements Provider {
    /**
     * Values 0 to 28 match explicit branches. Any other value, including negatives, reaches the
     * return after the switch.
     */
    public final int variant;

    /**
     * Passed unchanged to every created object, so all of them share this component.
     */
    public final ActivityInjector component;

    public ObjectProviderFactory(ActivityInjector activityInjector, int i) {
        this.variant = i;
        this.component = activityInjector;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // The 4 is the created object's own variant and is the same in every branch; only
                // the class depends on this provider's variant.
                return new SwitchingProvider4(this.component, 4);
            case 1:
                return new PageProvider(this.component, 4);
            case 2:
                return new InjectorProvider2(this.component, 4);
            case 3:
                return new ModelProvider2(this.component, 4);
            case 4:
                return new TargetProviderFactory(this.component, 4);
            case 5:
                return new PresenterFactoryProvider(this.component, 4);
            case 6:
                return new SwitchProvider5(this.component, 4);
            case 7:
                return new DelegateFactory3(this.component, 4);
            case 8:
                return new SwitchFactory(this.component, 4);
            case 9:
                return new InjectorProvider5(this.component, 4);
            case 10:
                return new SecondaryInjectorProvider(this.component, 4);
            case 11:
                return new SocialKingsBindingFactory(this.component, 4);
            case 12:
                return new ModelProviderFactory(this.component, 4);
            case 13:
                return new SocialBindingFactory(this.component, 4);
            case 14:
                return new ServiceProvider(this.component, 4);
            case 15:
                return new SocialBestsSwitchProvider(this.component, 4);
            case 16:
                return new ReviewFactory(this.component, 4);
            case 17:
                return new BindingFactory(this.component, 4);
            case 18:
                return new PopularBetsSwitchingProvider(this.component, 4);
            case 19:
                return new ScreenProvider2(this.component, 4);
            case 20:
                return new SocialFragmentProvider2(this.component, 4);
            case 21:
                return new FragmentInjectorProvider(this.component, 4);
            case 22:
                return new CouponsFragmentInjectorProvider(this.component, 4);
            case 23:
                return new TargetSwitchTwentyThree(this.component, 4);
            case 24:
                return new BulletinFragmentFactory(this.component, 4);
            case 25:
                return new BulletinTargetCreator(this.component, 4);
            case 26:
                return new BulletinBindingFactory(this.component, 4);
            case 27:
                return new BulletinBindingFactory2(this.component, 4);
            case 28:
                return new EventDetailsSwitchProvider2(this.component, 4);
            default:
                // break leaves the switch, so the return below handles every unmatched variant.
                break;
        }
        // Example: a variant of 29 or -1 produces a BulletinProvider with variant 4.
        return new BulletinProvider(this.component, 4);
    }
}
