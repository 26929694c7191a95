/*
 * Turns a fixed switchIndex into a new injector holder each time get is called. Nothing is cached,
 * so two calls return two distinct objects. There are thirty branches: indexes 0 to 28 each name a
 * holder class, and everything else yields BulletinProvider. get returns Object because the
 * Provider is raw, so callers must cast the result to the holder type they expect.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider that maps switchIndex to one per-screen injector holder. All holders share the same
 * ActivityInjector and are each built with index 2.
 */
public final class SwitchingFactory implements Provider {
   /**
    * Fixed at construction, so a given factory always yields the same holder class.
    */
   public final int switchIndex;
   /**
    * Passed unchanged to every holder. The holders' build methods cast their component back to
    * ActivityInjector, and that cast succeeds for holders made here.
    */
   public final ActivityInjector component;

   public SwitchingFactory(ActivityInjector component, int switchIndex) {
      this.switchIndex = switchIndex;
      this.component = component;
   }

   // Each index yields the injector builder for one screen
   @Override
   public final Object get() {
      // Example: index 15 gives new SocialBestsSwitchProvider(component, 2). Once seeded, its
      // build takes case 2 and returns new FieldInjector11(component, 26).
      switch(this.switchIndex) {
      case 0:
         return new SwitchingProvider4(this.component, 2);
      case 1:
         return new PageProvider(this.component, 2);
      case 2:
         return new InjectorProvider2(this.component, 2);
      case 3:
         return new ModelProvider2(this.component, 2);
      case 4:
         return new TargetProviderFactory(this.component, 2);
      case 5:
         return new PresenterFactoryProvider(this.component, 2);
      case 6:
         return new SwitchProvider5(this.component, 2);
      case 7:
         return new DelegateFactory3(this.component, 2);
      case 8:
         return new SwitchFactory(this.component, 2);
      case 9:
         return new InjectorProvider5(this.component, 2);
      case 10:
         return new SecondaryInjectorProvider(this.component, 2);
      case 11:
         return new SocialKingsBindingFactory(this.component, 2);
      case 12:
         return new ModelProviderFactory(this.component, 2);
      case 13:
         return new SocialBindingFactory(this.component, 2);
      case 14:
         return new ServiceProvider(this.component, 2);
      case 15:
         return new SocialBestsSwitchProvider(this.component, 2);
      case 16:
         return new ReviewFactory(this.component, 2);
      case 17:
         return new BindingFactory(this.component, 2);
      case 18:
         return new PopularBetsSwitchingProvider(this.component, 2);
      case 19:
         return new ScreenProvider2(this.component, 2);
      case 20:
         return new SocialFragmentProvider2(this.component, 2);
      case 21:
         return new FragmentInjectorProvider(this.component, 2);
      case 22:
         return new CouponsFragmentInjectorProvider(this.component, 2);
      case 23:
         return new TargetSwitchTwentyThree(this.component, 2);
      case 24:
         return new BulletinFragmentFactory(this.component, 2);
      case 25:
         return new BulletinTargetCreator(this.component, 2);
      case 26:
         return new BulletinBindingFactory(this.component, 2);
      case 27:
         return new BulletinBindingFactory2(this.component, 2);
      case 28:
         return new EventDetailsSwitchProvider2(this.component, 2);
      // Reached for 29 and above and for negative indexes.
      default:
         return new BulletinProvider(this.component, 2);
      }
   }
}
