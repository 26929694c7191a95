/*
 * Creates one provider-like object per call, choosing its class from the variant fixed at
 * construction. Variants 0 to 28 each map to a specific class, and every other value falls back to
 * BulletinProvider. All created objects share the stored ActivityInjector and receive the constant
 * 8. Because each branch uses new, repeated get calls return distinct instances.
 */
package app.injection;

import app.provider.Provider2;

public final class ServiceFactory
        implements Provider2 {
    /**
     * Set in the constructor and never reassigned, so one ServiceFactory always produces the same
     * class.
     */
    public final int variant;
    /**
     * Shared by reference with every object this factory creates.
     */
    public final ActivityInjector component;

    public ServiceFactory(ActivityInjector component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object get() {
        // For instance, variant 11 gives a SocialKingsBindingFactory and variant 24 a
        // BulletinFragmentFactory. Each case returns directly, so no case falls through into the
        // next.
        switch (this.variant) {
            case 0:
                return new SwitchingProvider4(this.component, 8);
            case 1:
                return new PageProvider(this.component, 8);
            case 2:
                return new InjectorProvider2(this.component, 8);
            case 3:
                return new ModelProvider2(this.component, 8);
            case 4:
                return new TargetProviderFactory(this.component, 8);
            case 5:
                return new PresenterFactoryProvider(this.component, 8);
            case 6:
                return new SwitchProvider5(this.component, 8);
            case 7:
                return new DelegateFactory3(this.component, 8);
            case 8:
                return new SwitchFactory(this.component, 8);
            case 9:
                return new InjectorProvider5(this.component, 8);
            case 10:
                return new SecondaryInjectorProvider(this.component, 8);
            case 11:
                return new SocialKingsBindingFactory(this.component, 8);
            case 12:
                return new ModelProviderFactory(this.component, 8);
            case 13:
                return new SocialBindingFactory(this.component, 8);
            case 14:
                return new ServiceProvider(this.component, 8);
            case 15:
                return new SocialBestsSwitchProvider(this.component, 8);
            case 16:
                return new ReviewFactory(this.component, 8);
            case 17:
                return new BindingFactory(this.component, 8);
            case 18:
                return new PopularBetsSwitchingProvider(this.component, 8);
            case 19:
                return new ScreenProvider2(this.component, 8);
            case 20:
                return new SocialFragmentProvider2(this.component, 8);
            case 21:
                return new FragmentInjectorProvider(this.component, 8);
            case 22:
                return new CouponsFragmentInjectorProvider(this.component, 8);
            case 23:
                return new TargetSwitchTwentyThree(this.component, 8);
            case 24:
                return new BulletinFragmentFactory(this.component, 8);
            case 25:
                return new BulletinTargetCreator(this.component, 8);
            case 26:
                return new BulletinBindingFactory(this.component, 8);
            case 27:
                return new BulletinBindingFactory2(this.component, 8);
            case 28:
                return new EventDetailsSwitchProvider2(this.component, 8);
        }
        // Reached only when variant is outside 0 to 28, for example 29 or a negative value. An
        // out-of-range variant produces a BulletinProvider rather than an error.
        return new BulletinProvider(this.component, 8);
    }
}
