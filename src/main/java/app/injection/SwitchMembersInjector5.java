/*
 * Populates dependency fields on a screen object that already exists, taking each value from the
 * application component reached through the activity injector. Each instance serves one target
 * type: the selector fixed at construction picks the switch branch on every injectMembers call.
 * Any selector outside 0 to 28 falls through to the PopularBetsFragment branch. Each branch casts
 * the incoming object to its type and then fills fields in a fixed order, with one provider get()
 * call per field. Most branches first set the same three base fields (navigation, snackBarModule,
 * fireStoreManager) and then add screen-specific ones such as a ViewModel factory, preferences, an
 * app timer or Gson.
 */
package app.injection;

import category.ProfileFragment;
import analysis.ui.AnalysisFragment;
import androidx.lifecycle.ViewModelProvider;
import app.avatarupload.CropViewFragment;
import app.bulletin4.BulletinsFragment;
import app.campaign.CampaignDetailFragment;
import com.google.gson.Gson;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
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
import contactinfo.ContactInfoBottomSheet;
import app.discover.fragments.CircularUserWidgetFragment;
import app.discover.fragments.ReferralScreen;
import app.discover.fragments.SocialHighlightsFragment;
import app.profile.ui.FollowTabsFragment;
import games.transactions.OtherGameTransactionFragment;
import app.fragments3.DashboardFragment;
import app.fragments3.MainContainerFragment;
import injection.Injector;
import app.fragments.LiveStreamBulletinFragment;
import app.status.CountryCityFragment;
import app.coupons.LotteryWebFragment;
import tabs.navigation.TabNavigator;
import app.profile.payment.BankDetailFragment;
import app.phone.PhoneChangeFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.callback.RaffleFragment;
import app.bulletin2.BulletinRepository;
import app.social.filter.SocialBestsFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.event.fragment.SolraVexFragment;
import app.fragments2.TwoFactorFragment;

// Fills the injected fields of one screen type; the selector picks which one.
public final class SwitchMembersInjector5 implements Injector {
   /**
    * Chooses the branch in injectMembers and cannot change, because it is final, so each target
    * type needs its own instance. Values 0 through 28 each have a branch of their own. Every other
    * value, including negatives, selects the default PopularBetsFragment branch.
    */
   public final int selector;
   /**
    * The component is read from this object on each injectMembers call rather than copied in the
    * constructor, so the values come from whatever appComponent holds at the time of injection.
    */
   public final ActivityInjector activityInjector;

   /**
    * Both arguments are stored unchecked. A null injector only shows up as a NullPointerException
    * once injectMembers dereferences it, and an unknown selector is not rejected but routed to the
    * default branch.
    */
   public SwitchMembersInjector5(ActivityInjector var, int var2) {
      this.selector = var2;
      this.activityInjector = var;
   }

   @Override
   public final void injectMembers(Object instance) {
      // Case labels are not in numeric order (22 sits between 5 and 7, for example), but a switch
      // dispatches by value, so the order has no effect. All labels from 0 to 28 are taken, so a
      // new branch needs 29 or higher; a duplicate label would not compile.
      switch(this.selector) {
      case 0: {
         // ProfileFragment gets five fields. Here sharedPref is filled from the PreferencesStore
         // provider, whereas in several other branches a field of the same name comes from the
         // SharedPrefs provider.
         ProfileFragment fragment = (ProfileFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         // Each value passes through a cast on the provider's result, so a provider that yielded
         // another type would fail here with ClassCastException rather than at a later use.
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.sharedPref = (PreferencesStore)component.preferencesStoreProvider.get();
         break;
      }
      case 1: {
         // AnalysisFragment gets six fields: the three base ones, a ViewModel factory, an app
         // timer and navManager.
         AnalysisFragment fragment = (AnalysisFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.appTimer = (IAppTimer)component.appTimerProvider.get();
         // navManager and navigation both come from tabNavigatorProvider through separate get()
         // calls. Whether they end up holding the same object depends on that provider's scoping,
         // not on this code.
         fragment.navManager = (TabNavigator)component.tabNavigatorProvider.get();
         break;
      }
      case 2: {
         // The cast checks the concrete BankDetailFragment type, but the variable is declared as
         // BaseFragment, so only the three base fields are reachable here and they are the only
         // ones set.
         BaseFragment fragment = (BankDetailFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         break;
      }
      case 3: {
         // ContactInfoBottomSheet is one of only two branches that skip the three base fields. It
         // receives just a ViewModel factory and then navManager.
         ContactInfoBottomSheet fragment = (ContactInfoBottomSheet)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.navManager = (TabNavigator)component.tabNavigatorProvider.get();
         break;
      }
      case 4: {
         // CampaignDetailFragment gets the base fields, a ViewModel factory and an app timer.
         CampaignDetailFragment fragment = (CampaignDetailFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.appTimer = (IAppTimer)component.appTimerProvider.get();
         component.sharedPrefsProvider.get();
         component.tabNavigatorProvider.get();
         component.couponToggleReaderProvider.get();
         break;
      }
      case 5: {
         // SolraVexFragment gets the base fields, a ViewModel factory and navManager, with
         // navManager filled by a second get() on the navigator provider.
         SolraVexFragment fragment = (SolraVexFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.navManager = (TabNavigator)component.tabNavigatorProvider.get();
         break;
      }
      case 22: {
         // Selector 22 fills SocialHighlightsFragment with the base fields plus a ViewModel
         // factory.
         SocialHighlightsFragment fragment = (SocialHighlightsFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 7: {
         // SocialFeedDetailFragment gets six fields. couponToggleReader is typed UserManager and
         // is filled from couponToggleReaderProvider; the SharedPrefs and factory fields follow.
         SocialFeedDetailFragment fragment = (SocialFeedDetailFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.sharedPrefs = (SharedPrefs)component.sharedPrefsProvider.get();
         fragment.couponToggleReader = (UserManager)component.couponToggleReaderProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 11: {
         // MainContainerFragment gets no ViewModel factory. Besides the base fields it only
         // receives navManager, from a second navigator get().
         MainContainerFragment fragment = (MainContainerFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.navManager = (TabNavigator)component.tabNavigatorProvider.get();
         break;
      }
      case 9: {
         // Like the BankDetailFragment branch, this one casts to the concrete type but writes only
         // the three base fields.
         BaseFragment fragment = (CropViewFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         break;
      }
      case 10: {
         // FollowTabsFragment gets six fields; sharedPref here is a SharedPrefs, not a
         // PreferencesStore.
         FollowTabsFragment fragment = (FollowTabsFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.sharedPref = (SharedPrefs)component.sharedPrefsProvider.get();
         // Field names here do not follow the provider names. userManager is filled from the
         // UserManager provider, and the assignment is decided by type, not by name.
         fragment.userManager = (UserManager)component.couponToggleReaderProvider.get();
         break;
      }
      case 8: {
         // DashboardFragment receives exactly the same four fields as MainContainerFragment: the
         // base trio plus navManager.
         DashboardFragment fragment = (DashboardFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.navManager = (TabNavigator)component.tabNavigatorProvider.get();
         break;
      }
      case 21: {
         // PhoneChangeFragment gets the base fields and a ViewModel factory, the same four as the
         // branches for selectors 6, 12, 13 and 22.
         PhoneChangeFragment fragment = (PhoneChangeFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 12: {
         // OtherGameTransactionFragment gets the base fields plus a ViewModel factory.
         OtherGameTransactionFragment fragment = (OtherGameTransactionFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 14: {
         // LiveBulletinFragment gets the base fields, a ViewModel factory and, last, sharedPrefs
         // from the SharedPrefs provider.
         LiveBulletinFragment fragment = (LiveBulletinFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         component.tabNavigatorProvider.get();
         fragment.sharedPrefs = (SharedPrefs)component.sharedPrefsProvider.get();
         break;
      }
      case 15: {
         // LiveStreamBulletinFragment gets seven fields, which ties with the LotteryWebFragment
         // branch for the most in this class.
         LiveStreamBulletinFragment fragment = (LiveStreamBulletinFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         // The factory field is spelled vMFactory in this class, while other branches use
         // vmFactory or viewModelFactory. Each assignment must match its class's actual field name
         // or it will not compile.
         fragment.vMFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.sharedPref = (SharedPrefs)component.sharedPrefsProvider.get();
         fragment.appTimer = (IAppTimer)component.appTimerProvider.get();
         fragment.navManager = (TabNavigator)component.tabNavigatorProvider.get();
         break;
      }
      case 16: {
         // LotteryWebFragment gets seven fields and is the only branch that draws from
         // provideGsonProvider.
         LotteryWebFragment fragment = (LotteryWebFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.sharedPref = (SharedPrefs)component.sharedPrefsProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.gson = (Gson)component.provideGsonProvider.get();
         // navigator is typed UserManager here, not TabNavigator, and comes from
         // couponToggleReaderProvider.
         fragment.navigator = (UserManager)component.couponToggleReaderProvider.get();
         break;
      }
      case 17: {
         // BulletinsFragment gets the base fields, a ViewModel factory and navManager.
         BulletinsFragment fragment = (BulletinsFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.navManager = (TabNavigator)component.tabNavigatorProvider.get();
         break;
      }
      case 18: {
         // MyCouponsTabsFragment gets five fields, one of which does not come from a provider
         // field's get().
         MyCouponsTabsFragment fragment = (MyCouponsTabsFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         // This value comes from a method call on the component, with no cast, so the method's
         // declared return type must already be assignable to the field. It is the only value in
         // this class obtained that way.
         fragment.stringResourceProvider = component.stringResourceProvider();
         fragment.vmFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 19: {
         // CouponsFragment is handled through a BaseFragment variable, so only the three base
         // fields are set.
         BaseFragment fragment = (CouponsFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         break;
      }
      case 20: {
         // EventDetailFragment3 gets five fields.
         EventDetailFragment3 fragment = (EventDetailFragment3)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         // bulletinAdapter is declared to hold SharedPrefs, so it receives the SharedPrefs
         // provider's value; the assignment follows the field's type.
         fragment.bulletinAdapter = (SharedPrefs)component.sharedPrefsProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 13: {
         // CountryCityFragment gets the base fields plus a ViewModel factory.
         CountryCityFragment fragment = (CountryCityFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 6: {
         // Selector 6 fills CircularUserWidgetFragment with the base fields plus a ViewModel
         // factory.
         CircularUserWidgetFragment fragment = (CircularUserWidgetFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 23: {
         // BulletinFragment3 gets six fields. lifecycleHelper receives the ViewModel factory, and
         // bulletinRepository receives the SharedPrefs value, while the BulletinRepository object
         // goes into fireStoreManager.
         BulletinFragment3 fragment = (BulletinFragment3)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.lifecycleHelper = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.appTimer = (IAppTimer)component.appTimerProvider.get();
         fragment.bulletinRepository = (SharedPrefs)component.sharedPrefsProvider.get();
         break;
      }
      case 24: {
         // RaffleFragment takes sharedPref from the PreferencesStore provider, as ProfileFragment
         // does. It then fills two factory fields, vmFactory and viewModelFactory, with two
         // separate get() calls on the same provider.
         RaffleFragment fragment = (RaffleFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.sharedPref = (PreferencesStore)component.preferencesStoreProvider.get();
         fragment.vmFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         break;
      }
      case 25: {
         // TwoFactorFragment gets the base fields, a ViewModel factory and, last, sharedPref as a
         // SharedPrefs.
         TwoFactorFragment fragment = (TwoFactorFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         component.twoFaStatusListenerProvider.get();
         fragment.sharedPref = (SharedPrefs)component.sharedPrefsProvider.get();
         break;
      }
      case 26: {
         // SocialBestsFragment gets the base fields, a ViewModel factory under the name vmFactory,
         // and sharedPref.
         SocialBestsFragment fragment = (SocialBestsFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.vmFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
         fragment.sharedPref = (SharedPrefs)component.sharedPrefsProvider.get();
         break;
      }
      case 27: {
         // This branch writes no field of the dialog. The cast still requires the argument to be a
         // WebContentDialogFragment or null, and throws ClassCastException for any other object.
         WebContentDialogFragment fragment = (WebContentDialogFragment)instance;
         this.activityInjector.appComponent.viewModelFactoryProvider.get();
         break;
      }
      case 28: {
         // ReferralScreen is handled through a BaseFragment variable, so only the three base
         // fields are assigned.
         BaseFragment fragment = (ReferralScreen)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         component.sharedPrefsProvider.get();
         break;
      }
      default: {
         // This branch runs for every selector outside 0 to 28. A selector meant for another
         // screen therefore fails here with ClassCastException unless the argument really is a
         // PopularBetsFragment. It has no break, which is harmless because it is the last group in
         // the switch.
         PopularBetsFragment fragment = (PopularBetsFragment)instance;
         AppComponent component = this.activityInjector.appComponent;
         fragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
         fragment.snackBarModule = (SnackbarHelper)component.getSnackbarHelperProvider.get();
         fragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
      }
      }

   }
}
