/*
 * Turns the index fixed at construction into one of thirty concrete classes, creating a new object
 * of that class each time get() runs. Each object receives the owner component and the constant 0.
 * The table is the same as ProviderSwitchNineB's, so only that trailing constant tells the results
 * of the two apart.
 */
package app.injection;

import provider.Provider;

public final class ProviderSwitchZero implements Provider {
  /**
   * Final and assigned once, so repeated get() calls on one instance produce separate objects of
   * the same class.
   */
  public final int index;
  /**
   * Handed as-is to every created object.
   */
  public final AppComponent2 owner;

  public ProviderSwitchZero(AppComponent2 owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  // The index picks which binding is created; each one gets the fixed id 0.
  @Override
  public final Object get() {
    // No bounds check happens here. Indexes 0 to 28 map one to one, and anything else, say 29,
    // goes to the default and returns an InjectorFactory.
    switch (index) {
      case 0:
        return new ProviderFactoryUpload(owner, 0);
      case 1:
        return new EntityProvider(owner, 0);
      case 2:
        return new EventDetailsMemberInjector(owner, 0);
      case 3:
        return new EventDetailsInjectorProvider(owner, 0);
      case 4:
        return new SwitchingProvider5(owner, 0);
      case 5:
        return new GroupFactory(owner, 0);
      case 6:
        return new PasswordRemindMemberInjector(owner, 0);
      case 7:
        return new EventDetailsScopedProvider(owner, 0);
      case 8:
        return new PostProvider(owner, 0);
      case 9:
        return new ScopedBindingProvider(owner, 0);
      case 10:
        return new FragmentMemberInjector3(owner, 0);
      case 11:
        return new ProfileSwitchProvider(owner, 0);
      case 12:
        return new CouponFragmentFactory(owner, 0);
      case 13:
        return new InjectorProvider(owner, 0);
      case 14:
        return new InstanceProvider(owner, 0);
      case 15:
        return new ProviderFactory5(owner, 0);
      case 16:
        return new BindingFactory2(owner, 0);
      case 17:
        return new ServiceCreator(owner, 0);
      case 18:
        return new PresenterProviderFactory(owner, 0);
      case 19:
        return new TargetFactory(owner, 0);
      case 20:
        return new SwitchProvider4(owner, 0);
      case 21:
        return new FragmentSwitchProvider(owner, 0);
      case 22:
        return new FeatureProvider2(owner, 0);
      case 23:
        return new SwitchProvider3(owner, 0);
      case 24:
        return new UserSwitchingProvider(owner, 0);
      case 25:
        return new MemberBindingFactory(owner, 0);
      case 26:
        return new InjectorFactory2(owner, 0);
      case 27:
        return new TabFragmentProvider(owner, 0);
      case 28:
        return new BulletinFragment2(owner, 0);
      default:
        return new InjectorFactory(owner, 0);
    }
  }
}
