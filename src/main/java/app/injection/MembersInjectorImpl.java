/*
 * Fills the injectable fields of one kind of screen object, chosen once by the index given at
 * construction. inject casts its argument to the class tied to that index, pulls each dependency
 * from a provider on component.appComponent and assigns it straight into the object's fields, then
 * returns. Most branches first set the three base fields navigation, snackBarModule and
 * fireStoreManager and then add fields specific to that screen. Four branches set only
 * viewModelFactory, and two set only viewModelFactory, sharedPref and authService. Every call
 * shares the one component, so the objects handed out depend on how its providers are bound.
 */
package app.injection;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;
import app.profile.payment.ItemBinder;
import app.fragments3.MyCouponsContainerFragment;
import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;
import app.auth2.AuthService;
import app.campaign.CampaignsFragment;
import changepassword.ChangePasswordFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import app.contract2.ContractDialogFragment;
import app.discover.fragments.PopularEventDetailFragment;
import app.filterlist.EvleTiaDialog;
import app.bulletin2.BulletinRepository;
import app.forgotpassword.ForgotPasswordActivationFragment;
import ui.loginrequired.LoginRequiredFragment;
import app.dorromex.DorroMexFragment;
import tabs.navigation.TabNavigator;
import notifications.NotificationSettingsFragment;
import app.othergame.OtherGameFragment;
import app.profile.payment.BankAccountBottomSheet;
import app.actions.BankListFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.coupon3.ProfileFragment;
import app.register.ActivationDialogFragment;
import app.ui.security.SecurityPromptFragment;
import app.settings.PrivacySettingsFragment;
import app.quavenix.QuaveNixFragment;

/**
 * Each instance serves one target class for its whole life, because injectorIndex and component
 * are final. A second target type needs a second instance.
 */
public final class MembersInjectorImpl implements AndroidInjector {
  /**
   * Fixed at construction. Values 0 to 28 select a named branch. Any other value, negatives
   * included, falls to the QuaveNixFragment branch. For example, TargetProviderFactory always
   * passes 12, which selects the OtherGameFragment branch.
   */
  public final int injectorIndex;

  /**
   * Holds appComponent, whose provider fields and stringResourceProvider() method supply every
   * value that inject assigns. Being final, it is read on each call and never replaced.
   */
  public final ActivityInjector component;

  /**
   * Stores both arguments without checks. A null component is accepted here and fails with
   * NullPointerException only at the first component.appComponent access inside inject.
   */
  public MembersInjectorImpl(ActivityInjector component, int injectorIndex) {
    this.injectorIndex = injectorIndex;
    this.component = component;
  }

  /**
   * Every branch casts instance before calling any provider, so an object of the wrong class fails
   * with ClassCastException before any provider runs or any field changes. A null instance passes
   * the cast. The first field store then throws NullPointerException, but only after that field's
   * get() has run, since Java evaluates the right side before it checks the target for null. Each
   * field gets its own get() call, so two fields filled from the same provider hold one object
   * only if that provider returns the same one each time.
   */
  @Override
  public final void inject(Object instance) {
    // Case labels are matched by value, not position, so their odd order has no effect. Each index
    // from 0 to 28 appears exactly once.
    switch (injectorIndex) {
      // Written with its full package because the other BulletinFragment, imported for the index
      // 23 branch, already holds the short name in this file.
      case 14: {
        app.fragments3.BulletinFragment fragment = (app.fragments3.BulletinFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        // resolved but not assigned to this target
        component.appComponent.tabNavigatorProvider.get();
        return;
      }
      // Base trio plus viewModelFactory and sharedPref. The field is spelled sharedPref here, as
      // in the index 10 and 24 branches, but sharedPrefs elsewhere, so check the spelling when
      // copying a branch.
      case 1: {
        PrivacySettingsFragment fragment = (PrivacySettingsFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        return;
      }
      case 15: {
        // The variable is typed BaseFragment, so only the three inherited fields can be assigned
        // through it, while the cast still demands a LoginRequiredFragment. Indexes 2, 11 and 12
        // use the same shape.
        BaseFragment fragment = (LoginRequiredFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        return;
      }
      // Sets viewModelFactory alone and touches no base field, so nothing in this branch needs the
      // target to extend BaseFragment. Indexes 16 and 26 have the same one-line shape.
      case 3:
        ((ContractDialogFragment) instance).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      // Fills both navigation and navManager, each from its own tabNavigatorProvider call, with
      // appTimer set in between.
      case 4: {
        CampaignsFragment fragment = (CampaignsFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.appTimer = (IAppTimer) component.appComponent.appTimerProvider.get();
        // resolved but not assigned to this target
        component.appComponent.sharedPrefsProvider.get();
        // Provider calls in this branch run in this order: tabNavigator, snackbarHelper,
        // fireStoreManager, viewModelFactory, appTimer, sharedPrefs, tabNavigator,
        // couponToggleReader. Reordering them matters only if a provider has side effects.
        fragment.navManager = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        // resolved but not assigned to this target
        component.appComponent.couponToggleReaderProvider.get();
        return;
      }
      // A second TabNavigator field, named navigator here, gets its own provider call after the
      // four common fields. Index 0 does the same with navManager.
      case 5: {
        ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.navigator = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        return;
      }
      // Sets the same six fields as the index 25 and 28 branches, in the same order. sharedPrefs
      // and couponToggleReader come before viewModelFactory, whereas the index 9 branch sets the
      // factory first.
      case 6: {
        EventSocialFragment2 fragment = (EventSocialFragment2) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        // The provider's value is cast to UserManager, so a binding of another type throws
        // ClassCastException here. By then the three base fields are already set, which leaves the
        // object partly injected.
        fragment.couponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      // Base trio plus viewModelFactory. Indexes 13, 19 and 27 share this shape.
      case 7: {
        CouponDetailsFragment fragment = (CouponDetailsFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      // Like the EvleTiaDialog branch, this sets the view model factory alone.
      case 8:
        ((BankAccountBottomSheet) instance).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      case 9: {
        EventDetailFragment fragment = (EventDetailFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        fragment.couponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
        return;
      }
      // Skips the base trio and fills viewModelFactory, sharedPref and authService, exactly as the
      // index 10 branch does for ForgotPasswordActivationFragment.
      case 24: {
        ActivationDialogFragment fragment = (ActivationDialogFragment) instance;
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        fragment.authService = (AuthService) component.appComponent.authServiceProvider.get();
        return;
      }
      case 11: {
        BaseFragment fragment = (EventDetailFragment3) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        return;
      }
      // Index 0 of TargetProviderFactory builds an instance of this class that reaches this
      // branch. Through the BaseFragment variable it sets only the three inherited fields.
      case 12: {
        BaseFragment fragment = (OtherGameFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        return;
      }
      case 13: {
        InboxFragment fragment = (InboxFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      // tabNavigator is filled by a second tabNavigatorProvider call, the same extra field the
      // index 18 and default branches receive.
      case 21: {
        PopularEventDetailFragment fragment = (PopularEventDetailFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.tabNavigator = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 20: {
        // Base fields only, typed as BaseFragment; the cast still requires a ItemBinder.
        BaseFragment fragment = (ItemBinder) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        return;
      }
      case 16:
        ((DorroMexFragment) instance).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      // Assigns seven fields, adding couponToggleReader, preferencesStore and infoboxHelper after
      // viewModelFactory. This ties with the default branch for the most fields set.
      case 17: {
        ProfileFragment fragment = (ProfileFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.couponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
        fragment.preferencesStore = (PreferencesStore) component.appComponent.preferencesStoreProvider.get();
        fragment.infoboxHelper = (InfoboxHelper) component.appComponent.infoboxHelperProvider.get();
        return;
      }
      // Base trio plus tabNavigator, but with no viewModelFactory, unlike the index 21 branch that
      // shares the extra field.
      case 18: {
        MyCouponsContainerFragment fragment = (MyCouponsContainerFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.tabNavigator = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        return;
      }
      case 19: {
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 2: {
        BaseFragment fragment = (BankListFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        return;
      }
      // Sets the same fields that CampaignsFragment receives at index 4, minus appTimer.
      // navManager again takes its own tabNavigatorProvider call, made last.
      case 0: {
        SecurityPromptFragment fragment = (SecurityPromptFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.navManager = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        return;
      }
      // This branch and index 4 are the only ones that receive appTimer. Here sharedPrefs is also
      // stored, whereas index 4 calls sharedPrefsProvider and keeps nothing.
      case 22: {
        BulletinListFragment fragment = (BulletinListFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.appTimer = (IAppTimer) component.appComponent.appTimerProvider.get();
        fragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        return;
      }
      // Same field set as the index 22 branch, minus appTimer.
      case 23: {
        BulletinFragment fragment = (BulletinFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        return;
      }
      case 10: {
        ForgotPasswordActivationFragment fragment = (ForgotPasswordActivationFragment) instance;
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        fragment.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        fragment.authService = (AuthService) component.appComponent.authServiceProvider.get();
        return;
      }
      case 28: {
        SocialFeedFragment fragment = (SocialFeedFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        fragment.couponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 26:
        ((EvleTiaDialog) instance).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      case 27: {
        KingsFragment fragment = (KingsFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 25: {
        SocialFeedSheetFragment fragment = (SocialFeedSheetFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
        fragment.couponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      // Reached by every index outside 0 to 28. An unknown index therefore shows up as a
      // ClassCastException unless instance happens to be a QuaveNixFragment.
      default: {
        QuaveNixFragment fragment = (QuaveNixFragment) instance;
        fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
        fragment.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
        fragment.tabNavigator = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
        fragment.preferencesStore = (PreferencesStore) component.appComponent.preferencesStoreProvider.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
        // Filled by calling stringResourceProvider() on appComponent rather than a provider
        // field's get(). It is stored without a cast, so that method's declared return type must
        // already fit the field.
        fragment.stringResourceProvider = component.appComponent.stringResourceProvider();
        return;
      }
    }
  }
}
