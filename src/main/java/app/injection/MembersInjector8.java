/*
 * Fills the injectable fields of one fragment or screen type, and the switchId given at
 * construction fixes that type. injectMembers casts its argument to that type, then calls get on
 * providers reached through component.appComponent and assigns each result to a field in the order
 * written. Most branches start with the same three fields (navigation, snackBarModule and
 * fireStoreManager) and then add extras such as a ViewModelProvider.Factory, a preference store,
 * the app timer or Gson. Ids 0 to 28 each name a type, and every other id lands on
 * PopularBetsFragment. InjectorProvider4 builds this class with id 8, the DashboardFragment
 * branch.
 */
package app.injection;

import app.bulletin2.BulletinRepository;
import app.campaign.CampaignDetailFragment;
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
import app.avatarupload.CropViewFragment;
import app.bulletin4.BulletinsFragment;
import app.phone.PhoneChangeFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.BankDetailFragment;
import app.profile.ui.FollowTabsFragment;
import app.callback.RaffleFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.social.filter.SocialBestsFragment;
import app.status.CountryCityFragment;
import analysis.ui.AnalysisFragment;
import category.ProfileFragment;
import contactinfo.ContactInfoBottomSheet;
import games.transactions.OtherGameTransactionFragment;
import androidx.lifecycle.ViewModelProvider;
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
import tabs.navigation.TabNavigator;

/**
 * Holds no state beyond its two final fields, so one instance can fill any number of objects of
 * its type, and each injectMembers call runs every get in its branch again.
 */
public final class MembersInjector8 implements di.Injector {
    /**
     * Not checked against anything at construction, so a switchId that does not match the objects
     * passed in only surfaces when injectMembers casts obj.
     */
    public final int switchId;
    /**
     * Only its appComponent field is ever read, and every injected value comes from a provider or
     * method on that component.
     */
    public final FragmentComponent component;

    /**
     * The parameter is declared as ActivityInjector but is cast straight to FragmentComponent, so
     * an argument of another kind throws ClassCastException during construction.
     */
    public MembersInjector8(ActivityInjector fragmentComponent, int switchId) {
        this.switchId = switchId;
        this.component = (FragmentComponent) fragmentComponent;
    }

    @Override // di.Injector
    public final void injectMembers(Object obj) {
        // Each branch casts first, so an obj of the wrong type throws ClassCastException before
        // any field is written. The assignments then run top to bottom, so if a provider's get
        // throws partway through, the fields above it stay set and the ones below are left as they
        // were.
        switch (this.switchId) {
            case 0:
                // Cases 0 and 24 are the only branches that take a PreferencesStore from
                // preferencesStoreProvider; other branches that set a preference field use
                // sharedPrefsProvider and SharedPrefs.
                ProfileFragment profileFragment = (ProfileFragment) obj;
                FragmentComponent fragmentComponent = this.component;
                // The first assignment reaches appComponent through the component directly, and
                // the next line copies it into a local that the remaining assignments in the
                // branch reuse; every branch except 3 and 27 follows this shape.
                profileFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = fragmentComponent.appComponent;
                profileFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                profileFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                profileFragment.sharedPref = (PreferencesStore) appComponent.preferencesStoreProvider.get();
                return;
            case 1:
                // Six fields are filled here: the three common ones, then viewModelFactory,
                // appTimer and navManager.
                AnalysisFragment analysisFragment = (AnalysisFragment) obj;
                FragmentComponent fragmentComponent2 = this.component;
                analysisFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent2.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent2 = fragmentComponent2.appComponent;
                analysisFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                analysisFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                analysisFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                // appTimer comes from appTimerProvider, and only cases 1, 4, 15 and 23 set it.
                analysisFragment.appTimer = (IAppTimer) appComponent2.appTimerProvider.get();
                // navManager gets its own get call on tabNavigatorProvider, separate from the one
                // that set navigation, so whether the two fields hold the same object depends on
                // that provider.
                analysisFragment.navManager = (tabs.navigation.TabNavigator) appComponent2.tabNavigatorProvider.get();
                return;
            case 2:
                // Cases 2, 9 and 19 set only the three common fields and nothing more.
                BankDetailFragment bankDetailFragment = (BankDetailFragment) obj;
                FragmentComponent fragmentComponent3 = this.component;
                bankDetailFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent3.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent3 = fragmentComponent3.appComponent;
                bankDetailFragment.snackBarModule = (SnackbarHelper) appComponent3.snackbarHelperProvider.get();
                bankDetailFragment.fireStoreManager = (BulletinRepository) appComponent3.bulletinRepositoryProvider.get();
                return;
            case 3:
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                FragmentComponent fragmentComponent4 = this.component;
                // Unlike the common pattern, this branch sets no navigation, snackBarModule or
                // fireStoreManager; it fills only viewModelFactory and navManager, each read
                // through component.appComponent without a local.
                contactInfoBottomSheet.viewModelFactory = (ViewModelProvider.Factory) fragmentComponent4.appComponent.viewModelFactoryProvider.get();
                contactInfoBottomSheet.navManager = (tabs.navigation.TabNavigator) fragmentComponent4.appComponent.tabNavigatorProvider.get();
                return;
            case 4:
                // Five fields are assigned, ending with appTimer; the lookups that follow still
                // call their providers, so an exception from any of them propagates after the five
                // fields are already set.
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) obj;
                FragmentComponent fragmentComponent5 = this.component;
                campaignDetailFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent5.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent4 = fragmentComponent5.appComponent;
                campaignDetailFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelperProvider.get();
                campaignDetailFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepositoryProvider.get();
                campaignDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactoryProvider.get();
                campaignDetailFragment.appTimer = (IAppTimer) appComponent4.appTimerProvider.get();
                // Resolved but not kept by this fragment
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent4.sharedPrefsProvider.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent4.tabNavigatorProvider.get();
                UserManager couponToggleReader = (UserManager) appComponent4.couponToggleReaderProvider.get();
                return;
            case 5:
                // The three common fields plus viewModelFactory are set, and then a fifth value
                // from tabNavigatorProvider.
                SolraVexFragment solraVexFragment = (SolraVexFragment) obj;
                FragmentComponent fragmentComponent6 = this.component;
                solraVexFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent6.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent5 = fragmentComponent6.appComponent;
                solraVexFragment.snackBarModule = (SnackbarHelper) appComponent5.snackbarHelperProvider.get();
                solraVexFragment.fireStoreManager = (BulletinRepository) appComponent5.bulletinRepositoryProvider.get();
                solraVexFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent5.viewModelFactoryProvider.get();
                // The field named appExecutors receives a TabNavigator from the same provider that
                // filled navigation, through a separate get call.
                solraVexFragment.appExecutors = (tabs.navigation.TabNavigator) appComponent5.tabNavigatorProvider.get();
                return;
            case 6:
                // The three common fields and viewModelFactory make up all four values this widget
                // receives.
                CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) obj;
                FragmentComponent fragmentComponent7 = this.component;
                circularUserWidgetFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent7.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent6 = fragmentComponent7.appComponent;
                circularUserWidgetFragment.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelperProvider.get();
                circularUserWidgetFragment.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepositoryProvider.get();
                circularUserWidgetFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent6.viewModelFactoryProvider.get();
                return;
            case 7:
                SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment) obj;
                FragmentComponent fragmentComponent8 = this.component;
                socialFeedDetailFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent8.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent7 = fragmentComponent8.appComponent;
                socialFeedDetailFragment.snackBarModule = (SnackbarHelper) appComponent7.snackbarHelperProvider.get();
                socialFeedDetailFragment.fireStoreManager = (BulletinRepository) appComponent7.bulletinRepositoryProvider.get();
                // sharedPrefs and userManager come from sharedPrefsProvider and
                // couponToggleReaderProvider; case 10 fills its sharedPref and userManager from
                // the same pair.
                socialFeedDetailFragment.sharedPrefs = (SharedPrefs) appComponent7.sharedPrefsProvider.get();
                socialFeedDetailFragment.userManager = (UserManager) appComponent7.couponToggleReaderProvider.get();
                socialFeedDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent7.viewModelFactoryProvider.get();
                return;
            case 8:
                // InjectorProvider4 constructs this class with id 8, so the injectors it returns
                // run this branch: four fields, two of which come from separate
                // tabNavigatorProvider calls.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                FragmentComponent fragmentComponent9 = this.component;
                dashboardFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent9.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent8 = fragmentComponent9.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent8.snackbarHelperProvider.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent8.bulletinRepositoryProvider.get();
                dashboardFragment.navManager = (tabs.navigation.TabNavigator) appComponent8.tabNavigatorProvider.get();
                return;
            case 9:
                CropViewFragment cropViewFragment = (CropViewFragment) obj;
                FragmentComponent fragmentComponent10 = this.component;
                cropViewFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent10.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent9 = fragmentComponent10.appComponent;
                cropViewFragment.snackBarModule = (SnackbarHelper) appComponent9.snackbarHelperProvider.get();
                cropViewFragment.fireStoreManager = (BulletinRepository) appComponent9.bulletinRepositoryProvider.get();
                return;
            case 10:
                // Six values in all: the three common fields, viewModelFactory, then sharedPref
                // and userManager, in the same order as the pair in case 7.
                FollowTabsFragment followTabsFragment = (FollowTabsFragment) obj;
                FragmentComponent fragmentComponent11 = this.component;
                followTabsFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent11.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent10 = fragmentComponent11.appComponent;
                followTabsFragment.snackBarModule = (SnackbarHelper) appComponent10.snackbarHelperProvider.get();
                followTabsFragment.fireStoreManager = (BulletinRepository) appComponent10.bulletinRepositoryProvider.get();
                followTabsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent10.viewModelFactoryProvider.get();
                followTabsFragment.sharedPref = (SharedPrefs) appComponent10.sharedPrefsProvider.get();
                followTabsFragment.userManager = (UserManager) appComponent10.couponToggleReaderProvider.get();
                return;
            case 11:
                // Gets the same four fields, in the same order and from the same providers, as the
                // DashboardFragment branch.
                MainContainerFragment mainContainerFragment = (MainContainerFragment) obj;
                FragmentComponent fragmentComponent12 = this.component;
                mainContainerFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent12.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent11 = fragmentComponent12.appComponent;
                mainContainerFragment.snackBarModule = (SnackbarHelper) appComponent11.snackbarHelperProvider.get();
                mainContainerFragment.fireStoreManager = (BulletinRepository) appComponent11.bulletinRepositoryProvider.get();
                mainContainerFragment.navManager = (tabs.navigation.TabNavigator) appComponent11.tabNavigatorProvider.get();
                return;
            case 12:
                // Cases 6, 12, 13, 21, 22 and the default branch all fill exactly the three common
                // fields plus viewModelFactory.
                OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment) obj;
                FragmentComponent fragmentComponent13 = this.component;
                otherGameTransactionFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent13.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent12 = fragmentComponent13.appComponent;
                otherGameTransactionFragment.snackBarModule = (SnackbarHelper) appComponent12.snackbarHelperProvider.get();
                otherGameTransactionFragment.fireStoreManager = (BulletinRepository) appComponent12.bulletinRepositoryProvider.get();
                otherGameTransactionFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent12.viewModelFactoryProvider.get();
                return;
            case 13:
                CountryCityFragment countryCityFragment = (CountryCityFragment) obj;
                FragmentComponent fragmentComponent14 = this.component;
                countryCityFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent14.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent13 = fragmentComponent14.appComponent;
                countryCityFragment.snackBarModule = (SnackbarHelper) appComponent13.snackbarHelperProvider.get();
                countryCityFragment.fireStoreManager = (BulletinRepository) appComponent13.bulletinRepositoryProvider.get();
                countryCityFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactoryProvider.get();
                return;
            case 14:
                // Case 14 handles LiveBulletinFragment even though its local is named
                // bulletinFragment2; only the cast decides which type is accepted.
                LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment) obj;
                FragmentComponent fragmentComponent15 = this.component;
                bulletinFragment2.navigation = (tabs.navigation.TabNavigator) fragmentComponent15.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent14 = fragmentComponent15.appComponent;
                bulletinFragment2.snackBarModule = (SnackbarHelper) appComponent14.snackbarHelperProvider.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) appComponent14.bulletinRepositoryProvider.get();
                // The field named lifecycleHelper receives the ViewModelProvider.Factory, and case
                // 23 does the same.
                bulletinFragment2.lifecycleHelper = (ViewModelProvider.Factory) appComponent14.viewModelFactoryProvider.get();
                // Resolved but not kept by this fragment
                TabNavigator tabNavigator2 = (TabNavigator) appComponent14.tabNavigatorProvider.get();
                // sharedPrefs is assigned after the tabNavigatorProvider lookup above, so an
                // exception there leaves sharedPrefs unset.
                bulletinFragment2.sharedPrefs = (SharedPrefs) appComponent14.sharedPrefsProvider.get();
                return;
            case 15:
                LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment) obj;
                FragmentComponent fragmentComponent16 = this.component;
                liveStreamBulletinFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent16.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent15 = fragmentComponent16.appComponent;
                liveStreamBulletinFragment.snackBarModule = (SnackbarHelper) appComponent15.snackbarHelperProvider.get();
                liveStreamBulletinFragment.fireStoreManager = (BulletinRepository) appComponent15.bulletinRepositoryProvider.get();
                // This branch fills seven values, tied with case 16 for the most of any branch:
                // the common three plus vMFactory, sharedPref, appTimer and navManager.
                liveStreamBulletinFragment.vMFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactoryProvider.get();
                liveStreamBulletinFragment.sharedPref = (SharedPrefs) appComponent15.sharedPrefsProvider.get();
                liveStreamBulletinFragment.appTimer = (IAppTimer) appComponent15.appTimerProvider.get();
                liveStreamBulletinFragment.navManager = (tabs.navigation.TabNavigator) appComponent15.tabNavigatorProvider.get();
                return;
            case 16:
                // Seven values are set here; only this branch asks for gson, and navigator is
                // filled last.
                LotteryWebFragment lotteryFragment2 = (LotteryWebFragment) obj;
                FragmentComponent fragmentComponent17 = this.component;
                lotteryFragment2.navigation = (tabs.navigation.TabNavigator) fragmentComponent17.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent16 = fragmentComponent17.appComponent;
                lotteryFragment2.snackBarModule = (SnackbarHelper) appComponent16.snackbarHelperProvider.get();
                lotteryFragment2.fireStoreManager = (BulletinRepository) appComponent16.bulletinRepositoryProvider.get();
                lotteryFragment2.sharedPref = (SharedPrefs) appComponent16.sharedPrefsProvider.get();
                lotteryFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent16.viewModelFactoryProvider.get();
                // gsonProvider is called only in this branch.
                lotteryFragment2.gson = (Gson) appComponent16.gsonProvider.get();
                // navigator is typed as UserManager and comes from
                // couponToggleReaderProvider, not tabNavigatorProvider.
                lotteryFragment2.navigator = (UserManager) appComponent16.couponToggleReaderProvider.get();
                return;
            case 17:
                // Fills the same five fields as case 1 except appTimer, with navManager again
                // taken from a separate tabNavigatorProvider call.
                BulletinsFragment bulletinsFragment = (BulletinsFragment) obj;
                FragmentComponent fragmentComponent18 = this.component;
                bulletinsFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent18.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent17 = fragmentComponent18.appComponent;
                bulletinsFragment.snackBarModule = (SnackbarHelper) appComponent17.snackbarHelperProvider.get();
                bulletinsFragment.fireStoreManager = (BulletinRepository) appComponent17.bulletinRepositoryProvider.get();
                bulletinsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent17.viewModelFactoryProvider.get();
                bulletinsFragment.navManager = (tabs.navigation.TabNavigator) appComponent17.tabNavigatorProvider.get();
                return;
            case 18:
                MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment) obj;
                FragmentComponent fragmentComponent19 = this.component;
                myCouponsTabsFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent19.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent18 = fragmentComponent19.appComponent;
                myCouponsTabsFragment.snackBarModule = (SnackbarHelper) appComponent18.snackbarHelperProvider.get();
                myCouponsTabsFragment.fireStoreManager = (BulletinRepository) appComponent18.bulletinRepositoryProvider.get();
                // Unlike every other value in this class, stringResourceProvider comes from
                // calling a method on AppComponent rather than from a provider's get, and it is
                // assigned without a cast.
                myCouponsTabsFragment.stringResourceProvider = appComponent18.stringResourceProvider();
                // The factory goes into the field named vmFactory here, the same name that cases
                // 24 and 26 use.
                myCouponsTabsFragment.vmFactory = (ViewModelProvider.Factory) appComponent18.viewModelFactoryProvider.get();
                return;
            case 19:
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                FragmentComponent fragmentComponent20 = this.component;
                couponsFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent20.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent19 = fragmentComponent20.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent19.snackbarHelperProvider.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent19.bulletinRepositoryProvider.get();
                return;
            case 20:
                // Five fields: the common three, then a SharedPrefs and the view-model factory.
                EventDetailFragment3 eventDetailFragment3 = (EventDetailFragment3) obj;
                FragmentComponent fragmentComponent21 = this.component;
                eventDetailFragment3.navigation = (tabs.navigation.TabNavigator) fragmentComponent21.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent20 = fragmentComponent21.appComponent;
                eventDetailFragment3.snackBarModule = (SnackbarHelper) appComponent20.snackbarHelperProvider.get();
                eventDetailFragment3.fireStoreManager = (BulletinRepository) appComponent20.bulletinRepositoryProvider.get();
                // The SharedPrefs instance goes into the field named bulletinAdapter.
                eventDetailFragment3.bulletinAdapter = (SharedPrefs) appComponent20.sharedPrefsProvider.get();
                eventDetailFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent20.viewModelFactoryProvider.get();
                return;
            case 21:
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) obj;
                FragmentComponent fragmentComponent22 = this.component;
                phoneChangeFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent22.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent21 = fragmentComponent22.appComponent;
                phoneChangeFragment.snackBarModule = (SnackbarHelper) appComponent21.snackbarHelperProvider.get();
                phoneChangeFragment.fireStoreManager = (BulletinRepository) appComponent21.bulletinRepositoryProvider.get();
                phoneChangeFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent21.viewModelFactoryProvider.get();
                return;
            case 22:
                SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment) obj;
                FragmentComponent fragmentComponent23 = this.component;
                socialHighlightsFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent23.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent22 = fragmentComponent23.appComponent;
                socialHighlightsFragment.snackBarModule = (SnackbarHelper) appComponent22.snackbarHelperProvider.get();
                socialHighlightsFragment.fireStoreManager = (BulletinRepository) appComponent22.bulletinRepositoryProvider.get();
                socialHighlightsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent22.viewModelFactoryProvider.get();
                return;
            case 23:
                // Six fields are set, and appTimer is assigned before the SharedPrefs value.
                BulletinFragment3 bulletinFragment3 = (BulletinFragment3) obj;
                FragmentComponent fragmentComponent24 = this.component;
                bulletinFragment3.navigation = (tabs.navigation.TabNavigator) fragmentComponent24.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent23 = fragmentComponent24.appComponent;
                bulletinFragment3.snackBarModule = (SnackbarHelper) appComponent23.snackbarHelperProvider.get();
                bulletinFragment3.fireStoreManager = (BulletinRepository) appComponent23.bulletinRepositoryProvider.get();
                bulletinFragment3.lifecycleHelper = (ViewModelProvider.Factory) appComponent23.viewModelFactoryProvider.get();
                bulletinFragment3.appTimer = (IAppTimer) appComponent23.appTimerProvider.get();
                // The SharedPrefs instance goes into the field named bulletinRepository.
                bulletinFragment3.bulletinRepository = (SharedPrefs) appComponent23.sharedPrefsProvider.get();
                return;
            case 24:
                // The one branch that sets both a PreferencesStore and two factory fields.
                RaffleFragment raffleFragment = (RaffleFragment) obj;
                FragmentComponent fragmentComponent25 = this.component;
                raffleFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent25.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent24 = fragmentComponent25.appComponent;
                raffleFragment.snackBarModule = (SnackbarHelper) appComponent24.snackbarHelperProvider.get();
                raffleFragment.fireStoreManager = (BulletinRepository) appComponent24.bulletinRepositoryProvider.get();
                raffleFragment.sharedPref = (PreferencesStore) appComponent24.preferencesStoreProvider.get();
                raffleFragment.vmFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactoryProvider.get();
                // vmFactory and viewModelFactory are each filled by their own get call on
                // viewModelFactoryProvider, so whether they share one instance depends on that
                // provider.
                raffleFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactoryProvider.get();
                return;
            case 25:
                TwoFactorFragment twoFactorFragment = (TwoFactorFragment) obj;
                FragmentComponent fragmentComponent26 = this.component;
                twoFactorFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent26.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent25 = fragmentComponent26.appComponent;
                twoFactorFragment.snackBarModule = (SnackbarHelper) appComponent25.snackbarHelperProvider.get();
                twoFactorFragment.fireStoreManager = (BulletinRepository) appComponent25.bulletinRepositoryProvider.get();
                twoFactorFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent25.viewModelFactoryProvider.get();
                // Resolved but not kept by this fragment
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) appComponent25.twoFaStatusListenerProvider.get();
                // sharedPref is assigned after the twoFaStatusListener lookup, so an exception
                // from that provider leaves sharedPref unset.
                twoFactorFragment.sharedPref = (SharedPrefs) appComponent25.sharedPrefsProvider.get();
                return;
            case 26:
                // Besides the three common fields, the factory goes into vmFactory and the
                // preferences into sharedPref, five values in all.
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                FragmentComponent fragmentComponent27 = this.component;
                socialBestsFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent27.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent26 = fragmentComponent27.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent26.snackbarHelperProvider.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent26.bulletinRepositoryProvider.get();
                socialBestsFragment.vmFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactoryProvider.get();
                socialBestsFragment.sharedPref = (SharedPrefs) appComponent26.sharedPrefsProvider.get();
                return;
            case 27:
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) obj;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // A null obj passes the cast above but throws NullPointerException here; this
                // branch assigns no field on the fragment.
                webContentDialogFragment.getClass();
                return;
            case 28:
                // ReferralScreen is filled with only the three common fields.
                ReferralScreen referralScreen = (ReferralScreen) obj;
                FragmentComponent fragmentComponent28 = this.component;
                referralScreen.navigation = (tabs.navigation.TabNavigator) fragmentComponent28.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent27 = fragmentComponent28.appComponent;
                referralScreen.snackBarModule = (SnackbarHelper) appComponent27.snackbarHelperProvider.get();
                referralScreen.fireStoreManager = (BulletinRepository) appComponent27.bulletinRepositoryProvider.get();
                // Resolved but not kept by this screen
                SharedPrefs sharedPrefs2 = (SharedPrefs) appComponent27.sharedPrefsProvider.get();
                return;
            default:
                // Any id outside 0 to 28, such as 29 or -1, reaches this branch, so a mistaken id
                // shows up as a ClassCastException unless obj really is a PopularBetsFragment.
                PopularBetsFragment popularBetsFragment = (PopularBetsFragment) obj;
                FragmentComponent fragmentComponent29 = this.component;
                popularBetsFragment.navigation = (tabs.navigation.TabNavigator) fragmentComponent29.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent28 = fragmentComponent29.appComponent;
                popularBetsFragment.snackBarModule = (SnackbarHelper) appComponent28.snackbarHelperProvider.get();
                popularBetsFragment.fireStoreManager = (BulletinRepository) appComponent28.bulletinRepositoryProvider.get();
                popularBetsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent28.viewModelFactoryProvider.get();
                return;
        }
    }
}
