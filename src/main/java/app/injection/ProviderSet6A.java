/*
 * Builds a new object on each get() from the same thirty-class index table as ProviderSet10A,
 * passing the stored component and the constant 6 instead of 10. DelegateFactory and
 * DelegateFactory2 use that constant as their own index, so the injector class they later build
 * depends on it.
 */
package app.injection;

import javax.inject.Provider;

public final class ProviderSet6A implements Provider {
    /**
     * Passed unchanged to each constructor. DelegateFactory and DelegateFactory2 store it as an
     * Injector and cast it back to AppComponent2 in build, which succeeds for objects made here.
     */
    public final AppComponent2 component;
    /**
     * Final: 0 to 28 have dedicated cases, and any other value, negative ones included, falls to
     * ScopedProvider2.
     */
    public final int index;

    public ProviderSet6A(AppComponent2 appComponent2, int i) {
        this.index = i;
        this.component = appComponent2;
    }

    /**
     * Worked example: index 0 returns DelegateFactory with index 6, whose build takes case 6 and
     * returns MemberInjector5. Index 5 returns DelegateFactory2, whose case 6 returns
     * injection.MembersInjector.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.index) {
            case 0:
                return new DelegateFactory(this.component, 6);
            case 1:
                return new SocialFragmentProvider3(this.component, 6);
            case 2:
                return new TargetSwitchTen(this.component, 6);
            case 3:
                return new TargetSwitchTenB(this.component, 6);
            case 4:
                return new InboxFactory(this.component, 6);
            case 5:
                return new DelegateFactory2(this.component, 6);
            case 6:
                return new AccountFactory(this.component, 6);
            case 7:
                return new SocialKingsSwitchProvider(this.component, 6);
            case 8:
                return new FlowBindingFactory(this.component, 6);
            case 9:
                return new ScopeProviderFactory(this.component, 6);
            case 10:
                return new ViewModelProvider(this.component, 6);
            case 11:
                return new MostWinningsProvider(this.component, 6);
            case 12:
                return new ViewModelProviderFactory(this.component, 6);
            case 13:
                return new ListBindingFactory(this.component, 6);
            case 14:
                return new AuthSwitchProvider(this.component, 6);
            case 15:
                return new ViewModelProviderFactory3(this.component, 6);
            case 16:
                return new ProviderSwitchQ(this.component, 6);
            case 17:
                return new DescriptorProvider(this.component, 6);
            case 18:
                return new SwitchModuleFactory(this.component, 6);
            case 19:
                return new CatalogFactory(this.component, 6);
            case 20:
                return new DelegatingProvider(this.component, 6);
            case 21:
                return new SessionFactory(this.component, 6);
            case 22:
                return new SwitchingProvider(this.component, 6);
            case 23:
                return new ModuleProvider(this.component, 6);
            case 24:
                return new ActivityProvider(this.component, 6);
            case 25:
                return new JobFactory(this.component, 6);
            case 26:
                return new SwitchingProvider3(this.component, 6);
            case 27:
                return new AuthFactory(this.component, 6);
            case 28:
                return new CategoryProvider(this.component, 6);
            default:
                return new ScopedProvider2(this.component, 6);
        }
    }
}
