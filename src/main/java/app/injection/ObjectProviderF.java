/*
 * Creates, on every get, a new object of one of thirty classes picked by the index fixed at
 * construction, passing the component and the value 5. It uses the same case-to-class table as
 * ObjectProviderA, which passes 1 instead. Cases 0 to 28 each give one class, and all other
 * indices give InjectorFactory.
 */
package app.injection;
import javax.inject.Provider;

/** Provides a new instance chosen by index. */
public final class ObjectProviderF implements Provider {

    /**
     * Never changes, so each instance keeps producing the same class.
     */
    public final int index;

    /**
     * Shared by all objects this provider creates.
     */
    public final ActivityInjector component;

    public ObjectProviderF(ActivityInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * No caching between calls, so each caller receives its own object.
     */
    @Override
    public final Object get() {
        // Example: index 17 returns ServiceCreator(component, 5). Once a BulletinContainerFragment
        // is seeded, its build takes case 5 and returns FragmentMembersInjector7 with the value
        // 23.
        switch (index) {
            case 0:
                return new ProviderFactoryUpload(component, 5);
            case 1:
                return new EntityProvider(component, 5);
            case 2:
                return new EventDetailsMemberInjector(component, 5);
            case 3:
                return new EventDetailsInjectorProvider(component, 5);
            case 4:
                return new SwitchingProvider5(component, 5);
            case 5:
                return new GroupFactory(component, 5);
            case 6:
                return new PasswordRemindMemberInjector(component, 5);
            case 7:
                return new EventDetailsScopedProvider(component, 5);
            case 8:
                return new PostProvider(component, 5);
            case 9:
                return new ScopedBindingProvider(component, 5);
            case 10:
                return new FragmentMemberInjector3(component, 5);
            case 11:
                return new ProfileSwitchProvider(component, 5);
            case 12:
                return new CouponFragmentFactory(component, 5);
            case 13:
                return new InjectorProvider(component, 5);
            case 14:
                return new InstanceProvider(component, 5);
            case 15:
                return new ProviderFactory5(component, 5);
            case 16:
                return new BindingFactory2(component, 5);
            case 17:
                return new ServiceCreator(component, 5);
            case 18:
                return new PresenterProviderFactory(component, 5);
            case 19:
                return new TargetFactory(component, 5);
            case 20:
                return new SwitchProvider4(component, 5);
            case 21:
                return new FragmentSwitchProvider(component, 5);
            case 22:
                return new FeatureProvider2(component, 5);
            case 23:
                return new SwitchProvider3(component, 5);
            case 24:
                return new UserSwitchingProvider(component, 5);
            case 25:
                return new MemberBindingFactory(component, 5);
            case 26:
                return new InjectorFactory2(component, 5);
            case 27:
                return new TabFragmentProvider(component, 5);
            case 28:
                return new BulletinFragment2(component, 5);
            
            default:
                return new InjectorFactory(component, 5);
        }
    }
}
