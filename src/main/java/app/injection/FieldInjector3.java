/*
 * Fills the injected fields of one screen class per instance: the constructor fixes switchId, and
 * inject casts the target to the class its branch expects and assigns each field from a provider
 * on component.appComponent. Most branches set the same three fields first (navigation, snackbar
 * helper, bulletin repository) and then add the view-model factory, timer, preferences or user
 * manager that class needs. Providers are called in the written order and each get() result is
 * cast to the field's declared type. The target must match switchId; any switchId outside 0–28 is
 * handled as PopularBetsFragment.
 */
package app.injection;
import dagger.android.AndroidInjector;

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
import androidx.lifecycle.ViewModelProvider;
import category.ProfileFragment;
import com.google.gson.Gson;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import contactinfo.ContactInfoBottomSheet;
import games.transactions.OtherGameTransactionFragment;
import tabs.navigation.TabNavigator;

/**
 * Holds no state beyond its two final fields, so one instance can inject any number of targets of
 * the same class; which class that is gets decided once, at construction, by switchId.
 */
public final class FieldInjector3 implements AndroidInjector {
  /**
   * Selects the branch in inject; 0–28 map to specific classes and every other value, including
   * negatives, reaches the default PopularBetsFragment branch.
   */
  public final int switchId;
    /**
     * Supplies appComponent, whose provider fields and stringResourceProvider() are the only
     * sources of injected values; it is read again on every inject call, so a null appComponent
     * throws NullPointerException at the first provider read.
     */
    public final ActivityInjector component;

  public FieldInjector3(ActivityInjector component, int switchId) {
        this.switchId = switchId;
        this.component = component;
  }

  @Override
  public void inject(Object target) {
// Each branch casts before assigning anything, so a target of the wrong class throws
// ClassCastException with no field written, and a null target throws NullPointerException at the
// first assignment. Example: switchId 13 with a CountryCityFragment sets four fields and returns;
// the same id with a ProfileFragment fails at the cast.
switch (switchId) {
            case 0: {
                final ProfileFragment f = (ProfileFragment) target;
                // navigation, snackBarModule and fireStoreManager are filled first in every branch
                // except 3 and 27, always from tabNavigator, snackbarHelper and bulletinRepository
                // in that order.
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // Branches 0 and 24 take this field from preferencesStore as a PreferencesStore;
                // every other branch that sets a sharedPref or sharedPrefs field uses the
                // sharedPrefs provider and the SharedPrefs type instead.
                f.sharedPref = (PreferencesStore) component.appComponent.preferencesStore.get();
                return;
            }
            case 1: {
                final AnalysisFragment f = (AnalysisFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // appTimer is injected only in branches 1, 4, 15 and 23.
                f.appTimer = (IAppTimer) component.appComponent.appTimer.get();
                // navigation and navManager are filled by two separate tabNavigator.get() calls;
                // whether they end up holding the same object depends on how that provider is
                // bound.
                f.navManager = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            case 2: {
                // Branches 2, 9 and 19 set only the three common fields and request no view-model
                // factory.
                final BankDetailFragment f = (BankDetailFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                return;
            }
            case 3: {
                // One of two branches without the three common fields; only the view-model factory
                // and navManager are set, the factory first.
                final ContactInfoBottomSheet f = (ContactInfoBottomSheet) target;
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                f.navManager = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            case 4: {
                // Five fields are assigned before three further provider calls whose results are
                // thrown away.
                final CampaignDetailFragment f = (CampaignDetailFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                f.appTimer = (IAppTimer) component.appComponent.appTimer.get();
                // Resolved from the graph but not stored.
                component.appComponent.sharedPrefs.get();
                // Each discarded get() still runs its provider, so a failing provider here throws
                // after the five fields above are already assigned.
                component.appComponent.tabNavigator.get();
                component.appComponent.couponToggleReader.get();
                return;
            }
            case 5: {
                final SolraVexFragment f = (SolraVexFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // appExecutors is filled from tabNavigator and cast to TabNavigator, the same
                // source used for navigation two lines earlier.
                f.appExecutors = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            case 6: {
                final CircularUserWidgetFragment f = (CircularUserWidgetFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 7: {
                final SocialFeedDetailFragment f = (SocialFeedDetailFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefs.get();
                // couponToggleReader's result is cast to UserManager here; branches 10 and 16 read
                // the same provider into userManager and navigator.
                f.couponToggleReader = (UserManager) component.appComponent.couponToggleReader.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 8: {
                final DashboardFragment f = (DashboardFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // As in branches 1, 11, 15 and 17, navManager is a second tabNavigator.get() call
                // made after the three common fields.
                f.navManager = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            case 9: {
                final CropViewFragment f = (CropViewFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                return;
            }
            case 10: {
                final FollowTabsFragment f = (FollowTabsFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                f.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                f.userManager = (UserManager) component.appComponent.couponToggleReader.get();
                return;
            }
            case 11: {
                final MainContainerFragment f = (MainContainerFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.navManager = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            case 12: {
                final OtherGameTransactionFragment f = (OtherGameTransactionFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 13: {
                final CountryCityFragment f = (CountryCityFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 14: {
                final LiveBulletinFragment f = (LiveBulletinFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // The view-model factory is set before the discarded tabNavigator call below.
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // Resolved from the graph but not stored.
                component.appComponent.tabNavigator.get();
                // sharedPrefs is assigned after the discarded call, so a failure in that
                // tabNavigator.get() leaves sharedPrefs unset while the first four fields are
                // already written.
                f.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefs.get();
                return;
            }
            case 15: {
                final LiveStreamBulletinFragment f = (LiveStreamBulletinFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // This class names its factory field vMFactory; seven fields are set, the most of
                // any branch, tied with branch 16.
                f.vMFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                f.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                f.appTimer = (IAppTimer) component.appComponent.appTimer.get();
                f.navManager = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            case 16: {
                final LotteryWebFragment f = (LotteryWebFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // gson is injected only in this branch.
                f.gson = (Gson) component.appComponent.gson.get();
                // navigator holds the couponToggleReader value cast to UserManager, not a
                // TabNavigator.
                f.navigator = (UserManager) component.appComponent.couponToggleReader.get();
                return;
            }
            case 17: {
                final BulletinsFragment f = (BulletinsFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                f.navManager = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            case 18: {
                final MyCouponsTabsFragment f = (MyCouponsTabsFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // Unlike every other value here, stringResourceProvider comes from a method call
                // on appComponent rather than from a provider field's get(), so no cast is
                // applied.
                f.stringResourceProvider = component.appComponent.stringResourceProvider();
                f.vmFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 19: {
                final CouponsFragment f = (CouponsFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                return;
            }
            case 20: {
                final EventDetailFragment3 f = (EventDetailFragment3) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // bulletinAdapter receives the sharedPrefs value, typed as SharedPrefs by the
                // cast.
                f.bulletinAdapter = (SharedPrefs) component.appComponent.sharedPrefs.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 21: {
                final PhoneChangeFragment f = (PhoneChangeFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 22: {
                final SocialHighlightsFragment f = (SocialHighlightsFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 23: {
                final BulletinFragment3 f = (BulletinFragment3) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // The cast types, not the field names, show what each field holds: lifecycleHelper
                // gets the view-model factory and bulletinRepository gets the SharedPrefs value.
                f.lifecycleHelper = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                f.appTimer = (IAppTimer) component.appComponent.appTimer.get();
                f.bulletinRepository = (SharedPrefs) component.appComponent.sharedPrefs.get();
                return;
            }
            case 24: {
                final RaffleFragment f = (RaffleFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.sharedPref = (PreferencesStore) component.appComponent.preferencesStore.get();
                // vmFactory and viewModelFactory come from two separate viewModelFactory.get()
                // calls, one per field.
                f.vmFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 25: {
                final TwoFactorFragment f = (TwoFactorFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // Resolved from the graph but not stored.
                component.appComponent.twoFaStatusListener.get();
                // sharedPref is assigned after the discarded twoFaStatusListener call, so a
                // failure there leaves it unset while the first four fields are written.
                f.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                return;
            }
            case 26: {
                final SocialBestsFragment f = (SocialBestsFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // The factory goes into vmFactory here, followed by SharedPrefs from the
                // sharedPrefs provider.
                f.vmFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                f.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                return;
            }
            // target is never cast or read in this branch, so any object, including null, passes
            // without error; the only effect is the one provider call.
            case 27: {
                // The target keeps no injected field; the factory is only resolved.
                component.appComponent.viewModelFactory.get();
                return;
            }
            case 28: {
                // Three common fields, then one provider call whose result is not kept, so a
                // failure there surfaces after those fields are set.
                final ReferralScreen f = (ReferralScreen) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // Resolved from the graph but not stored.
                component.appComponent.sharedPrefs.get();
                return;
            }
            // Any switchId other than 0–28 lands here, for example 29 or -1; a target that is not
            // a PopularBetsFragment then throws ClassCastException before any field is set.
            default: {
                final PopularBetsFragment f = (PopularBetsFragment) target;
                f.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                f.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                f.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                f.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
}
  }
}
