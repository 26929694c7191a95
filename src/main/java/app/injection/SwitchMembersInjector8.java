/*
 * Fills the dependency fields of one screen object, whose type is fixed by the integer id given at
 * construction, from providers reached through the component's appComponent. injectMembers takes
 * an untyped instance, casts it to the type bound to switchId, and then assigns each field from a
 * provider's get() call in the order written. Ids 0 through 28 each have their own case, and any
 * other id, including a negative one, falls to the default case. The only state is switchId and
 * component, both final, so one object can inject any number of instances of its single type.
 */
package app.injection;

import injector.MembersInjector;
import com.google.gson.Gson;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.WebContentDialogFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import androidx.lifecycle.ViewModelProvider;
import analysis.ui.AnalysisFragment;
import app.avatarupload.CropViewFragment;
import app.bulletin2.BulletinRepository;
import app.bulletin4.BulletinsFragment;
import app.callback.RaffleFragment;
import app.campaign.CampaignDetailFragment;
import app.coupons.LotteryWebFragment;
import app.discover.fragments.CircularUserWidgetFragment;
import app.discover.fragments.ReferralScreen;
import app.discover.fragments.SocialHighlightsFragment;
import app.event.fragment.SolraVexFragment;
import app.fragments.LiveStreamBulletinFragment;
import app.fragments2.TwoFaStatusListener;
import app.fragments2.TwoFactorFragment;
import app.fragments3.DashboardFragment;
import app.fragments3.MainContainerFragment;
import app.phone.PhoneChangeFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.BankDetailFragment;
import app.profile.ui.FollowTabsFragment;
import app.social.filter.SocialBestsFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.status.CountryCityFragment;
import category.ProfileFragment;
import contactinfo.ContactInfoBottomSheet;
import games.transactions.OtherGameTransactionFragment;
import tabs.navigation.TabNavigator;

// Injects the members of the screen selected by switchId.
public final class SwitchMembersInjector8 implements MembersInjector {
   /**
    * Selects the case in injectMembers. It is fixed at construction, so each instance serves a
    * single target type, and the caller must pair the id with the type of the objects it later
    * passes in.
    */
   public final int switchId;
   /**
    * Only its appComponent is read. Every case, default included, goes through it, so a null
    * component makes any injectMembers call throw NullPointerException.
    */
   public final ActivityInjector component;

   /**
    * The id is stored without a range check. A value outside 0 to 28 is accepted here and later
    * selects the default case.
    */
   public SwitchMembersInjector8(ActivityInjector component, int id) {
      this.switchId = id;
      this.component = component;
   }

   /**
    * The cast comes first in every case, so an instance of the wrong type throws
    * ClassCastException before any provider is called or any field is set. A null instance passes
    * the cast and then throws NullPointerException at the first field store, except in case 27,
    * which stores nothing. Fields are set one at a time in written order, so if a provider throws
    * partway through, the fields before it stay set.
    */
   @Override
   public void injectMembers(Object instance) {
      // Each numbered case ends in break, so exactly one block runs per call. The default block is
      // last and needs no break.
      switch(this.switchId) {
      case 0:
         // ProfileFragment takes its sharedPref as a PreferencesStore from
         // providePreferencesStoreProvider, not as the SharedPrefs used by most later cases. Case
         // 24 does the same.
         ProfileFragment profileFragment = (ProfileFragment)instance;
         // Every case except 3 and 27 begins with the same three fields: navigation from the tab
         // navigator provider, snackBarModule from the bar module provider and fireStoreManager
         // from the bulletin repository provider.
         profileFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         profileFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         profileFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         // The androidx ViewModelProvider.Factory is what a ViewModelProvider uses to build view
         // models. In cases 15, 18, 23, 24 and 26 the same factory type is stored in a field with
         // a different name.
         profileFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         profileFragment.sharedPref = (PreferencesStore)this.component.appComponent.providePreferencesStoreProvider.get();
         break;
      case 1:
         AnalysisFragment analysisFragment = (AnalysisFragment)instance;
         analysisFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         analysisFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         analysisFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         analysisFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         // appTimer is injected only in cases 1, 4, 15 and 23, each time as an IAppTimer from
         // provideAppTimerProvider.
         analysisFragment.appTimer = (IAppTimer)this.component.appComponent.provideAppTimerProvider.get();
         // navManager gets a second get() from the same provider used for navigation, so the two
         // fields hold one object only if that provider hands out a shared instance. Cases 8, 11,
         // 15 and 17 repeat this pairing, and case 5 does the same with appExecutors.
         analysisFragment.navManager = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         break;
      case 2:
         // Only the three shared fields are set. Cases 9 and 19 inject the same minimal set.
         BankDetailFragment bankDetailFragment = (BankDetailFragment)instance;
         bankDetailFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         bankDetailFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         bankDetailFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         break;
      case 3:
         // The bottom sheet receives only a view model factory and navManager, and none of the
         // three shared fields.
         ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet)instance;
         contactInfoBottomSheet.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         contactInfoBottomSheet.navManager = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         break;
      case 4:
         CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment)instance;
         campaignDetailFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         campaignDetailFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         campaignDetailFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         campaignDetailFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         campaignDetailFragment.appTimer = (IAppTimer)this.component.appComponent.provideAppTimerProvider.get();
         // These dependencies are resolved but not stored.
         SharedPrefs campaignPrefs = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         TabNavigator campaignNavigator = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         UserManager campaignToggleReader = (UserManager)this.component.appComponent.provideNavigatorProvider.get();
         break;
      case 5:
         SolraVexFragment solraVexFragment = (SolraVexFragment)instance;
         solraVexFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         solraVexFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         solraVexFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         solraVexFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         // appExecutors receives a TabNavigator from the same provider as navigation, through its
         // own separate get() call.
         solraVexFragment.appExecutors = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         break;
      case 6:
         // This case sets the three shared fields plus viewModelFactory. Cases 12, 13, 21, 22 and
         // default set exactly these same four fields.
         CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment)instance;
         circularUserWidgetFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         circularUserWidgetFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         circularUserWidgetFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         circularUserWidgetFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 7:
         SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment)instance;
         socialFeedDetailFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         socialFeedDetailFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         socialFeedDetailFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         // Here sharedPref is a SharedPrefs from providePrefsProvider, unlike the PreferencesStore
         // given to the same-named field in cases 0 and 24.
         socialFeedDetailFragment.sharedPref = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         // provideNavigatorProvider is the source of UserManager values in this switch, in
         // cases 4, 7, 10 and 16.
         socialFeedDetailFragment.userManager = (UserManager)this.component.appComponent.provideNavigatorProvider.get();
         socialFeedDetailFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 8:
         DashboardFragment dashboardFragment = (DashboardFragment)instance;
         dashboardFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         dashboardFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         dashboardFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         dashboardFragment.navManager = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         break;
      case 9:
         CropViewFragment cropViewFragment = (CropViewFragment)instance;
         cropViewFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         cropViewFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         cropViewFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         break;
      case 10:
         // This case sets the same six fields as case 7, but viewModelFactory is filled before
         // sharedPref and userManager. The order only shows if a provider's get() has side
         // effects.
         FollowTabsFragment followTabsFragment = (FollowTabsFragment)instance;
         followTabsFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         followTabsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         followTabsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         followTabsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         followTabsFragment.sharedPref = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         followTabsFragment.userManager = (UserManager)this.component.appComponent.provideNavigatorProvider.get();
         break;
      case 11:
         // This case uses the same four fields and providers as case 8.
         MainContainerFragment mainContainerFragment = (MainContainerFragment)instance;
         mainContainerFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         mainContainerFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         mainContainerFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         mainContainerFragment.navManager = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         break;
      case 12:
         OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment)instance;
         otherGameTransactionFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         otherGameTransactionFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         otherGameTransactionFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         otherGameTransactionFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 13:
         CountryCityFragment countryCityFragment = (CountryCityFragment)instance;
         countryCityFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         countryCityFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         countryCityFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         countryCityFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 14:
         LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment)instance;
         bulletinFragment2.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         bulletinFragment2.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         bulletinFragment2.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         // This get() on the tab navigator provider runs between viewModelFactory and sharedPref,
         // but its result stays in a local and is never assigned to the fragment.
         TabNavigator bulletinNavigator = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         bulletinFragment2.sharedPref = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         break;
      case 15:
         // This type keeps its view model factory in vMFactory. With seven stored fields, this
         // block ties with case 16 for the most fields set here.
         LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment)instance;
         liveStreamBulletinFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         liveStreamBulletinFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         liveStreamBulletinFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         liveStreamBulletinFragment.vMFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         liveStreamBulletinFragment.sharedPref = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         liveStreamBulletinFragment.appTimer = (IAppTimer)this.component.appComponent.provideAppTimerProvider.get();
         liveStreamBulletinFragment.navManager = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         break;
      case 16:
         LotteryWebFragment lotteryFragment = (LotteryWebFragment)instance;
         lotteryFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         lotteryFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         lotteryFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         lotteryFragment.sharedPref = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         lotteryFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         // No other case reads provideGsonProvider, so this is the only place where a Gson
         // instance reaches a screen through this injector.
         lotteryFragment.gson = (Gson)this.component.appComponent.provideGsonProvider.get();
         lotteryFragment.navigator = (UserManager)this.component.appComponent.provideNavigatorProvider.get();
         break;
      case 17:
         BulletinsFragment bulletinsFragment = (BulletinsFragment)instance;
         bulletinsFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         bulletinsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         bulletinsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         bulletinsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         bulletinsFragment.navManager = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         break;
      case 18:
         MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment)instance;
         myCouponsTabsFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         myCouponsTabsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         myCouponsTabsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         // stringResourceProvider is obtained by a direct method call on appComponent rather than
         // a provider field and get(). No other value here is obtained this way. No cast is
         // applied, so the method's declared return type must be assignable to the field for this
         // to compile.
         myCouponsTabsFragment.stringResourceProvider = this.component.appComponent.stringResourceProvider();
         myCouponsTabsFragment.vmFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 19:
         // CouponsFragment receives no view model factory, unlike MyCouponsTabsFragment in case
         // 18.
         CouponsFragment couponsFragment = (CouponsFragment)instance;
         couponsFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         couponsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         couponsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         break;
      case 20:
         EventDetailFragment3 eventDetailFragment = (EventDetailFragment3)instance;
         eventDetailFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         eventDetailFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         eventDetailFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         eventDetailFragment.bulletinAdapter = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         eventDetailFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 21:
         PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment)instance;
         phoneChangeFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         phoneChangeFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         phoneChangeFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         phoneChangeFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 22:
         SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment)instance;
         socialHighlightsFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         socialHighlightsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         socialHighlightsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         socialHighlightsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 23:
         BulletinFragment3 bulletinFragment3 = (BulletinFragment3)instance;
         bulletinFragment3.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         bulletinFragment3.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         bulletinFragment3.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         // In this type the view model factory is stored in lifecycleHelper and the SharedPrefs
         // value in bulletinRepository, while fireStoreManager still takes the BulletinRepository.
         bulletinFragment3.lifecycleHelper = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         bulletinFragment3.appTimer = (IAppTimer)this.component.appComponent.provideAppTimerProvider.get();
         bulletinFragment3.bulletinRepository = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         break;
      case 24:
         RaffleFragment raffleFragment = (RaffleFragment)instance;
         raffleFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         raffleFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         raffleFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         raffleFragment.sharedPref = (PreferencesStore)this.component.appComponent.providePreferencesStoreProvider.get();
         // Both vmFactory and viewModelFactory are filled, each by its own get() on the view model
         // factory provider. They refer to the same factory only if that provider shares one
         // instance.
         raffleFragment.vmFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         raffleFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 25:
         TwoFactorFragment twoFactorFragment = (TwoFactorFragment)instance;
         twoFactorFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         twoFactorFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         twoFactorFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         twoFactorFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         // The listener from provideTwoFaProvider is fetched into a local and not assigned to the
         // fragment. The get() call still runs, so any work the provider does on creation happens
         // at this point.
         TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener)this.component.appComponent.provideTwoFaProvider.get();
         twoFactorFragment.sharedPref = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         break;
      case 26:
         SocialBestsFragment socialBestsFragment = (SocialBestsFragment)instance;
         socialBestsFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         socialBestsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         socialBestsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         socialBestsFragment.vmFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         socialBestsFragment.sharedPref = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         break;
      case 27:
         // The cast is the dialog's only use, so it acts as a type check: an instance of another
         // type throws ClassCastException even though no field is written.
         WebContentDialogFragment webContentDialog = (WebContentDialogFragment)instance;
         // The factory is resolved but not stored on the dialog.
         ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
         break;
      case 28:
         ReferralScreen referralScreen = (ReferralScreen)instance;
         referralScreen.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         referralScreen.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         referralScreen.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         // The SharedPrefs value is fetched only into a local, so the screen ends up with just the
         // three shared fields.
         SharedPrefs referralPrefs = (SharedPrefs)this.component.appComponent.providePrefsProvider.get();
         break;
      // Any switchId other than 0 to 28 lands here, including negative values. The instance is
      // then treated as a PopularBetsFragment, and an instance of an unrelated type throws
      // ClassCastException.
      default:
         PopularBetsFragment popularBetsFragment = (PopularBetsFragment)instance;
         popularBetsFragment.navigation = (TabNavigator)this.component.appComponent.provideTabNavigatorProvider.get();
         popularBetsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.provideBarModuleProvider.get();
         popularBetsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.provideBulletinRepoProvider.get();
         popularBetsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.provideViewModelFactoryProvider.get();
      }
   }
}
