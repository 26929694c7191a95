/*
 * Creates a new provider object on each get() call, choosing its class from the index fixed at
 * construction and giving every choice the same component plus the constant 7. Index 0 picks
 * PageProvider, 1 through 28 each pick one class, and every other value, negatives included, falls
 * to SwitchingProvider4. Nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
  /**
   * Fixed selector for get(), so a given factory always yields the same class.
   */
  public final int index;
  
  /**
   * Shared by every provider this factory builds; it is never replaced after construction.
   */
  public final AppComponent2 component;
  
  public ServiceProviderFactory(AppComponent2 component, int index) {
    this.index = index;
    this.component = component;
  }
  
  @Override
  public final Object get() {
    // Example: index 22 returns new TargetSwitchTwentyThree(component, 7), while index 30 matches
    // no case and returns SwitchingProvider4.
    switch (this.index) {
      default:
        return new SwitchingProvider4(this.component, 7);
      case 28:
        return new BulletinProvider(this.component, 7);
      case 27:
        return new EventDetailsSwitchProvider2(this.component, 7);
      case 26:
        return new BulletinBindingFactory2(this.component, 7);
      case 25:
        return new BulletinBindingFactory(this.component, 7);
      case 24:
        return new BulletinTargetCreator(this.component, 7);
      case 23:
        return new BulletinFragmentFactory(this.component, 7);
      case 22:
        return new TargetSwitchTwentyThree(this.component, 7);
      case 21:
        return new CouponsFragmentInjectorProvider(this.component, 7);
      case 20:
        return new FragmentInjectorProvider(this.component, 7);
      case 19:
        return new SocialFragmentProvider2(this.component, 7);
      case 18:
        return new ScreenProvider2(this.component, 7);
      case 17:
        return new PopularBetsSwitchingProvider(this.component, 7);
      case 16:
        return new BindingFactory(this.component, 7);
      case 15:
        return new ReviewFactory(this.component, 7);
      case 14:
        return new SocialBestsSwitchProvider(this.component, 7);
      case 13:
        return new ServiceProvider(this.component, 7);
      case 12:
        return new SocialBindingFactory(this.component, 7);
      case 11:
        return new ModelProviderFactory(this.component, 7);
      case 10:
        return new SocialKingsBindingFactory(this.component, 7);
      case 9:
        return new SecondaryInjectorProvider(this.component, 7);
      case 8:
        return new InjectorProvider5(this.component, 7);
      case 7:
        return new SwitchFactory(this.component, 7);
      case 6:
        return new DelegateFactory3(this.component, 7);
      case 5:
        return new SwitchProvider5(this.component, 7);
      case 4:
        return new PresenterFactoryProvider(this.component, 7);
      case 3:
        return new TargetProviderFactory(this.component, 7);
      case 2:
        return new ModelProvider2(this.component, 7);
      case 1:
        return new InjectorProvider2(this.component, 7);
      case 0:
        // Index 0 leaves the switch here, so PageProvider is built below rather than the default
        // class.
        break;
    } 
    return new PageProvider(this.component, 7);
  }
}
