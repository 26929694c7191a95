/*
 * Acts as a javax.inject Provider whose get() creates an object from one of thirty branches,
 * picked by the index fixed at construction. Each created object receives the same
 * ActivityInjector and the constant 3 as its constructor arguments, so all bindings from one
 * switch share a component.
 */
package app.injection;

import javax.inject.Provider;

public final class ObjectProviderSwitch implements Provider {
    /**
     * Cases cover 0 to 28; any other value, negative included, falls through to the default.
     */
    public final int index;

    public ObjectProviderSwitch(ActivityInjector activityInjector, int i) {
        this.index = i;
        this.component = activityInjector;
    }

    /**
     * Passed unchanged to whichever object get() creates; the switch itself never reads its
     * members.
     */
    public final ActivityInjector component;

    // Creates the binding selected by index.
    @Override // javax.inject.Provider
    public final Object get() {
        // get() builds a new object on every call, so two calls never share a result, and the raw
        // Provider type means callers must cast the returned Object. For example, index 27 yields
        // a TabFragmentProvider with index 3, whose build later returns a MembersInjector4 created
        // with the component and 16.
        switch (this.index) {
            case 0:
                return new ProviderFactoryUpload(this.component, 3);
            case 1:
                return new EntityProvider(this.component, 3);
            case 2:
                return new EventDetailsMemberInjector(this.component, 3);
            case 3:
                return new EventDetailsInjectorProvider(this.component, 3);
            case 4:
                return new SwitchingProvider5(this.component, 3);
            case 5:
                return new GroupFactory(this.component, 3);
            case 6:
                return new PasswordRemindMemberInjector(this.component, 3);
            case 7:
                return new EventDetailsScopedProvider(this.component, 3);
            case 8:
                return new PostProvider(this.component, 3);
            case 9:
                return new ScopedBindingProvider(this.component, 3);
            case 10:
                return new FragmentMemberInjector3(this.component, 3);
            case 11:
                return new ProfileSwitchProvider(this.component, 3);
            case 12:
                return new CouponFragmentFactory(this.component, 3);
            case 13:
                return new InjectorProvider(this.component, 3);
            case 14:
                return new InstanceProvider(this.component, 3);
            case 15:
                return new ProviderFactory5(this.component, 3);
            case 16:
                return new BindingFactory2(this.component, 3);
            case 17:
                return new ServiceCreator(this.component, 3);
            case 18:
                return new PresenterProviderFactory(this.component, 3);
            case 19:
                return new TargetFactory(this.component, 3);
            case 20:
                return new SwitchProvider4(this.component, 3);
            case 21:
                return new FragmentSwitchProvider(this.component, 3);
            case 22:
                return new FeatureProvider2(this.component, 3);
            case 23:
                return new SwitchProvider3(this.component, 3);
            case 24:
                return new UserSwitchingProvider(this.component, 3);
            case 25:
                return new MemberBindingFactory(this.component, 3);
            case 26:
                return new InjectorFactory2(this.component, 3);
            case 27:
                return new TabFragmentProvider(this.component, 3);
            case 28:
                return new BulletinFragment2(this.component, 3);
            // Index 29 and above, and every negative index, return an InjectorFactory.
            default:
                return new InjectorFactory(this.component, 3);
        }
    }
}
