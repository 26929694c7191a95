package app.injection;

import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import analysis.ui.AnalysisFragment;
import app.avatarupload.CropViewFragment;
import app.bulletin2.BulletinRepository;
import app.bulletin4.BulletinsFragment;
import app.callback.RaffleFragment;
import app.campaign.CampaignDetailFragment;
import app.coupons.LotteryFragment2;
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
import app.status.CountryCityFragment;
import category.ProfileFragment;
import com.google.gson.Gson;
import com.oblelia.oblelia_mobile_android.base.CouponToggleReader;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment2;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.WebContentDialogFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import contactinfo.ContactInfoBottomSheet;
import games.transactions.OtherGameTransactionFragment;
import tabs.navigation.TabNavigator;

/* Injects the dependencies of one fragment type, chosen by classId. */
public final class MemberInjector5 implements AndroidInjector {
    /**
     * Set once at construction and never changed, so one instance only ever injects one fragment
     * type. Ids 0 to 28 each have a case, and any other value falls to the default.
     */
    public final int classId;
    /**
     * Every binding is read through component.appComponent on each call to f. Nothing is cached in
     * this object.
     */
    public final ActivityInjector component;

    /**
     * The id given here must match the runtime type of every object later passed to f, since f
     * relies on it alone to pick the cast.
     */
    public MemberInjector5(ActivityInjector activityInjector, int i) {
        this.classId = i;
        this.component = activityInjector;
    }

    /**
     * Takes Object so one class can serve all these fragment types, and the cast at the top of
     * each case is the only type check. Fields are written after the fragment exists, so a
     * fragment sees them only once f has run on it.
     */
    @Override
    public final void inject(Object obj) {
        // No case falls through. Each ends in return, so exactly one fragment type is filled per
        // call.
        switch (this.classId) {
            case 0:
                // An object of another type throws ClassCastException here, before any field is
                // written. A null obj passes the cast and then fails with NullPointerException on
                // the first assignment below.
                ProfileFragment profileFragment = (ProfileFragment) obj;
                // component is final, so this local holds the same object for the whole case.
                ActivityInjector activityInjector = this.component;
                // The cast checks the provider's result at run time. A binding of another type
                // fails here, with no field of this case yet set.
                profileFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                // navigation, snackBarModule and fireStoreManager are the common set written in
                // almost every case below. Only cases 3 and 27 go without them.
                profileFragment.snackBarModule = (SnackbarHelper) activityInjector.appComponent.snackbarHelperProvider.get();
                profileFragment.fireStoreManager = (BulletinRepository) activityInjector.appComponent.bulletinRepositoryProvider.get();
                // This provider needs no cast, because its get() already yields I0_2, as the local
                // in case 27 shows.
                profileFragment.viewModelFactory = activityInjector.appComponent.viewModelFactoryProvider.get();
                // Cases 0 and 24 take sharedPref from providePreferenceStoreProvider as a
                // PreferencesStore, while the other cases use provideSharedPrefsProvider and
                // SharedPrefs. Changing a field's type here also means changing which provider
                // feeds it.
                profileFragment.sharedPref = (PreferencesStore) activityInjector.appComponent.preferencesStoreProvider.get();
                return;
            case 1:
                AnalysisFragment analysisFragment = (AnalysisFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                analysisFragment.navigation = (TabNavigator) activityInjector2.appComponent.tabNavigatorProvider.get();
                analysisFragment.snackBarModule = (SnackbarHelper) activityInjector2.appComponent.snackbarHelperProvider.get();
                analysisFragment.fireStoreManager = (BulletinRepository) activityInjector2.appComponent.bulletinRepositoryProvider.get();
                analysisFragment.viewModelFactory = activityInjector2.appComponent.viewModelFactoryProvider.get();
                analysisFragment.appTimer = (IAppTimer) activityInjector2.appComponent.appTimerProvider.get();
                // navigation and navManager come from two separate get() calls on
                // provideNavigation. They refer to one object only if that provider hands out a
                // single instance.
                analysisFragment.navManager = (TabNavigator) activityInjector2.appComponent.tabNavigatorProvider.get();
                return;
            case 2:
                BankDetailFragment bankDetailFragment = (BankDetailFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                bankDetailFragment.navigation = (TabNavigator) activityInjector3.appComponent.tabNavigatorProvider.get();
                bankDetailFragment.snackBarModule = (SnackbarHelper) activityInjector3.appComponent.snackbarHelperProvider.get();
                bankDetailFragment.fireStoreManager = (BulletinRepository) activityInjector3.appComponent.bulletinRepositoryProvider.get();
                return;
            case 3:
                // This bottom sheet receives only the view model factory and navManager, none of
                // the common set.
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                ActivityInjector activityInjector4 = this.component;
                contactInfoBottomSheet.viewModelFactory = activityInjector4.appComponent.viewModelFactoryProvider.get();
                contactInfoBottomSheet.navManager = (TabNavigator) activityInjector4.appComponent.tabNavigatorProvider.get();
                return;
            case 4:
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) obj;
                ActivityInjector activityInjector5 = this.component;
                campaignDetailFragment.navigation = (TabNavigator) activityInjector5.appComponent.tabNavigatorProvider.get();
                campaignDetailFragment.snackBarModule = (SnackbarHelper) activityInjector5.appComponent.snackbarHelperProvider.get();
                campaignDetailFragment.fireStoreManager = (BulletinRepository) activityInjector5.appComponent.bulletinRepositoryProvider.get();
                campaignDetailFragment.viewModelFactory = activityInjector5.appComponent.viewModelFactoryProvider.get();
                campaignDetailFragment.appTimer = (IAppTimer) activityInjector5.appComponent.appTimerProvider.get();
                SharedPrefs sharedPrefs = (SharedPrefs) activityInjector5.appComponent.sharedPrefsProvider.get();
                TabNavigator tabNavigator = (TabNavigator) activityInjector5.appComponent.tabNavigatorProvider.get();
                CouponToggleReader couponToggleReader = (CouponToggleReader) activityInjector5.appComponent.couponToggleReaderProvider.get();
                return;
            case 5:
                SolraVexFragment solraVexFragment = (SolraVexFragment) obj;
                ActivityInjector activityInjector6 = this.component;
                solraVexFragment.navigation = (TabNavigator) activityInjector6.appComponent.tabNavigatorProvider.get();
                solraVexFragment.snackBarModule = (SnackbarHelper) activityInjector6.appComponent.snackbarHelperProvider.get();
                solraVexFragment.fireStoreManager = (BulletinRepository) activityInjector6.appComponent.bulletinRepositoryProvider.get();
                solraVexFragment.viewModelFactory = activityInjector6.appComponent.viewModelFactoryProvider.get();
                solraVexFragment.appExecutors = (TabNavigator) activityInjector6.appComponent.tabNavigatorProvider.get();
                return;
            case 6:
                CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                circularUserWidgetFragment.navigation = (TabNavigator) activityInjector7.appComponent.tabNavigatorProvider.get();
                circularUserWidgetFragment.snackBarModule = (SnackbarHelper) activityInjector7.appComponent.snackbarHelperProvider.get();
                circularUserWidgetFragment.fireStoreManager = (BulletinRepository) activityInjector7.appComponent.bulletinRepositoryProvider.get();
                circularUserWidgetFragment.viewModelFactory = activityInjector7.appComponent.viewModelFactoryProvider.get();
                return;
            case 7:
                SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                socialFeedDetailFragment.navigation = (TabNavigator) activityInjector8.appComponent.tabNavigatorProvider.get();
                socialFeedDetailFragment.snackBarModule = (SnackbarHelper) activityInjector8.appComponent.snackbarHelperProvider.get();
                socialFeedDetailFragment.fireStoreManager = (BulletinRepository) activityInjector8.appComponent.bulletinRepositoryProvider.get();
                socialFeedDetailFragment.sharedPrefs = (SharedPrefs) activityInjector8.appComponent.sharedPrefsProvider.get();
                // provideUserManagerProvider is the binding that yields CouponToggleReader, here
                // and in cases 4, 10 and 16, whatever the receiving field is called.
                socialFeedDetailFragment.couponToggleReader = (CouponToggleReader) activityInjector8.appComponent.couponToggleReaderProvider.get();
                socialFeedDetailFragment.viewModelFactory = activityInjector8.appComponent.viewModelFactoryProvider.get();
                return;
            case 8:
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                dashboardFragment.navigation = (TabNavigator) activityInjector9.appComponent.tabNavigatorProvider.get();
                dashboardFragment.snackBarModule = (SnackbarHelper) activityInjector9.appComponent.snackbarHelperProvider.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) activityInjector9.appComponent.bulletinRepositoryProvider.get();
                dashboardFragment.navManager = (TabNavigator) activityInjector9.appComponent.tabNavigatorProvider.get();
                return;
            case 9:
                CropViewFragment cropViewFragment = (CropViewFragment) obj;
                ActivityInjector activityInjector10 = this.component;
                cropViewFragment.navigation = (TabNavigator) activityInjector10.appComponent.tabNavigatorProvider.get();
                cropViewFragment.snackBarModule = (SnackbarHelper) activityInjector10.appComponent.snackbarHelperProvider.get();
                cropViewFragment.fireStoreManager = (BulletinRepository) activityInjector10.appComponent.bulletinRepositoryProvider.get();
                return;
            case 10:
                FollowTabsFragment followTabsFragment = (FollowTabsFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                followTabsFragment.navigation = (TabNavigator) activityInjector11.appComponent.tabNavigatorProvider.get();
                followTabsFragment.snackBarModule = (SnackbarHelper) activityInjector11.appComponent.snackbarHelperProvider.get();
                followTabsFragment.fireStoreManager = (BulletinRepository) activityInjector11.appComponent.bulletinRepositoryProvider.get();
                followTabsFragment.viewModelFactory = activityInjector11.appComponent.viewModelFactoryProvider.get();
                followTabsFragment.sharedPref = (SharedPrefs) activityInjector11.appComponent.sharedPrefsProvider.get();
                followTabsFragment.userManager = (CouponToggleReader) activityInjector11.appComponent.couponToggleReaderProvider.get();
                return;
            case 11:
                MainContainerFragment mainContainerFragment = (MainContainerFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                mainContainerFragment.navigation = (TabNavigator) activityInjector12.appComponent.tabNavigatorProvider.get();
                mainContainerFragment.snackBarModule = (SnackbarHelper) activityInjector12.appComponent.snackbarHelperProvider.get();
                mainContainerFragment.fireStoreManager = (BulletinRepository) activityInjector12.appComponent.bulletinRepositoryProvider.get();
                mainContainerFragment.navManager = (TabNavigator) activityInjector12.appComponent.tabNavigatorProvider.get();
                return;
            case 12:
                OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment) obj;
                ActivityInjector activityInjector13 = this.component;
                otherGameTransactionFragment.navigation = (TabNavigator) activityInjector13.appComponent.tabNavigatorProvider.get();
                otherGameTransactionFragment.snackBarModule = (SnackbarHelper) activityInjector13.appComponent.snackbarHelperProvider.get();
                otherGameTransactionFragment.fireStoreManager = (BulletinRepository) activityInjector13.appComponent.bulletinRepositoryProvider.get();
                otherGameTransactionFragment.viewModelFactory = activityInjector13.appComponent.viewModelFactoryProvider.get();
                return;
            case 13:
                CountryCityFragment countryCityFragment = (CountryCityFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                countryCityFragment.navigation = (TabNavigator) activityInjector14.appComponent.tabNavigatorProvider.get();
                countryCityFragment.snackBarModule = (SnackbarHelper) activityInjector14.appComponent.snackbarHelperProvider.get();
                countryCityFragment.fireStoreManager = (BulletinRepository) activityInjector14.appComponent.bulletinRepositoryProvider.get();
                countryCityFragment.viewModelFactory = activityInjector14.appComponent.viewModelFactoryProvider.get();
                return;
            case 14:
                BulletinFragment2 bulletinFragment2 = (BulletinFragment2) obj;
                ActivityInjector activityInjector15 = this.component;
                bulletinFragment2.navigation = (TabNavigator) activityInjector15.appComponent.tabNavigatorProvider.get();
                bulletinFragment2.snackBarModule = (SnackbarHelper) activityInjector15.appComponent.snackbarHelperProvider.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) activityInjector15.appComponent.bulletinRepositoryProvider.get();
                bulletinFragment2.viewModelFactory = activityInjector15.appComponent.viewModelFactoryProvider.get();
                TabNavigator tabNavigator2 = (TabNavigator) activityInjector15.appComponent.tabNavigatorProvider.get();
                bulletinFragment2.sharedPrefs = (SharedPrefs) activityInjector15.appComponent.sharedPrefsProvider.get();
                return;
            case 15:
                LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                liveStreamBulletinFragment.navigation = (TabNavigator) activityInjector16.appComponent.tabNavigatorProvider.get();
                liveStreamBulletinFragment.snackBarModule = (SnackbarHelper) activityInjector16.appComponent.snackbarHelperProvider.get();
                liveStreamBulletinFragment.fireStoreManager = (BulletinRepository) activityInjector16.appComponent.bulletinRepositoryProvider.get();
                liveStreamBulletinFragment.vMFactory = activityInjector16.appComponent.viewModelFactoryProvider.get();
                liveStreamBulletinFragment.sharedPref = (SharedPrefs) activityInjector16.appComponent.sharedPrefsProvider.get();
                liveStreamBulletinFragment.appTimer = (IAppTimer) activityInjector16.appComponent.appTimerProvider.get();
                liveStreamBulletinFragment.navManager = (TabNavigator) activityInjector16.appComponent.tabNavigatorProvider.get();
                return;
            case 16:
                LotteryFragment2 lotteryFragment2 = (LotteryFragment2) obj;
                ActivityInjector activityInjector17 = this.component;
                lotteryFragment2.navigation = (TabNavigator) activityInjector17.appComponent.tabNavigatorProvider.get();
                lotteryFragment2.snackBarModule = (SnackbarHelper) activityInjector17.appComponent.snackbarHelperProvider.get();
                lotteryFragment2.fireStoreManager = (BulletinRepository) activityInjector17.appComponent.bulletinRepositoryProvider.get();
                lotteryFragment2.sharedPref = (SharedPrefs) activityInjector17.appComponent.sharedPrefsProvider.get();
                lotteryFragment2.viewModelFactory = activityInjector17.appComponent.viewModelFactoryProvider.get();
                // Only this case reads provideGsonProvider.
                lotteryFragment2.gson = (Gson) activityInjector17.appComponent.gsonProvider.get();
                lotteryFragment2.navigator = (CouponToggleReader) activityInjector17.appComponent.couponToggleReaderProvider.get();
                return;
            case 17:
                BulletinsFragment bulletinsFragment = (BulletinsFragment) obj;
                ActivityInjector activityInjector18 = this.component;
                bulletinsFragment.navigation = (TabNavigator) activityInjector18.appComponent.tabNavigatorProvider.get();
                bulletinsFragment.snackBarModule = (SnackbarHelper) activityInjector18.appComponent.snackbarHelperProvider.get();
                bulletinsFragment.fireStoreManager = (BulletinRepository) activityInjector18.appComponent.bulletinRepositoryProvider.get();
                bulletinsFragment.viewModelFactory = activityInjector18.appComponent.viewModelFactoryProvider.get();
                bulletinsFragment.navManager = (TabNavigator) activityInjector18.appComponent.tabNavigatorProvider.get();
                return;
            case 18:
                MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                myCouponsTabsFragment.navigation = (TabNavigator) activityInjector19.appComponent.tabNavigatorProvider.get();
                myCouponsTabsFragment.snackBarModule = (SnackbarHelper) activityInjector19.appComponent.snackbarHelperProvider.get();
                myCouponsTabsFragment.fireStoreManager = (BulletinRepository) activityInjector19.appComponent.bulletinRepositoryProvider.get();
                // Unlike the other bindings, this one comes from a method call on appComponent
                // rather than from a provider's get().
                myCouponsTabsFragment.stringResourceProvider = activityInjector19.appComponent.stringResourceProvider();
                myCouponsTabsFragment.vmFactory = activityInjector19.appComponent.viewModelFactoryProvider.get();
                return;
            case 19:
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                couponsFragment.navigation = (TabNavigator) activityInjector20.appComponent.tabNavigatorProvider.get();
                couponsFragment.snackBarModule = (SnackbarHelper) activityInjector20.appComponent.snackbarHelperProvider.get();
                couponsFragment.fireStoreManager = (BulletinRepository) activityInjector20.appComponent.bulletinRepositoryProvider.get();
                return;
            case 20:
                EventDetailFragment3 eventDetailFragment3 = (EventDetailFragment3) obj;
                ActivityInjector activityInjector21 = this.component;
                eventDetailFragment3.navigation = (TabNavigator) activityInjector21.appComponent.tabNavigatorProvider.get();
                eventDetailFragment3.snackBarModule = (SnackbarHelper) activityInjector21.appComponent.snackbarHelperProvider.get();
                eventDetailFragment3.fireStoreManager = (BulletinRepository) activityInjector21.appComponent.bulletinRepositoryProvider.get();
                eventDetailFragment3.bulletinAdapter = (SharedPrefs) activityInjector21.appComponent.sharedPrefsProvider.get();
                eventDetailFragment3.viewModelFactory = activityInjector21.appComponent.viewModelFactoryProvider.get();
                return;
            case 21:
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                phoneChangeFragment.navigation = (TabNavigator) activityInjector22.appComponent.tabNavigatorProvider.get();
                phoneChangeFragment.snackBarModule = (SnackbarHelper) activityInjector22.appComponent.snackbarHelperProvider.get();
                phoneChangeFragment.fireStoreManager = (BulletinRepository) activityInjector22.appComponent.bulletinRepositoryProvider.get();
                phoneChangeFragment.viewModelFactory = activityInjector22.appComponent.viewModelFactoryProvider.get();
                return;
            case 22:
                SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                socialHighlightsFragment.navigation = (TabNavigator) activityInjector23.appComponent.tabNavigatorProvider.get();
                socialHighlightsFragment.snackBarModule = (SnackbarHelper) activityInjector23.appComponent.snackbarHelperProvider.get();
                socialHighlightsFragment.fireStoreManager = (BulletinRepository) activityInjector23.appComponent.bulletinRepositoryProvider.get();
                socialHighlightsFragment.viewModelFactory = activityInjector23.appComponent.viewModelFactoryProvider.get();
                return;
            case 23:
                BulletinFragment3 bulletinFragment3 = (BulletinFragment3) obj;
                ActivityInjector activityInjector24 = this.component;
                bulletinFragment3.navigation = (TabNavigator) activityInjector24.appComponent.tabNavigatorProvider.get();
                bulletinFragment3.snackBarModule = (SnackbarHelper) activityInjector24.appComponent.snackbarHelperProvider.get();
                bulletinFragment3.fireStoreManager = (BulletinRepository) activityInjector24.appComponent.bulletinRepositoryProvider.get();
                bulletinFragment3.lifecycleHelper = activityInjector24.appComponent.viewModelFactoryProvider.get();
                bulletinFragment3.appTimer = (IAppTimer) activityInjector24.appComponent.appTimerProvider.get();
                bulletinFragment3.bulletinRepository = (SharedPrefs) activityInjector24.appComponent.sharedPrefsProvider.get();
                return;
            case 24:
                RaffleFragment raffleFragment = (RaffleFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                raffleFragment.navigation = (TabNavigator) activityInjector25.appComponent.tabNavigatorProvider.get();
                raffleFragment.snackBarModule = (SnackbarHelper) activityInjector25.appComponent.snackbarHelperProvider.get();
                raffleFragment.fireStoreManager = (BulletinRepository) activityInjector25.appComponent.bulletinRepositoryProvider.get();
                raffleFragment.sharedPref = (PreferencesStore) activityInjector25.appComponent.preferencesStoreProvider.get();
                // Both factory fields come from provideViewModelFactoryProvider through separate
                // get() calls. They share one instance only if the provider does.
                raffleFragment.vmFactory = activityInjector25.appComponent.viewModelFactoryProvider.get();
                raffleFragment.viewModelFactory = activityInjector25.appComponent.viewModelFactoryProvider.get();
                return;
            case 25:
                TwoFactorFragment twoFactorFragment = (TwoFactorFragment) obj;
                ActivityInjector activityInjector26 = this.component;
                twoFactorFragment.navigation = (TabNavigator) activityInjector26.appComponent.tabNavigatorProvider.get();
                twoFactorFragment.snackBarModule = (SnackbarHelper) activityInjector26.appComponent.snackbarHelperProvider.get();
                twoFactorFragment.fireStoreManager = (BulletinRepository) activityInjector26.appComponent.bulletinRepositoryProvider.get();
                twoFactorFragment.viewModelFactory = activityInjector26.appComponent.viewModelFactoryProvider.get();
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) activityInjector26.appComponent.twoFaStatusListenerProvider.get();
                twoFactorFragment.sharedPref = (SharedPrefs) activityInjector26.appComponent.sharedPrefsProvider.get();
                return;
            case 26:
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                ActivityInjector activityInjector27 = this.component;
                socialBestsFragment.navigation = (TabNavigator) activityInjector27.appComponent.tabNavigatorProvider.get();
                socialBestsFragment.snackBarModule = (SnackbarHelper) activityInjector27.appComponent.snackbarHelperProvider.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) activityInjector27.appComponent.bulletinRepositoryProvider.get();
                socialBestsFragment.vmFactory = activityInjector27.appComponent.viewModelFactoryProvider.get();
                socialBestsFragment.sharedPref = (SharedPrefs) activityInjector27.appComponent.sharedPrefsProvider.get();
                return;
            case 27:
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) obj;
                ViewModelProvider.Factory viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 28:
                ReferralScreen referralScreen = (ReferralScreen) obj;
                ActivityInjector activityInjector28 = this.component;
                referralScreen.navigation = (TabNavigator) activityInjector28.appComponent.tabNavigatorProvider.get();
                referralScreen.snackBarModule = (SnackbarHelper) activityInjector28.appComponent.snackbarHelperProvider.get();
                referralScreen.fireStoreManager = (BulletinRepository) activityInjector28.appComponent.bulletinRepositoryProvider.get();
                SharedPrefs sharedPrefs2 = (SharedPrefs) activityInjector28.appComponent.sharedPrefsProvider.get();
                return;
            // Reached for every classId outside 0 to 28, negatives included. Such an id must
            // therefore be paired with a PopularBetsFragment, or the cast below throws
            // ClassCastException.
            default:
                PopularBetsFragment popularBetsFragment = (PopularBetsFragment) obj;
                ActivityInjector activityInjector29 = this.component;
                popularBetsFragment.navigation = (TabNavigator) activityInjector29.appComponent.tabNavigatorProvider.get();
                popularBetsFragment.snackBarModule = (SnackbarHelper) activityInjector29.appComponent.snackbarHelperProvider.get();
                popularBetsFragment.fireStoreManager = (BulletinRepository) activityInjector29.appComponent.bulletinRepositoryProvider.get();
                popularBetsFragment.viewModelFactory = activityInjector29.appComponent.viewModelFactoryProvider.get();
                return;
        }
    }
}
