/*
 * Builds a new injector factory on each get() call, choosing among thirty classes by caseId and
 * passing each the stored AppComponent2 and the constant 11. Both fields are final, so one
 * instance always yields the same class, though as a new object every time.
 */
package app.injection;

import javax.inject.Provider;

// Creates the injector factory selected by caseId.
public final class ProviderFactoryB
implements Provider {
    /**
     * Values 1 to 28 pick a named case, 0 reaches the tail after the switch, and any other value,
     * negative included, takes default.
     */
    public final int caseId;
    /**
     * Handed unchanged to every constructed factory. It is not null-checked here, so a null
     * reaches the factory constructor as is.
     */
    public final AppComponent2 component;

    /**
     * No validation of n; a mistaken caseId shows only in which factory class comes back.
     */
    public ProviderFactoryB(AppComponent2 appComponent2, int n) {
        this.caseId = n;
        this.component = appComponent2;
    }

    /**
     * Example: caseId 14 returns InstanceProvider, caseId 0 falls through its empty case to
     * ProviderFactoryUpload, and caseId 29 hits default and returns InjectorFactory. Each class
     * appears in one branch only, so distinct caseIds from 0 to 28 give distinct types.
     */
    @Override
    public final Object get() {
        switch (this.caseId) {
            default: {
                return new InjectorFactory(this.component, 11);
            }
            case 28: {
                return new BulletinFragment2(this.component, 11);
            }
            case 27: {
                return new TabFragmentProvider(this.component, 11);
            }
            case 26: {
                return new InjectorFactory2(this.component, 11);
            }
            case 25: {
                return new MemberBindingFactory(this.component, 11);
            }
            case 24: {
                return new UserSwitchingProvider(this.component, 11);
            }
            case 23: {
                return new SwitchProvider3(this.component, 11);
            }
            case 22: {
                return new FeatureProvider2(this.component, 11);
            }
            case 21: {
                return new FragmentSwitchProvider(this.component, 11);
            }
            case 20: {
                return new SwitchProvider4(this.component, 11);
            }
            case 19: {
                return new TargetFactory(this.component, 11);
            }
            case 18: {
                return new PresenterProviderFactory(this.component, 11);
            }
            case 17: {
                return new ServiceCreator(this.component, 11);
            }
            case 16: {
                return new BindingFactory2(this.component, 11);
            }
            case 15: {
                return new ProviderFactory5(this.component, 11);
            }
            case 14: {
                return new InstanceProvider(this.component, 11);
            }
            case 13: {
                return new InjectorProvider(this.component, 11);
            }
            case 12: {
                return new CouponFragmentFactory(this.component, 11);
            }
            case 11: {
                return new ProfileSwitchProvider(this.component, 11);
            }
            case 10: {
                return new FragmentMemberInjector3(this.component, 11);
            }
            case 9: {
                return new ScopedBindingProvider(this.component, 11);
            }
            case 8: {
                return new PostProvider(this.component, 11);
            }
            case 7: {
                return new EventDetailsScopedProvider(this.component, 11);
            }
            case 6: {
                return new PasswordRemindMemberInjector(this.component, 11);
            }
            case 5: {
                return new GroupFactory(this.component, 11);
            }
            case 4: {
                return new SwitchingProvider5(this.component, 11);
            }
            case 3: {
                return new EventDetailsInjectorProvider(this.component, 11);
            }
            case 2: {
                return new EventDetailsMemberInjector(this.component, 11);
            }
            case 1: {
                return new EntityProvider(this.component, 11);
            }
            // No body: case 0 exits the switch and is served by the return below it.
            case 0: 
        }
        return new ProviderFactoryUpload(this.component, 11);
    }
}
