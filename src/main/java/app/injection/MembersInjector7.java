/*
 * Fills the injectable fields of one screen object, with the target type chosen by the kind fixed
 * at construction and each value taken from a provider on component.appComponent. Each
 * injectMembers call reads appComponent, calls get() on one provider per field in the written
 * order, casts the result and stores it on the instance. Nothing is cached here between calls.
 * Branches differ only in the type they cast to and the set of fields they fill, and several share
 * the same field set, as noted per case.
 */
package app.injection;

import app.actions.BankListFragment;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.campaign.CampaignsFragment;
import app.contract2.ContractDialogFragment;
import app.coupon3.ProfileFragment;
import app.discover.fragments.PopularEventDetailFragment;
import app.filterlist.EvleTiaDialog;
import app.forgotpassword.ForgotPasswordActivationFragment;
import app.fragments3.BulletinFragment;
import app.fragments3.MyCouponsContainerFragment;
import app.inject.MembersInjector;
import app.dorromex.DorroMexFragment;
import app.othergame.OtherGameFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.BankAccountBottomSheet;
import app.profile.payment.ItemBinder;
import app.register.ActivationDialogFragment;
import app.settings.PrivacySettingsFragment;
import app.quavenix.QuaveNixFragment;
import app.ui.security.SecurityPromptFragment;
import androidx.lifecycle.ViewModelProvider;
import changepassword.ChangePasswordFragment;
import notifications.NotificationSettingsFragment;
import tabs.navigation.TabNavigator;
import ui.loginrequired.LoginRequiredFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;

public final class MembersInjector7 implements MembersInjector {
   /**
    * Final with no setter, so one instance always serves the same target type.
    */
   public final int kind;
   /**
    * Only its appComponent field is read, and it is read afresh on each call, so the providers
    * used are whatever appComponent holds at that moment.
    */
   public final ActivityInjector component;

   public MembersInjector7(ActivityInjector component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   /**
    * Writes fields in place and returns nothing. A null instance passes any cast, but by Java's
    * assignment order the first provider's get() still runs before the field store throws
    * NullPointerException. If a provider throws, or returns a type that fails its cast, the fields
    * assigned before it stay set and the rest are left untouched.
    */
   @Override
   public final void injectMembers(Object instance) {
      // The kind must match the runtime type of instance. Each branch casts first, so a mismatch
      // throws ClassCastException before any field is written. Kinds 0 to 28 each name one type,
      // and every other value, negatives included, is treated as QuaveNixFragment.
      switch(this.kind) {
      case 0: {
         SecurityPromptFragment fragment = (SecurityPromptFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         // This call and the unstored lookup at the end of the branch each call
         // navigationProvider.get() separately, so whether they return one object depends on the
         // provider.
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         // resolved but not stored
         TabNavigator unusedNavigator = (TabNavigator)appComponent.navigationProvider.get();
         break;
      }
      case 1: {
         // Gets the four fields of case 0 plus sharedPref.
         PrivacySettingsFragment fragment = (PrivacySettingsFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         break;
      }
      case 2: {
         // The cast checks for BankListFragment, but the variable is typed BaseFragment, so only
         // the three BaseFragment fields are set. Cases 11, 12, 15 and 20 follow the same pattern.
         BaseFragment fragment = (BankListFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         break;
      }
      // Needs a single value, so no local appComponent is taken. Cases 8, 16 and 26 are built the
      // same way for their own types.
      case 3:
         ((ContractDialogFragment)instance).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
         break;
      case 4: {
         // Fills five fields before the first unstored lookup, then one more between the two
         // unstored lookups. Every get() still runs in order even when its result is dropped.
         CampaignsFragment fragment = (CampaignsFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.appTimer = (IAppTimer)appComponent.appTimerProvider.get();
         // resolved but not stored
         SharedPrefs unusedSharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         // A second navigationProvider.get() call, separate from the one stored in navigation just
         // above. The two are the same object only if the provider returns one.
         fragment.navManager = (TabNavigator)appComponent.navigationProvider.get();
         // resolved but not stored
         UserManager unusedToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         break;
      }
      case 5: {
         // Like case 0's four fields, plus navigator from a second navigationProvider.get() call.
         ChangePasswordFragment fragment = (ChangePasswordFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.navigator = (TabNavigator)appComponent.navigationProvider.get();
         break;
      }
      case 6: {
         // Sets sharedPref and couponToggleReader before viewModelFactory. Cases 25 and 28 use
         // exactly this field set and order.
         EventSocialFragment2 fragment = (EventSocialFragment2)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         fragment.couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      }
      case 7: {
         // The four-field set of navigation, snackBarModule, fireStoreManager and
         // viewModelFactory, shared by cases 13, 19 and 27.
         CouponDetailsFragment fragment = (CouponDetailsFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      }
      case 8:
         ((BankAccountBottomSheet)instance).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
         break;
      case 9: {
         // Same six fields as case 6, but viewModelFactory comes before sharedPref and
         // couponToggleReader, which changes the order of the get() calls.
         EventDetailFragment fragment = (EventDetailFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         fragment.couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         break;
      }
      case 10: {
         // None of navigation, snackBarModule or fireStoreManager is set here. Case 24 fills the
         // same three fields for ActivationDialogFragment.
         ForgotPasswordActivationFragment fragment = (ForgotPasswordActivationFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         fragment.authService = (AuthService)appComponent.authServiceProvider.get();
         break;
      }
      case 11: {
         // Typed as BaseFragment like case 2, so only three fields are filled.
         BaseFragment fragment = (EventDetailFragment3)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         break;
      }
      case 12: {
         // Three BaseFragment fields, the same as case 2.
         BaseFragment fragment = (OtherGameFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         break;
      }
      case 13: {
         // Same four fields as case 7.
         InboxFragment fragment = (InboxFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      }
      case 14: {
         // This BulletinFragment is the imported one from app.fragments3. Case 23 targets a
         // different class with the same simple name.
         BulletinFragment fragment = (BulletinFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.navManager = (TabNavigator)appComponent.navigationProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      }
      case 15: {
         // Three BaseFragment fields, the same as case 2.
         BaseFragment fragment = (LoginRequiredFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         break;
      }
      case 16:
         ((DorroMexFragment)instance).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
         break;
      case 17: {
         // Seven fields. infoboxHelper is filled only here, and preferencesStore only here and in
         // the default branch.
         ProfileFragment fragment = (ProfileFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         fragment.preferencesStore = (PreferencesStore)appComponent.preferencesStoreProvider.get();
         fragment.infoboxHelper = (InfoboxHelper)appComponent.infoboxHelperProvider.get();
         break;
      }
      case 18: {
         // Sets navManager from a second navigationProvider.get() call, with no viewModelFactory.
         MyCouponsContainerFragment fragment = (MyCouponsContainerFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.navManager = (TabNavigator)appComponent.navigationProvider.get();
         break;
      }
      case 19: {
         // Same four fields as case 7.
         NotificationSettingsFragment fragment = (NotificationSettingsFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      }
      case 20: {
         // ItemBinder is reached through a BaseFragment variable, so only three fields are set.
         BaseFragment fragment = (ItemBinder)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         break;
      }
      case 21: {
         // The four fields of case 7, plus navManager from a second navigationProvider.get() call.
         PopularEventDetailFragment fragment = (PopularEventDetailFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.navManager = (TabNavigator)appComponent.navigationProvider.get();
         break;
      }
      case 22: {
         // appTimer is filled only here and in case 4.
         BulletinListFragment fragment = (BulletinListFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.appTimer = (IAppTimer)appComponent.appTimerProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         break;
      }
      case 23: {
         // Written fully qualified because the simple name BulletinFragment already refers to the
         // app.fragments3 import used in case 14.
         com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment fragment = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         break;
      }
      case 24: {
         // Same three fields as case 10, in the same order.
         ActivationDialogFragment fragment = (ActivationDialogFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         fragment.authService = (AuthService)appComponent.authServiceProvider.get();
         break;
      }
      case 25: {
         // Same fields and order as case 6.
         SocialFeedSheetFragment fragment = (SocialFeedSheetFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         fragment.couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      }
      case 26:
         ((EvleTiaDialog)instance).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
         break;
      case 27: {
         // Same four fields as case 7.
         KingsFragment fragment = (KingsFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      }
      case 28: {
         // Same fields and order as case 6.
         SocialFeedFragment fragment = (SocialFeedFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.sharedPref = (SharedPrefs)appComponent.sharedPrefProvider.get();
         fragment.couponToggleReader = (UserManager)appComponent.couponToggleReaderProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         break;
      }
      // Every unlisted kind also ends up here, so a wrong kind shows up as a ClassCastException
      // naming QuaveNixFragment. As the last branch it needs no break, but a case added after it
      // would receive fall-through.
      default: {
         QuaveNixFragment fragment = (QuaveNixFragment)instance;
         AppComponent appComponent = this.component.appComponent;
         // Seven fields, with navigationProvider called twice, for navigation and navManager.
         fragment.navigation = (TabNavigator)appComponent.navigationProvider.get();
         fragment.snackBarModule = (SnackbarHelper)appComponent.snackBarModuleProvider.get();
         fragment.fireStoreManager = (BulletinRepository)appComponent.fireStoreManagerProvider.get();
         fragment.navManager = (TabNavigator)appComponent.navigationProvider.get();
         fragment.preferencesStore = (PreferencesStore)appComponent.preferencesStoreProvider.get();
         fragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get();
         // The only value taken by a direct method call on appComponent rather than a provider's
         // get(), and it is stored without a cast.
         fragment.dependency = appComponent.provideDependency();
      }
      }

   }
}
