/*
 * Hands out a new injector-factory object on every get call, choosing one of thirty branches by
 * the index fixed at construction and giving each the stored ActivityInjector plus the constant 1.
 * Nothing is cached, so two get calls on the same instance return two distinct objects with
 * separate seeded state.
 */
package app.injection;

import app.provider.Provider2;

public final class ComponentProvider2 implements Provider2 {
    public final int index;
    /**
     * Passed unchanged to every object that get creates. The binding factories in this document
     * store it as a MembersInjector and cast it back to ActivityInjector when they build.
     */
    public final ActivityInjector component;

    public ComponentProvider2(ActivityInjector component, int i) {
        this.index = i;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Example: index 17 returns new BindingFactory(component, 1). Once seeded, that factory's
        // build returns a FragmentInjector3, because its own index is 1.
        switch (index) {
            case 0:
                return new SwitchingProvider4(component, 1);
            case 1:
                return new PageProvider(component, 1);
            case 2:
                return new InjectorProvider2(component, 1);
            case 3:
                return new ModelProvider2(component, 1);
            case 4:
                return new TargetProviderFactory(component, 1);
            case 5:
                return new PresenterFactoryProvider(component, 1);
            case 6:
                return new SwitchProvider5(component, 1);
            case 7:
                return new DelegateFactory3(component, 1);
            case 8:
                return new SwitchFactory(component, 1);
            case 9:
                return new InjectorProvider5(component, 1);
            case 10:
                return new SecondaryInjectorProvider(component, 1);
            case 11:
                return new SocialKingsBindingFactory(component, 1);
            case 12:
                return new ModelProviderFactory(component, 1);
            case 13:
                return new SocialBindingFactory(component, 1);
            case 14:
                return new ServiceProvider(component, 1);
            case 15:
                return new SocialBestsSwitchProvider(component, 1);
            case 16:
                return new ReviewFactory(component, 1);
            case 17:
                return new BindingFactory(component, 1);
            case 18:
                return new PopularBetsSwitchingProvider(component, 1);
            case 19:
                return new ScreenProvider2(component, 1);
            case 20:
                return new SocialFragmentProvider2(component, 1);
            case 21:
                return new FragmentInjectorProvider(component, 1);
            case 22:
                return new CouponsFragmentInjectorProvider(component, 1);
            case 23:
                return new TargetSwitchTwentyThree(component, 1);
            case 24:
                return new BulletinFragmentFactory(component, 1);
            case 25:
                return new BulletinTargetCreator(component, 1);
            case 26:
                return new BulletinBindingFactory(component, 1);
            case 27:
                return new BulletinBindingFactory2(component, 1);
            case 28:
                return new EventDetailsSwitchProvider2(component, 1);
            // Covers index 29 and any value outside 0 to 28, negatives included, so get never
            // throws on an unexpected index.
            default:
                return new BulletinProvider(component, 1);
        }
    }
}
