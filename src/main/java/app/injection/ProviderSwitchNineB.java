/*
 * Creates a fresh object on each get() call, choosing its class from the index fixed at
 * construction and giving it the owner component plus the constant 9. Its index-to-class table
 * matches ProviderSwitchZero's entry for entry. The same index therefore yields the same class
 * from either, differing only in that constant.
 */
package app.injection;

import provider.Provider;

public final class ProviderSwitchNineB implements Provider {
  /**
   * Never changes after construction, so one instance always produces the same class.
   */
  public final int index;
  /**
   * Passed unchanged to each constructed object; get() does not check it for null.
   */
  public final AppComponent2 owner;

  public ProviderSwitchNineB(AppComponent2 owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  // The index picks which binding is created; each one gets the fixed id 9.
  @Override
  public final Object get() {
    // Case labels run from 0 to 28 without gaps. Every other value, such as -1 or 30, reaches the
    // default and builds an InjectorFactory.
    switch (index) {
      case 0:
        return new ProviderFactoryUpload(owner, 9);
      case 1:
        return new EntityProvider(owner, 9);
      case 2:
        return new EventDetailsMemberInjector(owner, 9);
      case 3:
        return new EventDetailsInjectorProvider(owner, 9);
      case 4:
        return new SwitchingProvider5(owner, 9);
      case 5:
        return new GroupFactory(owner, 9);
      case 6:
        return new PasswordRemindMemberInjector(owner, 9);
      case 7:
        return new EventDetailsScopedProvider(owner, 9);
      case 8:
        return new PostProvider(owner, 9);
      case 9:
        return new ScopedBindingProvider(owner, 9);
      case 10:
        return new FragmentMemberInjector3(owner, 9);
      case 11:
        return new ProfileSwitchProvider(owner, 9);
      case 12:
        return new CouponFragmentFactory(owner, 9);
      case 13:
        return new InjectorProvider(owner, 9);
      case 14:
        return new InstanceProvider(owner, 9);
      case 15:
        return new ProviderFactory5(owner, 9);
      case 16:
        return new BindingFactory2(owner, 9);
      case 17:
        return new ServiceCreator(owner, 9);
      case 18:
        return new PresenterProviderFactory(owner, 9);
      case 19:
        return new TargetFactory(owner, 9);
      case 20:
        return new SwitchProvider4(owner, 9);
      case 21:
        return new FragmentSwitchProvider(owner, 9);
      case 22:
        return new FeatureProvider2(owner, 9);
      case 23:
        return new SwitchProvider3(owner, 9);
      case 24:
        return new UserSwitchingProvider(owner, 9);
      case 25:
        return new MemberBindingFactory(owner, 9);
      case 26:
        return new InjectorFactory2(owner, 9);
      case 27:
        return new TabFragmentProvider(owner, 9);
      case 28:
        return new BulletinFragment2(owner, 9);
      default:
        return new InjectorFactory(owner, 9);
    }
  }
}
