/*
 * Maps the integer index given at construction to one of thirty binding classes and creates a new
 * instance of that class on every get call. Index and container are final, so one factory always
 * produces the same type, and each product receives the container plus the constant 7. Case 24
 * builds a UserSwitchingProvider, so that provider's own index becomes 7.
 */
package app.injection;

import app.provider.Provider2;

public final class ComponentSwitchingFactory implements Provider2 {
    /**
     * Chooses the product type in get and is never reassigned, so each factory object serves
     * exactly one type.
     */
    public final int index;
    /**
     * Passed unchanged to every product that get creates; get does nothing else with it.
     */
    public final AppComponent2 container;

    public ComponentSwitchingFactory(AppComponent2 container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        // A new instance is built on every call.
        switch (index) {
            case 0:
                return new ProviderFactoryUpload(container, 7);
            case 1:
                return new EntityProvider(container, 7);
            case 2:
                return new EventDetailsMemberInjector(container, 7);
            case 3:
                return new EventDetailsInjectorProvider(container, 7);
            case 4:
                return new SwitchingProvider5(container, 7);
            case 5:
                return new GroupFactory(container, 7);
            case 6:
                return new PasswordRemindMemberInjector(container, 7);
            case 7:
                return new EventDetailsScopedProvider(container, 7);
            case 8:
                return new PostProvider(container, 7);
            case 9:
                return new ScopedBindingProvider(container, 7);
            case 10:
                return new FragmentMemberInjector3(container, 7);
            case 11:
                return new ProfileSwitchProvider(container, 7);
            case 12:
                return new CouponFragmentFactory(container, 7);
            case 13:
                return new InjectorProvider(container, 7);
            case 14:
                return new InstanceProvider(container, 7);
            case 15:
                return new ProviderFactory5(container, 7);
            case 16:
                return new BindingFactory2(container, 7);
            case 17:
                return new ServiceCreator(container, 7);
            case 18:
                return new PresenterProviderFactory(container, 7);
            case 19:
                return new TargetFactory(container, 7);
            case 20:
                return new SwitchProvider4(container, 7);
            case 21:
                return new FragmentSwitchProvider(container, 7);
            case 22:
                return new FeatureProvider2(container, 7);
            case 23:
                return new SwitchProvider3(container, 7);
            case 24:
                return new UserSwitchingProvider(container, 7);
            case 25:
                return new MemberBindingFactory(container, 7);
            case 26:
                return new InjectorFactory2(container, 7);
            case 27:
                return new TabFragmentProvider(container, 7);
            case 28:
                return new BulletinFragment2(container, 7);
            // Any index outside 0 to 28, such as -1, 29 or 100, lands here and yields an
            // InjectorFactory instead of failing, so get always returns an object unless a
            // constructor throws.
            default:
                return new InjectorFactory(container, 7);
        }
    }
}
