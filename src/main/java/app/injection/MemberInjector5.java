/*
 * Fills the injectable fields of one screen object from bindings held by an application-level
 * component, with the screen type fixed when the injector is built. A caller constructs it with
 * the activity-level component and an integer, then calls inject with an instance of the matching
 * type. The switch on that integer casts the object and copies values from the component's
 * providers into its fields, one assignment per binding. Both fields are final, so one instance
 * can serve many objects of its type, and every branch reaches its bindings through the same
 * component's appComponent.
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
import androidx.lifecycle.ViewModelProvider;
import contactinfo.ContactInfoBottomSheet;
import games.transactions.OtherGameTransactionFragment;
import tabs.navigation.TabNavigator;

/* Injects the dependencies of one fragment type, chosen by classId. */
public final class MemberInjector5 implements AndroidInjector {
    /**
     * Selects the switch branch in inject. Values 0 to 28 each name one type. Any other value,
     * negative or larger, falls to the default branch and is treated as PopularBetsFragment.
     * Because the field is final, an injector never changes which type it handles.
     */
    public final int classId;
    /**
     * The activity-level component whose appComponent holds every provider read in inject. Each
     * branch that reads a binding dereferences it, so it must be non-null by then; the constructor
     * does not check it.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments without validation. A classId that does not match the object later
     * passed to inject only shows up there, as a ClassCastException. For example, an injector
     * built as new MemberInjector5(c, 9) must be given CropViewFragment instances.
     */
    public MemberInjector5(ActivityInjector activityInjector, int i) {
        this.classId = i;
        this.component = activityInjector;
    }

    /**
     * Each branch casts obj first, then reads providers and assigns fields in the written order,
     * and ends in return, so no branch falls through into the next. Because the cast comes before
     * any assignment, a wrong object type throws before any field is touched. If a provider's get
     * throws midway instead, fields already assigned in that branch stay set. A null obj passes
     * the cast; in branches that write fields it fails with NullPointerException at the first
     * write.
     */
    @Override
    public final void inject(Object obj) {
        // Nearly every branch opens with the same three writes: navigation from provideNavigation,
        // snackBarModule from provideSnackbarModuleProvider and fireStoreManager from
        // provideFireStoreManagerProvider. Cases 3 and 27 are the exceptions. The remaining writes
        // differ per type. A new screen therefore needs a case whose number equals the integer
        // given to the constructor for it.
        switch (this.classId) {
            case 0:
                // Besides the common three, case 0 gets a view model factory and a
                // PreferencesStore in sharedPref through providePreferenceStoreProvider. Most
                // other branches fill similarly named fields from the SharedPrefs binding instead.
                ProfileFragment profileFragment = (ProfileFragment) obj;
                ActivityInjector activityInjector = this.component;
                // The explicit cast narrows what the provider's get returns to the field's type.
                // If a binding yielded another class, the ClassCastException would come from this
                // assignment rather than from later use inside the fragment.
                profileFragment.navigation = (TabNavigator) activityInjector.appComponent.provideNavigation.get();
                profileFragment.snackBarModule = (SnackbarHelper) activityInjector.appComponent.provideSnackbarModuleProvider.get();
                profileFragment.fireStoreManager = (BulletinRepository) activityInjector.appComponent.provideFireStoreManagerProvider.get();
                // No cast is written for the view model factory, so its provider's get is already
                // typed to fit the field directly.
                profileFragment.viewModelFactory = activityInjector.appComponent.provideViewModelFactoryProvider.get();
                profileFragment.sharedPref = (PreferencesStore) activityInjector.appComponent.providePreferenceStoreProvider.get();
                return;
            case 1:
                // Case 1 reads provideNavigation twice, once for navigation and once for
                // navManager, and also takes an app timer. Each read is a separate get call, so
                // any sharing of one instance between the two fields comes from the provider
                // itself.
                AnalysisFragment analysisFragment = (AnalysisFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                analysisFragment.navigation = (TabNavigator) activityInjector2.appComponent.provideNavigation.get();
                analysisFragment.snackBarModule = (SnackbarHelper) activityInjector2.appComponent.provideSnackbarModuleProvider.get();
                analysisFragment.fireStoreManager = (BulletinRepository) activityInjector2.appComponent.provideFireStoreManagerProvider.get();
                analysisFragment.viewModelFactory = activityInjector2.appComponent.provideViewModelFactoryProvider.get();
                analysisFragment.appTimer = (IAppTimer) activityInjector2.appComponent.provideAppTimerProvider.get();
                // Cases 3, 8, 11, 15 and 17 follow the same pattern. Each fills navManager from
                // the navigation binding with its own get call, after the common three in those
                // branches that have them.
                analysisFragment.navManager = (TabNavigator) activityInjector2.appComponent.provideNavigation.get();
                return;
            case 2:
                // Case 2 receives only the three common bindings, as cases 9, 19 and 28 do.
                BankDetailFragment bankDetailFragment = (BankDetailFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                bankDetailFragment.navigation = (TabNavigator) activityInjector3.appComponent.provideNavigation.get();
                bankDetailFragment.snackBarModule = (SnackbarHelper) activityInjector3.appComponent.provideSnackbarModuleProvider.get();
                bankDetailFragment.fireStoreManager = (BulletinRepository) activityInjector3.appComponent.provideFireStoreManagerProvider.get();
                return;
            case 3:
                // The bottom sheet in case 3 is one of the two branches without navigation,
                // snackBarModule and fireStoreManager. It gets only a view model factory and a
                // navigator in navManager, in that order.
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                ActivityInjector activityInjector4 = this.component;
                contactInfoBottomSheet.viewModelFactory = activityInjector4.appComponent.provideViewModelFactoryProvider.get();
                contactInfoBottomSheet.navManager = (TabNavigator) activityInjector4.appComponent.provideNavigation.get();
                return;
            case 4:
                // Case 4 gets the common three, then a view model factory and an app timer in its
                // own fields.
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) obj;
                ActivityInjector activityInjector5 = this.component;
                campaignDetailFragment.navigation = (TabNavigator) activityInjector5.appComponent.provideNavigation.get();
                campaignDetailFragment.snackBarModule = (SnackbarHelper) activityInjector5.appComponent.provideSnackbarModuleProvider.get();
                campaignDetailFragment.fireStoreManager = (BulletinRepository) activityInjector5.appComponent.provideFireStoreManagerProvider.get();
                campaignDetailFragment.viewModelFactory = activityInjector5.appComponent.provideViewModelFactoryProvider.get();
                campaignDetailFragment.appTimer = (IAppTimer) activityInjector5.appComponent.provideAppTimerProvider.get();
                SharedPrefs sharedPrefs = (SharedPrefs) activityInjector5.appComponent.provideSharedPrefsProvider.get();
                TabNavigator tabNavigator = (TabNavigator) activityInjector5.appComponent.provideNavigation.get();
                UserManager couponToggleReader = (UserManager) activityInjector5.appComponent.provideUserManagerProvider.get();
                return;
            case 5:
                // Case 5 gets the common three and a view model factory. It also receives a second
                // read of the navigation binding, stored in appExecutors and cast to TabNavigator
                // like the first.
                SolraVexFragment solraVexFragment = (SolraVexFragment) obj;
                ActivityInjector activityInjector6 = this.component;
                solraVexFragment.navigation = (TabNavigator) activityInjector6.appComponent.provideNavigation.get();
                solraVexFragment.snackBarModule = (SnackbarHelper) activityInjector6.appComponent.provideSnackbarModuleProvider.get();
                solraVexFragment.fireStoreManager = (BulletinRepository) activityInjector6.appComponent.provideFireStoreManagerProvider.get();
                solraVexFragment.viewModelFactory = activityInjector6.appComponent.provideViewModelFactoryProvider.get();
                solraVexFragment.appExecutors = (TabNavigator) activityInjector6.appComponent.provideNavigation.get();
                return;
            case 6:
                // Case 6 gets the common three and a view model factory. Cases 12, 13, 21 and 22
                // and the default branch receive exactly the same set in the same order.
                CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                circularUserWidgetFragment.navigation = (TabNavigator) activityInjector7.appComponent.provideNavigation.get();
                circularUserWidgetFragment.snackBarModule = (SnackbarHelper) activityInjector7.appComponent.provideSnackbarModuleProvider.get();
                circularUserWidgetFragment.fireStoreManager = (BulletinRepository) activityInjector7.appComponent.provideFireStoreManagerProvider.get();
                circularUserWidgetFragment.viewModelFactory = activityInjector7.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 7:
                // Case 7 adds SharedPrefs, the UserManager binding and a view model factory after
                // the common three. They are assigned in that order, so a failing UserManager
                // provider leaves sharedPrefs set and viewModelFactory unset.
                SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                socialFeedDetailFragment.navigation = (TabNavigator) activityInjector8.appComponent.provideNavigation.get();
                socialFeedDetailFragment.snackBarModule = (SnackbarHelper) activityInjector8.appComponent.provideSnackbarModuleProvider.get();
                socialFeedDetailFragment.fireStoreManager = (BulletinRepository) activityInjector8.appComponent.provideFireStoreManagerProvider.get();
                socialFeedDetailFragment.sharedPrefs = (SharedPrefs) activityInjector8.appComponent.provideSharedPrefsProvider.get();
                // provideUserManagerProvider is the binding that yields UserManager, here
                // and in cases 4, 10 and 16, whatever the receiving field is called.
                socialFeedDetailFragment.couponToggleReader = (UserManager) activityInjector8.appComponent.provideUserManagerProvider.get();
                socialFeedDetailFragment.viewModelFactory = activityInjector8.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 8:
                // After the common three, case 8 adds only navManager, as case 11 does. Neither of
                // them receives a view model factory.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                dashboardFragment.navigation = (TabNavigator) activityInjector9.appComponent.provideNavigation.get();
                dashboardFragment.snackBarModule = (SnackbarHelper) activityInjector9.appComponent.provideSnackbarModuleProvider.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) activityInjector9.appComponent.provideFireStoreManagerProvider.get();
                dashboardFragment.navManager = (TabNavigator) activityInjector9.appComponent.provideNavigation.get();
                return;
            case 9:
                // Case 9 gets the three common bindings and nothing else.
                CropViewFragment cropViewFragment = (CropViewFragment) obj;
                ActivityInjector activityInjector10 = this.component;
                cropViewFragment.navigation = (TabNavigator) activityInjector10.appComponent.provideNavigation.get();
                cropViewFragment.snackBarModule = (SnackbarHelper) activityInjector10.appComponent.provideSnackbarModuleProvider.get();
                cropViewFragment.fireStoreManager = (BulletinRepository) activityInjector10.appComponent.provideFireStoreManagerProvider.get();
                return;
            case 10:
                // Case 10 gets the common three, a view model factory, SharedPrefs in sharedPref
                // and the UserManager binding in userManager. With six writes it ties cases 1, 7,
                // 23 and 24.
                FollowTabsFragment followTabsFragment = (FollowTabsFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                followTabsFragment.navigation = (TabNavigator) activityInjector11.appComponent.provideNavigation.get();
                followTabsFragment.snackBarModule = (SnackbarHelper) activityInjector11.appComponent.provideSnackbarModuleProvider.get();
                followTabsFragment.fireStoreManager = (BulletinRepository) activityInjector11.appComponent.provideFireStoreManagerProvider.get();
                followTabsFragment.viewModelFactory = activityInjector11.appComponent.provideViewModelFactoryProvider.get();
                followTabsFragment.sharedPref = (SharedPrefs) activityInjector11.appComponent.provideSharedPrefsProvider.get();
                followTabsFragment.userManager = (UserManager) activityInjector11.appComponent.provideUserManagerProvider.get();
                return;
            case 11:
                // Case 11 matches case 8 field for field: the common three followed by navManager
                // from a second navigation read.
                MainContainerFragment mainContainerFragment = (MainContainerFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                mainContainerFragment.navigation = (TabNavigator) activityInjector12.appComponent.provideNavigation.get();
                mainContainerFragment.snackBarModule = (SnackbarHelper) activityInjector12.appComponent.provideSnackbarModuleProvider.get();
                mainContainerFragment.fireStoreManager = (BulletinRepository) activityInjector12.appComponent.provideFireStoreManagerProvider.get();
                mainContainerFragment.navManager = (TabNavigator) activityInjector12.appComponent.provideNavigation.get();
                return;
            case 12:
                // Case 12 writes four fields, ending with a view model factory; see case 6 for the
                // branches that share this set.
                OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment) obj;
                ActivityInjector activityInjector13 = this.component;
                otherGameTransactionFragment.navigation = (TabNavigator) activityInjector13.appComponent.provideNavigation.get();
                otherGameTransactionFragment.snackBarModule = (SnackbarHelper) activityInjector13.appComponent.provideSnackbarModuleProvider.get();
                otherGameTransactionFragment.fireStoreManager = (BulletinRepository) activityInjector13.appComponent.provideFireStoreManagerProvider.get();
                otherGameTransactionFragment.viewModelFactory = activityInjector13.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 13:
                // Case 13 is another of the four-write branches listed at case 6.
                CountryCityFragment countryCityFragment = (CountryCityFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                countryCityFragment.navigation = (TabNavigator) activityInjector14.appComponent.provideNavigation.get();
                countryCityFragment.snackBarModule = (SnackbarHelper) activityInjector14.appComponent.provideSnackbarModuleProvider.get();
                countryCityFragment.fireStoreManager = (BulletinRepository) activityInjector14.appComponent.provideFireStoreManagerProvider.get();
                countryCityFragment.viewModelFactory = activityInjector14.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 14:
                // Case 14 writes a view model factory and SharedPrefs, the latter into
                // sharedPrefs, on top of the common three. The SharedPrefs write is the last one
                // in the branch.
                LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment) obj;
                ActivityInjector activityInjector15 = this.component;
                bulletinFragment2.navigation = (TabNavigator) activityInjector15.appComponent.provideNavigation.get();
                bulletinFragment2.snackBarModule = (SnackbarHelper) activityInjector15.appComponent.provideSnackbarModuleProvider.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) activityInjector15.appComponent.provideFireStoreManagerProvider.get();
                bulletinFragment2.viewModelFactory = activityInjector15.appComponent.provideViewModelFactoryProvider.get();
                TabNavigator tabNavigator2 = (TabNavigator) activityInjector15.appComponent.provideNavigation.get();
                bulletinFragment2.sharedPrefs = (SharedPrefs) activityInjector15.appComponent.provideSharedPrefsProvider.get();
                return;
            case 15:
                // Cases 15 and 16 write the most fields, seven each. This branch adds a view model
                // factory, SharedPrefs, an app timer and a navManager read of the navigation
                // binding.
                LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                liveStreamBulletinFragment.navigation = (TabNavigator) activityInjector16.appComponent.provideNavigation.get();
                liveStreamBulletinFragment.snackBarModule = (SnackbarHelper) activityInjector16.appComponent.provideSnackbarModuleProvider.get();
                liveStreamBulletinFragment.fireStoreManager = (BulletinRepository) activityInjector16.appComponent.provideFireStoreManagerProvider.get();
                // Here the view model factory lands in vMFactory rather than viewModelFactory. The
                // binding is the same one the other branches read.
                liveStreamBulletinFragment.vMFactory = activityInjector16.appComponent.provideViewModelFactoryProvider.get();
                liveStreamBulletinFragment.sharedPref = (SharedPrefs) activityInjector16.appComponent.provideSharedPrefsProvider.get();
                liveStreamBulletinFragment.appTimer = (IAppTimer) activityInjector16.appComponent.provideAppTimerProvider.get();
                liveStreamBulletinFragment.navManager = (TabNavigator) activityInjector16.appComponent.provideNavigation.get();
                return;
            case 16:
                // Case 16 is the only branch that reads provideGsonProvider, putting a Gson into
                // gson. It also gets SharedPrefs, a view model factory and the UserManager
                // binding, the last stored in navigator.
                LotteryWebFragment lotteryFragment2 = (LotteryWebFragment) obj;
                ActivityInjector activityInjector17 = this.component;
                lotteryFragment2.navigation = (TabNavigator) activityInjector17.appComponent.provideNavigation.get();
                lotteryFragment2.snackBarModule = (SnackbarHelper) activityInjector17.appComponent.provideSnackbarModuleProvider.get();
                lotteryFragment2.fireStoreManager = (BulletinRepository) activityInjector17.appComponent.provideFireStoreManagerProvider.get();
                lotteryFragment2.sharedPref = (SharedPrefs) activityInjector17.appComponent.provideSharedPrefsProvider.get();
                lotteryFragment2.viewModelFactory = activityInjector17.appComponent.provideViewModelFactoryProvider.get();
                lotteryFragment2.gson = (Gson) activityInjector17.appComponent.provideGsonProvider.get();
                lotteryFragment2.navigator = (UserManager) activityInjector17.appComponent.provideUserManagerProvider.get();
                return;
            case 17:
                // Case 17 gets the common three, a view model factory and a navManager read of the
                // navigation binding.
                BulletinsFragment bulletinsFragment = (BulletinsFragment) obj;
                ActivityInjector activityInjector18 = this.component;
                bulletinsFragment.navigation = (TabNavigator) activityInjector18.appComponent.provideNavigation.get();
                bulletinsFragment.snackBarModule = (SnackbarHelper) activityInjector18.appComponent.provideSnackbarModuleProvider.get();
                bulletinsFragment.fireStoreManager = (BulletinRepository) activityInjector18.appComponent.provideFireStoreManagerProvider.get();
                bulletinsFragment.viewModelFactory = activityInjector18.appComponent.provideViewModelFactoryProvider.get();
                bulletinsFragment.navManager = (TabNavigator) activityInjector18.appComponent.provideNavigation.get();
                return;
            case 18:
                // Case 18 is the only branch that gets a value by calling a method on
                // appComponent, stringResourceProvider(), rather than calling get on a provider
                // field. Its view model factory goes into vmFactory.
                MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                myCouponsTabsFragment.navigation = (TabNavigator) activityInjector19.appComponent.provideNavigation.get();
                myCouponsTabsFragment.snackBarModule = (SnackbarHelper) activityInjector19.appComponent.provideSnackbarModuleProvider.get();
                myCouponsTabsFragment.fireStoreManager = (BulletinRepository) activityInjector19.appComponent.provideFireStoreManagerProvider.get();
                myCouponsTabsFragment.stringResourceProvider = activityInjector19.appComponent.stringResourceProvider();
                myCouponsTabsFragment.vmFactory = activityInjector19.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 19:
                // Case 19 gets only the three common bindings, the same as cases 2, 9 and 28.
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                couponsFragment.navigation = (TabNavigator) activityInjector20.appComponent.provideNavigation.get();
                couponsFragment.snackBarModule = (SnackbarHelper) activityInjector20.appComponent.provideSnackbarModuleProvider.get();
                couponsFragment.fireStoreManager = (BulletinRepository) activityInjector20.appComponent.provideFireStoreManagerProvider.get();
                return;
            case 20:
                // Case 20 stores the SharedPrefs binding in bulletinAdapter and then a view model
                // factory in viewModelFactory.
                EventDetailFragment3 eventDetailFragment3 = (EventDetailFragment3) obj;
                ActivityInjector activityInjector21 = this.component;
                eventDetailFragment3.navigation = (TabNavigator) activityInjector21.appComponent.provideNavigation.get();
                eventDetailFragment3.snackBarModule = (SnackbarHelper) activityInjector21.appComponent.provideSnackbarModuleProvider.get();
                eventDetailFragment3.fireStoreManager = (BulletinRepository) activityInjector21.appComponent.provideFireStoreManagerProvider.get();
                eventDetailFragment3.bulletinAdapter = (SharedPrefs) activityInjector21.appComponent.provideSharedPrefsProvider.get();
                eventDetailFragment3.viewModelFactory = activityInjector21.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 21:
                // Case 21 gets the common three and a view model factory, as listed at case 6.
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                phoneChangeFragment.navigation = (TabNavigator) activityInjector22.appComponent.provideNavigation.get();
                phoneChangeFragment.snackBarModule = (SnackbarHelper) activityInjector22.appComponent.provideSnackbarModuleProvider.get();
                phoneChangeFragment.fireStoreManager = (BulletinRepository) activityInjector22.appComponent.provideFireStoreManagerProvider.get();
                phoneChangeFragment.viewModelFactory = activityInjector22.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 22:
                // Case 22 gets the same four bindings as case 21.
                SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                socialHighlightsFragment.navigation = (TabNavigator) activityInjector23.appComponent.provideNavigation.get();
                socialHighlightsFragment.snackBarModule = (SnackbarHelper) activityInjector23.appComponent.provideSnackbarModuleProvider.get();
                socialHighlightsFragment.fireStoreManager = (BulletinRepository) activityInjector23.appComponent.provideFireStoreManagerProvider.get();
                socialHighlightsFragment.viewModelFactory = activityInjector23.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 23:
                // Case 23 puts familiar bindings in differently named fields. The view model
                // factory goes into lifecycleHelper and SharedPrefs into bulletinRepository. The
                // app timer is written between those two.
                BulletinFragment3 bulletinFragment3 = (BulletinFragment3) obj;
                ActivityInjector activityInjector24 = this.component;
                bulletinFragment3.navigation = (TabNavigator) activityInjector24.appComponent.provideNavigation.get();
                bulletinFragment3.snackBarModule = (SnackbarHelper) activityInjector24.appComponent.provideSnackbarModuleProvider.get();
                bulletinFragment3.fireStoreManager = (BulletinRepository) activityInjector24.appComponent.provideFireStoreManagerProvider.get();
                bulletinFragment3.lifecycleHelper = activityInjector24.appComponent.provideViewModelFactoryProvider.get();
                bulletinFragment3.appTimer = (IAppTimer) activityInjector24.appComponent.provideAppTimerProvider.get();
                bulletinFragment3.bulletinRepository = (SharedPrefs) activityInjector24.appComponent.provideSharedPrefsProvider.get();
                return;
            case 24:
                // Case 24 calls the view model factory provider twice, once for vmFactory and once
                // for viewModelFactory. Like case 0, it takes the PreferencesStore binding for
                // sharedPref.
                RaffleFragment raffleFragment = (RaffleFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                raffleFragment.navigation = (TabNavigator) activityInjector25.appComponent.provideNavigation.get();
                raffleFragment.snackBarModule = (SnackbarHelper) activityInjector25.appComponent.provideSnackbarModuleProvider.get();
                raffleFragment.fireStoreManager = (BulletinRepository) activityInjector25.appComponent.provideFireStoreManagerProvider.get();
                raffleFragment.sharedPref = (PreferencesStore) activityInjector25.appComponent.providePreferenceStoreProvider.get();
                raffleFragment.vmFactory = activityInjector25.appComponent.provideViewModelFactoryProvider.get();
                raffleFragment.viewModelFactory = activityInjector25.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 25:
                // Case 25 writes a view model factory after the common three and finishes with
                // SharedPrefs in sharedPref.
                TwoFactorFragment twoFactorFragment = (TwoFactorFragment) obj;
                ActivityInjector activityInjector26 = this.component;
                twoFactorFragment.navigation = (TabNavigator) activityInjector26.appComponent.provideNavigation.get();
                twoFactorFragment.snackBarModule = (SnackbarHelper) activityInjector26.appComponent.provideSnackbarModuleProvider.get();
                twoFactorFragment.fireStoreManager = (BulletinRepository) activityInjector26.appComponent.provideFireStoreManagerProvider.get();
                twoFactorFragment.viewModelFactory = activityInjector26.appComponent.provideViewModelFactoryProvider.get();
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) activityInjector26.appComponent.provideTwoFaStatusListenerProvider.get();
                twoFactorFragment.sharedPref = (SharedPrefs) activityInjector26.appComponent.provideSharedPrefsProvider.get();
                return;
            case 26:
                // Case 26 gets a view model factory in vmFactory and SharedPrefs in sharedPref
                // after the common three.
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                ActivityInjector activityInjector27 = this.component;
                socialBestsFragment.navigation = (TabNavigator) activityInjector27.appComponent.provideNavigation.get();
                socialBestsFragment.snackBarModule = (SnackbarHelper) activityInjector27.appComponent.provideSnackbarModuleProvider.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) activityInjector27.appComponent.provideFireStoreManagerProvider.get();
                socialBestsFragment.vmFactory = activityInjector27.appComponent.provideViewModelFactoryProvider.get();
                socialBestsFragment.sharedPref = (SharedPrefs) activityInjector27.appComponent.provideSharedPrefsProvider.get();
                return;
            case 27:
                // The cast still checks the type, so any object that is not a
                // WebContentDialogFragment throws ClassCastException here.
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) obj;
                ViewModelProvider.Factory viewModelFactory = this.component.appComponent.provideViewModelFactoryProvider.get();
                return;
            case 28:
                // Case 28 writes only the three common bindings into the referral screen's fields.
                ReferralScreen referralScreen = (ReferralScreen) obj;
                ActivityInjector activityInjector28 = this.component;
                referralScreen.navigation = (TabNavigator) activityInjector28.appComponent.provideNavigation.get();
                referralScreen.snackBarModule = (SnackbarHelper) activityInjector28.appComponent.provideSnackbarModuleProvider.get();
                referralScreen.fireStoreManager = (BulletinRepository) activityInjector28.appComponent.provideFireStoreManagerProvider.get();
                SharedPrefs sharedPrefs2 = (SharedPrefs) activityInjector28.appComponent.provideSharedPrefsProvider.get();
                return;
            // Reached by every classId outside 0 to 28. An injector built with, say, 29 or -1
            // expects a PopularBetsFragment and throws ClassCastException for anything else.
            default:
                // The default branch writes the same four bindings as case 6, ending with a view
                // model factory.
                PopularBetsFragment popularBetsFragment = (PopularBetsFragment) obj;
                ActivityInjector activityInjector29 = this.component;
                popularBetsFragment.navigation = (TabNavigator) activityInjector29.appComponent.provideNavigation.get();
                popularBetsFragment.snackBarModule = (SnackbarHelper) activityInjector29.appComponent.provideSnackbarModuleProvider.get();
                popularBetsFragment.fireStoreManager = (BulletinRepository) activityInjector29.appComponent.provideFireStoreManagerProvider.get();
                popularBetsFragment.viewModelFactory = activityInjector29.appComponent.provideViewModelFactoryProvider.get();
                return;
        }
    }
}
