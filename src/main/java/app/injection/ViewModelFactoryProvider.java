/*
 * A javax.inject Provider whose get() creates a new object of the class chosen by the variant
 * fixed at construction, handing each one this component and the constant 4. Each call constructs
 * a fresh object, so nothing is shared between calls by this class.
 */
package app.injection;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
    /**
     * Values 0 to 28 map to explicit branches. Any other int, negatives included, returns an
     * InjectorFactory.
     */
    public final int variant;
    /**
     * Passed unchanged to every object that get() creates.
     */
    public final ActivityInjector component;

    public ViewModelFactoryProvider(ActivityInjector activityInjector, int i) {
        this.variant = i;
        this.component = activityInjector;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // The 4 is the created object's own variant and is the same in every branch.
                return new ProviderFactoryUpload(this.component, 4);
            case 1:
                return new EntityProvider(this.component, 4);
            case 2:
                return new EventDetailsMemberInjector(this.component, 4);
            case 3:
                // Example: this branch returns the EventDetailsInjectorProvider defined above,
                // with this component as its injector and variant 4. After seedInstance() is given
                // an EventSocialFragment2, its build() returns a MembersInjector7 with variant 6.
                return new EventDetailsInjectorProvider(this.component, 4);
            case 4:
                return new SwitchingProvider5(this.component, 4);
            case 5:
                return new GroupFactory(this.component, 4);
            case 6:
                return new PasswordRemindMemberInjector(this.component, 4);
            case 7:
                return new EventDetailsScopedProvider(this.component, 4);
            case 8:
                return new PostProvider(this.component, 4);
            case 9:
                return new ScopedBindingProvider(this.component, 4);
            case 10:
                return new FragmentMemberInjector3(this.component, 4);
            case 11:
                return new ProfileSwitchProvider(this.component, 4);
            case 12:
                return new CouponFragmentFactory(this.component, 4);
            case 13:
                return new InjectorProvider(this.component, 4);
            case 14:
                return new InstanceProvider(this.component, 4);
            case 15:
                return new ProviderFactory5(this.component, 4);
            case 16:
                return new BindingFactory2(this.component, 4);
            case 17:
                return new ServiceCreator(this.component, 4);
            case 18:
                return new PresenterProviderFactory(this.component, 4);
            case 19:
                return new TargetFactory(this.component, 4);
            case 20:
                return new SwitchProvider4(this.component, 4);
            case 21:
                return new FragmentSwitchProvider(this.component, 4);
            case 22:
                return new FeatureProvider2(this.component, 4);
            case 23:
                return new SwitchProvider3(this.component, 4);
            case 24:
                return new UserSwitchingProvider(this.component, 4);
            case 25:
                return new MemberBindingFactory(this.component, 4);
            case 26:
                return new InjectorFactory2(this.component, 4);
            case 27:
                return new TabFragmentProvider(this.component, 4);
            case 28:
                return new BulletinFragment2(this.component, 4);
            default:
                // break sends every unmatched variant to the fallback below.
                break;
        }
        // Example: variant 29 or -1 produces an InjectorFactory with variant 4.
        return new InjectorFactory(this.component, 4);
    }
}
