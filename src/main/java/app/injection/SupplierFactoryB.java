/*
 * Returns a new object from get on every call, choosing one of thirty classes by the final variant
 * and constructing it from the AppComponent2 owner and the constant 6. Nothing is cached, so
 * repeated calls never return the same instance.
 */
package app.injection;

import app.provider.Provider2;

public final class SupplierFactoryB implements Provider2 {
  public final int variant;

  public final AppComponent2 owner;

  public SupplierFactoryB(AppComponent2 owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    switch (this.variant) {
      case 0:
        return new ProviderFactoryUpload(this.owner, 6);
      case 1:
        return new EntityProvider(this.owner, 6);
      case 2:
        return new EventDetailsMemberInjector(this.owner, 6);
      case 3:
        return new EventDetailsInjectorProvider(this.owner, 6);
      case 4:
        return new SwitchingProvider5(this.owner, 6);
      case 5:
        return new GroupFactory(this.owner, 6);
      case 6:
        // Each case passes this.owner unchanged; only the class differs, while the constant stays
        // 6.
        return new PasswordRemindMemberInjector(this.owner, 6);
      case 7:
        return new EventDetailsScopedProvider(this.owner, 6);
      case 8:
        return new PostProvider(this.owner, 6);
      case 9:
        return new ScopedBindingProvider(this.owner, 6);
      case 10:
        return new FragmentMemberInjector3(this.owner, 6);
      case 11:
        return new ProfileSwitchProvider(this.owner, 6);
      case 12:
        return new CouponFragmentFactory(this.owner, 6);
      case 13:
        return new InjectorProvider(this.owner, 6);
      case 14:
        return new InstanceProvider(this.owner, 6);
      case 15:
        return new ProviderFactory5(this.owner, 6);
      case 16:
        // Passing owner to BindingFactory2, which accepts a MembersInjector, compiles only because
        // AppComponent2 is one, so BindingFactory2's cast back to AppComponent2 succeeds. With
        // variant 6, its build returns injection.MembersInjector(owner, 1).
        return new BindingFactory2(this.owner, 6);
      case 17:
        return new ServiceCreator(this.owner, 6);
      case 18:
        return new PresenterProviderFactory(this.owner, 6);
      case 19:
        return new TargetFactory(this.owner, 6);
      case 20:
        return new SwitchProvider4(this.owner, 6);
      case 21:
        return new FragmentSwitchProvider(this.owner, 6);
      case 22:
        return new FeatureProvider2(this.owner, 6);
      case 23:
        return new SwitchProvider3(this.owner, 6);
      case 24:
        return new UserSwitchingProvider(this.owner, 6);
      case 25:
        return new MemberBindingFactory(this.owner, 6);
      case 26:
        return new InjectorFactory2(this.owner, 6);
      case 27:
        return new TabFragmentProvider(this.owner, 6);
      case 28:
        return new BulletinFragment2(this.owner, 6);
    } 
    // Variants 29 and above, and any negative variant, return InjectorFactory(owner, 6).
    return new InjectorFactory(this.owner, 6);
  }
}
