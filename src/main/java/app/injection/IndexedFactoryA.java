/*
 * Creates, on each get() call, a new injector builder of the type chosen by the index fixed at
 * construction, giving it the shared AppComponent2 and the constant 7. Nothing is cached, so
 * repeated calls return separate objects of one type.
 */
package app.injection;
import javax.inject.Provider;

public final class IndexedFactoryA implements Provider {
   public final int index;
   /**
    * Handed unchanged to every builder this factory creates.
    */
   public final AppComponent2 container;

   public IndexedFactoryA(AppComponent2 container, int index) {
      this.index = index;
      this.container = container;
   }

   // The index picks which injector builder is created.
   @Override
   public final Object get() {
      // Indexes 0 to 28 map to one type each; index 29 and any other value, negatives included,
      // reach the default TwoFactorMemberInjector.
      switch (this.index) {
         case 0:
            return new DetailsInjectorProvider(this.container, 7);
         case 1:
            return new TargetCreator(this.container, 7);
         case 2:
            return new ServiceProvider3(this.container, 7);
         case 3:
            return new MembersInjectorProvider(this.container, 7);
         case 4:
            return new DelegateProvider(this.container, 7);
         case 5:
            return new PasswordResetSuccessSlotBinder(this.container, 7);
         case 6:
            return new ModelProviderFactory2(this.container, 7);
         case 7:
            return new ComponentFactory(this.container, 7);
         case 8:
            return new ScopedInjectorProvider(this.container, 7);
         // Index 9 creates a ModelProvider with index 7, whose build() later takes its case 7 and
         // returns a FragmentMembersInjector6.
         case 9:
            return new ModelProvider(this.container, 7);
         case 10:
            return new InjectorProvider3(this.container, 7);
         case 11:
            return new ScreenHolder25(this.container, 7);
         case 12:
            return new ProviderSwitch(this.container, 7);
         case 13:
            return new ModuleFactoryProvider(this.container, 7);
         case 14:
            return new PaymentAmountSlotBinder(this.container, 7);
         case 15:
            return new FacadeProvider(this.container, 7);
         case 16:
            return new SwitchingProvider2(this.container, 7);
         case 17:
            return new RepositoryProvider(this.container, 7);
         case 18:
            return new ProfileProvider(this.container, 7);
         case 19:
            return new ModuleInjectorProvider(this.container, 7);
         case 20:
            return new InjectorProvider4(this.container, 7);
         case 21:
            return new BaseTargetFactory(this.container, 7);
         case 22:
            return new ProviderFactory2(this.container, 7);
         case 23:
            return new ModelInjectorProvider(this.container, 7);
         case 24:
            return new ReferenceBindingProvider(this.container, 7);
         // Index 25 creates an ObjectProvider with source = container and index 7; its build()
         // then returns an InjectorDispatcher made from that container cast back to AppComponent2
         // and the value 4. Passing the container where an AndroidInjector is expected compiles
         // only because AppComponent2 is assignable to that type.
         case 25:
            return new ObjectProvider(this.container, 7);
         case 26:
            return new EventSwitchingProvider(this.container, 7);
         case 27:
            return new ScreenProvider(this.container, 7);
         case 28:
            return new BindingProvider(this.container, 7);
         default:
            return new TwoFactorMemberInjector(this.container, 7);
      }
   }
}
