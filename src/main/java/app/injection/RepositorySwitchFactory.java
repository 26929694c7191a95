/*
 * Turns a fixed case index into a new provider or injector object for an AppComponent2. Every
 * branch passes that component and the constant 8, and get() builds a fresh object on each call
 * instead of caching one.
 */
package app.injection;

import app.provider.Provider2;

public final class RepositorySwitchFactory implements Provider2 {
    public final int caseIndex;
    public final AppComponent2 module;

    public RepositorySwitchFactory(AppComponent2 appComponent2, int i2) {
        this.caseIndex = i2;
        this.module = appComponent2;
    }

    @Override
    public final Object get() {
        // Cases 0 to 28 each name one class, and any other index, such as 29 or -1, returns an
        // InjectorFactory. Example: index 11 returns a ProfileSwitchProvider with caseIndex 8,
        // whose build() later returns a MembersInjector8 with 7.
        switch (this.caseIndex) {
            case 0:
                return new ProviderFactoryUpload(this.module, 8);
            case 1:
                return new EntityProvider(this.module, 8);
            case 2:
                return new EventDetailsMemberInjector(this.module, 8);
            case 3:
                return new EventDetailsInjectorProvider(this.module, 8);
            case 4:
                return new SwitchingProvider5(this.module, 8);
            case 5:
                return new GroupFactory(this.module, 8);
            case 6:
                return new PasswordRemindMemberInjector(this.module, 8);
            case 7:
                return new EventDetailsScopedProvider(this.module, 8);
            case 8:
                return new PostProvider(this.module, 8);
            case 9:
                return new ScopedBindingProvider(this.module, 8);
            case 10:
                return new FragmentMemberInjector3(this.module, 8);
            case 11:
                return new ProfileSwitchProvider(this.module, 8);
            case 12:
                return new CouponFragmentFactory(this.module, 8);
            case 13:
                return new InjectorProvider(this.module, 8);
            case 14:
                return new InstanceProvider(this.module, 8);
            case 15:
                return new ProviderFactory5(this.module, 8);
            case 16:
                return new BindingFactory2(this.module, 8);
            case 17:
                return new ServiceCreator(this.module, 8);
            case 18:
                return new PresenterProviderFactory(this.module, 8);
            case 19:
                return new TargetFactory(this.module, 8);
            case 20:
                return new SwitchProvider4(this.module, 8);
            case 21:
                return new FragmentSwitchProvider(this.module, 8);
            case 22:
                return new FeatureProvider2(this.module, 8);
            case 23:
                return new SwitchProvider3(this.module, 8);
            case 24:
                return new UserSwitchingProvider(this.module, 8);
            case 25:
                return new MemberBindingFactory(this.module, 8);
            case 26:
                return new InjectorFactory2(this.module, 8);
            case 27:
                return new TabFragmentProvider(this.module, 8);
            case 28:
                return new BulletinFragment2(this.module, 8);
            default:
                return new InjectorFactory(this.module, 8);
        }
    }
}
