/*
 * Implements javax.inject.Provider by creating, on each get(), an object from one of thirty
 * branches chosen by the index given at construction. Every created object gets the stored
 * ActivityInjector and the constant 3 as its constructor arguments, so all bindings from one
 * switch share a component.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceProviderSwitch implements Provider {
    /**
     * Only 0 to 28 have their own case; larger or negative values reach the default.
     */
    public final int index;

    public ServiceProviderSwitch(ActivityInjector activityInjector, int i) {
        this.index = i;
        this.component = activityInjector;
    }

    /**
     * Read only to hand on to the created object. It is never null-checked here, so a null
     * component is passed along as is.
     */
    public final ActivityInjector component;

    // Creates the binding selected by index.
    @Override // javax.inject.Provider
    public final Object get() {
        // A fresh object is created on each call, so nothing is cached between calls. For example,
        // index 20 returns a SocialFragmentProvider2 with index 3. Once that object is seeded with
        // a SocialFeedFragment, its build returns a MembersInjector4 created with the component
        // and 28.
        switch (this.index) {
            case 0:
                return new SwitchingProvider4(this.component, 3);
            case 1:
                return new PageProvider(this.component, 3);
            case 2:
                return new InjectorProvider2(this.component, 3);
            case 3:
                return new ModelProvider2(this.component, 3);
            case 4:
                return new TargetProviderFactory(this.component, 3);
            case 5:
                return new PresenterFactoryProvider(this.component, 3);
            case 6:
                return new SwitchProvider5(this.component, 3);
            case 7:
                return new DelegateFactory3(this.component, 3);
            case 8:
                return new SwitchFactory(this.component, 3);
            case 9:
                return new InjectorProvider5(this.component, 3);
            case 10:
                return new SecondaryInjectorProvider(this.component, 3);
            case 11:
                return new SocialKingsBindingFactory(this.component, 3);
            case 12:
                return new ModelProviderFactory(this.component, 3);
            case 13:
                return new SocialBindingFactory(this.component, 3);
            case 14:
                return new ServiceProvider(this.component, 3);
            case 15:
                return new SocialBestsSwitchProvider(this.component, 3);
            case 16:
                return new ReviewFactory(this.component, 3);
            case 17:
                return new BindingFactory(this.component, 3);
            case 18:
                return new PopularBetsSwitchingProvider(this.component, 3);
            case 19:
                return new ScreenProvider2(this.component, 3);
            case 20:
                return new SocialFragmentProvider2(this.component, 3);
            case 21:
                return new FragmentInjectorProvider(this.component, 3);
            case 22:
                return new CouponsFragmentInjectorProvider(this.component, 3);
            case 23:
                return new TargetSwitchTwentyThree(this.component, 3);
            case 24:
                return new BulletinFragmentFactory(this.component, 3);
            case 25:
                return new BulletinTargetCreator(this.component, 3);
            case 26:
                return new BulletinBindingFactory(this.component, 3);
            case 27:
                return new BulletinBindingFactory2(this.component, 3);
            case 28:
                return new EventDetailsSwitchProvider2(this.component, 3);
            // Any index outside 0 to 28, such as 29 or -1, yields a BulletinProvider.
            default:
                return new BulletinProvider(this.component, 3);
        }
    }
}
