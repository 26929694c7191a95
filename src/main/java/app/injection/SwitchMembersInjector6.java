/*
 * Fills the dependency fields of one of thirty target types, using providers held by the app-level
 * injector reached through an ActivityInjector. The constructor fixes caseIndex, and every later
 * injectMembers call runs only that index's branch. Each branch casts the argument to its own
 * type, then calls get() on a provider for each dependency and, in most branches, stores the
 * result in a field of the target, changing the object in place. Nothing is returned.
 * SwitchProvider4 builds this class with index 0, which selects the ProfileFragment branch.
 */
package app.injection;

import injector.MembersInjector;
import category.ProfileFragment;
import analysis.ui.AnalysisFragment;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.BankDetailFragment;
import contactinfo.ContactInfoBottomSheet;
import app.campaign.CampaignDetailFragment;
import app.event.fragment.SolraVexFragment;
import app.discover.fragments.CircularUserWidgetFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.fragments3.DashboardFragment;
import app.avatarupload.CropViewFragment;
import app.profile.ui.FollowTabsFragment;
import app.fragments3.MainContainerFragment;
import games.transactions.OtherGameTransactionFragment;
import app.status.CountryCityFragment;
import app.fragments.LiveStreamBulletinFragment;
import app.coupons.LotteryWebFragment;
import app.bulletin4.BulletinsFragment;
import app.callback.RaffleFragment;
import app.fragments2.TwoFactorFragment;
import app.fragments2.TwoFaStatusListener;
import app.phone.PhoneChangeFragment;
import app.discover.fragments.SocialHighlightsFragment;
import app.discover.fragments.ReferralScreen;
import app.social.filter.SocialBestsFragment;
import tabs.navigation.TabNavigator;
import com.google.gson.Gson;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment3;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.WebContentDialogFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment;

/* Injects the dependencies of one fragment type, chosen by caseIndex. */
public final class SwitchMembersInjector6 implements MembersInjector {
    /**
     * Selects the branch of injectMembers. It is final and set once in the constructor, so one
     * instance always injects the same target type. Values 0 to 28 pick a numbered case. Any other
     * int, negative ones included, falls to the default branch, which expects a
     * PopularBetsFragment.
     */
    public final int caseIndex;
    /**
     * Every branch reads component.appInjector and either calls get() on one of its providers or,
     * in case 18, calls stringResourceProvider() on it. A null component therefore fails with a
     * NullPointerException on the first such read during injection, not at construction.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments without checking them. switchId becomes caseIndex, so the caller
     * chooses the target type here; for example, SwitchProvider4 passes 0 to get the
     * ProfileFragment branch.
     */
    public SwitchMembersInjector6(ActivityInjector component, int switchId) {
        this.caseIndex = switchId;
        this.component = component;
    }

    /**
     * The cast at the top of each branch throws ClassCastException when arg is not that branch's
     * type, and it does so before any provider is called. A null arg passes the cast and then
     * fails with a NullPointerException on the first field write, or on getClass() in case 27.
     * Dependencies are requested from the providers on every call, so injecting the same object
     * twice asks the providers again and overwrites the fields.
     */
    @Override
    public final void injectMembers(Object arg) {
        // Each branch ends in return, so exactly one runs and no case falls through into the next.
        // A new branch needs the same return.
        switch (this.caseIndex) {
            // After the navigation, snackBarModule and fireStoreManager trio shared by most
            // branches, ProfileFragment gets the view-model factory and a PreferencesStore. Cases
            // 0 and 24 take PreferencesStore from preferencesStoreProvider, while every other
            // branch with a sharedPref field takes SharedPrefs from sharedPrefsProvider, so the
            // two providers must not be swapped when editing.
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) arg;
                profileFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                profileFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                profileFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                profileFragment.sharedPref = (PreferencesStore) this.component.appInjector.preferencesStoreProvider.get();
                return;
            // AnalysisFragment receives tabNavigatorProvider twice, once for navigation and once
            // for navManager. Each is a separate get() call, so the two fields hold the same
            // object only if that provider hands back one shared instance. Cases 5, 8, 11, 15 and
            // 17 repeat this pattern.
            case 1:
                AnalysisFragment analysisFragment = (AnalysisFragment) arg;
                analysisFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                analysisFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                analysisFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                analysisFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                analysisFragment.appTimer = (IAppTimer) this.component.appInjector.appTimerProvider.get();
                analysisFragment.navManager = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                return;
            // The local is declared as BaseFragment, so navigation, snackBarModule and
            // fireStoreManager are declared on BaseFragment or a supertype of it. The cast to
            // BankDetailFragment still checks the runtime type. Cases 9, 19 and 28 use the same
            // form and, like this one, set only these three fields.
            case 2:
                BaseFragment bankDetailFragment = (BankDetailFragment) arg;
                bankDetailFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                bankDetailFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                bankDetailFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                return;
            // ContactInfoBottomSheet and case 27 are the only branches without the navigation,
            // snackBarModule and fireStoreManager trio. This one sets just the view-model factory
            // and navManager.
            case 3:
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) arg;
                contactInfoBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                contactInfoBottomSheet.navManager = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                return;
            // CampaignDetailFragment gets the trio, the view-model factory and the app timer.
            // appTimer comes from appTimerProvider here and in cases 1, 15 and 23, the only other
            // branches that use it.
            case 4:
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) arg;
                campaignDetailFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                campaignDetailFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                campaignDetailFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                campaignDetailFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                campaignDetailFragment.appTimer = (IAppTimer) this.component.appInjector.appTimerProvider.get();
                SharedPrefs sharedPrefs = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                TabNavigator tabNavigator = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                UserManager couponToggleReader = (UserManager) this.component.appInjector.couponToggleReaderProvider.get();
                return;
            // Same five fields as AnalysisFragment in case 1 except appTimer, including the double
            // tabNavigatorProvider call for navigation and navManager.
            case 5:
                SolraVexFragment solraVexFragment = (SolraVexFragment) arg;
                solraVexFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                solraVexFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                solraVexFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                solraVexFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                solraVexFragment.navManager = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                return;
            // The trio plus viewModelFactory. Cases 12, 13, 21, 22 and the default fill exactly
            // these four fields in the same order.
            case 6:
                CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) arg;
                circularUserWidgetFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                circularUserWidgetFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                circularUserWidgetFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                circularUserWidgetFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            // The UserManager that goes into couponToggleReader comes from
            // couponToggleReaderProvider, which is the only source of UserManager in this class.
            // It also fills navigator in case 16. This branch uses the plural field name
            // sharedPrefs, unlike the sharedPref fields elsewhere.
            case 7:
                SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment) arg;
                socialFeedDetailFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                socialFeedDetailFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                socialFeedDetailFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                socialFeedDetailFragment.sharedPrefs = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                socialFeedDetailFragment.couponToggleReader = (UserManager) this.component.appInjector.couponToggleReaderProvider.get();
                socialFeedDetailFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            // DashboardFragment gets the trio and navManager but no view-model factory. Case 11
            // sets exactly the same four fields.
            case 8:
                DashboardFragment dashboardFragment = (DashboardFragment) arg;
                dashboardFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                dashboardFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                dashboardFragment.navManager = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                return;
            case 9:
                BaseFragment cropViewFragment = (CropViewFragment) arg;
                cropViewFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                cropViewFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                cropViewFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                return;
            // Here sharedPref holds SharedPrefs, unlike ProfileFragment's field of the same name,
            // which holds a PreferencesStore.
            case 10:
                FollowTabsFragment followTabsFragment = (FollowTabsFragment) arg;
                followTabsFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                followTabsFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                followTabsFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                followTabsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                followTabsFragment.sharedPref = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                // userManager takes the UserManager, from the same provider that fills
                // couponToggleReader in case 7.
                followTabsFragment.userManager = (UserManager) this.component.appInjector.couponToggleReaderProvider.get();
                return;
            case 11:
                MainContainerFragment mainContainerFragment = (MainContainerFragment) arg;
                mainContainerFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                mainContainerFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                mainContainerFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                mainContainerFragment.navManager = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                return;
            // Four fields, the same set and order as case 6.
            case 12:
                OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment) arg;
                otherGameTransactionFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                otherGameTransactionFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                otherGameTransactionFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                otherGameTransactionFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            case 13:
                CountryCityFragment countryCityFragment = (CountryCityFragment) arg;
                countryCityFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                countryCityFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                countryCityFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                countryCityFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            case 14:
                LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment) arg;
                bulletinFragment2.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                bulletinFragment2.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                TabNavigator bulletinNavigator = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                bulletinFragment2.sharedPref = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                return;
            // Seven fields, tied with case 16 for the most of any branch. The view-model factory
            // lands in fields with different names across branches: viewModelFactory in most,
            // vMFactory here, vmFactory in cases 18, 24 and 26, and lifecycleHelper in case 23. A
            // search for one name misses the others.
            case 15:
                LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment) arg;
                liveStreamBulletinFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                liveStreamBulletinFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                liveStreamBulletinFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                liveStreamBulletinFragment.vMFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                liveStreamBulletinFragment.sharedPref = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                liveStreamBulletinFragment.appTimer = (IAppTimer) this.component.appInjector.appTimerProvider.get();
                liveStreamBulletinFragment.navManager = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                return;
            case 16:
                // LotteryWebFragment is the only branch that takes a Gson, which comes from
                // gsonProvider.
                LotteryWebFragment lotteryFragment2 = (LotteryWebFragment) arg;
                lotteryFragment2.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                lotteryFragment2.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                lotteryFragment2.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                lotteryFragment2.sharedPref = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                lotteryFragment2.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                lotteryFragment2.gson = (Gson) this.component.appInjector.gsonProvider.get();
                // navigator here is filled with a UserManager, not a TabNavigator.
                lotteryFragment2.navigator = (UserManager) this.component.appInjector.couponToggleReaderProvider.get();
                return;
            case 17:
                BulletinsFragment bulletinsFragment = (BulletinsFragment) arg;
                bulletinsFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                bulletinsFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                bulletinsFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                bulletinsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                bulletinsFragment.navManager = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                return;
            // stringResourceProvider is filled by calling a method on appInjector directly, not a
            // provider's get(). No cast is applied, so the value has whatever type that method
            // declares.
            case 18:
                MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment) arg;
                myCouponsTabsFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                myCouponsTabsFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                myCouponsTabsFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                myCouponsTabsFragment.stringResourceProvider = this.component.appInjector.stringResourceProvider();
                myCouponsTabsFragment.vmFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            case 19:
                BaseFragment couponsFragment = (CouponsFragment) arg;
                couponsFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                couponsFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                couponsFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                return;
            // The casts, not the field names, show what each field holds. Here bulletinAdapter
            // receives the SharedPrefs from sharedPrefsProvider.
            case 20:
                EventDetailFragment3 eventDetailFragment3 = (EventDetailFragment3) arg;
                eventDetailFragment3.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                eventDetailFragment3.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                eventDetailFragment3.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                eventDetailFragment3.bulletinAdapter = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                eventDetailFragment3.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            case 21:
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) arg;
                phoneChangeFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                phoneChangeFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                phoneChangeFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                phoneChangeFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            case 22:
                SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment) arg;
                socialHighlightsFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                socialHighlightsFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                socialHighlightsFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                socialHighlightsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            case 23:
                // lifecycleHelper takes the view-model factory and bulletinRepository takes the
                // SharedPrefs, while fireStoreManager holds the BulletinRepository from
                // bulletinRepositoryProvider.
                BulletinFragment3 bulletinFragment3 = (BulletinFragment3) arg;
                bulletinFragment3.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                bulletinFragment3.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                bulletinFragment3.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                bulletinFragment3.lifecycleHelper = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                bulletinFragment3.appTimer = (IAppTimer) this.component.appInjector.appTimerProvider.get();
                bulletinFragment3.bulletinRepository = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                return;
            // vmFactory and viewModelFactory are both filled from viewModelFactoryProvider through
            // two separate get() calls. As with navigation and navManager, they are the same
            // object only if the provider returns a shared instance.
            case 24:
                RaffleFragment raffleFragment = (RaffleFragment) arg;
                raffleFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                raffleFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                raffleFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                raffleFragment.sharedPref = (PreferencesStore) this.component.appInjector.preferencesStoreProvider.get();
                raffleFragment.vmFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                raffleFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
            case 25:
                TwoFactorFragment twoFactorFragment = (TwoFactorFragment) arg;
                twoFactorFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                twoFactorFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                twoFactorFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                twoFactorFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) this.component.appInjector.twoFaStatusListenerProvider.get();
                twoFactorFragment.sharedPref = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                return;
            // The trio, then vmFactory and a SharedPrefs in sharedPref.
            case 26:
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) arg;
                socialBestsFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                socialBestsFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                socialBestsFragment.vmFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                socialBestsFragment.sharedPref = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                return;
            // No field of the dialog is written. Calling getClass() on the cast value throws
            // NullPointerException when arg is null, so a null argument still fails here, as it
            // does in the other branches.
            case 27:
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) arg;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                webContentDialogFragment.getClass();
                return;
            case 28:
                BaseFragment referralScreen = (ReferralScreen) arg;
                referralScreen.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                referralScreen.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                referralScreen.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                SharedPrefs referralPrefs = (SharedPrefs) this.component.appInjector.sharedPrefsProvider.get();
                return;
            // Any caseIndex outside 0 to 28 lands here. A wrong index therefore shows up as a
            // ClassCastException when arg is not a PopularBetsFragment, rather than as a skipped
            // injection.
            default:
                PopularBetsFragment popularBetsFragment = (PopularBetsFragment) arg;
                popularBetsFragment.navigation = (TabNavigator) this.component.appInjector.tabNavigatorProvider.get();
                popularBetsFragment.snackBarModule = (SnackbarHelper) this.component.appInjector.snackbarHelperProvider.get();
                popularBetsFragment.fireStoreManager = (BulletinRepository) this.component.appInjector.bulletinRepositoryProvider.get();
                popularBetsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appInjector.viewModelFactoryProvider.get();
                return;
        }
    }
}
