/*
 * Builds a new object on every get as a javax.inject Provider, choosing the class by the index
 * given at construction and passing the component with the value 0. Its case table is the one
 * ObjectProviderB uses, class for class, with 0 in place of 5. Cases 0 to 28 name one class each,
 * and all other indices go to BulletinProvider.
 */
package app.injection;
import javax.inject.Provider;

/** Provides a new instance chosen by index. */
public final class ObjectProviderD implements Provider {

    /**
     * Read on each get. An out-of-range value is not rejected; it ends at the default.
     */
    public final int index;

    /**
     * Passed to every created object without change.
     */
    public final ActivityInjector component;

    public ObjectProviderD(ActivityInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * Returns a fresh object each time; nothing is cached.
     */
    @Override
    public final Object get() {
        // Example: index 25 returns BulletinTargetCreator(component, 0). After a BulletinFragment3
        // is seeded, its build takes case 0 and returns SwitchMembersInjector8 with the value 23.
        switch (index) {
            case 0:
                return new SwitchingProvider4(component, 0);
            case 1:
                return new PageProvider(component, 0);
            case 2:
                return new InjectorProvider2(component, 0);
            case 3:
                return new ModelProvider2(component, 0);
            case 4:
                return new TargetProviderFactory(component, 0);
            case 5:
                return new PresenterFactoryProvider(component, 0);
            case 6:
                return new SwitchProvider5(component, 0);
            case 7:
                return new DelegateFactory3(component, 0);
            case 8:
                return new SwitchFactory(component, 0);
            case 9:
                return new InjectorProvider5(component, 0);
            case 10:
                return new SecondaryInjectorProvider(component, 0);
            case 11:
                return new SocialKingsBindingFactory(component, 0);
            case 12:
                return new ModelProviderFactory(component, 0);
            case 13:
                return new SocialBindingFactory(component, 0);
            case 14:
                return new ServiceProvider(component, 0);
            case 15:
                return new SocialBestsSwitchProvider(component, 0);
            case 16:
                return new ReviewFactory(component, 0);
            case 17:
                return new BindingFactory(component, 0);
            case 18:
                return new PopularBetsSwitchingProvider(component, 0);
            case 19:
                return new ScreenProvider2(component, 0);
            case 20:
                return new SocialFragmentProvider2(component, 0);
            case 21:
                return new FragmentInjectorProvider(component, 0);
            case 22:
                return new CouponsFragmentInjectorProvider(component, 0);
            case 23:
                return new TargetSwitchTwentyThree(component, 0);
            case 24:
                return new BulletinFragmentFactory(component, 0);
            case 25:
                return new BulletinTargetCreator(component, 0);
            case 26:
                return new BulletinBindingFactory(component, 0);
            case 27:
                return new BulletinBindingFactory2(component, 0);
            case 28:
                return new EventDetailsSwitchProvider2(component, 0);
            
            default:
                return new BulletinProvider(component, 0);
        }
    }
}
