/*
 * Returns a new object on every get(), taken from a fixed table of thirty classes chosen by index,
 * each built with the stored component and the constant 10. The table matches ProviderSet6A's
 * entry for entry; only the constant differs.
 */
package app.injection;

import javax.inject.Provider;

public final class ProviderSet10A implements Provider {
    /**
     * Passed unchanged to every object created. DelegateFactory and DelegateFactory2 take it as an
     * Injector and cast it back to AppComponent2 in build, a cast that succeeds for objects made
     * here.
     */
    public final AppComponent2 component;
    /**
     * Final: 0 to 28 have their own case, while 29, any larger value or any negative value selects
     * ScopedProvider2.
     */
    public final int index;

    public ProviderSet10A(AppComponent2 appComponent2, int i) {
        this.index = i;
        this.component = appComponent2;
    }

    /**
     * Raw Provider, so callers get Object and must cast. Worked example: index 0 returns
     * DelegateFactory with index 10, whose build then takes case 10 and yields MemberInjector.
     * Index 5 returns DelegateFactory2, whose case 10 yields SwitchMembersInjector.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.index) {
            case 0:
                return new DelegateFactory(this.component, 10);
            case 1:
                return new SocialFragmentProvider3(this.component, 10);
            case 2:
                return new TargetSwitchTen(this.component, 10);
            case 3:
                return new TargetSwitchTenB(this.component, 10);
            case 4:
                return new InboxFactory(this.component, 10);
            case 5:
                return new DelegateFactory2(this.component, 10);
            case 6:
                return new AccountFactory(this.component, 10);
            case 7:
                return new SocialKingsSwitchProvider(this.component, 10);
            case 8:
                return new FlowBindingFactory(this.component, 10);
            case 9:
                return new ScopeProviderFactory(this.component, 10);
            case 10:
                return new ViewModelProvider(this.component, 10);
            case 11:
                return new MostWinningsProvider(this.component, 10);
            case 12:
                return new ViewModelProviderFactory(this.component, 10);
            case 13:
                return new ListBindingFactory(this.component, 10);
            case 14:
                return new AuthSwitchProvider(this.component, 10);
            case 15:
                return new ViewModelProviderFactory3(this.component, 10);
            case 16:
                return new ProviderSwitchQ(this.component, 10);
            case 17:
                return new DescriptorProvider(this.component, 10);
            case 18:
                return new SwitchModuleFactory(this.component, 10);
            case 19:
                return new CatalogFactory(this.component, 10);
            case 20:
                return new DelegatingProvider(this.component, 10);
            case 21:
                return new SessionFactory(this.component, 10);
            case 22:
                return new SwitchingProvider(this.component, 10);
            case 23:
                return new ModuleProvider(this.component, 10);
            case 24:
                return new ActivityProvider(this.component, 10);
            case 25:
                return new JobFactory(this.component, 10);
            case 26:
                return new SwitchingProvider3(this.component, 10);
            case 27:
                return new AuthFactory(this.component, 10);
            case 28:
                return new CategoryProvider(this.component, 10);
            default:
                return new ScopedProvider2(this.component, 10);
        }
    }
}
