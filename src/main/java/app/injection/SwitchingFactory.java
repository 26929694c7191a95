package app.injection;

import provider.Provider2;

/**
 * Provider2 that maps switchIndex to one per-screen injector holder. All holders share the same
 * ActivityInjector and are each built with index 2.
 */
public final class SwitchingFactory implements Provider2 {
   public final int switchIndex;
   public final ActivityInjector component;

   public SwitchingFactory(ActivityInjector component, int switchIndex) {
      this.switchIndex = switchIndex;
      this.component = component;
   }

   // Each index yields the injector builder for one screen
   @Override
   public final Object get() {
      // A new object is built on every call and nothing is cached. Index n from 0 to 28 gives
      // ScreenHolder(30 + n), except 15, which gives SocialBestsSwitchProvider. Index 29 and any
      // out-of-range index give ScreenHolder59. Example: 15 yields
      // SocialBestsSwitchProvider(component, 2).
      switch(this.switchIndex) {
      case 0:
         return new ScreenHolder30(this.component, 2);
      case 1:
         return new ScreenHolder31(this.component, 2);
      case 2:
         return new ScreenHolder32(this.component, 2);
      case 3:
         return new ScreenHolder33(this.component, 2);
      case 4:
         return new ScreenHolder34(this.component, 2);
      case 5:
         return new ScreenHolder35(this.component, 2);
      case 6:
         return new ScreenHolder36(this.component, 2);
      case 7:
         return new ScreenHolder37(this.component, 2);
      case 8:
         return new ScreenHolder38(this.component, 2);
      case 9:
         return new ScreenHolder39(this.component, 2);
      case 10:
         return new ScreenHolder40(this.component, 2);
      case 11:
         return new ScreenHolder41(this.component, 2);
      case 12:
         return new ScreenHolder42(this.component, 2);
      case 13:
         return new ScreenHolder43(this.component, 2);
      case 14:
         return new ScreenHolder44(this.component, 2);
      case 15:
         return new SocialBestsSwitchProvider(this.component, 2);
      case 16:
         return new ScreenHolder46(this.component, 2);
      case 17:
         return new ScreenHolder47(this.component, 2);
      case 18:
         return new ScreenHolder48(this.component, 2);
      case 19:
         return new ScreenHolder49(this.component, 2);
      case 20:
         return new ScreenHolder50(this.component, 2);
      case 21:
         return new ScreenHolder51(this.component, 2);
      case 22:
         return new ScreenHolder52(this.component, 2);
      case 23:
         return new ScreenHolder53(this.component, 2);
      case 24:
         return new ScreenHolder54(this.component, 2);
      case 25:
         return new ScreenHolder55(this.component, 2);
      case 26:
         return new ScreenHolder56(this.component, 2);
      case 27:
         return new ScreenHolder57(this.component, 2);
      case 28:
         return new ScreenHolder58(this.component, 2);
      default:
         return new ScreenHolder59(this.component, 2);
      }
   }
}
