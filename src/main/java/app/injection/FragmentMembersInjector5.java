/*
 * Writes dependencies into the public fields of an already constructed screen object, with one
 * injector instance per screen type. The constructor fixes kind and the ActivityInjector, and
 * injectMembers then branches on kind, casts its argument and assigns fields top to bottom. Most
 * branches begin with the same three writes, navigation, snackBarModule and fireStoreManager, then
 * add screen-specific fields such as a view-model factory, a preferences object or a UserManager.
 * Every value is read through component.appComponent, which must be non-null when injectMembers
 * runs, or the first provider read throws NullPointerException. Each assignment makes its own
 * get() call, and this class keeps nothing between calls.
 */
package app.injection;

import app.webview.TuttturWebFragment;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.changephone.FormFragment;
import app.coupons.LotteryFragment;
import app.favorite.search.LiveResultsFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.NewPasswordFragment;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;
import app.forgotpassword.PasswordRemindBottomSheet;
import app.fragments3.ChildNavFragment;
import app.fragments3.SocialContainerFragment;
import app.fragments3.EventDetailsFragment;
import app.games.GamesOfChanceFragment;
import app.evnetia.EvneTiaFragment;
import app.sysaVia.SysaViaFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.social.authors.AuthorsFragment;
import app.social.feed2.SocialFeedFragment;
import app.ui.home.NotificationFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import app.discover.fragments.CampaignsFragment;
import app.discover.fragments.EventListFragment;
import inject.MembersInjector;
import tabs.navigation.TabNavigator;

/**
 * Fills the injectable fields of one fragment or dialog type, chosen by kind from 0 to 28, with
 * SocialContainerFragment as the default. The argument must be of the type its kind expects.
 * Otherwise the cast throws ClassCastException before any field is written.
 */
public final class FragmentMembersInjector5 implements MembersInjector {
   /**
    * Selects the switch branch, and with it the single concrete type this injector accepts; being
    * final, one instance never changes its target type.
    */
   public final int kind;
   /**
    * Holder of appComponent, whose providers supply every value assigned below; it is only read
    * here, never replaced.
    */
   public final ActivityInjector component;

   /**
    * Neither argument is checked here, so a wrong kind surfaces only later, when injectMembers
    * casts the argument.
    */
   public FragmentMembersInjector5(ActivityInjector component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   /**
    * A null arg passes any of the casts and then throws NullPointerException on the first field
    * write. If a provider's get() throws partway through a branch, the fields already assigned
    * keep their new values and the later ones stay untouched, since nothing is rolled back.
    */
   @Override
   public final void injectMembers(Object arg) {
      // The cases appear out of numeric order, but each kind from 0 to 28 has exactly one branch
      // and every numbered branch ends in return, so no branch falls through into another.
      switch(this.kind) {
      case 0: {
         TransactionListFragment instance = (TransactionListFragment)arg;
         // Each cast on a provider result throws ClassCastException if that provider yields an
         // object of another type; kind 0 shows the common shape of the three base fields followed
         // by viewModelFactory.
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 26: {
         // Kind 26 uses the larger field set shared with kinds 7, 14, 21, 27 and 28: the base
         // fields, then sharedPref from sharedPrefsProvider, couponToggleReader and
         // viewModelFactory, in that order.
         AuthorsFragment instance = (AuthorsFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
         instance.couponToggleReader = (UserManager)this.component.appComponent.severiumStoreManagerProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 2: {
         PlayedCouponsFragment instance = (PlayedCouponsFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         // eventObserver is a second ViewModelProvider.Factory field, filled by a separate get()
         // on the same provider as viewModelFactory.
         instance.eventObserver = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      // Kinds 3, 10 and 20 are the only branches that write just viewModelFactory and none of the
      // three base fields.
      case 3:
         ((BulletinFilterDialog)arg).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      case 4: {
         CampaignsFragment instance = (CampaignsFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 12: {
         GamesOfChanceFragment instance = (GamesOfChanceFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         // Kind 12 stores the view-model factory in toolbarViewModelOwner and writes no field
         // named viewModelFactory.
         instance.toolbarViewModelOwner = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 6: {
         // The cast still demands a CompareBankFragment, but the local is typed BaseFragment, so
         // only fields reachable through BaseFragment are written, which here are the three base
         // fields and nothing screen-specific.
         BaseFragment instance2 = (CompareBankFragment)arg;
         instance2.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance2.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance2.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         return;
      }
      case 7: {
         EventSocialFragment instance = (EventSocialFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
         instance.couponToggleReader = (UserManager)this.component.appComponent.severiumStoreManagerProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 23: {
         PaymentPagerFragment instance = (PaymentPagerFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         // userManager takes the UserManager provider that other kinds assign to
         // couponToggleReader.
         instance.userManager = (UserManager)this.component.appComponent.severiumStoreManagerProvider.get();
         return;
      }
      case 9: {
         ChildNavFragment instance = (ChildNavFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         // navManager gets a second get() from the provider already used for navigation; whether
         // the two fields hold one object depends on that provider's scoping, not on this code.
         // Kind 17 and the default branch do the same.
         instance.navManager = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         return;
      }
      case 10:
         ((ForgotPasswordNewPasswordFragment)arg).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      case 16: {
         SysaViaFragment instance = (SysaViaFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 19: {
         NotificationFragment instance = (NotificationFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         // Here sharedPref is typed PreferencesStore and comes from appPreferencesProvider, not
         // the SharedPrefs from sharedPrefsProvider that kinds 7, 14, 21, 26, 27 and 28 receive;
         // kind 24 takes the same PreferencesStore path.
         instance.sharedPref = (PreferencesStore)this.component.appComponent.appPreferencesProvider.get();
         instance.toolbarViewModelOwner = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 13: {
         InboxFragment2 instance = (InboxFragment2)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         // InboxFragment2 receives the view-model factory under the name vmFactory.
         instance.vmFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 11: {
         EvneTiaFragment instance = (EvneTiaFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         // Kind 11 keeps the factory in lifecycleCallback and is the only branch that reads
         // appTimerProvider.
         instance.lifecycleCallback = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         instance.appTimer = (IAppTimer)this.component.appComponent.appTimerProvider.get();
         return;
      }
      case 5: {
         FormFragment instance = (FormFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 15: {
         LotteryFragment instance = (LotteryFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 17: {
         EventDetailsFragment instance = (EventDetailsFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.navManager = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         return;
      }
      case 25: {
         ForgotPasswordFragment instance = (ForgotPasswordFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 1: {
         // social.SocialFeedFragment is fully qualified and is a distinct type from the imported
         // app.social.feed2.SocialFeedFragment handled by kind 27, so the kind chosen must match
         // the exact class passed in.
         social.SocialFeedFragment instance = (social.SocialFeedFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         // For this type the view-model factory goes into viewModelStoreOwner.
         instance.viewModelStoreOwner = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         // navigator is typed as UserManager and filled from the provider that other kinds
         // use for couponToggleReader.
         instance.navigator = (UserManager)this.component.appComponent.severiumStoreManagerProvider.get();
         return;
      }
      case 20:
         ((PasswordRemindBottomSheet)arg).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      case 21: {
         EventListFragment instance = (EventListFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
         instance.couponToggleReader = (UserManager)this.component.appComponent.severiumStoreManagerProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 22: {
         PreEventFragment instance = (PreEventFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         // The shared preferences are resolved here but not stored on the fragment.
         SharedPrefs sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
         return;
      }
      case 8: {
         IbanFragment instance = (IbanFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 24: {
         // Apart from its PreferencesStore sharedPref, kind 24 follows the common shape ending in
         // viewModelFactory.
         TuttturWebFragment instance = (TuttturWebFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.sharedPref = (PreferencesStore)this.component.appComponent.appPreferencesProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 18: {
         NewPasswordFragment instance = (NewPasswordFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 27: {
         SocialFeedFragment instance = (SocialFeedFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
         instance.couponToggleReader = (UserManager)this.component.appComponent.severiumStoreManagerProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         // viewModelFactory2 gets its own get() on the same provider, which gives kind 27 seven
         // field writes, the most of any branch.
         instance.viewModelFactory2 = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 14: {
         LiveResultsFragment instance = (LiveResultsFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
         instance.couponToggleReader = (UserManager)this.component.appComponent.severiumStoreManagerProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      case 28: {
         // Kind 28 has the same fields in the same order as kinds 14, 21 and 26.
         MostWinningsFragment instance = (MostWinningsFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         instance.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
         instance.couponToggleReader = (UserManager)this.component.appComponent.severiumStoreManagerProvider.get();
         instance.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider22.get();
         return;
      }
      // Any kind outside 0 to 28, negative included, lands here. An unexpected kind therefore
      // fails at this cast unless the argument really is an SocialContainerFragment.
      default: {
         SocialContainerFragment instance = (SocialContainerFragment)arg;
         instance.navigation = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
         instance.snackBarModule = (SnackbarHelper)this.component.appComponent.exceptionSnackbarProvider.get();
         instance.fireStoreManager = (BulletinRepository)this.component.appComponent.eventProvider.get();
         // The default branch needs no return because it is last in the switch, so execution
         // simply leaves the method here.
         instance.navManager = (TabNavigator)this.component.appComponent.cachingBottomNavigationManagerProvider.get();
      }
      }
   }
}
