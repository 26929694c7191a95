/*
 * Writes dependencies into one fragment or dialog object per call. The kind fixed at construction
 * decides which class the object must be and which fields get set. Every value comes from a
 * provider or method reached through component.appComponent, and one provider, such as
 * tabNavigatorProvider, feeds many cases. Most cases begin with navigation, snackBarModule and
 * fireStoreManager and then add their own fields; a few set only viewModelFactory, or
 * viewModelFactory, sharedPref and authService. Apart from its two final fields the object holds
 * no state, so one instance can fill many targets of its kind.
 */
package app.injection;

import app.actions.BankListFragment;
import app.campaign.CampaignsFragment;
import app.contract2.ContractDialogFragment;
import app.coupon3.ProfileFragment;
import app.di.MembersInjector;
import app.discover.fragments.PopularEventDetailFragment;
import app.filterlist.EvleTiaDialog;
import app.forgotpassword.ForgotPasswordActivationFragment;
import app.fragments3.BulletinFragment;
import app.fragments3.MyCouponsContainerFragment;
import app.dorromex.DorroMexFragment;
import app.othergame.OtherGameFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.settings.PrivacySettingsFragment;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.profile.payment.BankAccountBottomSheet;
import app.profile.payment.ItemBinder;
import app.register.ActivationDialogFragment;
import app.quavenix.QuaveNixFragment;
import app.ui.security.SecurityPromptFragment;
import androidx.lifecycle.ViewModelProvider;
import changepassword.ChangePasswordFragment;
import notifications.NotificationSettingsFragment;
import tabs.navigation.TabNavigator;
import ui.loginrequired.LoginRequiredFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;

// Fills the injected fields of the fragment type picked by kind.
public final class MemberInjector4 implements MembersInjector {
   /**
    * Every case reads its providers through appComponent on this reference, which is dereferenced
    * only inside injectMembers; a null here surfaces there as a NullPointerException once the cast
    * has succeeded.
    */
   public final ActivityInjector component;
   /**
    * Fixed for the life of this injector, so each instance serves exactly one target class; no
    * range check happens at construction.
    */
   public final int kind;

   /**
    * Stores both arguments unchecked, so an unsuitable component or kind shows up only when
    * injectMembers runs.
    */
   public MemberInjector4(ActivityInjector component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   /**
    * kind fixes the class that instance must have. A mismatch throws ClassCastException before any
    * field is written. A provider that throws leaves the fields already assigned in that case set
    * and the rest untouched. Kinds 0 to 28 are listed explicitly. Any other value, negative
    * included, treats instance as a QuaveNixFragment, so a new kind needs its own case before
    * default.
    */
   @Override
   public final void injectMembers(Object instance) {
      switch(this.kind) {
      case 0:
         SecurityPromptFragment securityPromptFragment = (SecurityPromptFragment)instance;
         // Java scopes a local declared in one case to the rest of the switch block, so injector
         // and appComponent, declared in case 0, are only reassigned by later cases; moving or
         // deleting case 0 breaks compilation of all the others.
         ActivityInjector injector = this.component;
         // navigation is read through injector.appComponent before appComponent is cached in a
         // local on the next line; both paths reach the same component object.
         securityPromptFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         AppComponent appComponent = injector.appComponent;
         securityPromptFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         securityPromptFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         securityPromptFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         TabNavigator tabNavigator = (TabNavigator)appComponent.tabNavigatorProvider.get();
         break;
      case 1:
         PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment)instance;
         injector = this.component;
         privacySettingsFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         privacySettingsFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         privacySettingsFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         privacySettingsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         privacySettingsFragment.sharedPref = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         break;
      case 2:
         // Casting first to BankListFragment makes any other class fail with ClassCastException,
         // even another BaseFragment subclass; the widening to BaseFragment then lets the three
         // shared fields be set through the base type. baseFragment is declared here and reused by
         // cases 11, 12, 15 and 20.
         BaseFragment baseFragment = (BaseFragment)((BankListFragment)instance);
         injector = this.component;
         baseFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         baseFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         baseFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         break;
      // ContractDialogFragment receives only viewModelFactory; none of the navigation, snackbar or
      // repository fields are touched.
      case 3:
         ((ContractDialogFragment)instance).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
         break;
      case 4:
         CampaignsFragment campaignsFragment = (CampaignsFragment)instance;
         injector = this.component;
         campaignsFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         campaignsFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         campaignsFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         campaignsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         // appTimer comes from appTimerProvider, which only this case and case 22 use.
         campaignsFragment.appTimer = (IAppTimer)appComponent.appTimerProvider.get();
         SharedPrefs sharedPrefs = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         // navManager is filled from tabNavigatorProvider, already queried for navigation in a
         // separate get() call; whether both fields hold one object depends on that provider, not
         // on this code.
         campaignsFragment.navManager = (TabNavigator)appComponent.tabNavigatorProvider.get();
         UserManager couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         break;
      case 5:
         ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment)instance;
         injector = this.component;
         changePasswordFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         changePasswordFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         changePasswordFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         changePasswordFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         // navigator is a second TabNavigator field, taken from tabNavigatorProvider after
         // viewModelFactory is set.
         changePasswordFragment.navigator = (TabNavigator)appComponent.tabNavigatorProvider.get();
         break;
      case 6:
         EventSocialFragment2 eventSocialFragment = (EventSocialFragment2)instance;
         injector = this.component;
         eventSocialFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         eventSocialFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         eventSocialFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         eventSocialFragment.sharedPref = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         // couponToggleReader is typed UserManager and comes from couponToggleReaderProvider,
         // whose value cases 9 and 17 store under baseDelegate and userManager instead.
         eventSocialFragment.couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         eventSocialFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      case 7:
         CouponDetailsFragment couponDetailsFragment = (CouponDetailsFragment)instance;
         injector = this.component;
         couponDetailsFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         couponDetailsFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         couponDetailsFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         couponDetailsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      // BankAccountBottomSheet, like case 3, gets viewModelFactory alone.
      case 8:
         ((BankAccountBottomSheet)instance).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
         break;
      case 9:
         EventDetailFragment eventDetailFragment = (EventDetailFragment)instance;
         injector = this.component;
         eventDetailFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         eventDetailFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         eventDetailFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         eventDetailFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         eventDetailFragment.sharedPref = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         // baseDelegate receives the UserManager produced by couponToggleReaderProvider.
         eventDetailFragment.baseDelegate = (UserManager)appComponent.couponToggleReaderProvider.get();
         break;
      case 10:
         ForgotPasswordActivationFragment forgotPasswordActivationFragment = (ForgotPasswordActivationFragment)instance;
         injector = this.component;
         // This case skips the navigation trio and starts with viewModelFactory; it sets the same
         // three fields in the same order as case 24.
         forgotPasswordActivationFragment.viewModelFactory = (ViewModelProvider.Factory)injector.appComponent.viewModelFactoryProvider.get();
         appComponent = injector.appComponent;
         forgotPasswordActivationFragment.sharedPref = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         // authService comes from authServiceProvider, used only here and in case 24.
         forgotPasswordActivationFragment.authService = (AuthService)appComponent.authServiceProvider.get();
         break;
      case 11:
         // As in case 2, the inner cast requires exactly an EventDetailFragment3 before the
         // base-type writes.
         baseFragment = (BaseFragment)((EventDetailFragment3)instance);
         injector = this.component;
         baseFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         baseFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         baseFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         break;
      case 12:
         // Same pattern as case 2, with OtherGameFragment as the required class.
         baseFragment = (BaseFragment)((OtherGameFragment)instance);
         injector = this.component;
         baseFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         baseFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         baseFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         break;
      case 13:
         InboxFragment inboxFragment = (InboxFragment)instance;
         injector = this.component;
         inboxFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         inboxFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         inboxFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         inboxFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      case 14:
         BulletinFragment bulletinFragment = (BulletinFragment)instance;
         injector = this.component;
         bulletinFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         bulletinFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         bulletinFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         // navManager and navigation are both filled from tabNavigatorProvider, in two separate
         // get() calls.
         bulletinFragment.navManager = (TabNavigator)appComponent.tabNavigatorProvider.get();
         bulletinFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      case 15:
         // Same pattern as case 2, with LoginRequiredFragment as the required class.
         baseFragment = (BaseFragment)((LoginRequiredFragment)instance);
         injector = this.component;
         baseFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         baseFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         baseFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         break;
      // DorroMexFragment gets only viewModelFactory.
      case 16:
         ((DorroMexFragment)instance).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
         break;
      case 17:
         ProfileFragment profileFragment = (ProfileFragment)instance;
         injector = this.component;
         profileFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         profileFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         profileFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         profileFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         profileFragment.userManager = (UserManager)appComponent.couponToggleReaderProvider.get();
         // Unlike the sharedPref fields of other cases, which take SharedPrefs, this one takes a
         // PreferencesStore from preferencesStoreProvider.
         profileFragment.sharedPref = (PreferencesStore)appComponent.preferencesStoreProvider.get();
         // resourceProvider is assigned an InfoboxHelper from infoboxHelperProvider, the only use
         // of that provider in this switch.
         profileFragment.resourceProvider = (InfoboxHelper)appComponent.infoboxHelperProvider.get();
         break;
      case 18:
         MyCouponsContainerFragment myCouponsContainerFragment = (MyCouponsContainerFragment)instance;
         injector = this.component;
         myCouponsContainerFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         myCouponsContainerFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         myCouponsContainerFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         // navManager is the last of four fields here; this case sets no viewModelFactory.
         myCouponsContainerFragment.navManager = (TabNavigator)appComponent.tabNavigatorProvider.get();
         break;
      case 19:
         NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment)instance;
         injector = this.component;
         notificationSettingsFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         notificationSettingsFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         notificationSettingsFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         notificationSettingsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      case 20:
         // ItemBinder is the exact class required; the fields are then written through
         // BaseFragment.
         baseFragment = (BaseFragment)((ItemBinder)instance);
         injector = this.component;
         baseFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         baseFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         baseFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         break;
      case 21:
         PopularEventDetailFragment popularEventDetailFragment = (PopularEventDetailFragment)instance;
         injector = this.component;
         popularEventDetailFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         popularEventDetailFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         popularEventDetailFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         popularEventDetailFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         popularEventDetailFragment.navManager = (TabNavigator)appComponent.tabNavigatorProvider.get();
         break;
      case 22:
         BulletinListFragment bulletinListFragment = (BulletinListFragment)instance;
         injector = this.component;
         bulletinListFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         bulletinListFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         bulletinListFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         // lifecycleOwnerHelper is the field that receives the ViewModelProvider.Factory in this
         // class.
         bulletinListFragment.lifecycleOwnerHelper = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         bulletinListFragment.appTimer = (IAppTimer)appComponent.appTimerProvider.get();
         // adapterCallback receives the SharedPrefs instance.
         bulletinListFragment.adapterCallback = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         break;
      case 23:
         // The fully qualified name is needed because the simple name BulletinFragment already
         // refers to app.fragments3.BulletinFragment, imported above and used in case 14.
         com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment bulletinPageFragment = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment)instance;
         injector = this.component;
         bulletinPageFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         bulletinPageFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         bulletinPageFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         bulletinPageFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         // preferences takes SharedPrefs from sharedPrefsProvider.
         bulletinPageFragment.preferences = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         break;
      case 24:
         ActivationDialogFragment activationDialogFragment = (ActivationDialogFragment)instance;
         injector = this.component;
         // Sets the same three fields as case 10, with ActivationDialogFragment as the required
         // class.
         activationDialogFragment.viewModelFactory = (ViewModelProvider.Factory)injector.appComponent.viewModelFactoryProvider.get();
         appComponent = injector.appComponent;
         activationDialogFragment.sharedPref = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         activationDialogFragment.authService = (AuthService)appComponent.authServiceProvider.get();
         break;
      case 25:
         // Cases 6, 25 and 28 set the same six fields in the same order; only the required class
         // differs.
         SocialFeedSheetFragment socialFeedSheetFragment = (SocialFeedSheetFragment)instance;
         injector = this.component;
         socialFeedSheetFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         socialFeedSheetFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         socialFeedSheetFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         socialFeedSheetFragment.sharedPref = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         socialFeedSheetFragment.couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         socialFeedSheetFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      // EvleTiaDialog receives only viewModelFactory.
      case 26:
         ((EvleTiaDialog)instance).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
         break;
      case 27:
         // Sets the same four fields in the same order as cases 7, 13 and 19.
         KingsFragment kingsFragment = (KingsFragment)instance;
         injector = this.component;
         kingsFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         kingsFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         kingsFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         kingsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      case 28:
         SocialFeedFragment socialFeedFragment = (SocialFeedFragment)instance;
         injector = this.component;
         socialFeedFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         socialFeedFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         socialFeedFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         socialFeedFragment.sharedPref = (SharedPrefs)appComponent.sharedPrefsProvider.get();
         socialFeedFragment.couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      default:
         // Any kind not matched above lands here, so instance must then be a QuaveNixFragment.
         QuaveNixFragment quaveNixFragment = (QuaveNixFragment)instance;
         injector = this.component;
         quaveNixFragment.navigation = (TabNavigator)injector.appComponent.tabNavigatorProvider.get();
         appComponent = injector.appComponent;
         quaveNixFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelperProvider.get();
         quaveNixFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepositoryProvider.get();
         quaveNixFragment.navManager = (TabNavigator)appComponent.tabNavigatorProvider.get();
         // navigator here is a PreferencesStore from preferencesStoreProvider, not a TabNavigator
         // like the field of that name in case 5.
         quaveNixFragment.navigator = (PreferencesStore)appComponent.preferencesStoreProvider.get();
         quaveNixFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         // stringResourceProvider is obtained by calling a method on appComponent rather than
         // get() on a provider field; it is the only value in the switch fetched that way.
         quaveNixFragment.stringResourceProvider = appComponent.stringResourceProvider();
      }

   }
}
