/*
 * Fills the dependency fields of one screen object from the app-wide providers. An instance is
 * fixed at construction to one kind number, and each call to inject casts its argument to the
 * class that belongs to that number, then writes that class's fields from providers held by
 * component.appComponent. The only state is the two final fields, so one instance can serve any
 * number of objects of its kind. Callers must construct the dispatcher with the kind that matches
 * the objects they pass, because the cast is the only check.
 */
package app.injection;
import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;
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
import app.dorromex.DorroMexFragment;
import app.othergame.OtherGameFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.settings.PrivacySettingsFragment;
import app.profile.payment.BankAccountBottomSheet;
import app.profile.payment.ItemBinder;
import app.register.ActivationDialogFragment;
import app.quavenix.QuaveNixFragment;
import app.ui.security.SecurityPromptFragment;
import changepassword.ChangePasswordFragment;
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
import notifications.NotificationSettingsFragment;
import tabs.navigation.TabNavigator;
import ui.loginrequired.LoginRequiredFragment;

/**
 * Injects app-scoped dependencies into the screen type selected by {@code kind}.
 */
public final class InjectorDispatcher implements AndroidInjector {
  /**
   * Selects the switch branch in f. Values 0 to 28 have their own case, and any other value,
   * negative ones included, falls to the QuaveNixFragment branch.
   */
  public final int kind;

  /**
   * Only its appComponent field is used, and it is read again on every inject call rather than at
   * construction, so it must be set before the first call.
   */
  public final ActivityInjector component;

  /**
   * Neither argument is checked here. A kind with no matching case is only noticed in f, when the
   * cast to QuaveNixFragment fails.
   */
  public InjectorDispatcher(ActivityInjector component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  /**
   * Returns nothing and keeps nothing: every call asks the providers again, so whether two objects
   * get the same dependency depends on how each provider is scoped.
   */
  @Override
  public final void inject(Object instance) {
    // Every case ends in return, so no case falls through into the next one.
    switch (kind) {
      case 0: {
        // A wrong type fails this cast before any field is written. A null instance passes the
        // cast and instead throws NullPointerException at the first field write.
        SecurityPromptFragment fragment = (SecurityPromptFragment) instance;
        // Each case copies component.appComponent into a local, so a null component throws here,
        // before anything is assigned.
        AppComponent app = component.appComponent;
        // Most cases write navigation, snackBarModule and fireStoreManager first, in this order,
        // and then the class's own fields.
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        app.provideNavigatePresenterProvider.get();
        return;
      }
      case 1: {
        // Sets the same four fields as case 0, plus sharedPref taken from the SharedPrefs
        // provider.
        PrivacySettingsFragment fragment = (PrivacySettingsFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        fragment.sharedPref = (SharedPrefs) app.sharedPrefsProvider.get();
        return;
      }
      case 2: {
        // The local has the declared type BaseFragment, while the cast still checks for
        // BankListFragment. Only the three fields reachable through BaseFragment are written.
        BaseFragment fragment = (BankListFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        return;
      }
      // One of four cases, with 8, 16 and 26, that write only viewModelFactory and none of the
      // navigation, snackbar or repository fields.
      case 3:
        ((ContractDialogFragment) instance).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      case 4: {
        CampaignsFragment fragment = (CampaignsFragment) instance;
        AppComponent app = component.appComponent;
        // navigation and navManager below each get their own get() call, so they hold one shared
        // object only if that provider hands out a single instance.
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        // appTimer is filled only here and in case 22.
        fragment.appTimer = (IAppTimer) app.appTimerProvider.get();
        app.sharedPrefsProvider.get();
        fragment.navManager = (TabNavigator) app.provideNavigatePresenterProvider.get();
        app.userDataManagerProvider.get();
        return;
      }
      case 5: {
        // Sets the four common fields, then a third field, navigator, from the same navigation
        // provider.
        ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        // This is a separate get() call from the one for navigation.
        fragment.navigator = (TabNavigator) app.provideNavigatePresenterProvider.get();
        return;
      }
      case 6: {
        // Cases 6, 25 and 28 write the same six fields in the same order, with viewModelFactory
        // last.
        EventSocialFragment2 fragment = (EventSocialFragment2) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.sharedPrefs = (SharedPrefs) app.sharedPrefsProvider.get();
        // The user-data provider's result is cast to UserManager. If that provider builds
        // an object that does not implement it, the cast throws here and every field after it
        // stays unset.
        fragment.couponToggleReader = (UserManager) app.userDataManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        return;
      }
      case 7: {
        // Cases 7, 13, 19 and 27 write the same four fields in the same order, with nothing beyond
        // the common set.
        CouponDetailsFragment fragment = (CouponDetailsFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        return;
      }
      // Same as case 3: only the view model factory is injected.
      case 8:
        ((BankAccountBottomSheet) instance).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      case 9: {
        // Same dependencies as case 6, but the preferences field here is called sharedPref rather
        // than sharedPrefs, and viewModelFactory comes before it.
        EventDetailFragment fragment = (EventDetailFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        fragment.sharedPref = (SharedPrefs) app.sharedPrefsProvider.get();
        fragment.couponToggleReader = (UserManager) app.userDataManagerProvider.get();
        return;
      }
      case 10: {
        // Cases 10 and 24 skip navigation, snackbar and repository and write only these three
        // fields, in the same order.
        ForgotPasswordActivationFragment fragment = (ForgotPasswordActivationFragment) instance;
        AppComponent app = component.appComponent;
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        fragment.sharedPref = (SharedPrefs) app.sharedPrefsProvider.get();
        // authService is written only in this case and in case 24.
        fragment.authService = (AuthService) app.authServiceProvider.get();
        return;
      }
      case 11: {
        // The cast checks for EventDetailFragment3, and case 9 handles EventDetailFragment. The
        // two kinds must not be swapped, or the cast fails.
        BaseFragment fragment = (EventDetailFragment3) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        return;
      }
      case 12: {
        // Like cases 2, 11, 15 and 20, only the three BaseFragment fields are written.
        BaseFragment fragment = (OtherGameFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        return;
      }
      case 13: {
        // Uses the four-field pattern shared with cases 7, 19 and 27.
        InboxFragment fragment = (InboxFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        return;
      }
      case 14: {
        // This BulletinFragment is the imported class from app.fragments3, not the class of the
        // same name that case 23 casts to.
        BulletinFragment fragment = (BulletinFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        // navManager gets its own get() call, apart from the one for navigation.
        fragment.navManager = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        return;
      }
      case 15: {
        // Writes only the three BaseFragment fields, with no view model factory.
        BaseFragment fragment = (LoginRequiredFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        return;
      }
      // Same single-field pattern as cases 3, 8 and 26.
      case 16:
        ((DorroMexFragment) instance).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      case 17: {
        ProfileFragment fragment = (ProfileFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        // The same user-data provider as in the social cases feeds a field named userManager here,
        // again through the UserManager type.
        fragment.userManager = (UserManager) app.userDataManagerProvider.get();
        // Unlike the other sharedPref fields, this one takes a PreferencesStore from
        // preferencesStoreProvider, not a SharedPrefs.
        fragment.sharedPref = (PreferencesStore) app.preferencesStoreProvider.get();
        // infoboxHelper is written only in this case.
        fragment.infoboxHelper = (InfoboxHelper) app.infoboxHelperProvider.get();
        return;
      }
      case 18: {
        // Writes the three common fields and navManager, with no view model factory.
        MyCouponsContainerFragment fragment = (MyCouponsContainerFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.navManager = (TabNavigator) app.provideNavigatePresenterProvider.get();
        return;
      }
      case 19: {
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        return;
      }
      case 20: {
        // The local is declared as BaseFragment, so ItemBinder must extend BaseFragment for this
        // line to compile. Only the three base fields are written.
        BaseFragment fragment = (ItemBinder) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        return;
      }
      case 21: {
        // Writes the four common fields, then navManager through a separate get() call.
        PopularEventDetailFragment fragment = (PopularEventDetailFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        fragment.navManager = (TabNavigator) app.provideNavigatePresenterProvider.get();
        return;
      }
      case 22: {
        // Like case 23, it adds sharedPref, and it also adds the appTimer that case 4 uses.
        BulletinListFragment fragment = (BulletinListFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        fragment.appTimer = (IAppTimer) app.appTimerProvider.get();
        fragment.sharedPref = (SharedPrefs) app.sharedPrefsProvider.get();
        return;
      }
      case 23: {
        // Written with its full package name because the short name BulletinFragment already
        // refers to the app.fragments3 class imported for case 14.
        com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment fragment = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        fragment.sharedPref = (SharedPrefs) app.sharedPrefsProvider.get();
        return;
      }
      case 24: {
        // Mirrors case 10 field for field, with a different target class.
        ActivationDialogFragment fragment = (ActivationDialogFragment) instance;
        AppComponent app = component.appComponent;
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        fragment.sharedPref = (SharedPrefs) app.sharedPrefsProvider.get();
        fragment.authService = (AuthService) app.authServiceProvider.get();
        return;
      }
      case 25: {
        // Same six fields as case 6, so the note there about the user-data cast holds here as
        // well.
        SocialFeedSheetFragment fragment = (SocialFeedSheetFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.sharedPrefs = (SharedPrefs) app.sharedPrefsProvider.get();
        fragment.couponToggleReader = (UserManager) app.userDataManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        return;
      }
      // Only viewModelFactory is written, as in cases 3, 8 and 16.
      case 26:
        ((EvleTiaDialog) instance).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      case 27: {
        // Writes the four common fields and nothing more.
        KingsFragment fragment = (KingsFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        return;
      }
      case 28: {
        // Same field set and order as cases 6 and 25.
        SocialFeedFragment fragment = (SocialFeedFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.sharedPrefs = (SharedPrefs) app.sharedPrefsProvider.get();
        fragment.couponToggleReader = (UserManager) app.userDataManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        return;
      }
      // Every kind outside 0 to 28 arrives here. A new screen type therefore needs its own case
      // number, or its objects will fail the QuaveNixFragment cast.
      default: {
        QuaveNixFragment fragment = (QuaveNixFragment) instance;
        AppComponent app = component.appComponent;
        fragment.navigation = (TabNavigator) app.provideNavigatePresenterProvider.get();
        fragment.snackBarModule = (SnackbarHelper) app.provideSnackBarModuleProvider.get();
        fragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
        fragment.navManager = (TabNavigator) app.provideNavigatePresenterProvider.get();
        // preferencesStore uses the same provider that case 17 uses for its sharedPref field.
        fragment.preferencesStore = (PreferencesStore) app.preferencesStoreProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
        // This is the only value not fetched through a provider's get(). It comes from a method on
        // the app component and is assigned without a cast.
        fragment.stringResourceProvider = app.stringResourceProvider();
        return;
      }
    }
  }
}
