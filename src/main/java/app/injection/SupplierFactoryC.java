/*
 * get builds a fresh object on every call, selected from thirty classes by the final variant and
 * constructed from the AppComponent2 owner and the constant 10. The same AppComponent2 reference
 * goes to every product.
 */
package app.injection;

import app.provider.Provider2;

public final class SupplierFactoryC implements Provider2 {
  public final int variant;

  public final AppComponent2 owner;

  public SupplierFactoryC(AppComponent2 owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    switch (this.variant) {
      case 0:
        return new SwitchingProvider4(this.owner, 10);
      case 1:
        return new PageProvider(this.owner, 10);
      case 2:
        return new InjectorProvider2(this.owner, 10);
      case 3:
        return new ModelProvider2(this.owner, 10);
      case 4:
        return new TargetProviderFactory(this.owner, 10);
      case 5:
        return new PresenterFactoryProvider(this.owner, 10);
      case 6:
        return new SwitchProvider5(this.owner, 10);
      case 7:
        return new DelegateFactory3(this.owner, 10);
      case 8:
        return new SwitchFactory(this.owner, 10);
      case 9:
        return new InjectorProvider5(this.owner, 10);
      case 10:
        // Variant 10 returns SecondaryInjectorProvider(owner, 10); each case differs only in the
        // class constructed.
        return new SecondaryInjectorProvider(this.owner, 10);
      case 11:
        return new SocialKingsBindingFactory(this.owner, 10);
      case 12:
        return new ModelProviderFactory(this.owner, 10);
      case 13:
        return new SocialBindingFactory(this.owner, 10);
      case 14:
        return new ServiceProvider(this.owner, 10);
      case 15:
        return new SocialBestsSwitchProvider(this.owner, 10);
      case 16:
        // ReviewFactory takes a MembersInjector, so AppComponent2 must be one, and ReviewFactory's
        // cast back to AppComponent2 then succeeds. Created with variant 10, its build returns
        // FragmentMembersInjector(owner, 26).
        return new ReviewFactory(this.owner, 10);
      case 17:
        return new BindingFactory(this.owner, 10);
      case 18:
        return new PopularBetsSwitchingProvider(this.owner, 10);
      case 19:
        return new ScreenProvider2(this.owner, 10);
      case 20:
        return new SocialFragmentProvider2(this.owner, 10);
      case 21:
        return new FragmentInjectorProvider(this.owner, 10);
      case 22:
        return new CouponsFragmentInjectorProvider(this.owner, 10);
      case 23:
        return new TargetSwitchTwentyThree(this.owner, 10);
      case 24:
        return new BulletinFragmentFactory(this.owner, 10);
      case 25:
        return new BulletinTargetCreator(this.owner, 10);
      case 26:
        return new BulletinBindingFactory(this.owner, 10);
      case 27:
        return new BulletinBindingFactory2(this.owner, 10);
      case 28:
        return new EventDetailsSwitchProvider2(this.owner, 10);
    } 
    // Variants 29 and above, and all negative values, fall through to BulletinProvider(owner, 10).
    return new BulletinProvider(this.owner, 10);
  }
}
