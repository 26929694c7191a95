/*
 * Fills the injectable fields of one fragment or bottom sheet per call, with the target class
 * picked by caseId from twenty-nine numbered cases and a default. Each inject call casts the
 * target to that case's class and reads the app component from the held ActivityInjector. It then
 * assigns each field from one of the component's providers via get(), or via
 * stringResourceProvider() for a single field. Most cases set the same three base fields,
 * navigation, snackBarModule and fireStoreManager, before the screen-specific ones. The instance
 * holds no state beyond caseId and component, so one InjectorTask can serve any number of targets
 * of its class.
 */
package app.injection;

import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import analysis.ui.AnalysisFragment;
import app.avatarupload.CropViewFragment;
import app.bulletin2.BulletinRepository;
import app.bulletin4.BulletinsFragment;
import app.callback.RaffleFragment;
import app.campaign.CampaignDetailFragment;
import contactinfo.ContactInfoBottomSheet;
import app.coupons.LotteryWebFragment;
import app.discover.fragments.CircularUserWidgetFragment;
import app.discover.fragments.ReferralScreen;
import app.discover.fragments.SocialHighlightsFragment;
import app.event.fragment.SolraVexFragment;
import app.fragments.LiveStreamBulletinFragment;
import app.fragments2.TwoFactorFragment;
import app.fragments2.TwoFaStatusListener;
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
import category.ProfileFragment;
import com.google.gson.Gson;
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
import games.transactions.OtherGameTransactionFragment;
import tabs.navigation.TabNavigator;

// Fills the injected fields of the screen selected by caseId from the app component.
public final class InjectorTask implements AndroidInjector {
    /**
     * Chosen at construction and never changed. Values 0 to 28 select a named case; anything else,
     * negative included, selects the PopularBetsFragment branch.
     */
    public final int caseId;
    /**
     * Only its appComponent field is used. It is read again on each inject call rather than cached
     * in this class.
     */
    public final ActivityInjector component;

    /**
     * No validation here. A caseId that does not match the object later passed to inject surfaces
     * only as a ClassCastException inside inject.
     */
    public InjectorTask(ActivityInjector component, int caseId) {
        this.caseId = caseId;
        this.component = component;
    }

    /**
     * Example: with caseId 9 and a CropViewFragment target, the call casts it, sets navigation,
     * snackBarModule and fireStoreManager, and returns. The same task given a ProfileFragment
     * throws ClassCastException at the cast and leaves that object untouched. A null target passes
     * the cast and then throws NullPointerException at the first field write, after that
     * provider's get() has already run, or at getClass in case 27.
     */
    @Override
    public final void inject(Object target) {
        // Declared once outside the switch and assigned in each branch, so every arm can share one
        // local.
        AppComponent appComponent;
        switch (this.caseId) {
            // ProfileFragment takes a PreferencesStore from preferencesStore for sharedPref, as
            // case 24 does. The other screens that set preferences take SharedPrefs from
            // sharedPrefs.
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // The component is read only after the cast succeeds, so a wrongly typed target
                // fails before any provider is called.
                appComponent = this.component.appComponent;
                // Each get() runs as its assignment executes, and fields are written in statement
                // order. An exception from a later provider therefore leaves the earlier fields
                // already set on the target.
                profileFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                profileFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                profileFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                profileFragment.sharedPref = (PreferencesStore) appComponent.preferencesStore.get();
                return;
            // navigation and navManager are both typed TabNavigator and filled by two separate
            // get() calls on the tabNavigator provider. Whether they end up holding one instance
            // depends on that provider. appTimer comes from the IAppTimer provider also used by
            // cases 4, 15 and 23.
            case 1:
                AnalysisFragment analysisFragment = (AnalysisFragment) target;
                appComponent = this.component.appComponent;
                analysisFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                analysisFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                analysisFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                analysisFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                analysisFragment.appTimer = (IAppTimer) appComponent.appTimer.get();
                analysisFragment.navManager = (TabNavigator) appComponent.tabNavigator.get();
                return;
            // Only the three base fields are set; this screen gets no view model factory.
            case 2:
                BankDetailFragment bankDetailFragment = (BankDetailFragment) target;
                appComponent = this.component.appComponent;
                bankDetailFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                bankDetailFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                bankDetailFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                return;
            // One of two cases that skip the base fields. The bottom sheet receives only a factory
            // and navManager.
            case 3:
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) target;
                appComponent = this.component.appComponent;
                contactInfoBottomSheet.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                contactInfoBottomSheet.navManager = (TabNavigator) appComponent.tabNavigator.get();
                return;
            // Sets the three base fields plus viewModelFactory and appTimer, five fields on the
            // fragment in all.
            case 4:
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) target;
                appComponent = this.component.appComponent;
                campaignDetailFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                campaignDetailFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                campaignDetailFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                campaignDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                campaignDetailFragment.appTimer = (IAppTimer) appComponent.appTimer.get();
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent.sharedPrefs.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent.tabNavigator.get();
                UserManager couponToggleReader = (UserManager) appComponent.couponToggleReader.get();
                return;
            // appExecutors is typed TabNavigator here and is filled from the tabNavigator
            // provider, as the cast shows.
            case 5:
                SolraVexFragment solraVexFragment = (SolraVexFragment) target;
                appComponent = this.component.appComponent;
                solraVexFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                solraVexFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                solraVexFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                solraVexFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                solraVexFragment.appExecutors = (TabNavigator) appComponent.tabNavigator.get();
                return;
            // Base fields plus viewModelFactory. Cases 12, 13, 21, 22 and the default branch
            // assign this same set.
            case 6:
                CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) target;
                appComponent = this.component.appComponent;
                circularUserWidgetFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                circularUserWidgetFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                circularUserWidgetFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                circularUserWidgetFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            // Besides the base fields, this fragment takes SharedPrefs and the UserManager from
            // couponToggleReader, then viewModelFactory last.
            case 7:
                SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment) target;
                appComponent = this.component.appComponent;
                socialFeedDetailFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                socialFeedDetailFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                socialFeedDetailFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                socialFeedDetailFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                socialFeedDetailFragment.couponToggleReader = (UserManager) appComponent.couponToggleReader.get();
                socialFeedDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            // No view model factory here. navManager draws from the same tabNavigator provider as
            // navigation through a second get() call, and case 11 does the same.
            case 8:
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                appComponent = this.component.appComponent;
                dashboardFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                dashboardFragment.navManager = (TabNavigator) appComponent.tabNavigator.get();
                return;
            case 9:
                // Only the three base fields, like cases 2 and 19.
                CropViewFragment cropViewFragment = (CropViewFragment) target;
                appComponent = this.component.appComponent;
                cropViewFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                cropViewFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                cropViewFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                return;
            case 10:
                // Takes both SharedPrefs and the couponToggleReader UserManager, the same pair as
                // case 7, plus the base fields and viewModelFactory: six fields.
                FollowTabsFragment followTabsFragment = (FollowTabsFragment) target;
                appComponent = this.component.appComponent;
                followTabsFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                followTabsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                followTabsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                followTabsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                followTabsFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                // userManager is typed UserManager and filled from couponToggleReader.
                followTabsFragment.userManager = (UserManager) appComponent.couponToggleReader.get();
                return;
            // Same field set as case 8: the base fields plus navManager.
            case 11:
                MainContainerFragment mainContainerFragment = (MainContainerFragment) target;
                appComponent = this.component.appComponent;
                mainContainerFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                mainContainerFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                mainContainerFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                mainContainerFragment.navManager = (TabNavigator) appComponent.tabNavigator.get();
                return;
            // A base-plus-factory screen; case 6 lists the others that assign this set.
            case 12:
                OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment) target;
                appComponent = this.component.appComponent;
                otherGameTransactionFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                otherGameTransactionFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                otherGameTransactionFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                otherGameTransactionFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            case 13:
                CountryCityFragment countryCityFragment = (CountryCityFragment) target;
                appComponent = this.component.appComponent;
                countryCityFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                countryCityFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                countryCityFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                countryCityFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            // Sets the base fields, viewModelFactory and, last, sharedPref from the sharedPrefs
            // provider.
            case 14:
                LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment) target;
                appComponent = this.component.appComponent;
                bulletinFragment2.navigation = (TabNavigator) appComponent.tabNavigator.get();
                bulletinFragment2.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                TabNavigator tabNavigator2 = (TabNavigator) appComponent.tabNavigator.get();
                bulletinFragment2.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                return;
            // Seven fields, tied with case 16 for the most any case sets. The factory goes into a
            // field spelled vMFactory, and navManager takes a second tabNavigator get().
            case 15:
                LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment) target;
                appComponent = this.component.appComponent;
                liveStreamBulletinFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                liveStreamBulletinFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                liveStreamBulletinFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                liveStreamBulletinFragment.vMFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                liveStreamBulletinFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                liveStreamBulletinFragment.appTimer = (IAppTimer) appComponent.appTimer.get();
                liveStreamBulletinFragment.navManager = (TabNavigator) appComponent.tabNavigator.get();
                return;
            // The only case that draws on the component's gson provider. It also sets seven
            // fields, with the factory after sharedPref.
            case 16:
                LotteryWebFragment lotteryFragment2 = (LotteryWebFragment) target;
                appComponent = this.component.appComponent;
                lotteryFragment2.navigation = (TabNavigator) appComponent.tabNavigator.get();
                lotteryFragment2.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                lotteryFragment2.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                lotteryFragment2.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                lotteryFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                lotteryFragment2.gson = (Gson) appComponent.gson.get();
                // navigator is typed UserManager and filled from couponToggleReader.
                lotteryFragment2.navigator = (UserManager) appComponent.couponToggleReader.get();
                return;
            // Base fields, factory and navManager. Both TabNavigator fields come from separate
            // get() calls.
            case 17:
                BulletinsFragment bulletinsFragment = (BulletinsFragment) target;
                appComponent = this.component.appComponent;
                bulletinsFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                bulletinsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                bulletinsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                bulletinsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                bulletinsFragment.navManager = (TabNavigator) appComponent.tabNavigator.get();
                return;
            // stringResourceProvider is obtained by calling a method on the component rather than
            // a provider's get(), the only field filled that way. The factory lands in vmFactory.
            case 18:
                MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment) target;
                appComponent = this.component.appComponent;
                myCouponsTabsFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                myCouponsTabsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                myCouponsTabsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                myCouponsTabsFragment.stringResourceProvider = appComponent.stringResourceProvider();
                myCouponsTabsFragment.vmFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            // Only the three base fields, like cases 2 and 9.
            case 19:
                CouponsFragment couponsFragment = (CouponsFragment) target;
                appComponent = this.component.appComponent;
                couponsFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                return;
            case 20:
                // bulletinAdapter is typed SharedPrefs and filled from the sharedPrefs provider.
                EventDetailFragment3 eventDetailFragment3 = (EventDetailFragment3) target;
                appComponent = this.component.appComponent;
                eventDetailFragment3.navigation = (TabNavigator) appComponent.tabNavigator.get();
                eventDetailFragment3.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                eventDetailFragment3.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                eventDetailFragment3.bulletinAdapter = (SharedPrefs) appComponent.sharedPrefs.get();
                eventDetailFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            // A base-plus-factory screen, like case 6.
            case 21:
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) target;
                appComponent = this.component.appComponent;
                phoneChangeFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                phoneChangeFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                phoneChangeFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                phoneChangeFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            // A base-plus-factory screen, like case 6.
            case 22:
                SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment) target;
                appComponent = this.component.appComponent;
                socialHighlightsFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                socialHighlightsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                socialHighlightsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                socialHighlightsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            case 23:
                // lifecycleHelper is typed ViewModelProvider.Factory and bulletinRepository is
                // typed SharedPrefs. The BulletinRepository provider still goes to
                // fireStoreManager, as in every other case.
                BulletinFragment3 bulletinFragment3 = (BulletinFragment3) target;
                appComponent = this.component.appComponent;
                bulletinFragment3.navigation = (TabNavigator) appComponent.tabNavigator.get();
                bulletinFragment3.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                bulletinFragment3.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                bulletinFragment3.lifecycleHelper = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                bulletinFragment3.appTimer = (IAppTimer) appComponent.appTimer.get();
                bulletinFragment3.bulletinRepository = (SharedPrefs) appComponent.sharedPrefs.get();
                return;
            case 24:
                // vmFactory and viewModelFactory are both filled from the viewModelFactory
                // provider by two get() calls. sharedPref takes a PreferencesStore, as in case 0.
                RaffleFragment raffleFragment = (RaffleFragment) target;
                appComponent = this.component.appComponent;
                raffleFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                raffleFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                raffleFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                raffleFragment.sharedPref = (PreferencesStore) appComponent.preferencesStore.get();
                raffleFragment.vmFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                raffleFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            case 25:
                // The base fields are followed by the factory and then SharedPrefs into
                // sharedPref.
                TwoFactorFragment twoFactorFragment = (TwoFactorFragment) target;
                appComponent = this.component.appComponent;
                twoFactorFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                twoFactorFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                twoFactorFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                twoFactorFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) appComponent.twoFaStatusListener.get();
                twoFactorFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                return;
            case 26:
                // The factory goes into vmFactory and SharedPrefs into sharedPref, after the base
                // fields.
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) target;
                appComponent = this.component.appComponent;
                socialBestsFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                socialBestsFragment.vmFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                socialBestsFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                return;
            case 27:
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) target;
                appComponent = this.component.appComponent;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // getClass rejects a null target with NullPointerException. A non-null one passes
                // through, and no field of it is assigned.
                webContentDialogFragment.getClass();
                return;
            case 28:
                // Only the three base fields are assigned to this screen.
                ReferralScreen referralScreen = (ReferralScreen) target;
                appComponent = this.component.appComponent;
                referralScreen.navigation = (TabNavigator) appComponent.tabNavigator.get();
                referralScreen.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                referralScreen.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                SharedPrefs sharedPrefs2 = (SharedPrefs) appComponent.sharedPrefs.get();
                return;
            // Reached for every caseId outside 0 to 28. A mistyped id therefore targets
            // PopularBetsFragment and fails at this cast unless the object really is one.
            default:
                PopularBetsFragment popularBetsFragment = (PopularBetsFragment) target;
                appComponent = this.component.appComponent;
                popularBetsFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                popularBetsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                popularBetsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                popularBetsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
        }
    }
}
