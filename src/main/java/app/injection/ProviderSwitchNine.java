/*
 * Builds a new instance of one of thirty classes on each get() call, selected by the index given
 * at construction. Each instance receives the owner component and the constant 9. Nothing is kept
 * between calls, so every call constructs again.
 */
package app.injection;

import provider.Provider;

public final class ProviderSwitchNine implements Provider {
  /**
   * Set once in the constructor; it decides the class returned by every later get().
   */
  public final int index;
  public final AppComponent2 owner;

  public ProviderSwitchNine(AppComponent2 owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  // The index picks which binding is created; each one gets the fixed id 9.
  @Override
  public final Object get() {
    // An index outside 0 to 28 is not rejected; it takes the default branch and returns a
    // BulletinProvider.
    switch (index) {
      case 0:
        return new SwitchingProvider4(owner, 9);
      case 1:
        return new PageProvider(owner, 9);
      case 2:
        return new InjectorProvider2(owner, 9);
      case 3:
        return new ModelProvider2(owner, 9);
      case 4:
        return new TargetProviderFactory(owner, 9);
      case 5:
        return new PresenterFactoryProvider(owner, 9);
      case 6:
        return new SwitchProvider5(owner, 9);
      case 7:
        return new DelegateFactory3(owner, 9);
      case 8:
        return new SwitchFactory(owner, 9);
      case 9:
        return new InjectorProvider5(owner, 9);
      case 10:
        return new SecondaryInjectorProvider(owner, 9);
      case 11:
        return new SocialKingsBindingFactory(owner, 9);
      case 12:
        return new ModelProviderFactory(owner, 9);
      case 13:
        return new SocialBindingFactory(owner, 9);
      case 14:
        return new ServiceProvider(owner, 9);
      case 15:
        return new SocialBestsSwitchProvider(owner, 9);
      case 16:
        return new ReviewFactory(owner, 9);
      case 17:
        return new BindingFactory(owner, 9);
      case 18:
        return new PopularBetsSwitchingProvider(owner, 9);
      case 19:
        return new ScreenProvider2(owner, 9);
      case 20:
        return new SocialFragmentProvider2(owner, 9);
      case 21:
        return new FragmentInjectorProvider(owner, 9);
      case 22:
        return new CouponsFragmentInjectorProvider(owner, 9);
      case 23:
        // Here the constant 9 becomes the TargetSwitchTwentyThree's index, so its build() later
        // takes case 9 and returns a FieldInjector9 made with id 23. The owner is accepted as that
        // class's inject.Injector and cast back to AppComponent2 there.
        return new TargetSwitchTwentyThree(owner, 9);
      case 24:
        return new BulletinFragmentFactory(owner, 9);
      case 25:
        return new BulletinTargetCreator(owner, 9);
      case 26:
        return new BulletinBindingFactory(owner, 9);
      case 27:
        return new BulletinBindingFactory2(owner, 9);
      case 28:
        return new EventDetailsSwitchProvider2(owner, 9);
      default:
        return new BulletinProvider(owner, 9);
    }
  }
}
