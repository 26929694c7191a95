/*
 * Fills the injectable fields of one fragment or dialog type per instance, chosen by the
 * switchingId fixed in the constructor. injectMembers casts the incoming object to the type for
 * that id and calls a private method that reads each value from a provider reached through
 * component.appComponent and writes it into a field, in the order listed. This class keeps no
 * values between calls: every injection asks the providers again, and some methods call
 * navigatorProvider twice to fill two fields. A wrong object for the id throws ClassCastException
 * in injectMembers before any field is touched.
 */
package app.injection;

import app.actions.BankListFragment;
import app.campaign.CampaignsFragment;
import changepassword.ChangePasswordFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment;
import app.contract2.ContractDialogFragment;
import app.coupon3.ProfileFragment;
import app.discover.fragments.PopularEventDetailFragment;
import app.filterlist.EvleTiaDialog;
import app.forgotpassword.ForgotPasswordActivationFragment;
import app.fragments3.BulletinFragment;
import app.fragments3.MyCouponsContainerFragment;
import inject.MembersInjector;
import ui.loginrequired.LoginRequiredFragment;
import app.dorromex.DorroMexFragment;
import notifications.NotificationSettingsFragment;
import app.othergame.OtherGameFragment;
import app.profile.payment.BankAccountBottomSheet;
import app.profile.payment.ItemBinder;
import app.register.ActivationDialogFragment;
import app.ui.security.SecurityPromptFragment;
import app.settings.PrivacySettingsFragment;
import app.quavenix.QuaveNixFragment;

// Injects the fields of the fragment type selected by switchingId.
public final class SwitchMembersInjector4 implements MembersInjector<Object> {
  /**
   * Neither argument is checked; a null component fails with NullPointerException only at the
   * first injectMembers call, when component.appComponent is read.
   */
  public SwitchMembersInjector4(ActivityInjector component, int switchingId) {
    this.switchingId = switchingId;
    this.component = component;
  }

  /**
   * Ids 0 to 28 each select one fragment type. Any other value, negatives included, falls to the
   * QuaveNixFragment branch instead of failing.
   */
  public final int switchingId;
  /**
   * Its appComponent is the only source of injected values; every inject method below reads
   * through it.
   */
  public final ActivityInjector component;

  /**
   * The cast in each branch runs before the inject method, so a mismatched object fails with no
   * fields written. A null instance passes the cast; the first field write then throws
   * NullPointerException, after that field's provider has already been called.
   */
  @Override
  public final void injectMembers(Object instance) {
    // Example: an injector built with id 13 expects an InboxFragment and sets navigation,
    // snackBarModule, fireStoreManager and viewModelFactory on it; any object that is not an
    // InboxFragment throws ClassCastException.
    switch (switchingId) {case 0:
      injectSecurityPromptFragment((SecurityPromptFragment) instance);
      break;case 1:
      injectPrivacySettingsFragment((PrivacySettingsFragment) instance);
      break;case 2:
      injectBankListFragment((BankListFragment) instance);
      break;case 3:
      injectContractDialogFragment((ContractDialogFragment) instance);
      break;case 4:
      injectCampaignsFragment((CampaignsFragment) instance);
      break;case 5:
      injectChangePasswordFragment((ChangePasswordFragment) instance);
      break;case 6:
      injectEventSocialFragment2((EventSocialFragment2) instance);
      break;case 7:
      injectCouponDetailsFragment((CouponDetailsFragment) instance);
      break;case 8:
      injectBankAccountBottomSheet((BankAccountBottomSheet) instance);
      break;case 9:
      injectEventDetailFragment((EventDetailFragment) instance);
      break;case 10:
      injectForgotPasswordActivationFragment((ForgotPasswordActivationFragment) instance);
      // Id 11 expects EventDetailFragment3, and the method it calls is named
      // injectEventDetailFragment2, so trace this id by type rather than by method name.
      break;case 11:
      injectEventDetailFragment2((EventDetailFragment3) instance);
      break;case 12:
      injectOtherGameFragment((OtherGameFragment) instance);
      break;case 13:
      injectInboxFragment((InboxFragment) instance);
      // Two different classes share the simple name BulletinFragment: id 14 takes the imported
      // app.fragments3 one, while id 23 takes the ui.bulletin_fragment one, which is written out
      // in full because the import already claims the short name.
      break;case 14:
      injectBulletinFragment((BulletinFragment) instance);
      break;case 15:
      injectLoginRequiredFragment((LoginRequiredFragment) instance);
      break;case 16:
      injectDorroMexFragment((DorroMexFragment) instance);
      break;case 17:
      injectProfileFragment((ProfileFragment) instance);
      break;case 18:
      injectMyCouponsContainerFragment((MyCouponsContainerFragment) instance);
      break;case 19:
      injectNotificationSettingsFragment((NotificationSettingsFragment) instance);
      break;case 20:
      injectItemBinder((ItemBinder) instance);
      break;case 21:
      injectPopularEventDetailFragment((PopularEventDetailFragment) instance);
      break;case 22:
      injectBulletinListFragment((BulletinListFragment) instance);
      // Fully qualified to reach the ui.bulletin_fragment BulletinFragment, not the imported one
      // used by id 14.
      break;case 23:
      injectBulletinFragment2((com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment) instance);
      break;case 24:
      injectActivationDialogFragment((ActivationDialogFragment) instance);
      break;case 25:
      injectSocialFeedSheetFragment((SocialFeedSheetFragment) instance);
      break;case 26:
      injectEvleTiaDialog((EvleTiaDialog) instance);
      break;case 27:
      injectKingsFragment((KingsFragment) instance);
      break;case 28:
      injectSocialFeedFragment((SocialFeedFragment) instance);
      // Every unmatched id lands here, so a wrong id surfaces as a ClassCastException naming
      // QuaveNixFragment.
      break;default:
      injectQuaveNixFragment((QuaveNixFragment) instance);}

  }

  /**
   * Stores four fields, and with the trailing unstored call navigatorProvider is asked twice per
   * injection.
   */
  private void injectSecurityPromptFragment(SecurityPromptFragment instance) {
    // Most inject methods here, 24 of 30, begin with these three fields, with fireStoreManager
    // always taken from bulletinRepositoryProvider.
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    // Resolved but not stored.
    component.appComponent.navigatorProvider.get();
  }

  /**
   * Adds sharedPref to the four fields injectSecurityPromptFragment stores, and asks
   * navigatorProvider only once.
   */
  private void injectPrivacySettingsFragment(PrivacySettingsFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    instance.sharedPref = component.appComponent.sharedPrefsProvider.get();
  }

  private void injectBankListFragment(BankListFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
  }

  /**
   * Dialog-style targets such as this one, BankAccountBottomSheet, DorroMexFragment and
   * EvleTiaDialog receive only viewModelFactory and none of the common three fields.
   */
  private void injectContractDialogFragment(ContractDialogFragment instance) {
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  /**
   * Makes eight provider calls and stores six results; navigation and navManager each get their
   * own navigatorProvider.get() result.
   */
  private void injectCampaignsFragment(CampaignsFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    instance.appTimer = component.appComponent.iAppTimerProvider.get();
    // Resolved but not stored.
    component.appComponent.sharedPrefsProvider.get();
    instance.navManager = component.appComponent.navigatorProvider.get();
    // Resolved but not stored.
    component.appComponent.couponToggleReaderProvider.get();
  }

  /**
   * navigation and navigator are filled by two separate navigatorProvider.get() calls.
   */
  private void injectChangePasswordFragment(ChangePasswordFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    instance.navigator = component.appComponent.navigatorProvider.get();
  }

  /**
   * Same six providers in the same order as injectSocialFeedSheetFragment and
   * injectSocialFeedFragment, with viewModelFactory set last in all three.
   */
  private void injectEventSocialFragment2(EventSocialFragment2 instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.sharedPref = component.appComponent.sharedPrefsProvider.get();
    instance.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  /**
   * Same four fields from the same providers as injectInboxFragment,
   * injectNotificationSettingsFragment and injectKingsFragment.
   */
  private void injectCouponDetailsFragment(CouponDetailsFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  private void injectBankAccountBottomSheet(BankAccountBottomSheet instance) {
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  private void injectEventDetailFragment(EventDetailFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    instance.sharedPref = component.appComponent.sharedPrefsProvider.get();
    // baseDelegate is filled from couponToggleReaderProvider, the provider other methods use for
    // couponToggleReader.
    instance.baseDelegate = component.appComponent.couponToggleReaderProvider.get();
  }

  /**
   * Same three fields from the same providers as injectActivationDialogFragment; these two are the
   * only methods that use authServiceProvider.
   */
  private void injectForgotPasswordActivationFragment(ForgotPasswordActivationFragment instance) {
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    instance.sharedPref = component.appComponent.sharedPrefsProvider.get();
    instance.authService = component.appComponent.authServiceProvider.get();
  }

  /**
   * Parameter type is EventDetailFragment3; like the bank list, other game, login required and
   * item binder methods, it sets only the common three fields.
   */
  private void injectEventDetailFragment2(EventDetailFragment3 instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
  }

  private void injectOtherGameFragment(OtherGameFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
  }

  private void injectInboxFragment(InboxFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  /**
   * navigation and navManager come from separate navigatorProvider.get() calls; whether they end
   * up as the same object depends on that provider.
   */
  private void injectBulletinFragment(BulletinFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.navManager = component.appComponent.navigatorProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  private void injectLoginRequiredFragment(LoginRequiredFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
  }

  private void injectDorroMexFragment(DorroMexFragment instance) {
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  private void injectProfileFragment(ProfileFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    // Field names do not follow the providers here: lifecycleOwnerRef takes the factoryProvider
    // value, userManager the couponToggleReaderProvider value, sharedPref the
    // preferencesStoreProvider value and resourceProvider the infoboxHelperProvider value, which
    // no other method uses.
    instance.lifecycleOwnerRef = component.appComponent.factoryProvider.get();
    instance.userManager = component.appComponent.couponToggleReaderProvider.get();
    instance.sharedPref = component.appComponent.preferencesStoreProvider.get();
    instance.resourceProvider = component.appComponent.infoboxHelperProvider.get();
  }

  private void injectMyCouponsContainerFragment(MyCouponsContainerFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    // Second navigatorProvider call, stored separately from navigation.
    instance.navManager = component.appComponent.navigatorProvider.get();
  }

  private void injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  private void injectItemBinder(ItemBinder instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
  }

  private void injectPopularEventDetailFragment(PopularEventDetailFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    instance.navManager = component.appComponent.navigatorProvider.get();
  }

  private void injectBulletinListFragment(BulletinListFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    // lifecycleOwnerHelper is filled from factoryProvider and adapterCallback from
    // sharedPrefsProvider, the same providers other methods use for viewModelFactory and
    // sharedPref.
    instance.lifecycleOwnerHelper = component.appComponent.factoryProvider.get();
    instance.appTimer = component.appComponent.iAppTimerProvider.get();
    instance.adapterCallback = component.appComponent.sharedPrefsProvider.get();
  }

  /**
   * Targets the ui.bulletin_fragment BulletinFragment; its preferences field comes from
   * sharedPrefsProvider.
   */
  private void injectBulletinFragment2(com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    instance.preferences = component.appComponent.sharedPrefsProvider.get();
  }

  private void injectActivationDialogFragment(ActivationDialogFragment instance) {
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    instance.sharedPref = component.appComponent.sharedPrefsProvider.get();
    instance.authService = component.appComponent.authServiceProvider.get();
  }

  private void injectSocialFeedSheetFragment(SocialFeedSheetFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.sharedPref = component.appComponent.sharedPrefsProvider.get();
    instance.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  private void injectEvleTiaDialog(EvleTiaDialog instance) {
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  private void injectKingsFragment(KingsFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  private void injectSocialFeedFragment(SocialFeedFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.sharedPref = component.appComponent.sharedPrefsProvider.get();
    instance.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
  }

  /**
   * Seven fields, as many as injectProfileFragment; the first four are written in the same order
   * as in injectMyCouponsContainerFragment.
   */
  private void injectQuaveNixFragment(QuaveNixFragment instance) {
    instance.navigation = component.appComponent.navigatorProvider.get();
    instance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
    instance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
    instance.navManager = component.appComponent.navigatorProvider.get();
    // navigator is filled from preferencesStoreProvider, not navigatorProvider.
    instance.navigator = component.appComponent.preferencesStoreProvider.get();
    instance.viewModelFactory = component.appComponent.factoryProvider.get();
    // The only value taken from a method of appComponent rather than from a provider's get(); like
    // the others, it is read at injection time.
    instance.stringResourceProvider = component.appComponent.stringResourceProvider();
  }
}
