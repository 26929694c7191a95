/*
 * Fills the injectable fields of one fragment or bottom-sheet type per instance. The id fixed at
 * construction picks a branch of inject, which casts the given object to that branch's type and
 * writes values fetched from the provider fields of component.appComponent. Most branches first
 * set the same three fields (navigation, snackBarModule, fireStoreManager) and then add a
 * per-screen mix of view-model factory, preferences, app timer, Gson and user manager. Nothing is
 * read from the target, so appComponent's providers must be ready before inject runs.
 */
package app.injection;
import dagger.android.AndroidInjector;

import analysis.ui.AnalysisFragment;
import androidx.lifecycle.ViewModelProvider;
import app.avatarupload.CropViewFragment;
import app.bulletin4.BulletinsFragment;
import app.campaign.CampaignDetailFragment;
import category.ProfileFragment;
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
import app.fragments3.DashboardFragment;
import app.fragments3.MainContainerFragment;
import app.discover.fragments.CircularUserWidgetFragment;
import app.discover.fragments.ReferralScreen;
import app.discover.fragments.SocialHighlightsFragment;
import app.event.fragment.SolraVexFragment;
import app.bulletin2.BulletinRepository;
import games.transactions.OtherGameTransactionFragment;
import app.fragments.LiveStreamBulletinFragment;
import app.coupons.LotteryWebFragment;
import tabs.navigation.TabNavigator;
import app.profile.payment.BankDetailFragment;
import app.phone.PhoneChangeFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.ui.FollowTabsFragment;
import app.callback.RaffleFragment;
import app.social.filter.SocialBestsFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.status.CountryCityFragment;
import app.fragments2.TwoFaStatusListener;
import app.fragments2.TwoFactorFragment;

/**
 * Implements AndroidInjector raw, so inject takes a plain Object and reaches the target type only
 * through the casts in each branch; the compiler cannot check that an id and an object agree.
 */
public final class FieldInjector11 implements AndroidInjector {
    /**
     * Read on every inject call to choose a branch; each value from 0 through 28 has its own case,
     * and anything else falls to the default PopularBetsFragment branch. Being final, one instance
     * always injects the same screen type.
     */
    public final int id;
    /**
     * Holds appComponent, whose provider fields supply every injected value; it is read afresh on
     * each call rather than cached here.
     */
    public final ActivityInjector component;

    /**
     * Stores the pair without any check, so a mismatch only shows when inject casts. For example,
     * new FieldInjector11(c, 2) followed by inject on a ProfileFragment throws ClassCastException
     * at the BankDetailFragment cast.
     */
    public FieldInjector11(ActivityInjector activityInjector, int i) {
        this.id = i;
        this.component = activityInjector;
    }

    /**
     * Each case returns right after its assignments, so no branch falls through to the next, and
     * the order of the labels (22 and 17 sit early, 6 sits late) has no effect on dispatch. A null
     * object passes every cast but throws NullPointerException at the first field write, or at
     * getClass() for id 27; the provider get() on the right-hand side is still evaluated before
     * that write fails.
     */
    @Override
    public final void inject(Object object) {
        switch (id) {
            case 0: {
                // Only this branch and branch 24 fill sharedPref from preferencesStoreProvider as
                // a PreferencesStore; branches 10, 15, 16, 25 and 26 fill a field of the same name
                // from sharedPrefsProvider as SharedPrefs.
                ProfileFragment target = (ProfileFragment) object;
                // These first three assignments recur at the head of almost every branch, and they
                // are the only fields reachable in the branches whose variable is typed
                // BaseFragment (2, 9, 19 and 28).
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.sharedPref = (PreferencesStore) this.component.appComponent.preferencesStoreProvider.get();
                return;
            }
            case 1: {
                AnalysisFragment target = (AnalysisFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // One of four branches, with 4, 15 and 23, that receive the IAppTimer from
                // appTimerProvider.
                target.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                // navigation and navManager are both filled from tabNavigatorProvider, but through
                // separate get() calls; whether they end up holding one object depends on how that
                // provider is scoped.
                target.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            }
            case 2: {
                // The cast checks the concrete BankDetailFragment type, but the variable is typed
                // BaseFragment, so only the three shared fields can be written. InjectorFactory2
                // builds its FieldInjector11 with id 2, which lands here.
                BaseFragment target = (BankDetailFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            }
            case 3: {
                // Skips the three shared fields that every other non-27 branch sets; only
                // viewModelFactory and navManager are written.
                ContactInfoBottomSheet target = (ContactInfoBottomSheet) object;
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            }
            case 4: {
                CampaignDetailFragment target = (CampaignDetailFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                SharedPrefs sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                TabNavigator navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                UserManager couponToggleReader = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                return;
            }
            case 5: {
                SolraVexFragment target = (SolraVexFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            }
            case 22: {
                SocialHighlightsFragment target = (SocialHighlightsFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 17: {
                // Receives both SharedPrefs and a UserManager; the UserManager comes from
                // couponToggleReaderProvider, the same provider that fills userManager in branches
                // 10 and 16.
                BulletinsFragment target = (BulletinsFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                target.couponToggleReader = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 8: {
                // Same field set as branch 11: the shared three plus navManager, with no
                // view-model factory.
                DashboardFragment target = (DashboardFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            }
            case 9: {
                // Like branch 2, the concrete type is checked by the cast while the BaseFragment
                // variable limits the writes to the shared three fields.
                BaseFragment target = (CropViewFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            }
            case 10: {
                FollowTabsFragment target = (FollowTabsFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                // The field is named userManager here, yet its value comes from
                // couponToggleReaderProvider, whose results are cast to UserManager.
                target.userManager = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                return;
            }
            case 11: {
                // Mirrors branch 8 exactly.
                MainContainerFragment target = (MainContainerFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            }
            case 13: {
                // Branches 6, 12, 13, 21, 22 and the default write exactly the shared three fields
                // plus viewModelFactory.
                CountryCityFragment target = (CountryCityFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 12: {
                OtherGameTransactionFragment target = (OtherGameTransactionFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 14: {
                LiveBulletinFragment target = (LiveBulletinFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                TabNavigator navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                // The SharedPrefs value goes into a field named sharedPrefs, as in branches 17, 20
                // and 23, whereas branches 10, 15, 16, 25 and 26 use sharedPref.
                target.sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            }
            case 15: {
                LiveStreamBulletinFragment target = (LiveStreamBulletinFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                // This fragment names its factory field vMFactory; branches 18, 24 and 26 use
                // vmFactory and the rest use viewModelFactory, all filled from
                // viewModelFactoryProvider.
                target.vMFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                target.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                target.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            }
            case 16: {
                LotteryWebFragment target = (LotteryWebFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // The only branch that injects Gson, taken from gsonProvider.
                target.gson = (Gson) this.component.appComponent.gsonProvider.get();
                // As in branch 10, userManager is filled from couponToggleReaderProvider.
                target.userManager = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                return;
            }
            case 7: {
                SocialFeedDetailFragment target = (SocialFeedDetailFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            }
            case 18: {
                MyCouponsTabsFragment target = (MyCouponsTabsFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                // Unlike every other value here, this one comes from calling
                // stringResourceProvider() on appComponent rather than get() on a provider field,
                // and it needs no cast.
                target.stringResourceProvider = this.component.appComponent.stringResourceProvider();
                target.vmFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 19: {
                // The third BaseFragment-typed branch; CouponsFragment receives only the shared
                // three fields.
                BaseFragment target = (CouponsFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            }
            case 20: {
                EventDetailFragment3 target = (EventDetailFragment3) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 21: {
                PhoneChangeFragment target = (PhoneChangeFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 6: {
                CircularUserWidgetFragment target = (CircularUserWidgetFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 23: {
                BulletinFragment3 target = (BulletinFragment3) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                // One of the branches (with 14, 17 and 20) whose SharedPrefs field is named
                // sharedPrefs.
                target.sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            }
            case 24: {
                RaffleFragment target = (RaffleFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.sharedPref = (PreferencesStore) this.component.appComponent.preferencesStoreProvider.get();
                target.vmFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // RaffleFragment has two factory fields, vmFactory and viewModelFactory, each
                // filled by its own get() call on viewModelFactoryProvider.
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 25: {
                TwoFactorFragment target = (TwoFactorFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) this.component.appComponent.twoFaStatusListenerProvider.get();
                target.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            }
            case 26: {
                SocialBestsFragment target = (SocialBestsFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.vmFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                target.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            }
            case 27: {
                WebContentDialogFragment target = (WebContentDialogFragment) object;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // getClass() dereferences target, so a null object throws NullPointerException
                // here.
                target.getClass();
                return;
            }
            case 28: {
                // The fourth BaseFragment-typed branch; the cast checks ReferralScreen, but only
                // the shared three fields are written.
                BaseFragment target = (ReferralScreen) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                SharedPrefs sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            }
            default: {
                // Reached for id 29 and for any value outside 0 through 28, including negatives,
                // so an unexpected id treats the object as a PopularBetsFragment and throws
                // ClassCastException for any other type.
                PopularBetsFragment target = (PopularBetsFragment) object;
                target.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                target.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                target.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                target.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            }
        }
    }
}
