/*
 * Fills the injectable fields of thirty screen types from one shared AppComponent. The target type
 * is picked by an integer fixed at construction, not by inspecting the object passed in. inject
 * casts its argument to the class tied to id, then assigns each field from the matching provider
 * reached through component.appComponent, calling get() once per field store. Most branches first
 * set the same three base fields (navigation, snackBarModule and fireStoreManager), then add
 * whichever view-model factory, preference store, timer, user or Gson fields that type declares.
 * Ids 0 to 28 have explicit cases, and every other value falls to the default branch.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.bulletin2.BulletinRepository;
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
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.phone.PhoneChangeFragment;
import app.profile.payment.BankDetailFragment;
import app.profile.ui.FollowTabsFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.social.filter.SocialBestsFragment;
import app.status.CountryCityFragment;
import app.avatarupload.CropViewFragment;
import app.bulletin4.BulletinsFragment;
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
 * Implements the AndroidInjector contract with one inject method shared by all thirty types. Each
 * instance serves exactly one type, chosen by id. A caller holding several fragment classes needs
 * one instance per id, each built with the same ActivityInjector.
 */
public final class MembersInjectorSwitch2 implements AndroidInjector {
    /**
     * Chooses the switch branch in inject. Being final and set only in the constructor, it makes
     * an instance always target the same class. Values 0 to 28 select named cases; any other int,
     * negatives included, selects the PopularBetsFragment branch.
     */
    public final int id;

    /**
     * Gives every branch its route to appComponent, the holder of all providers used here. It is
     * dereferenced on each inject call, so a null passed to the constructor shows up as a
     * NullPointerException on the first inject, not at construction.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments as given, with no range check on i. Matching i to the class of the
     * objects later passed to inject is left to whoever builds the instance.
     */
    public MembersInjectorSwitch2(ActivityInjector component, int i) {
        this.id = i;
        this.component = component;
    }

    // Injects the dependencies of the fragment type selected by id.
    @Override
    public final void inject(Object obj) {
        // Each branch begins with an unchecked cast of obj, so an object of another class throws
        // ClassCastException before any of its fields is written. A null obj passes the cast; in
        // branches that store fields, the first store then throws NullPointerException. Every
        // branch ends in return, so no case falls through into the next.
        switch (this.id) {
            // ProfileFragment gets the three base fields, the view-model factory and a
            // PreferencesStore.
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                // The component is read into a local once. navigation is then filled through that
                // local's appComponent inline, and appComponent is cached in a second local for
                // the remaining stores of the branch. Every later case repeats this two-step
                // shape.
                ActivityInjector activityInjector = this.component;
                // Each store calls get() on a provider and casts the result to the field's type.
                // If a binding yields some other type, the failure is a ClassCastException at this
                // store, and fields stored earlier in the branch keep their new values.
                profileFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                // snackBarModule and fireStoreManager receive a SnackbarHelper and a
                // BulletinRepository. Together with navigation, they are written by every branch
                // except cases 3 and 27.
                profileFragment.snackBarModule = (SnackbarHelper) appComponent.snackBarHelper.get();
                profileFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // sharedPref here is typed PreferencesStore and fed from preferencesStore, which
                // case 24 also uses. Cases such as 10, 15 and 16 fill a field of the same name
                // with SharedPrefs from sharedPrefs, so the field's type differs between fragment
                // classes.
                profileFragment.sharedPref = (PreferencesStore) appComponent.preferencesStore.get();
                return;
            case 1:
                // AnalysisFragment adds the factory, the app timer and a second TabNavigator field
                // to the base three, six stores in all.
                AnalysisFragment analysisFragment = (AnalysisFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                analysisFragment.navigation = (TabNavigator) activityInjector2.appComponent.tabNavigator.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                analysisFragment.snackBarModule = (SnackbarHelper) appComponent2.snackBarHelper.get();
                analysisFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepository.get();
                analysisFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactory.get();
                analysisFragment.appTimer = (IAppTimer) appComponent2.appTimer.get();
                // navManager and navigation both come from tabNavigator but through two separate
                // get() calls. Whether they end up holding the same object depends on how that
                // binding is scoped, not on anything in this method.
                analysisFragment.navManager = (TabNavigator) appComponent2.tabNavigator.get();
                return;
            case 2:
                // BankDetailFragment takes only the three base fields, with no view-model factory
                // or preferences. Cases 9, 19 and 28 have the same base-only set of stores.
                BankDetailFragment bankDetailFragment = (BankDetailFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                bankDetailFragment.navigation = (TabNavigator) activityInjector3.appComponent.tabNavigator.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                bankDetailFragment.snackBarModule = (SnackbarHelper) appComponent3.snackBarHelper.get();
                bankDetailFragment.fireStoreManager = (BulletinRepository) appComponent3.bulletinRepository.get();
                return;
            case 3:
                // ContactInfoBottomSheet skips the base fields entirely. Only its factory and
                // navManager are written, both read straight through this.component.appComponent
                // without the cached local that other branches use.
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                ActivityInjector activityInjector4 = this.component;
                contactInfoBottomSheet.viewModelFactory = (ViewModelProvider.Factory) activityInjector4.appComponent.viewModelFactory.get();
                contactInfoBottomSheet.navManager = (TabNavigator) activityInjector4.appComponent.tabNavigator.get();
                return;
            case 4:
                // CampaignDetailFragment receives the base fields, the view-model factory and the
                // app timer. Its other reads only pull values from providers and store nothing on
                // the fragment.
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) obj;
                ActivityInjector activityInjector5 = this.component;
                campaignDetailFragment.navigation = (TabNavigator) activityInjector5.appComponent.tabNavigator.get();
                AppComponent appComponent4 = activityInjector5.appComponent;
                campaignDetailFragment.snackBarModule = (SnackbarHelper) appComponent4.snackBarHelper.get();
                campaignDetailFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepository.get();
                campaignDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactory.get();
                campaignDetailFragment.appTimer = (IAppTimer) appComponent4.appTimer.get();
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent4.sharedPrefs.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent4.tabNavigator.get();
                UserManager couponToggleReader = (UserManager) appComponent4.couponToggleReader.get();
                return;
            case 5:
                // SolraVexFragment's appExecutors field holds a TabNavigator. It is filled from
                // tabNavigator, the same provider that also feeds navigation two lines above.
                SolraVexFragment solraVexFragment = (SolraVexFragment) obj;
                ActivityInjector activityInjector6 = this.component;
                solraVexFragment.navigation = (TabNavigator) activityInjector6.appComponent.tabNavigator.get();
                AppComponent appComponent5 = activityInjector6.appComponent;
                solraVexFragment.snackBarModule = (SnackbarHelper) appComponent5.snackBarHelper.get();
                solraVexFragment.fireStoreManager = (BulletinRepository) appComponent5.bulletinRepository.get();
                solraVexFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent5.viewModelFactory.get();
                solraVexFragment.appExecutors = (TabNavigator) appComponent5.tabNavigator.get();
                return;
            case 6:
                // CircularUserWidgetFragment gets the base fields plus the view-model factory.
                // Cases 12, 13, 21, 22 and the default branch store the same set of fields.
                CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                circularUserWidgetFragment.navigation = (TabNavigator) activityInjector7.appComponent.tabNavigator.get();
                AppComponent appComponent6 = activityInjector7.appComponent;
                circularUserWidgetFragment.snackBarModule = (SnackbarHelper) appComponent6.snackBarHelper.get();
                circularUserWidgetFragment.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepository.get();
                circularUserWidgetFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent6.viewModelFactory.get();
                return;
            case 7:
                // SocialFeedDetailFragment adds SharedPrefs and the UserManager from
                // couponToggleReader before the factory. None of the stores reads another field,
                // so their order only changes the order of the get() calls.
                SocialFeedDetailFragment socialFeedDetailFragment = (SocialFeedDetailFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                socialFeedDetailFragment.navigation = (TabNavigator) activityInjector8.appComponent.tabNavigator.get();
                AppComponent appComponent7 = activityInjector8.appComponent;
                socialFeedDetailFragment.snackBarModule = (SnackbarHelper) appComponent7.snackBarHelper.get();
                socialFeedDetailFragment.fireStoreManager = (BulletinRepository) appComponent7.bulletinRepository.get();
                socialFeedDetailFragment.sharedPrefs = (SharedPrefs) appComponent7.sharedPrefs.get();
                socialFeedDetailFragment.couponToggleReader = (UserManager) appComponent7.couponToggleReader.get();
                socialFeedDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent7.viewModelFactory.get();
                return;
            case 8:
                // DashboardFragment fills both navigation and navManager from tabNavigator. It
                // receives no view-model factory, and case 11 has the identical shape.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                dashboardFragment.navigation = (TabNavigator) activityInjector9.appComponent.tabNavigator.get();
                AppComponent appComponent8 = activityInjector9.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent8.snackBarHelper.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent8.bulletinRepository.get();
                dashboardFragment.navManager = (TabNavigator) appComponent8.tabNavigator.get();
                return;
            case 9:
                // CropViewFragment takes only the three base fields.
                CropViewFragment cropViewFragment = (CropViewFragment) obj;
                ActivityInjector activityInjector10 = this.component;
                cropViewFragment.navigation = (TabNavigator) activityInjector10.appComponent.tabNavigator.get();
                AppComponent appComponent9 = activityInjector10.appComponent;
                cropViewFragment.snackBarModule = (SnackbarHelper) appComponent9.snackBarHelper.get();
                cropViewFragment.fireStoreManager = (BulletinRepository) appComponent9.bulletinRepository.get();
                return;
            case 10:
                // FollowTabsFragment also receives a sharedPref field, but here it holds
                // SharedPrefs from sharedPrefs, unlike the PreferencesStore that case 0 puts in a
                // field of the same name.
                FollowTabsFragment followTabsFragment = (FollowTabsFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                followTabsFragment.navigation = (TabNavigator) activityInjector11.appComponent.tabNavigator.get();
                AppComponent appComponent10 = activityInjector11.appComponent;
                followTabsFragment.snackBarModule = (SnackbarHelper) appComponent10.snackBarHelper.get();
                followTabsFragment.fireStoreManager = (BulletinRepository) appComponent10.bulletinRepository.get();
                followTabsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent10.viewModelFactory.get();
                followTabsFragment.sharedPref = (SharedPrefs) appComponent10.sharedPrefs.get();
                // userManager receives the UserManager, the same source other cases use for
                // fields named couponToggleReader.
                followTabsFragment.userManager = (UserManager) appComponent10.couponToggleReader.get();
                return;
            case 11:
                // MainContainerFragment mirrors case 8: the base fields plus navManager, again
                // from tabNavigator, and no view-model factory.
                MainContainerFragment mainContainerFragment = (MainContainerFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                mainContainerFragment.navigation = (TabNavigator) activityInjector12.appComponent.tabNavigator.get();
                AppComponent appComponent11 = activityInjector12.appComponent;
                mainContainerFragment.snackBarModule = (SnackbarHelper) appComponent11.snackBarHelper.get();
                mainContainerFragment.fireStoreManager = (BulletinRepository) appComponent11.bulletinRepository.get();
                mainContainerFragment.navManager = (TabNavigator) appComponent11.tabNavigator.get();
                return;
            case 12:
                // OtherGameTransactionFragment gets the base fields and the view-model factory.
                OtherGameTransactionFragment otherGameTransactionFragment = (OtherGameTransactionFragment) obj;
                ActivityInjector activityInjector13 = this.component;
                otherGameTransactionFragment.navigation = (TabNavigator) activityInjector13.appComponent.tabNavigator.get();
                AppComponent appComponent12 = activityInjector13.appComponent;
                otherGameTransactionFragment.snackBarModule = (SnackbarHelper) appComponent12.snackBarHelper.get();
                otherGameTransactionFragment.fireStoreManager = (BulletinRepository) appComponent12.bulletinRepository.get();
                otherGameTransactionFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent12.viewModelFactory.get();
                return;
            case 13:
                // CountryCityFragment gets the base fields and the view-model factory.
                CountryCityFragment countryCityFragment = (CountryCityFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                countryCityFragment.navigation = (TabNavigator) activityInjector14.appComponent.tabNavigator.get();
                AppComponent appComponent13 = activityInjector14.appComponent;
                countryCityFragment.snackBarModule = (SnackbarHelper) appComponent13.snackBarHelper.get();
                countryCityFragment.fireStoreManager = (BulletinRepository) appComponent13.bulletinRepository.get();
                countryCityFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactory.get();
                return;
            case 14:
                // LiveBulletinFragment ends up with the base fields, the view-model factory and
                // SharedPrefs. The local that reads tabNavigator stores nothing on the fragment.
                LiveBulletinFragment bulletinFragment2 = (LiveBulletinFragment) obj;
                ActivityInjector activityInjector15 = this.component;
                bulletinFragment2.navigation = (TabNavigator) activityInjector15.appComponent.tabNavigator.get();
                AppComponent appComponent14 = activityInjector15.appComponent;
                bulletinFragment2.snackBarModule = (SnackbarHelper) appComponent14.snackBarHelper.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) appComponent14.bulletinRepository.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent14.viewModelFactory.get();
                TabNavigator tabNavigator2 = (TabNavigator) appComponent14.tabNavigator.get();
                bulletinFragment2.sharedPrefs = (SharedPrefs) appComponent14.sharedPrefs.get();
                return;
            case 15:
                // LiveStreamBulletinFragment ties with case 16 for the most field stores, seven.
                // Its factory field is spelled vMFactory, and it receives the app timer and
                // navManager besides SharedPrefs.
                LiveStreamBulletinFragment liveStreamBulletinFragment = (LiveStreamBulletinFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                liveStreamBulletinFragment.navigation = (TabNavigator) activityInjector16.appComponent.tabNavigator.get();
                AppComponent appComponent15 = activityInjector16.appComponent;
                liveStreamBulletinFragment.snackBarModule = (SnackbarHelper) appComponent15.snackBarHelper.get();
                liveStreamBulletinFragment.fireStoreManager = (BulletinRepository) appComponent15.bulletinRepository.get();
                liveStreamBulletinFragment.vMFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactory.get();
                liveStreamBulletinFragment.sharedPref = (SharedPrefs) appComponent15.sharedPrefs.get();
                liveStreamBulletinFragment.appTimer = (IAppTimer) appComponent15.appTimer.get();
                liveStreamBulletinFragment.navManager = (TabNavigator) appComponent15.tabNavigator.get();
                return;
            case 16:
                // Besides the base fields, LotteryWebFragment receives SharedPrefs, the view-model
                // factory, Gson and the UserManager.
                LotteryWebFragment lotteryFragment2 = (LotteryWebFragment) obj;
                ActivityInjector activityInjector17 = this.component;
                lotteryFragment2.navigation = (TabNavigator) activityInjector17.appComponent.tabNavigator.get();
                AppComponent appComponent16 = activityInjector17.appComponent;
                lotteryFragment2.snackBarModule = (SnackbarHelper) appComponent16.snackBarHelper.get();
                lotteryFragment2.fireStoreManager = (BulletinRepository) appComponent16.bulletinRepository.get();
                lotteryFragment2.sharedPref = (SharedPrefs) appComponent16.sharedPrefs.get();
                lotteryFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent16.viewModelFactory.get();
                // LotteryWebFragment is the only type in this injector that receives Gson.
                lotteryFragment2.gson = (Gson) appComponent16.gson.get();
                // navigator here holds the UserManager, not a TabNavigator. The tab
                // navigator reaches this fragment only through navigation.
                lotteryFragment2.navigator = (UserManager) appComponent16.couponToggleReader.get();
                return;
            case 17:
                // BulletinsFragment is the case 8 shape plus the view-model factory, with
                // navManager again fed from tabNavigator.
                BulletinsFragment bulletinsFragment = (BulletinsFragment) obj;
                ActivityInjector activityInjector18 = this.component;
                bulletinsFragment.navigation = (TabNavigator) activityInjector18.appComponent.tabNavigator.get();
                AppComponent appComponent17 = activityInjector18.appComponent;
                bulletinsFragment.snackBarModule = (SnackbarHelper) appComponent17.snackBarHelper.get();
                bulletinsFragment.fireStoreManager = (BulletinRepository) appComponent17.bulletinRepository.get();
                bulletinsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent17.viewModelFactory.get();
                bulletinsFragment.navManager = (TabNavigator) appComponent17.tabNavigator.get();
                return;
            case 18:
                // MyCouponsTabsFragment stores the factory in a field named vmFactory and receives
                // a string resource provider.
                MyCouponsTabsFragment myCouponsTabsFragment = (MyCouponsTabsFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                myCouponsTabsFragment.navigation = (TabNavigator) activityInjector19.appComponent.tabNavigator.get();
                AppComponent appComponent18 = activityInjector19.appComponent;
                myCouponsTabsFragment.snackBarModule = (SnackbarHelper) appComponent18.snackBarHelper.get();
                myCouponsTabsFragment.fireStoreManager = (BulletinRepository) appComponent18.bulletinRepository.get();
                // This is the only store in inject that calls a method on appComponent instead of
                // get() on a provider field, and the only one without a cast. Its declared return
                // type therefore has to match the field's type directly at compile time.
                myCouponsTabsFragment.stringResourceProvider = appComponent18.stringResourceProvider();
                myCouponsTabsFragment.vmFactory = (ViewModelProvider.Factory) appComponent18.viewModelFactory.get();
                return;
            case 19:
                // CouponsFragment receives just the three base fields.
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                couponsFragment.navigation = (TabNavigator) activityInjector20.appComponent.tabNavigator.get();
                AppComponent appComponent19 = activityInjector20.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent19.snackBarHelper.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent19.bulletinRepository.get();
                return;
            case 20:
                // EventDetailFragment3 receives SharedPrefs and the view-model factory beyond the
                // base fields.
                EventDetailFragment3 eventDetailFragment3 = (EventDetailFragment3) obj;
                ActivityInjector activityInjector21 = this.component;
                eventDetailFragment3.navigation = (TabNavigator) activityInjector21.appComponent.tabNavigator.get();
                AppComponent appComponent20 = activityInjector21.appComponent;
                eventDetailFragment3.snackBarModule = (SnackbarHelper) appComponent20.snackBarHelper.get();
                eventDetailFragment3.fireStoreManager = (BulletinRepository) appComponent20.bulletinRepository.get();
                eventDetailFragment3.sharedPrefs = (SharedPrefs) appComponent20.sharedPrefs.get();
                eventDetailFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent20.viewModelFactory.get();
                return;
            case 21:
                // PhoneChangeFragment gets the base fields and the view-model factory.
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                phoneChangeFragment.navigation = (TabNavigator) activityInjector22.appComponent.tabNavigator.get();
                AppComponent appComponent21 = activityInjector22.appComponent;
                phoneChangeFragment.snackBarModule = (SnackbarHelper) appComponent21.snackBarHelper.get();
                phoneChangeFragment.fireStoreManager = (BulletinRepository) appComponent21.bulletinRepository.get();
                phoneChangeFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent21.viewModelFactory.get();
                return;
            case 22:
                // SocialHighlightsFragment gets the base fields and the view-model factory.
                SocialHighlightsFragment socialHighlightsFragment = (SocialHighlightsFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                socialHighlightsFragment.navigation = (TabNavigator) activityInjector23.appComponent.tabNavigator.get();
                AppComponent appComponent22 = activityInjector23.appComponent;
                socialHighlightsFragment.snackBarModule = (SnackbarHelper) appComponent22.snackBarHelper.get();
                socialHighlightsFragment.fireStoreManager = (BulletinRepository) appComponent22.bulletinRepository.get();
                socialHighlightsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent22.viewModelFactory.get();
                return;
            case 23:
                // In BulletinFragment3 the field names do not follow their types. lifecycleHelper
                // holds the view-model factory, and bulletinRepository holds SharedPrefs, while
                // the BulletinRepository itself goes to fireStoreManager as in other branches.
                // Code touching this fragment should follow the declared types, not the names.
                BulletinFragment3 bulletinFragment3 = (BulletinFragment3) obj;
                ActivityInjector activityInjector24 = this.component;
                bulletinFragment3.navigation = (TabNavigator) activityInjector24.appComponent.tabNavigator.get();
                AppComponent appComponent23 = activityInjector24.appComponent;
                bulletinFragment3.snackBarModule = (SnackbarHelper) appComponent23.snackBarHelper.get();
                bulletinFragment3.fireStoreManager = (BulletinRepository) appComponent23.bulletinRepository.get();
                bulletinFragment3.lifecycleHelper = (ViewModelProvider.Factory) appComponent23.viewModelFactory.get();
                bulletinFragment3.appTimer = (IAppTimer) appComponent23.appTimer.get();
                bulletinFragment3.bulletinRepository = (SharedPrefs) appComponent23.sharedPrefs.get();
                return;
            case 24:
                // RaffleFragment takes a PreferencesStore, as case 0 does. It writes the factory
                // twice, into vmFactory and into viewModelFactory, each through its own get() call
                // on the viewModelFactory provider.
                RaffleFragment raffleFragment = (RaffleFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                raffleFragment.navigation = (TabNavigator) activityInjector25.appComponent.tabNavigator.get();
                AppComponent appComponent24 = activityInjector25.appComponent;
                raffleFragment.snackBarModule = (SnackbarHelper) appComponent24.snackBarHelper.get();
                raffleFragment.fireStoreManager = (BulletinRepository) appComponent24.bulletinRepository.get();
                raffleFragment.sharedPref = (PreferencesStore) appComponent24.preferencesStore.get();
                raffleFragment.vmFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactory.get();
                raffleFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactory.get();
                return;
            case 25:
                // TwoFactorFragment stores the base fields, the view-model factory and
                // SharedPrefs. Reading twoFaStatusListener assigns nothing to the fragment.
                TwoFactorFragment twoFactorFragment = (TwoFactorFragment) obj;
                ActivityInjector activityInjector26 = this.component;
                twoFactorFragment.navigation = (TabNavigator) activityInjector26.appComponent.tabNavigator.get();
                AppComponent appComponent25 = activityInjector26.appComponent;
                twoFactorFragment.snackBarModule = (SnackbarHelper) appComponent25.snackBarHelper.get();
                twoFactorFragment.fireStoreManager = (BulletinRepository) appComponent25.bulletinRepository.get();
                twoFactorFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent25.viewModelFactory.get();
                TwoFaStatusListener twoFaStatusListener = (TwoFaStatusListener) appComponent25.twoFaStatusListener.get();
                twoFactorFragment.sharedPref = (SharedPrefs) appComponent25.sharedPrefs.get();
                return;
            case 26:
                // SocialBestsFragment names its factory field vmFactory and also receives
                // SharedPrefs.
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                ActivityInjector activityInjector27 = this.component;
                socialBestsFragment.navigation = (TabNavigator) activityInjector27.appComponent.tabNavigator.get();
                AppComponent appComponent26 = activityInjector27.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent26.snackBarHelper.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent26.bulletinRepository.get();
                socialBestsFragment.vmFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactory.get();
                socialBestsFragment.sharedPref = (SharedPrefs) appComponent26.sharedPrefs.get();
                return;
            case 27:
                // The cast still enforces the argument's class, so passing anything other than a
                // WebContentDialogFragment or null throws ClassCastException here. No field of the
                // argument is written in this branch.
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) obj;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 28:
                // ReferralScreen receives only the three base fields; the SharedPrefs value read
                // below is not stored on it.
                ReferralScreen referralScreen = (ReferralScreen) obj;
                ActivityInjector activityInjector28 = this.component;
                referralScreen.navigation = (TabNavigator) activityInjector28.appComponent.tabNavigator.get();
                AppComponent appComponent27 = activityInjector28.appComponent;
                referralScreen.snackBarModule = (SnackbarHelper) appComponent27.snackBarHelper.get();
                referralScreen.fireStoreManager = (BulletinRepository) appComponent27.bulletinRepository.get();
                SharedPrefs referralSharedPrefs = (SharedPrefs) appComponent27.sharedPrefs.get();
                return;
            // This branch handles every id outside 0 to 28, so an out-of-range id is not rejected.
            // It is treated as PopularBetsFragment and fails only if obj is of another class,
            // which the cast on the next line reports as ClassCastException.
            default:
                PopularBetsFragment popularBetsFragment = (PopularBetsFragment) obj;
                ActivityInjector activityInjector29 = this.component;
                popularBetsFragment.navigation = (TabNavigator) activityInjector29.appComponent.tabNavigator.get();
                AppComponent appComponent28 = activityInjector29.appComponent;
                popularBetsFragment.snackBarModule = (SnackbarHelper) appComponent28.snackBarHelper.get();
                popularBetsFragment.fireStoreManager = (BulletinRepository) appComponent28.bulletinRepository.get();
                popularBetsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent28.viewModelFactory.get();
                return;
        }
    }
}
