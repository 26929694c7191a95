/*
 * Creates a new object each time get is called, choosing among 30 classes by index. Every object
 * is built from the same component and the fixed value 8. Nothing is cached, so two calls with the
 * same index return distinct instances.
 */
package app.injection;
import javax.inject.Provider;

public final class SwitchProvider2 implements Provider {
   /**
    * Passed unchanged to every object get constructs.
    */
   public final ActivityInjector component;
   /**
    * Values 0 to 28 each select their own class; any other value, including negatives, selects the
    * default.
    */
   public final int index;

   public SwitchProvider2(ActivityInjector component, int index) {
      this.index = index;
      this.component = component;
   }

   @Override
   public final Object get() {
      switch(this.index) {
      case 0:
         return new DetailsInjectorProvider(this.component, 8);
      case 1:
         return new TargetCreator(this.component, 8);
      case 2:
         return new ServiceProvider3(this.component, 8);
      case 3:
         return new MembersInjectorProvider(this.component, 8);
      case 4:
         return new DelegateProvider(this.component, 8);
      case 5:
         return new PasswordResetSuccessSlotBinder(this.component, 8);
      case 6:
         return new ModelProviderFactory2(this.component, 8);
      case 7:
         return new ComponentFactory(this.component, 8);
      case 8:
         return new ScopedInjectorProvider(this.component, 8);
      case 9:
         return new ModelProvider(this.component, 8);
      case 10:
         return new InjectorProvider3(this.component, 8);
      case 11:
         return new ScreenHolder25(this.component, 8);
      case 12:
         return new ProviderSwitch(this.component, 8);
      case 13:
         return new ModuleFactoryProvider(this.component, 8);
      case 14:
         return new PaymentAmountSlotBinder(this.component, 8);
      case 15:
         return new FacadeProvider(this.component, 8);
      case 16:
         return new SwitchingProvider2(this.component, 8);
      case 17:
         return new RepositoryProvider(this.component, 8);
      case 18:
         return new ProfileProvider(this.component, 8);
      case 19:
         return new ModuleInjectorProvider(this.component, 8);
      case 20:
         return new InjectorProvider4(this.component, 8);
      case 21:
         return new BaseTargetFactory(this.component, 8);
      case 22:
         return new ProviderFactory2(this.component, 8);
      case 23:
         return new ModelInjectorProvider(this.component, 8);
      case 24:
         return new ReferenceBindingProvider(this.component, 8);
      case 25:
         return new ObjectProvider(this.component, 8);
      case 26:
         return new EventSwitchingProvider(this.component, 8);
      case 27:
         return new ScreenProvider(this.component, 8);
      case 28:
         return new BindingProvider(this.component, 8);
      // Index 29 lands here and yields a TwoFactorMemberInjector whose own index is 8. Once
      // seedInstance has been called on it, its build takes case 8 and returns a ScreenInjector2.
      default:
         return new TwoFactorMemberInjector(this.component, 8);
      }
   }
}
