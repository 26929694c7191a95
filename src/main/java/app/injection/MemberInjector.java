/*
 * Copies shared dependencies from an application component into the fields of one of thirty UI
 * classes, with the target type chosen by an index fixed at construction. injectMembers casts its
 * argument to the type for that index, then gets each dependency from a provider held by
 * component.appComponent and assigns it to a field. Most branches first fill the same three
 * fields, navigation, snackBarModule and fireStoreManager, then add their own extras; the branches
 * for 3 and 27 do not. The index and the argument's type must agree, or the first cast fails. The
 * class keeps no dependency between calls, so each call queries the providers again.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.campaign.CampaignDetailFragment;
import app.avatarupload.CropViewFragment;
import app.callback.RaffleFragment;
import app.coupons.LotteryWebFragment;
import app.discover.fragments.CircularUserWidgetFragment;
import app.discover.fragments.ReferralScreen;
import app.discover.fragments.SocialHighlightsFragment;
import app.event.fragment.SolraVexFragment;
import app.fragments.LiveStreamBulletinFragment;
import app.fragments2.TwoFaStatusListener;
import app.fragments2.TwoFactorFragment;
import app.fragments3.DashboardFragment;
import app.fragments3.MainContainerFragment;
import app.phone.PhoneChangeFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.BankDetailFragment;
import app.profile.ui.FollowTabsFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.social.filter.SocialBestsFragment;
import app.bulletin4.BulletinsFragment;
import app.status.CountryCityFragment;
import analysis.ui.AnalysisFragment;
import category.ProfileFragment;
import contactinfo.ContactInfoBottomSheet;
import games.transactions.OtherGameTransactionFragment;
import tabs.navigation.TabNavigator;
import di.MembersInjector;
import com.google.gson.Gson;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.WebContentDialogFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment;

/**
 * Both fields are final, so an instance always injects the same target type, and every call
 * repeats the same sequence of provider reads.
 */
public final class MemberInjector implements MembersInjector {
    /**
     * Values 0 to 28 each select one target type. Index 29 and every other value, including
     * negatives, reach the default branch for PopularBetsFragment.
     */
    public final int caseIndex;
    /**
     * Every branch reads its providers through this reference's appComponent field, and the class
     * never replaces it.
     */
    public final ActivityInjector component;

    /**
     * Nothing here ties the index to a type. A mismatch only shows up when injectMembers casts its
     * argument.
     */
    public MemberInjector(ActivityInjector activityInjector, int i) {
        this.caseIndex = i;
        this.component = activityInjector;
    }

    /**
     * Each branch casts before writing, so a wrong type throws ClassCastException before any field
     * is set. A null obj passes the cast and then throws NullPointerException at its first field
     * store or getClass call.
     */
    @Override
    public final void injectMembers(Object obj) {
        // The choice depends only on the stored index; obj's runtime type plays no part in picking
        // the branch.
        switch (this.caseIndex) {
            case 0:
                // Case 0 fills sharedPref from the preferencesStore provider as a
                // PreferencesStore. Only this case and case 24 use that provider; every other
                // branch that sets sharedPref uses the sharedPref provider's SharedPrefs.
                ProfileFragment profileFragment = (ProfileFragment) obj;
                ActivityInjector activityInjector = this.component;
                AppComponent appComponent = activityInjector.appComponent;
                // Each get result is cast to the field's type, so a provider yielding a different
                // type throws ClassCastException at that assignment, after any earlier fields are
                // already set.
                profileFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                // appComponent is read once for navigation and again into this second local, which
                // serves the rest of the branch. Every branch that sets navigation repeats this
                // two-read pattern on the same ActivityInjector.
                AppComponent appComponent2 = activityInjector.appComponent;
                profileFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelper.get();
                profileFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepository.get();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactory.get();
                profileFragment.sharedPref = (PreferencesStore) appComponent2.preferencesStore.get();
                return;
            case 1:
                AnalysisFragment analysisFragment = (AnalysisFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                AppComponent appComponent3 = activityInjector2.appComponent;
                analysisFragment.navigation = (TabNavigator) appComponent3.tabNavigator.get();
                AppComponent appComponent4 = activityInjector2.appComponent;
                analysisFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelper.get();
                analysisFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepository.get();
                analysisFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactory.get();
                analysisFragment.appTimer = (IAppTimer) appComponent4.appTimer.get();
                // navManager and navigation both come from the tabNavigator provider, through two
                // separate get calls. Whether they end up as the same object depends on that
                // provider.
                analysisFragment.navManager = (TabNavigator) appComponent4.tabNavigator.get();
                return;
            case 2:
                // Case 2 sets only the three common fields. Cases 9, 19 and 28 assign exactly the
                // same three.
                BankDetailFragment bankDetailFragment = (BankDetailFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                AppComponent appComponent5 = activityInjector3.appComponent;
                bankDetailFragment.navigation = (TabNavigator) appComponent5.tabNavigator.get();
                AppComponent appComponent6 = activityInjector3.appComponent;
                bankDetailFragment.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelper.get();
                bankDetailFragment.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepository.get();
                return;
            case 3:
                // Case 3 skips the common three. It sets just viewModelFactory and navManager,
                // reading appComponent inline for the second.
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                ActivityInjector activityInjector4 = this.component;
                AppComponent appComponent7 = activityInjector4.appComponent;
                contactInfoBottomSheet.viewModelFactory = (ViewModelProvider.Factory) appComponent7.viewModelFactory.get();
                contactInfoBottomSheet.navManager = (TabNavigator) activityInjector4.appComponent.tabNavigator.get();
                return;
            case 4:
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) obj;
                ActivityInjector activityInjector5 = this.component;
                AppComponent appComponent8 = activityInjector5.appComponent;
                campaignDetailFragment.navigation = (TabNavigator) appComponent8.tabNavigator.get();
                AppComponent appComponent9 = activityInjector5.appComponent;
                campaignDetailFragment.snackBarModule = (SnackbarHelper) appComponent9.snackbarHelper.get();
                campaignDetailFragment.fireStoreManager = (BulletinRepository) appComponent9.bulletinRepository.get();
                campaignDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent9.viewModelFactory.get();
                // appTimer is filled from the appTimer provider, as in cases 1, 15 and 23.
                campaignDetailFragment.appTimer = (IAppTimer) appComponent9.appTimer.get();
                // Resolved from the providers but not stored
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent9.sharedPref.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent9.tabNavigator.get();
                UserManager couponToggleReader = (UserManager) appComponent9.userManager.get();
                return;
            case 5:
                SolraVexFragment solraVexFragment = (SolraVexFragment) obj;
                ActivityInjector activityInjector6 = this.component;
                AppComponent appComponent10 = activityInjector6.appComponent;
                solraVexFragment.navigation = (TabNavigator) appComponent10.tabNavigator.get();
                AppComponent appComponent11 = activityInjector6.appComponent;
                solraVexFragment.snackBarModule = (SnackbarHelper) appComponent11.snackbarHelper.get();
                solraVexFragment.fireStoreManager = (BulletinRepository) appComponent11.bulletinRepository.get();
                solraVexFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent11.viewModelFactory.get();
                // appExecutors is typed TabNavigator and receives a value from the tabNavigator
                // provider, the same provider that filled navigation.
                solraVexFragment.appExecutors = (TabNavigator) appComponent11.tabNavigator.get();
                return;
            case 6:
                CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                AppComponent appComponent12 = activityInjector7.appComponent;
                // Case 6 sets the common three plus viewModelFactory. Cases 12, 13, 21, 22 and the
                // default branch assign the same four fields.
                circularUserWidgetFragment.navigation = (TabNavigator) appComponent12.tabNavigator.get();
                AppComponent appComponent13 = activityInjector7.appComponent;
                circularUserWidgetFragment.snackBarModule = (SnackbarHelper) appComponent13.snackbarHelper.get();
                circularUserWidgetFragment.fireStoreManager = (BulletinRepository) appComponent13.bulletinRepository.get();
                circularUserWidgetFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactory.get();
                return;
            case 7:
                // Cases 7 and 10 assign the same six fields from the same providers, only in a
                // different order.
                SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                AppComponent appComponent14 = activityInjector8.appComponent;
                socialFeedDetailFragment.navigation = (TabNavigator) appComponent14.tabNavigator.get();
                AppComponent appComponent15 = activityInjector8.appComponent;
                socialFeedDetailFragment.snackBarModule = (SnackbarHelper) appComponent15.snackbarHelper.get();
                socialFeedDetailFragment.fireStoreManager = (BulletinRepository) appComponent15.bulletinRepository.get();
                socialFeedDetailFragment.sharedPref = (SharedPrefs) appComponent15.sharedPref.get();
                socialFeedDetailFragment.userManager = (UserManager) appComponent15.userManager.get();
                socialFeedDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactory.get();
                return;
            case 8:
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                AppComponent appComponent16 = activityInjector9.appComponent;
                dashboardFragment.navigation = (TabNavigator) appComponent16.tabNavigator.get();
                AppComponent appComponent17 = activityInjector9.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent17.snackbarHelper.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent17.bulletinRepository.get();
                // Cases 8 and 11 both add navManager from the tabNavigator provider and set no
                // viewModelFactory.
                dashboardFragment.navManager = (TabNavigator) appComponent17.tabNavigator.get();
                return;
            case 9:
                CropViewFragment cropViewFragment = (CropViewFragment) obj;
                ActivityInjector activityInjector10 = this.component;
                AppComponent appComponent18 = activityInjector10.appComponent;
                cropViewFragment.navigation = (TabNavigator) appComponent18.tabNavigator.get();
                AppComponent appComponent19 = activityInjector10.appComponent;
                cropViewFragment.snackBarModule = (SnackbarHelper) appComponent19.snackbarHelper.get();
                cropViewFragment.fireStoreManager = (BulletinRepository) appComponent19.bulletinRepository.get();
                return;
            case 10:
                FollowTabsFragment followTabsFragment = (FollowTabsFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                AppComponent appComponent20 = activityInjector11.appComponent;
                followTabsFragment.navigation = (TabNavigator) appComponent20.tabNavigator.get();
                AppComponent appComponent21 = activityInjector11.appComponent;
                followTabsFragment.snackBarModule = (SnackbarHelper) appComponent21.snackbarHelper.get();
                followTabsFragment.fireStoreManager = (BulletinRepository) appComponent21.bulletinRepository.get();
                followTabsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent21.viewModelFactory.get();
                followTabsFragment.sharedPref = (SharedPrefs) appComponent21.sharedPref.get();
                followTabsFragment.userManager = (UserManager) appComponent21.userManager.get();
                return;
            case 11:
                MainContainerFragment mainContainerFragment = (MainContainerFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                AppComponent appComponent22 = activityInjector12.appComponent;
                mainContainerFragment.navigation = (TabNavigator) appComponent22.tabNavigator.get();
                AppComponent appComponent23 = activityInjector12.appComponent;
                mainContainerFragment.snackBarModule = (SnackbarHelper) appComponent23.snackbarHelper.get();
                mainContainerFragment.fireStoreManager = (BulletinRepository) appComponent23.bulletinRepository.get();
                mainContainerFragment.navManager = (TabNavigator) appComponent23.tabNavigator.get();
                return;
            case 12:
                OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment) obj;
                ActivityInjector activityInjector13 = this.component;
                AppComponent appComponent24 = activityInjector13.appComponent;
                otherGameTransactionFragment.navigation = (TabNavigator) appComponent24.tabNavigator.get();
                AppComponent appComponent25 = activityInjector13.appComponent;
                otherGameTransactionFragment.snackBarModule = (SnackbarHelper) appComponent25.snackbarHelper.get();
                otherGameTransactionFragment.fireStoreManager = (BulletinRepository) appComponent25.bulletinRepository.get();
                otherGameTransactionFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent25.viewModelFactory.get();
                return;
            case 13:
                CountryCityFragment countryCityFragment = (CountryCityFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                AppComponent appComponent26 = activityInjector14.appComponent;
                countryCityFragment.navigation = (TabNavigator) appComponent26.tabNavigator.get();
                AppComponent appComponent27 = activityInjector14.appComponent;
                countryCityFragment.snackBarModule = (SnackbarHelper) appComponent27.snackbarHelper.get();
                countryCityFragment.fireStoreManager = (BulletinRepository) appComponent27.bulletinRepository.get();
                countryCityFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent27.viewModelFactory.get();
                return;
            case 14:
                // Case 14 casts to LiveBulletinFragment and stores five values: the common three,
                // viewModelFactory and sharedPref.
                LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment) obj;
                ActivityInjector activityInjector15 = this.component;
                AppComponent appComponent28 = activityInjector15.appComponent;
                bulletinFragment2.navigation = (TabNavigator) appComponent28.tabNavigator.get();
                AppComponent appComponent29 = activityInjector15.appComponent;
                bulletinFragment2.snackBarModule = (SnackbarHelper) appComponent29.snackbarHelper.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) appComponent29.bulletinRepository.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent29.viewModelFactory.get();
                // Resolved from the provider but not stored
                TabNavigator tabNavigator2 = (TabNavigator) appComponent29.tabNavigator.get();
                bulletinFragment2.sharedPref = (SharedPrefs) appComponent29.sharedPref.get();
                return;
            case 15:
                // Cases 15 and 16 assign seven fields each, the most of any branch. Here the
                // factory goes into vMFactory, and navManager draws on the same provider as
                // navigation.
                LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                AppComponent appComponent30 = activityInjector16.appComponent;
                liveStreamBulletinFragment.navigation = (TabNavigator) appComponent30.tabNavigator.get();
                AppComponent appComponent31 = activityInjector16.appComponent;
                liveStreamBulletinFragment.snackBarModule = (SnackbarHelper) appComponent31.snackbarHelper.get();
                liveStreamBulletinFragment.fireStoreManager = (BulletinRepository) appComponent31.bulletinRepository.get();
                liveStreamBulletinFragment.vMFactory = (ViewModelProvider.Factory) appComponent31.viewModelFactory.get();
                liveStreamBulletinFragment.sharedPref = (SharedPrefs) appComponent31.sharedPref.get();
                liveStreamBulletinFragment.appTimer = (IAppTimer) appComponent31.appTimer.get();
                liveStreamBulletinFragment.navManager = (TabNavigator) appComponent31.tabNavigator.get();
                return;
            case 16:
                LotteryWebFragment lotteryFragment2 = (LotteryWebFragment) obj;
                ActivityInjector activityInjector17 = this.component;
                AppComponent appComponent32 = activityInjector17.appComponent;
                lotteryFragment2.navigation = (TabNavigator) appComponent32.tabNavigator.get();
                AppComponent appComponent33 = activityInjector17.appComponent;
                lotteryFragment2.snackBarModule = (SnackbarHelper) appComponent33.snackbarHelper.get();
                lotteryFragment2.fireStoreManager = (BulletinRepository) appComponent33.bulletinRepository.get();
                lotteryFragment2.sharedPref = (SharedPrefs) appComponent33.sharedPref.get();
                lotteryFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent33.viewModelFactory.get();
                // This branch is the only one that injects a Gson, taken from the gson provider.
                lotteryFragment2.gson = (Gson) appComponent33.gson.get();
                // navigator receives the UserManager from the userManager provider, the
                // same source that fills userManager in cases 7 and 10.
                lotteryFragment2.navigator = (UserManager) appComponent33.userManager.get();
                return;
            case 17:
                // For example, new MemberInjector(component, 17).injectMembers(fragment) lands
                // here. It sets five fields on a BulletinsFragment: the common three,
                // viewModelFactory and navManager.
                BulletinsFragment bulletinsFragment = (BulletinsFragment) obj;
                ActivityInjector activityInjector18 = this.component;
                AppComponent appComponent34 = activityInjector18.appComponent;
                bulletinsFragment.navigation = (TabNavigator) appComponent34.tabNavigator.get();
                AppComponent appComponent35 = activityInjector18.appComponent;
                bulletinsFragment.snackBarModule = (SnackbarHelper) appComponent35.snackbarHelper.get();
                bulletinsFragment.fireStoreManager = (BulletinRepository) appComponent35.bulletinRepository.get();
                bulletinsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent35.viewModelFactory.get();
                bulletinsFragment.navManager = (TabNavigator) appComponent35.tabNavigator.get();
                return;
            case 18:
                MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                AppComponent appComponent36 = activityInjector19.appComponent;
                myCouponsTabsFragment.navigation = (TabNavigator) appComponent36.tabNavigator.get();
                AppComponent appComponent37 = activityInjector19.appComponent;
                myCouponsTabsFragment.snackBarModule = (SnackbarHelper) appComponent37.snackbarHelper.get();
                myCouponsTabsFragment.fireStoreManager = (BulletinRepository) appComponent37.bulletinRepository.get();
                // stringResourceProvider comes from calling a method on appComponent rather than
                // get on a provider field. It is the only dependency in this class obtained that
                // way.
                myCouponsTabsFragment.stringResourceProvider = appComponent37.stringResourceProvider();
                // The factory is stored in vmFactory here, as in case 26.
                myCouponsTabsFragment.vmFactory = (ViewModelProvider.Factory) appComponent37.viewModelFactory.get();
                return;
            case 19:
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                AppComponent appComponent38 = activityInjector20.appComponent;
                couponsFragment.navigation = (TabNavigator) appComponent38.tabNavigator.get();
                AppComponent appComponent39 = activityInjector20.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent39.snackbarHelper.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent39.bulletinRepository.get();
                return;
            case 20:
                EventDetailFragment3 eventDetailFragment3 = (EventDetailFragment3) obj;
                ActivityInjector activityInjector21 = this.component;
                AppComponent appComponent40 = activityInjector21.appComponent;
                eventDetailFragment3.navigation = (TabNavigator) appComponent40.tabNavigator.get();
                AppComponent appComponent41 = activityInjector21.appComponent;
                eventDetailFragment3.snackBarModule = (SnackbarHelper) appComponent41.snackbarHelper.get();
                eventDetailFragment3.fireStoreManager = (BulletinRepository) appComponent41.bulletinRepository.get();
                // bulletinAdapter is typed SharedPrefs and is filled from the sharedPref provider.
                eventDetailFragment3.bulletinAdapter = (SharedPrefs) appComponent41.sharedPref.get();
                eventDetailFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent41.viewModelFactory.get();
                return;
            case 21:
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                AppComponent appComponent42 = activityInjector22.appComponent;
                phoneChangeFragment.navigation = (TabNavigator) appComponent42.tabNavigator.get();
                AppComponent appComponent43 = activityInjector22.appComponent;
                phoneChangeFragment.snackBarModule = (SnackbarHelper) appComponent43.snackbarHelper.get();
                phoneChangeFragment.fireStoreManager = (BulletinRepository) appComponent43.bulletinRepository.get();
                phoneChangeFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent43.viewModelFactory.get();
                return;
            case 22:
                SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                AppComponent appComponent44 = activityInjector23.appComponent;
                socialHighlightsFragment.navigation = (TabNavigator) appComponent44.tabNavigator.get();
                AppComponent appComponent45 = activityInjector23.appComponent;
                socialHighlightsFragment.snackBarModule = (SnackbarHelper) appComponent45.snackbarHelper.get();
                socialHighlightsFragment.fireStoreManager = (BulletinRepository) appComponent45.bulletinRepository.get();
                socialHighlightsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent45.viewModelFactory.get();
                return;
            case 23:
                BulletinFragment3 bulletinFragment3 = (BulletinFragment3) obj;
                ActivityInjector activityInjector24 = this.component;
                AppComponent appComponent46 = activityInjector24.appComponent;
                bulletinFragment3.navigation = (TabNavigator) appComponent46.tabNavigator.get();
                AppComponent appComponent47 = activityInjector24.appComponent;
                bulletinFragment3.snackBarModule = (SnackbarHelper) appComponent47.snackbarHelper.get();
                bulletinFragment3.fireStoreManager = (BulletinRepository) appComponent47.bulletinRepository.get();
                // lifecycleHelper receives the view-model factory. Below it, the field named
                // bulletinRepository receives a SharedPrefs, while the BulletinRepository itself
                // goes into fireStoreManager.
                bulletinFragment3.lifecycleHelper = (ViewModelProvider.Factory) appComponent47.viewModelFactory.get();
                bulletinFragment3.appTimer = (IAppTimer) appComponent47.appTimer.get();
                bulletinFragment3.bulletinRepository = (SharedPrefs) appComponent47.sharedPref.get();
                return;
            case 24:
                RaffleFragment raffleFragment = (RaffleFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                AppComponent appComponent48 = activityInjector25.appComponent;
                raffleFragment.navigation = (TabNavigator) appComponent48.tabNavigator.get();
                AppComponent appComponent49 = activityInjector25.appComponent;
                raffleFragment.snackBarModule = (SnackbarHelper) appComponent49.snackbarHelper.get();
                raffleFragment.fireStoreManager = (BulletinRepository) appComponent49.bulletinRepository.get();
                // sharedPref here is a PreferencesStore from the preferencesStore provider, as in
                // case 0.
                raffleFragment.sharedPref = (PreferencesStore) appComponent49.preferencesStore.get();
                raffleFragment.vmFactory = (ViewModelProvider.Factory) appComponent49.viewModelFactory.get();
                // vmFactory and viewModelFactory are both filled from the viewModelFactory
                // provider, through two separate get calls.
                raffleFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent49.viewModelFactory.get();
                return;
            case 25:
                TwoFactorFragment twoFactorFragment = (TwoFactorFragment) obj;
                ActivityInjector activityInjector26 = this.component;
                AppComponent appComponent50 = activityInjector26.appComponent;
                twoFactorFragment.navigation = (TabNavigator) appComponent50.tabNavigator.get();
                AppComponent appComponent51 = activityInjector26.appComponent;
                twoFactorFragment.snackBarModule = (SnackbarHelper) appComponent51.snackbarHelper.get();
                twoFactorFragment.fireStoreManager = (BulletinRepository) appComponent51.bulletinRepository.get();
                twoFactorFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent51.viewModelFactory.get();
                // Resolved from the provider but not stored
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) appComponent51.twoFaStatusListener.get();
                twoFactorFragment.sharedPref = (SharedPrefs) appComponent51.sharedPref.get();
                return;
            case 26:
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                ActivityInjector activityInjector27 = this.component;
                AppComponent appComponent52 = activityInjector27.appComponent;
                socialBestsFragment.navigation = (TabNavigator) appComponent52.tabNavigator.get();
                AppComponent appComponent53 = activityInjector27.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent53.snackbarHelper.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent53.bulletinRepository.get();
                socialBestsFragment.vmFactory = (ViewModelProvider.Factory) appComponent53.viewModelFactory.get();
                socialBestsFragment.sharedPref = (SharedPrefs) appComponent53.sharedPref.get();
                return;
            case 27:
                // Case 27 sets no fields on the dialog fragment.
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) obj;
                ActivityInjector activityInjector28 = this.component;
                // Resolved from the provider but not stored
                ViewModelProvider.Factory unusedViewModelFactory = (ViewModelProvider.Factory) activityInjector28.appComponent.viewModelFactory.get();
                // Throws NullPointerException when obj is null. This check is the only effect the
                // branch has on the object.
                webContentDialogFragment.getClass();
                return;
            case 28:
                ReferralScreen referralScreen = (ReferralScreen) obj;
                ActivityInjector activityInjector29 = this.component;
                AppComponent appComponent54 = activityInjector29.appComponent;
                referralScreen.navigation = (TabNavigator) appComponent54.tabNavigator.get();
                AppComponent appComponent55 = activityInjector29.appComponent;
                referralScreen.snackBarModule = (SnackbarHelper) appComponent55.snackbarHelper.get();
                referralScreen.fireStoreManager = (BulletinRepository) appComponent55.bulletinRepository.get();
                // Resolved from the provider but not stored
                SharedPrefs sharedPrefs2 = (SharedPrefs) appComponent55.sharedPref.get();
                return;
            default:
                // Reached for index 29 and for every index outside 0 to 28. For example, index 30
                // or -1 also lands here and throws ClassCastException unless obj is a
                // PopularBetsFragment.
                PopularBetsFragment popularBetsFragment = (PopularBetsFragment) obj;
                ActivityInjector activityInjector30 = this.component;
                AppComponent appComponent56 = activityInjector30.appComponent;
                popularBetsFragment.navigation = (TabNavigator) appComponent56.tabNavigator.get();
                AppComponent appComponent57 = activityInjector30.appComponent;
                popularBetsFragment.snackBarModule = (SnackbarHelper) appComponent57.snackbarHelper.get();
                popularBetsFragment.fireStoreManager = (BulletinRepository) appComponent57.bulletinRepository.get();
                popularBetsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent57.viewModelFactory.get();
                return;
        }
    }
}
