/*
 * Assigns dependencies to the fields of one fragment or dialog type, chosen by an index fixed at
 * construction. injectMembers switches on caseIndex, casts the passed object to the matching type
 * and hands it to a private helper. The helper reads each dependency from a provider on
 * component.appComponent and writes it straight into a field of the instance. Every helper draws
 * from the same shared component, so whether two fields or two fragments get the same object
 * depends on how each provider is scoped, not on this class. One instance serves one type; another
 * type needs another instance with its own index.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.changephone.FormFragment;
import app.coupons.LotteryFragment;
import app.discover.fragments.CampaignsFragment;
import app.discover.fragments.EventListFragment;
import app.favorite.search.LiveResultsFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.NewPasswordFragment;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;
import app.forgotpassword.PasswordRemindBottomSheet;
import app.fragments3.ChildNavFragment;
import app.fragments3.SocialContainerFragment;
import app.fragments3.EventDetailsFragment;
import app.evnetia.EvneTiaFragment;
import app.games.GamesOfChanceFragment;
import app.sysaVia.SysaViaFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.social.authors.AuthorsFragment;
import app.ui.home.NotificationFragment;
import app.webview.TuttturWebFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import app.bulletin2.BulletinRepository;
import social.SocialFeedFragment;
import tabs.navigation.TabNavigator;

// Injects the members of the fragment type selected by caseIndex.
public final class FragmentMembersInjector11 implements di.Injector {
  /**
   * The graph whose appComponent exposes every provider read below. It is dereferenced on each
   * injection rather than cached, so the providers are looked up fresh on every call.
   */
  public final ActivityInjector component;

  /**
   * Final and set once in the constructor, so a given instance always casts to and injects the
   * same type.
   */
  public final int caseIndex;

  /**
   * Stores both arguments without checking them. A null component only shows up later, as a
   * NullPointerException at the first provider read inside injectMembers.
   */
  public FragmentMembersInjector11(ActivityInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * Each cast is checked only at run time. An object whose type does not match the index throws
   * ClassCastException before any field is set. A null t passes the cast and then throws
   * NullPointerException at the helper's first field assignment. The value each helper returns is
   * discarded here.
   */
  @Override public final void injectMembers(Object t) {
    switch (caseIndex) {
      case 0:
        injectTransactionListFragment((TransactionListFragment) t);
        break;

      case 1:
        // Case 1 casts to social.SocialFeedFragment and case 27 to
        // app.social.feed2.SocialFeedFragment. The two overloads of injectSocialFeedFragment are
        // chosen by that static cast type, so changing either cast changes which method runs.
        injectSocialFeedFragment((SocialFeedFragment) t);
        break;

      case 2:
        injectMyCouponsFragment2((PlayedCouponsFragment) t);
        break;

      case 3:
        injectBulletinFilterDialog((BulletinFilterDialog) t);
        break;

      case 4:
        injectCampaignsFragment((CampaignsFragment) t);
        break;

      case 5:
        injectFormFragment((FormFragment) t);
        break;

      case 6:
        injectCompareBankFragment((CompareBankFragment) t);
        break;

      case 7:
        injectEventSocialFragment((EventSocialFragment) t);
        break;

      case 8:
        injectIbanFragment((IbanFragment) t);
        break;

      case 9:
        injectChildNavFragment((ChildNavFragment) t);
        break;

      case 10:
        injectForgotPasswordNewPasswordFragment((ForgotPasswordNewPasswordFragment) t);
        break;

      case 11:
        injectEvneTiaFragment((EvneTiaFragment) t);
        break;

      case 12:
        injectGamesOfChanceFragment((GamesOfChanceFragment) t);
        break;

      case 13:
        injectInboxFragment2((InboxFragment2) t);
        break;

      case 14:
        injectLiveResultsFragment((LiveResultsFragment) t);
        break;

      case 15:
        injectLotteryFragment((LotteryFragment) t);
        break;

      case 16:
        injectSysaViaFragment((SysaViaFragment) t);
        break;

      case 17:
        injectEventDetailsFragment((EventDetailsFragment) t);
        break;

      case 18:
        // Helper names do not always match the type they take. For example,
        // injectForgotPasswordFragment2 fills a NewPasswordFragment, injectMyCouponsFragment2
        // fills a PlayedCouponsFragment and injectTuturWebFragment fills a TuttturWebFragment, so
        // go by the parameter type when adding or changing a case.
        injectForgotPasswordFragment2((NewPasswordFragment) t);
        break;

      case 19:
        injectNotificationFragment((NotificationFragment) t);
        break;

      case 20:
        injectPasswordRemindBottomSheet((PasswordRemindBottomSheet) t);
        break;

      case 21:
        injectEventListFragment((EventListFragment) t);
        break;

      case 22:
        injectPreEventFragment((PreEventFragment) t);
        break;

      case 23:
        injectPaymentPagerFragment((PaymentPagerFragment) t);
        break;

      case 24:
        injectTuturWebFragment((TuttturWebFragment) t);
        break;

      case 25:
        injectForgotPasswordFragment((ForgotPasswordFragment) t);
        break;

      case 26:
        injectAuthorsFragment((AuthorsFragment) t);
        break;

      case 27:
        injectSocialFeedFragment((app.social.feed2.SocialFeedFragment) t);
        break;

      case 28:
        injectMostWinningsFragment((MostWinningsFragment) t);
        break;

      // Every index not listed lands here, negatives included. A type given an index but not added
      // to the switch is cast to SocialContainerFragment and throws ClassCastException.
      default:
      injectApp_fragments3_EmptyContainerFragment((SocialContainerFragment) t);

    }
  }

  /**
   * Fills four fields of SocialContainerFragment. navigation and navManager are both TabNavigator
   * and each makes its own get() call on appNavigationManagerProvider, so whether they hold one
   * object depends on that provider's scope. ChildNavFragment and EventDetailsFragment take
   * exactly this set.
   */
  private SocialContainerFragment injectApp_fragments3_EmptyContainerFragment(
      SocialContainerFragment instance) {
    // Every get() result is cast to the field's type. If a provider yields another type, the cast
    // throws ClassCastException partway through, and the fields assigned before it stay set.
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.navManager = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    return instance;
  }

  /**
   * Besides the three fields most fragments here receive, the ViewModelProvider.Factory goes into
   * a field named viewModelStoreOwner and the UserManager into one named couponToggleReader. The
   * field names do not match their types, so check the type, not the name, when wiring a
   * replacement.
   */
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelStoreOwner = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    instance.couponToggleReader = (UserManager) component.appComponent.userManagerProvider.get();
    return instance;
  }

  /**
   * The bottom sheet receives only the view-model factory, none of the navigation, snackbar or
   * repository fields that most fragments here get.
   */
  private PasswordRemindBottomSheet injectPasswordRemindBottomSheet(
      PasswordRemindBottomSheet instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * The common four-field shape is navigation, snackBarModule and fireStoreManager from the
   * navigation, snackbar and Firestore providers, then viewModelFactory. CampaignsFragment,
   * FormFragment, LotteryFragment, PaymentPagerFragment, SysaViaFragment, ForgotPasswordFragment,
   * NewPasswordFragment and PreEventFragment assign this same set.
   */
  private TransactionListFragment injectTransactionListFragment(
      TransactionListFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * Receives only the three shared fields and no view-model factory, unlike most of the payment
   * fragments beside it.
   */
  private CompareBankFragment injectCompareBankFragment(CompareBankFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    return instance;
  }

  private PaymentPagerFragment injectPaymentPagerFragment(PaymentPagerFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  private LotteryFragment injectLotteryFragment(LotteryFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  private ChildNavFragment injectChildNavFragment(ChildNavFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.navManager = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    return instance;
  }

  /**
   * NewPasswordFragment gets the full four-field set. ForgotPasswordNewPasswordFragment (case 10)
   * gets only a factory, and ForgotPasswordFragment (case 25) gets the four fields. The three
   * password types therefore do not share one wiring.
   */
  private NewPasswordFragment injectForgotPasswordFragment2(
      NewPasswordFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * Takes only viewModelFactory, the same as BulletinFilterDialog and PasswordRemindBottomSheet.
   */
  private ForgotPasswordNewPasswordFragment injectForgotPasswordNewPasswordFragment(
      ForgotPasswordNewPasswordFragment instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  private SysaViaFragment injectSysaViaFragment(SysaViaFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * userManager gets the UserManager from userManagerProvider, the same source other
   * fragments use for couponToggleReader.
   */
  private IbanFragment injectIbanFragment(IbanFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    instance.userManager = (UserManager) component.appComponent.userManagerProvider.get();
    return instance;
  }

  /**
   * The factory goes into vmFactory rather than viewModelFactory. appTimer is the only IAppTimer
   * injected in this class, taken from iappTimerProvider.
   */
  private LiveResultsFragment injectLiveResultsFragment(LiveResultsFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.vmFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    instance.appTimer = (IAppTimer) component.appComponent.iappTimerProvider.get();
    return instance;
  }

  /**
   * Here sharedPref is typed SharedPrefs and comes from sharedPrefsProvider, as in
   * GamesOfChanceFragment. EventSocialFragment, both SocialFeedFragment types, EventListFragment,
   * AuthorsFragment and MostWinningsFragment fill a field of the same name with a PreferencesStore
   * from prefsStoreProvider. The name alone does not tell which provider applies.
   */
  private TuttturWebFragment injectTuturWebFragment(TuttturWebFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * Same four assignments as SocialContainerFragment, including the second navigation lookup
   * stored in navManager.
   */
  private EventDetailsFragment injectEventDetailsFragment(EventDetailsFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.navManager = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    return instance;
  }

  /**
   * The view-model factory is written to a field named lifecycleCallback.
   */
  private EvneTiaFragment injectEvneTiaFragment(EvneTiaFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.lifecycleCallback = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * viewModelFactory and eventObserver each receive a ViewModelProvider.Factory from a separate
   * get() call on viewModelFactoryProvider.
   */
  private PlayedCouponsFragment injectMyCouponsFragment2(PlayedCouponsFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    instance.eventObserver = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * Six assignments: the three shared ones, then the PreferencesStore into sharedPref, the
   * UserManager into couponToggleReader and the factory. Both SocialFeedFragment types,
   * EventListFragment and MostWinningsFragment take exactly this set, so a change to it usually
   * touches all five helpers.
   */
  private EventSocialFragment injectEventSocialFragment(EventSocialFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.sharedPref = (PreferencesStore) component.appComponent.prefsStoreProvider.get();
    instance.couponToggleReader = (UserManager) component.appComponent.userManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * A dialog that, like PasswordRemindBottomSheet, needs only the factory.
   */
  private BulletinFilterDialog injectBulletinFilterDialog(BulletinFilterDialog instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * Overload for social.SocialFeedFragment. The app.social.feed2 overload at the end assigns the
   * same six fields, but the two bodies are separate, so an edit to one is not picked up by the
   * other.
   */
  private SocialFeedFragment injectSocialFeedFragment(SocialFeedFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.sharedPref = (PreferencesStore) component.appComponent.prefsStoreProvider.get();
    instance.couponToggleReader = (UserManager) component.appComponent.userManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * Assigns the three shared fields and viewModelFactory, the same set as CampaignsFragment.
   */
  private PreEventFragment injectPreEventFragment(PreEventFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    // The preferences store is requested here but not kept.
    PreferencesStore preferencesStore = (PreferencesStore) component.appComponent.prefsStoreProvider.get();
    return instance;
  }

  /**
   * Like LiveResultsFragment, this stores the factory under vmFactory instead of viewModelFactory.
   */
  private InboxFragment2 injectInboxFragment2(InboxFragment2 instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.vmFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * The factory is stored under toolbarViewModelOwner, and sharedPref takes the SharedPrefs form
   * from sharedPrefsProvider.
   */
  private GamesOfChanceFragment injectGamesOfChanceFragment(GamesOfChanceFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
    instance.toolbarViewModelOwner = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  private EventListFragment injectEventListFragment(EventListFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.sharedPref = (PreferencesStore) component.appComponent.prefsStoreProvider.get();
    instance.couponToggleReader = (UserManager) component.appComponent.userManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  private CampaignsFragment injectCampaignsFragment(CampaignsFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  private FormFragment injectFormFragment(FormFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * viewModelFactory and authorsViewModelFactory are two separate get() results from
   * viewModelFactoryProvider. Whether they are the same object depends on that provider's scope.
   */
  private AuthorsFragment injectAuthorsFragment(AuthorsFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.sharedPref = (PreferencesStore) component.appComponent.prefsStoreProvider.get();
    instance.couponToggleReader = (UserManager) component.appComponent.userManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    instance.authorsViewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  private MostWinningsFragment injectMostWinningsFragment(MostWinningsFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.sharedPref = (PreferencesStore) component.appComponent.prefsStoreProvider.get();
    instance.couponToggleReader = (UserManager) component.appComponent.userManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * Overload for app.social.feed2.SocialFeedFragment, selected by case 27's cast. Its body matches
   * the social.SocialFeedFragment overload line for line.
   */
  private app.social.feed2.SocialFeedFragment injectSocialFeedFragment(
      app.social.feed2.SocialFeedFragment instance) {
    instance.navigation = (TabNavigator) component.appComponent.appNavigationManagerProvider.get();
    instance.snackBarModule = (SnackbarHelper) component.appComponent.snackBarManagerProvider.get();
    instance.fireStoreManager = (BulletinRepository) component.appComponent.fireStoreManagerProvider.get();
    instance.sharedPref = (PreferencesStore) component.appComponent.prefsStoreProvider.get();
    instance.couponToggleReader = (UserManager) component.appComponent.userManagerProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
    return instance;
  }
}
