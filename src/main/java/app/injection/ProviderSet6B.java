/*
 * Creates a new object on each get() from a thirty-class index table that differs from
 * ProviderSet6A's, passing each the stored component and the constant 6. Index 7 is the route to
 * DelegateFactory3, so for that class the constant becomes its own index.
 */
package app.injection;

import javax.inject.Provider;

public final class ProviderSet6B implements Provider {
    /**
     * Handed unchanged to every constructor. DelegateFactory3 stores it as an Injector and casts
     * it back to AppComponent2 in build, a cast that holds for objects made here.
     */
    public final AppComponent2 component;
    /**
     * Final: the cases cover 0 to 28, and 29, larger values and negatives all give
     * BulletinProvider.
     */
    public final int index;

    public ProviderSet6B(AppComponent2 appComponent2, int i) {
        this.index = i;
        this.component = appComponent2;
    }

    /**
     * Raw Provider, so callers receive Object and must cast. Worked example: index 7 returns
     * DelegateFactory3 with index 6; its build takes case 6 and returns injection.MembersInjector
     * with the component and 26.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.index) {
            case 0:
                return new SwitchingProvider4(this.component, 6);
            case 1:
                return new PageProvider(this.component, 6);
            case 2:
                return new InjectorProvider2(this.component, 6);
            case 3:
                return new ModelProvider2(this.component, 6);
            case 4:
                return new TargetProviderFactory(this.component, 6);
            case 5:
                return new PresenterFactoryProvider(this.component, 6);
            case 6:
                return new SwitchProvider5(this.component, 6);
            case 7:
                return new DelegateFactory3(this.component, 6);
            case 8:
                return new SwitchFactory(this.component, 6);
            case 9:
                return new InjectorProvider5(this.component, 6);
            case 10:
                return new SecondaryInjectorProvider(this.component, 6);
            case 11:
                return new SocialKingsBindingFactory(this.component, 6);
            case 12:
                return new ModelProviderFactory(this.component, 6);
            case 13:
                return new SocialBindingFactory(this.component, 6);
            case 14:
                return new ServiceProvider(this.component, 6);
            case 15:
                return new SocialBestsSwitchProvider(this.component, 6);
            case 16:
                return new ReviewFactory(this.component, 6);
            case 17:
                return new BindingFactory(this.component, 6);
            case 18:
                return new PopularBetsSwitchingProvider(this.component, 6);
            case 19:
                return new ScreenProvider2(this.component, 6);
            case 20:
                return new SocialFragmentProvider2(this.component, 6);
            case 21:
                return new FragmentInjectorProvider(this.component, 6);
            case 22:
                return new CouponsFragmentInjectorProvider(this.component, 6);
            case 23:
                return new TargetSwitchTwentyThree(this.component, 6);
            case 24:
                return new BulletinFragmentFactory(this.component, 6);
            case 25:
                return new BulletinTargetCreator(this.component, 6);
            case 26:
                return new BulletinBindingFactory(this.component, 6);
            case 27:
                return new BulletinBindingFactory2(this.component, 6);
            case 28:
                return new EventDetailsSwitchProvider2(this.component, 6);
            default:
                return new BulletinProvider(this.component, 6);
        }
    }
}
