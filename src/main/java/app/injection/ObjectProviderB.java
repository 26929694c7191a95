/*
 * Works as a javax.inject Provider: each get builds a new object from the component and the value
 * 5, its class chosen from thirty by the index given at construction. Cases 0 to 28 each name one
 * class, and any other index ends at BulletinProvider. The table matches ObjectProviderD entry for
 * entry; only the number handed to each constructor differs.
 */
package app.injection;
import javax.inject.Provider;

/** Provides a new instance chosen by index. */
public final class ObjectProviderB implements Provider {

    /**
     * Fixed at construction and read on each get call. An index of 29, 100 or -1 gives
     * BulletinProvider.
     */
    public final int index;

    /**
     * Shared by every created object. Case 25 passes it where BulletinTargetCreator expects an
     * AndroidInjector, which compiles only because ActivityInjector is one.
     */
    public final ActivityInjector component;

    public ObjectProviderB(ActivityInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * Not cached, so callers get a fresh object on every call.
     */
    @Override
    public final Object get() {
        // Example: index 25 returns a BulletinTargetCreator with index 5. Once a BulletinFragment3
        // has been seeded, its build returns MembersInjectorSwitch2.
        switch (index) {
            case 0:
                return new SwitchingProvider4(component, 5);
            case 1:
                return new PageProvider(component, 5);
            case 2:
                return new InjectorProvider2(component, 5);
            case 3:
                return new ModelProvider2(component, 5);
            case 4:
                return new TargetProviderFactory(component, 5);
            case 5:
                return new PresenterFactoryProvider(component, 5);
            case 6:
                return new SwitchProvider5(component, 5);
            case 7:
                return new DelegateFactory3(component, 5);
            case 8:
                return new SwitchFactory(component, 5);
            case 9:
                return new InjectorProvider5(component, 5);
            case 10:
                return new SecondaryInjectorProvider(component, 5);
            case 11:
                return new SocialKingsBindingFactory(component, 5);
            case 12:
                return new ModelProviderFactory(component, 5);
            case 13:
                return new SocialBindingFactory(component, 5);
            case 14:
                return new ServiceProvider(component, 5);
            case 15:
                return new SocialBestsSwitchProvider(component, 5);
            case 16:
                return new ReviewFactory(component, 5);
            case 17:
                return new BindingFactory(component, 5);
            case 18:
                return new PopularBetsSwitchingProvider(component, 5);
            case 19:
                return new ScreenProvider2(component, 5);
            case 20:
                return new SocialFragmentProvider2(component, 5);
            case 21:
                return new FragmentInjectorProvider(component, 5);
            case 22:
                return new CouponsFragmentInjectorProvider(component, 5);
            case 23:
                return new TargetSwitchTwentyThree(component, 5);
            case 24:
                return new BulletinFragmentFactory(component, 5);
            case 25:
                return new BulletinTargetCreator(component, 5);
            case 26:
                return new BulletinBindingFactory(component, 5);
            case 27:
                return new BulletinBindingFactory2(component, 5);
            case 28:
                return new EventDetailsSwitchProvider2(component, 5);
            
            default:
                return new BulletinProvider(component, 5);
        }
    }
}
