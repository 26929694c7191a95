/*
 * Maps a fixed switchIndex to a freshly constructed injector holder on each get call, with no
 * caching between calls. Indexes 0 to 28 are listed explicitly, and any other value produces
 * InjectorFactory. The result is returned as Object from a raw Provider, so callers cast it to the
 * holder type they need.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider that maps switchIndex to one per-screen injector holder. All holders share the same
 * ActivityInjector and are each built with index 2.
 */
public final class SwitchingFactory2 implements Provider {
   /**
    * Shared by every holder created. EventDetailsScopedProvider accepts it as an InstanceInjector,
    * so ActivityInjector is assignable to that type, and the holder's later cast back to
    * ActivityInjector succeeds.
    */
   public final ActivityInjector component;
   /**
    * Chosen once; every get call on this factory returns the same holder class.
    */
   public final int switchIndex;

   public SwitchingFactory2(ActivityInjector component, int switchIndex) {
      this.component = component;
      this.switchIndex = switchIndex;
   }

   // Each index yields the injector builder for one screen
   @Override
   public final Object get() {
      // Example: index 7 creates new EventDetailsScopedProvider(component, 2). After seedInstance,
      // its build runs case 2 and returns new MembersInjectorSwitch3(component, 26).
      switch(this.switchIndex) {
      case 0:
         return new ProviderFactoryUpload(this.component, 2);
      case 1:
         return new EntityProvider(this.component, 2);
      case 2:
         return new EventDetailsMemberInjector(this.component, 2);
      case 3:
         return new EventDetailsInjectorProvider(this.component, 2);
      case 4:
         return new SwitchingProvider5(this.component, 2);
      case 5:
         return new GroupFactory(this.component, 2);
      case 6:
         return new PasswordRemindMemberInjector(this.component, 2);
      case 7:
         return new EventDetailsScopedProvider(this.component, 2);
      case 8:
         return new PostProvider(this.component, 2);
      case 9:
         return new ScopedBindingProvider(this.component, 2);
      case 10:
         return new FragmentMemberInjector3(this.component, 2);
      case 11:
         return new ProfileSwitchProvider(this.component, 2);
      case 12:
         return new CouponFragmentFactory(this.component, 2);
      case 13:
         return new InjectorProvider(this.component, 2);
      case 14:
         return new InstanceProvider(this.component, 2);
      case 15:
         return new ProviderFactory5(this.component, 2);
      case 16:
         return new BindingFactory2(this.component, 2);
      case 17:
         return new ServiceCreator(this.component, 2);
      case 18:
         return new PresenterProviderFactory(this.component, 2);
      case 19:
         return new TargetFactory(this.component, 2);
      case 20:
         return new SwitchProvider4(this.component, 2);
      case 21:
         return new FragmentSwitchProvider(this.component, 2);
      case 22:
         return new FeatureProvider2(this.component, 2);
      case 23:
         return new SwitchProvider3(this.component, 2);
      case 24:
         return new UserSwitchingProvider(this.component, 2);
      case 25:
         return new MemberBindingFactory(this.component, 2);
      case 26:
         return new InjectorFactory2(this.component, 2);
      case 27:
         return new TabFragmentProvider(this.component, 2);
      case 28:
         return new BulletinFragment2(this.component, 2);
      // Covers index 29 upward and all negative values.
      default:
         return new InjectorFactory(this.component, 2);
      }
   }
}
