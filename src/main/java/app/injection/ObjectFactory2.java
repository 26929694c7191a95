/*
 * Maps a fixed index to one of thirty constructor calls, each given the same AppComponent2 and the
 * constant 10.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider whose get() builds a new object on every call. Nothing is cached, so two calls return
 * two distinct instances.
 */
public final class ObjectFactory2 implements Provider {
    /**
     * Final, so one provider always yields the same class. Values 0 to 28 each name a class, and
     * any other value, such as 29 or -1, gives an InjectorFactory.
     */
    public final int index;
    /**
     * Passed unchanged to every constructor in get(). MemberBindingFactory takes an Injector as
     * its first parameter, so passing this value there requires AppComponent2 to be assignable to
     * Injector.
     */
    public final AppComponent2 component;

    public ObjectFactory2(AppComponent2 appComponent2, int i) {
        this.index = i;
        this.component = appComponent2;
    }

    /**
     * Worked case: index 25 returns new MemberBindingFactory(component, 10). That object's member
     * is still null, so its seedInstance comes before its build, which with index 10 returns a
     * SwitchingInjector.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        // The index picks which provider is built for the component
        switch (this.index) {
            case 0:
                return new ProviderFactoryUpload(this.component, 10);
            case 1:
                return new EntityProvider(this.component, 10);
            case 2:
                return new EventDetailsMemberInjector(this.component, 10);
            case 3:
                return new EventDetailsInjectorProvider(this.component, 10);
            case 4:
                return new SwitchingProvider5(this.component, 10);
            case 5:
                return new GroupFactory(this.component, 10);
            case 6:
                return new PasswordRemindMemberInjector(this.component, 10);
            case 7:
                return new EventDetailsScopedProvider(this.component, 10);
            case 8:
                return new PostProvider(this.component, 10);
            case 9:
                return new ScopedBindingProvider(this.component, 10);
            case 10:
                return new FragmentMemberInjector3(this.component, 10);
            case 11:
                return new ProfileSwitchProvider(this.component, 10);
            case 12:
                return new CouponFragmentFactory(this.component, 10);
            case 13:
                return new InjectorProvider(this.component, 10);
            case 14:
                return new InstanceProvider(this.component, 10);
            case 15:
                return new ProviderFactory5(this.component, 10);
            case 16:
                return new BindingFactory2(this.component, 10);
            case 17:
                return new ServiceCreator(this.component, 10);
            case 18:
                return new PresenterProviderFactory(this.component, 10);
            case 19:
                return new TargetFactory(this.component, 10);
            case 20:
                return new SwitchProvider4(this.component, 10);
            case 21:
                return new FragmentSwitchProvider(this.component, 10);
            case 22:
                return new FeatureProvider2(this.component, 10);
            case 23:
                return new SwitchProvider3(this.component, 10);
            case 24:
                return new UserSwitchingProvider(this.component, 10);
            // The 10 here becomes that factory's own index, not this provider's.
            case 25:
                return new MemberBindingFactory(this.component, 10);
            case 26:
                return new InjectorFactory2(this.component, 10);
            case 27:
                return new TabFragmentProvider(this.component, 10);
            case 28:
                return new BulletinFragment2(this.component, 10);
            // Catches every index outside 0 to 28.
            default:
                return new InjectorFactory(this.component, 10);
        }
    }
}
