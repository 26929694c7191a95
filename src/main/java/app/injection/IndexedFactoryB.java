/*
 * Creates, on each get() call, a new injector builder of one of thirty types selected by the
 * construction-time index, each given the shared AppComponent2 and the constant 11. The switch has
 * a default, so every index yields an object, and nothing is cached between calls.
 */
package app.injection;
import javax.inject.Provider;

public final class IndexedFactoryB implements Provider {
   /**
    * Final, so all get() calls on one instance produce new objects of one and the same type.
    */
   public final int index;
   /**
    * Passed without change as the first argument of every builder constructed below.
    */
   public final AppComponent2 container;

   /**
    * Stores index before container; neither is read until get(), so no call order is needed beyond
    * construction.
    */
   public IndexedFactoryB(AppComponent2 container, int index) {
      this.index = index;
      this.container = container;
   }

   // The index picks which injector builder is created.
   @Override
   public final Object get() {
      switch (this.index) {
         case 0:
            // Every builder here gets 11 as its second argument, where IndexedFactoryA passes 7 to
            // its own set of types.
            return new SwitchingProvider4(this.container, 11);
         case 1:
            return new PageProvider(this.container, 11);
         case 2:
            return new InjectorProvider2(this.container, 11);
         case 3:
            return new ModelProvider2(this.container, 11);
         case 4:
            return new TargetProviderFactory(this.container, 11);
         case 5:
            return new PresenterFactoryProvider(this.container, 11);
         case 6:
            return new SwitchProvider5(this.container, 11);
         case 7:
            return new DelegateFactory3(this.container, 11);
         case 8:
            return new SwitchFactory(this.container, 11);
         case 9:
            return new InjectorProvider5(this.container, 11);
         case 10:
            return new SecondaryInjectorProvider(this.container, 11);
         case 11:
            return new SocialKingsBindingFactory(this.container, 11);
         case 12:
            return new ModelProviderFactory(this.container, 11);
         case 13:
            return new SocialBindingFactory(this.container, 11);
         case 14:
            return new ServiceProvider(this.container, 11);
         case 15:
            return new SocialBestsSwitchProvider(this.container, 11);
         case 16:
            return new ReviewFactory(this.container, 11);
         case 17:
            return new BindingFactory(this.container, 11);
         case 18:
            return new PopularBetsSwitchingProvider(this.container, 11);
         case 19:
            return new ScreenProvider2(this.container, 11);
         case 20:
            return new SocialFragmentProvider2(this.container, 11);
         case 21:
            return new FragmentInjectorProvider(this.container, 11);
         case 22:
            return new CouponsFragmentInjectorProvider(this.container, 11);
         case 23:
            return new TargetSwitchTwentyThree(this.container, 11);
         case 24:
            return new BulletinFragmentFactory(this.container, 11);
         case 25:
            return new BulletinTargetCreator(this.container, 11);
         case 26:
            return new BulletinBindingFactory(this.container, 11);
         case 27:
            return new BulletinBindingFactory2(this.container, 11);
         case 28:
            return new EventDetailsSwitchProvider2(this.container, 11);
         // Serves index 29 and any value outside 0 to 28, so for example 30 and -1 both produce a
         // BulletinProvider.
         default:
            return new BulletinProvider(this.container, 11);
      }
   }
}
