/*
 * Fills the dependency fields of one screen class, picked by caseIndex, from providers held on the
 * AppComponent reachable through the stored ActivityInjector. inject first casts its argument to
 * the type tied to caseIndex, then assigns each field from a provider's get() call. The object
 * passed must therefore match the index, or the cast throws ClassCastException before any field is
 * written. Every case except 3 and 27 starts with the same navigation, snackBarModule and
 * fireStoreManager writes and then adds the screen's own fields.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.bulletin2.BulletinRepository;
import app.campaign.CampaignDetailFragment;
import analysis.ui.AnalysisFragment;
import app.coupons.LotteryWebFragment;
import app.event.fragment.SolraVexFragment;
import app.fragments.LiveStreamBulletinFragment;
import app.fragments2.TwoFaStatusListener;
import app.fragments2.TwoFactorFragment;
import app.fragments3.DashboardFragment;
import app.fragments3.MainContainerFragment;
import app.avatarupload.CropViewFragment;
import app.bulletin4.BulletinsFragment;
import app.callback.RaffleFragment;
import app.discover.fragments.CircularUserWidgetFragment;
import app.discover.fragments.ReferralScreen;
import app.discover.fragments.SocialHighlightsFragment;
import app.profile.payment.BankDetailFragment;
import app.profile.ui.FollowTabsFragment;
import app.social.filter.SocialBestsFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.status.CountryCityFragment;
import app.phone.PhoneChangeFragment;
import games.transactions.OtherGameTransactionFragment;
import category.ProfileFragment;
import contactinfo.ContactInfoBottomSheet;
import tabs.navigation.TabNavigator;
import injector.MembersInjector;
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
import java.util.Objects;

/**
 * Injects the fields of one screen type, chosen by {@code caseIndex}, from the app component.
 */
public final class SwitchMembersInjector3 implements MembersInjector {
    /**
     * Final, so one instance always serves a single screen type. It decides both the type the
     * argument is cast to and which fields get written.
     */
    public final int caseIndex;
    /**
     * Only its appComponent field is read, and every injected value comes from that AppComponent.
     * A null component causes a NullPointerException inside inject once the argument's cast has
     * succeeded.
     */
    public final ActivityInjector component;

    public SwitchMembersInjector3(ActivityInjector component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * Each write uses its own get() call, and nothing is cached here. Calling inject twice on the
     * same object overwrites its fields with whatever the providers return the second time.
     */
    @Override
    public final void inject(Object o) {
        // Indices 0 to 28 map to fixed screen types, and there is no range check. Index 29, any
        // larger value or a negative one reaches the default branch and casts to
        // PopularBetsFragment. For example, caseIndex 3 with a ContactInfoBottomSheet writes two
        // fields, while caseIndex 3 with a ProfileFragment throws ClassCastException at the cast
        // and writes nothing.
        switch (this.caseIndex) {
            case 0: {
                // A null argument passes this cast. The first field write below then throws
                // NullPointerException, and by Java's evaluation order that happens only after the
                // right-hand get() has run.
                ProfileFragment profileFragment = (ProfileFragment) o;
                ActivityInjector activityInjector = this.component;
                profileFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                // The same AppComponent serves every field in the case. The local just keeps the
                // later reads short.
                AppComponent appComponent = activityInjector.appComponent;
                profileFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                profileFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // Here sharedPref takes a PreferencesStore from the preferencesStore provider. In
                // cases 7, 10, 14, 15, 16, 25 and 26, a field of the same name takes a SharedPrefs
                // from the sharedPref provider. Case 24 follows this case, so check which provider
                // the target field's type matches.
                profileFragment.sharedPref = (PreferencesStore) appComponent.preferencesStore.get();
                return;
            }
            case 1: {
                AnalysisFragment analysisFragment = (AnalysisFragment) o;
                ActivityInjector activityInjector = this.component;
                analysisFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                analysisFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                analysisFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                analysisFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                analysisFragment.appTimer = (IAppTimer) appComponent.appTimer.get();
                // navManager is filled by a second get() on the tabNavigator provider, the one
                // that already fed navigation. Cases 8, 11, 15 and 17 repeat this pairing.
                analysisFragment.navManager = (TabNavigator) appComponent.tabNavigator.get();
                return;
            }
            case 2: {
                // BankDetailFragment receives just the three shared fields and no view-model
                // factory, like cases 9 and 19.
                BankDetailFragment bankDetailFragment = (BankDetailFragment) o;
                ActivityInjector activityInjector2 = this.component;
                bankDetailFragment.navigation = (TabNavigator) activityInjector2.appComponent.tabNavigator.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                bankDetailFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelper.get();
                bankDetailFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepository.get();
                return;
            }
            case 3: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) o;
                ActivityInjector activityInjector3 = this.component;
                // The bottom sheet gets none of the three shared fields. It receives only the
                // view-model factory and a TabNavigator stored as navManager, so no navigation
                // field is written for it.
                contactInfoBottomSheet.viewModelFactory = (ViewModelProvider.Factory) activityInjector3.appComponent.viewModelFactory.get();
                contactInfoBottomSheet.navManager = (TabNavigator) activityInjector3.appComponent.tabNavigator.get();
                return;
            }
            case 4: {
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) o;
                ActivityInjector activityInjector4 = this.component;
                campaignDetailFragment.navigation = (TabNavigator) activityInjector4.appComponent.tabNavigator.get();
                AppComponent appComponent4 = activityInjector4.appComponent;
                campaignDetailFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelper.get();
                campaignDetailFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepository.get();
                campaignDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactory.get();
                // appTimer comes from the provider that also feeds cases 1, 15 and 23.
                campaignDetailFragment.appTimer = (IAppTimer) appComponent4.appTimer.get();
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent4.sharedPref.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent4.tabNavigator.get();
                UserManager couponToggleReader = (UserManager) appComponent4.couponToggleReader.get();
                return;
            }
            case 5: {
                SolraVexFragment solraVexFragment = (SolraVexFragment) o;
                ActivityInjector activityInjector5 = this.component;
                solraVexFragment.navigation = (TabNavigator) activityInjector5.appComponent.tabNavigator.get();
                AppComponent appComponent5 = activityInjector5.appComponent;
                solraVexFragment.snackBarModule = (SnackbarHelper) appComponent5.snackbarHelper.get();
                solraVexFragment.fireStoreManager = (BulletinRepository) appComponent5.bulletinRepository.get();
                solraVexFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent5.viewModelFactory.get();
                // appExecutors is typed as TabNavigator and filled from the same tabNavigator
                // provider as navigation.
                solraVexFragment.appExecutors = (TabNavigator) appComponent5.tabNavigator.get();
                return;
            }
            case 6: {
                // The three shared fields plus viewModelFactory. Cases 12, 13, 21, 22 and the
                // default branch write exactly this set.
                CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) o;
                ActivityInjector activityInjector6 = this.component;
                circularUserWidgetFragment.navigation = (TabNavigator) activityInjector6.appComponent.tabNavigator.get();
                AppComponent appComponent6 = activityInjector6.appComponent;
                circularUserWidgetFragment.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelper.get();
                circularUserWidgetFragment.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepository.get();
                circularUserWidgetFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent6.viewModelFactory.get();
                return;
            }
            case 7: {
                SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment) o;
                ActivityInjector activityInjector7 = this.component;
                socialFeedDetailFragment.navigation = (TabNavigator) activityInjector7.appComponent.tabNavigator.get();
                AppComponent appComponent7 = activityInjector7.appComponent;
                socialFeedDetailFragment.snackBarModule = (SnackbarHelper) appComponent7.snackbarHelper.get();
                socialFeedDetailFragment.fireStoreManager = (BulletinRepository) appComponent7.bulletinRepository.get();
                // sharedPref is a SharedPrefs from the sharedPref provider. The view-model factory
                // is written last in this case, after the two preference and user fields.
                socialFeedDetailFragment.sharedPref = (SharedPrefs) appComponent7.sharedPref.get();
                socialFeedDetailFragment.couponToggleReader = (UserManager) appComponent7.couponToggleReader.get();
                socialFeedDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent7.viewModelFactory.get();
                return;
            }
            case 8: {
                DashboardFragment dashboardFragment = (DashboardFragment) o;
                ActivityInjector activityInjector8 = this.component;
                dashboardFragment.navigation = (TabNavigator) activityInjector8.appComponent.tabNavigator.get();
                AppComponent appComponent8 = activityInjector8.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent8.snackbarHelper.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent8.bulletinRepository.get();
                // Same pairing as case 1: navigation and navManager each get a TabNavigator from
                // separate get() calls.
                dashboardFragment.navManager = (TabNavigator) appComponent8.tabNavigator.get();
                return;
            }
            case 9: {
                CropViewFragment cropViewFragment = (CropViewFragment) o;
                ActivityInjector activityInjector9 = this.component;
                cropViewFragment.navigation = (TabNavigator) activityInjector9.appComponent.tabNavigator.get();
                AppComponent appComponent9 = activityInjector9.appComponent;
                cropViewFragment.snackBarModule = (SnackbarHelper) appComponent9.snackbarHelper.get();
                cropViewFragment.fireStoreManager = (BulletinRepository) appComponent9.bulletinRepository.get();
                return;
            }
            case 10: {
                FollowTabsFragment followTabsFragment = (FollowTabsFragment) o;
                ActivityInjector activityInjector10 = this.component;
                followTabsFragment.navigation = (TabNavigator) activityInjector10.appComponent.tabNavigator.get();
                AppComponent appComponent10 = activityInjector10.appComponent;
                followTabsFragment.snackBarModule = (SnackbarHelper) appComponent10.snackbarHelper.get();
                followTabsFragment.fireStoreManager = (BulletinRepository) appComponent10.bulletinRepository.get();
                followTabsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent10.viewModelFactory.get();
                // sharedPref here is SharedPrefs, unlike the PreferencesStore used in cases 0 and
                // 24.
                followTabsFragment.sharedPref = (SharedPrefs) appComponent10.sharedPref.get();
                // The UserManager provider feeds this field, just as it feeds
                // couponToggleReader in case 7 and navigator in case 16.
                followTabsFragment.userManager = (UserManager) appComponent10.couponToggleReader.get();
                return;
            }
            case 11: {
                MainContainerFragment mainContainerFragment = (MainContainerFragment) o;
                ActivityInjector activityInjector11 = this.component;
                mainContainerFragment.navigation = (TabNavigator) activityInjector11.appComponent.tabNavigator.get();
                AppComponent appComponent11 = activityInjector11.appComponent;
                mainContainerFragment.snackBarModule = (SnackbarHelper) appComponent11.snackbarHelper.get();
                mainContainerFragment.fireStoreManager = (BulletinRepository) appComponent11.bulletinRepository.get();
                // MainContainerFragment has no view-model factory field filled, only the shared
                // three plus navManager.
                mainContainerFragment.navManager = (TabNavigator) appComponent11.tabNavigator.get();
                return;
            }
            case 12: {
                OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment) o;
                ActivityInjector activityInjector12 = this.component;
                otherGameTransactionFragment.navigation = (TabNavigator) activityInjector12.appComponent.tabNavigator.get();
                AppComponent appComponent12 = activityInjector12.appComponent;
                otherGameTransactionFragment.snackBarModule = (SnackbarHelper) appComponent12.snackbarHelper.get();
                otherGameTransactionFragment.fireStoreManager = (BulletinRepository) appComponent12.bulletinRepository.get();
                // Four fields, matching the set written in case 6.
                otherGameTransactionFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent12.viewModelFactory.get();
                return;
            }
            case 13: {
                CountryCityFragment countryCityFragment = (CountryCityFragment) o;
                ActivityInjector activityInjector13 = this.component;
                countryCityFragment.navigation = (TabNavigator) activityInjector13.appComponent.tabNavigator.get();
                AppComponent appComponent13 = activityInjector13.appComponent;
                countryCityFragment.snackBarModule = (SnackbarHelper) appComponent13.snackbarHelper.get();
                countryCityFragment.fireStoreManager = (BulletinRepository) appComponent13.bulletinRepository.get();
                countryCityFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactory.get();
                return;
            }
            case 14: {
                // The local is named bulletinFragment2, but the object is cast to
                // LiveBulletinFragment, and its fields are the ones written below.
                LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment) o;
                ActivityInjector activityInjector14 = this.component;
                bulletinFragment2.navigation = (TabNavigator) activityInjector14.appComponent.tabNavigator.get();
                AppComponent appComponent14 = activityInjector14.appComponent;
                bulletinFragment2.snackBarModule = (SnackbarHelper) appComponent14.snackbarHelper.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) appComponent14.bulletinRepository.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent14.viewModelFactory.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent14.tabNavigator.get();
                bulletinFragment2.sharedPref = (SharedPrefs) appComponent14.sharedPref.get();
                return;
            }
            case 15: {
                LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment) o;
                ActivityInjector activityInjector15 = this.component;
                liveStreamBulletinFragment.navigation = (TabNavigator) activityInjector15.appComponent.tabNavigator.get();
                AppComponent appComponent15 = activityInjector15.appComponent;
                liveStreamBulletinFragment.snackBarModule = (SnackbarHelper) appComponent15.snackbarHelper.get();
                liveStreamBulletinFragment.fireStoreManager = (BulletinRepository) appComponent15.bulletinRepository.get();
                // The factory goes into vMFactory, not viewModelFactory. Cases 18, 24 and 26 use
                // vmFactory and case 23 uses lifecycleHelper for the same provider, so a new
                // screen's case must name that screen's own field.
                liveStreamBulletinFragment.vMFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactory.get();
                liveStreamBulletinFragment.sharedPref = (SharedPrefs) appComponent15.sharedPref.get();
                liveStreamBulletinFragment.appTimer = (IAppTimer) appComponent15.appTimer.get();
                // This case writes the most TabNavigator-related fields alongside appTimer and
                // sharedPref: navigation first and navManager last, each from its own get().
                liveStreamBulletinFragment.navManager = (TabNavigator) appComponent15.tabNavigator.get();
                return;
            }
            case 16: {
                LotteryWebFragment lotteryFragment2 = (LotteryWebFragment) o;
                ActivityInjector activityInjector16 = this.component;
                lotteryFragment2.navigation = (TabNavigator) activityInjector16.appComponent.tabNavigator.get();
                AppComponent appComponent16 = activityInjector16.appComponent;
                lotteryFragment2.snackBarModule = (SnackbarHelper) appComponent16.snackbarHelper.get();
                lotteryFragment2.fireStoreManager = (BulletinRepository) appComponent16.bulletinRepository.get();
                lotteryFragment2.sharedPref = (SharedPrefs) appComponent16.sharedPref.get();
                lotteryFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent16.viewModelFactory.get();
                // gson is supplied to this screen alone among all the cases in this method.
                lotteryFragment2.gson = (Gson) appComponent16.gson.get();
                lotteryFragment2.navigator = (UserManager) appComponent16.couponToggleReader.get();
                return;
            }
            case 17: {
                BulletinsFragment bulletinsFragment = (BulletinsFragment) o;
                ActivityInjector activityInjector17 = this.component;
                bulletinsFragment.navigation = (TabNavigator) activityInjector17.appComponent.tabNavigator.get();
                AppComponent appComponent17 = activityInjector17.appComponent;
                bulletinsFragment.snackBarModule = (SnackbarHelper) appComponent17.snackbarHelper.get();
                bulletinsFragment.fireStoreManager = (BulletinRepository) appComponent17.bulletinRepository.get();
                bulletinsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent17.viewModelFactory.get();
                // Same shape as case 8, plus viewModelFactory before navManager.
                bulletinsFragment.navManager = (TabNavigator) appComponent17.tabNavigator.get();
                return;
            }
            case 18: {
                MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment) o;
                ActivityInjector activityInjector18 = this.component;
                myCouponsTabsFragment.navigation = (TabNavigator) activityInjector18.appComponent.tabNavigator.get();
                AppComponent appComponent18 = activityInjector18.appComponent;
                myCouponsTabsFragment.snackBarModule = (SnackbarHelper) appComponent18.snackbarHelper.get();
                myCouponsTabsFragment.fireStoreManager = (BulletinRepository) appComponent18.bulletinRepository.get();
                // The only value taken from an AppComponent method call rather than a provider's
                // get(). It needs no cast.
                myCouponsTabsFragment.stringResourceProvider = appComponent18.stringResourceProvider();
                myCouponsTabsFragment.vmFactory = (ViewModelProvider.Factory) appComponent18.viewModelFactory.get();
                return;
            }
            case 19: {
                CouponsFragment couponsFragment = (CouponsFragment) o;
                ActivityInjector activityInjector19 = this.component;
                couponsFragment.navigation = (TabNavigator) activityInjector19.appComponent.tabNavigator.get();
                AppComponent appComponent19 = activityInjector19.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent19.snackbarHelper.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent19.bulletinRepository.get();
                return;
            }
            case 20: {
                EventDetailFragment3 eventDetailFragment3 = (EventDetailFragment3) o;
                ActivityInjector activityInjector20 = this.component;
                eventDetailFragment3.navigation = (TabNavigator) activityInjector20.appComponent.tabNavigator.get();
                AppComponent appComponent20 = activityInjector20.appComponent;
                eventDetailFragment3.snackBarModule = (SnackbarHelper) appComponent20.snackbarHelper.get();
                eventDetailFragment3.fireStoreManager = (BulletinRepository) appComponent20.bulletinRepository.get();
                // bulletinAdapter is typed as SharedPrefs and receives the instance from the
                // sharedPref provider.
                eventDetailFragment3.bulletinAdapter = (SharedPrefs) appComponent20.sharedPref.get();
                eventDetailFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent20.viewModelFactory.get();
                return;
            }
            case 21: {
                // PhoneChangeFragment gets the same four fields as case 6.
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) o;
                ActivityInjector activityInjector21 = this.component;
                phoneChangeFragment.navigation = (TabNavigator) activityInjector21.appComponent.tabNavigator.get();
                AppComponent appComponent21 = activityInjector21.appComponent;
                phoneChangeFragment.snackBarModule = (SnackbarHelper) appComponent21.snackbarHelper.get();
                phoneChangeFragment.fireStoreManager = (BulletinRepository) appComponent21.bulletinRepository.get();
                phoneChangeFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent21.viewModelFactory.get();
                return;
            }
            case 22: {
                SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment) o;
                ActivityInjector activityInjector22 = this.component;
                socialHighlightsFragment.navigation = (TabNavigator) activityInjector22.appComponent.tabNavigator.get();
                AppComponent appComponent22 = activityInjector22.appComponent;
                socialHighlightsFragment.snackBarModule = (SnackbarHelper) appComponent22.snackbarHelper.get();
                socialHighlightsFragment.fireStoreManager = (BulletinRepository) appComponent22.bulletinRepository.get();
                // Same four-field set as case 6.
                socialHighlightsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent22.viewModelFactory.get();
                return;
            }
            case 23: {
                BulletinFragment3 bulletinFragment3 = (BulletinFragment3) o;
                ActivityInjector activityInjector23 = this.component;
                bulletinFragment3.navigation = (TabNavigator) activityInjector23.appComponent.tabNavigator.get();
                AppComponent appComponent23 = activityInjector23.appComponent;
                bulletinFragment3.snackBarModule = (SnackbarHelper) appComponent23.snackbarHelper.get();
                bulletinFragment3.fireStoreManager = (BulletinRepository) appComponent23.bulletinRepository.get();
                // lifecycleHelper holds the view-model factory, and the field named
                // bulletinRepository below takes SharedPrefs. The BulletinRepository provider
                // still feeds fireStoreManager.
                bulletinFragment3.lifecycleHelper = (ViewModelProvider.Factory) appComponent23.viewModelFactory.get();
                bulletinFragment3.appTimer = (IAppTimer) appComponent23.appTimer.get();
                bulletinFragment3.bulletinRepository = (SharedPrefs) appComponent23.sharedPref.get();
                return;
            }
            case 24: {
                RaffleFragment raffleFragment = (RaffleFragment) o;
                ActivityInjector activityInjector24 = this.component;
                raffleFragment.navigation = (TabNavigator) activityInjector24.appComponent.tabNavigator.get();
                AppComponent appComponent24 = activityInjector24.appComponent;
                raffleFragment.snackBarModule = (SnackbarHelper) appComponent24.snackbarHelper.get();
                raffleFragment.fireStoreManager = (BulletinRepository) appComponent24.bulletinRepository.get();
                raffleFragment.sharedPref = (PreferencesStore) appComponent24.preferencesStore.get();
                // vmFactory and viewModelFactory are both filled, each by its own get() on the
                // viewModelFactory provider. sharedPref takes a PreferencesStore, as in case 0.
                raffleFragment.vmFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactory.get();
                raffleFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactory.get();
                return;
            }
            case 25: {
                TwoFactorFragment twoFactorFragment = (TwoFactorFragment) o;
                ActivityInjector activityInjector25 = this.component;
                twoFactorFragment.navigation = (TabNavigator) activityInjector25.appComponent.tabNavigator.get();
                AppComponent appComponent25 = activityInjector25.appComponent;
                twoFactorFragment.snackBarModule = (SnackbarHelper) appComponent25.snackbarHelper.get();
                twoFactorFragment.fireStoreManager = (BulletinRepository) appComponent25.bulletinRepository.get();
                twoFactorFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent25.viewModelFactory.get();
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) appComponent25.twoFaStatusListener.get();
                // sharedPref is SharedPrefs, written after the factory.
                twoFactorFragment.sharedPref = (SharedPrefs) appComponent25.sharedPref.get();
                return;
            }
            case 26: {
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) o;
                ActivityInjector activityInjector26 = this.component;
                socialBestsFragment.navigation = (TabNavigator) activityInjector26.appComponent.tabNavigator.get();
                AppComponent appComponent26 = activityInjector26.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent26.snackbarHelper.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent26.bulletinRepository.get();
                socialBestsFragment.vmFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactory.get();
                // The factory goes into vmFactory, as in cases 18 and 24, and sharedPref takes
                // SharedPrefs.
                socialBestsFragment.sharedPref = (SharedPrefs) appComponent26.sharedPref.get();
                return;
            }
            case 27: {
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) o;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                // This case writes no field of the dialog. requireNonNull is what makes a null
                // argument fail with NullPointerException here, as the first field write does in
                // the other cases.
                Objects.requireNonNull(webContentDialogFragment);
                return;
            }
            case 28: {
                ReferralScreen referralScreen = (ReferralScreen) o;
                ActivityInjector activityInjector27 = this.component;
                // ReferralScreen receives only the three shared fields.
                referralScreen.navigation = (TabNavigator) activityInjector27.appComponent.tabNavigator.get();
                AppComponent appComponent28 = activityInjector27.appComponent;
                referralScreen.snackBarModule = (SnackbarHelper) appComponent28.snackbarHelper.get();
                referralScreen.fireStoreManager = (BulletinRepository) appComponent28.bulletinRepository.get();
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent28.sharedPref.get();
                return;
            }
            // Writes the same set as cases 6 and 12. This branch is also the fallback for every
            // index without a case, so a new screen needs its own numbered case instead of relying
            // on default.
            default: {
                PopularBetsFragment popularBetsFragment = (PopularBetsFragment) o;
                ActivityInjector activityInjector28 = this.component;
                popularBetsFragment.navigation = (TabNavigator) activityInjector28.appComponent.tabNavigator.get();
                AppComponent appComponent29 = activityInjector28.appComponent;
                popularBetsFragment.snackBarModule = (SnackbarHelper) appComponent29.snackbarHelper.get();
                popularBetsFragment.fireStoreManager = (BulletinRepository) appComponent29.bulletinRepository.get();
                popularBetsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent29.viewModelFactory.get();
                return;
            }
        }
    }
}
