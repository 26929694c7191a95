package app.injection;

import provider.Provider2;

/**
 * Provider2 that maps switchIndex to one per-screen injector holder. All holders share the same
 * ActivityInjector and are each built with index 2.
 */
public final class SwitchingFactory2 implements Provider2 {
   public final ActivityInjector component;
   public final int switchIndex;

   public SwitchingFactory2(ActivityInjector component, int switchIndex) {
      this.component = component;
      this.switchIndex = switchIndex;
   }

   // Each index yields the injector builder for one screen
   @Override
   public final Object get() {
      // A new object is built on every call and nothing is cached. Index n from 0 to 28 gives
      // ScreenHolder(60 + n), except 7, which gives EventDetailsScopedProvider. Index 29 and any
      // out-of-range index give ScreenHolder89. Example: 7 yields
      // EventDetailsScopedProvider(component, 2), whose createProvider returns
      // SwitchingMembersInjector7(component, 26).
      switch(this.switchIndex) {
      case 0:
         return new ScreenHolder60(this.component, 2);
      case 1:
         return new ScreenHolder61(this.component, 2);
      case 2:
         return new ScreenHolder62(this.component, 2);
      case 3:
         return new ScreenHolder63(this.component, 2);
      case 4:
         return new ScreenHolder64(this.component, 2);
      case 5:
         return new ScreenHolder65(this.component, 2);
      case 6:
         return new ScreenHolder66(this.component, 2);
      case 7:
         return new EventDetailsScopedProvider(this.component, 2);
      case 8:
         return new ScreenHolder68(this.component, 2);
      case 9:
         return new ScreenHolder69(this.component, 2);
      case 10:
         return new ScreenHolder70(this.component, 2);
      case 11:
         return new ScreenHolder71(this.component, 2);
      case 12:
         return new ScreenHolder72(this.component, 2);
      case 13:
         return new ScreenHolder73(this.component, 2);
      case 14:
         return new ScreenHolder74(this.component, 2);
      case 15:
         return new ScreenHolder75(this.component, 2);
      case 16:
         return new ScreenHolder76(this.component, 2);
      case 17:
         return new ScreenHolder77(this.component, 2);
      case 18:
         return new ScreenHolder78(this.component, 2);
      case 19:
         return new ScreenHolder79(this.component, 2);
      case 20:
         return new ScreenHolder80(this.component, 2);
      case 21:
         return new ScreenHolder81(this.component, 2);
      case 22:
         return new ScreenHolder82(this.component, 2);
      case 23:
         return new ScreenHolder83(this.component, 2);
      case 24:
         return new ScreenHolder84(this.component, 2);
      case 25:
         return new ScreenHolder85(this.component, 2);
      case 26:
         return new ScreenHolder86(this.component, 2);
      case 27:
         return new ScreenHolder87(this.component, 2);
      case 28:
         return new ScreenHolder88(this.component, 2);
      default:
         return new ScreenHolder89(this.component, 2);
      }
   }
}
