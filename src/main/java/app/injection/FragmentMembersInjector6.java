/*
 * Writes dependencies into the fields of a fragment or dialog, with the target type and its set of
 * fields chosen by the index fixed at construction. Each value comes from a provider on the
 * AppComponent reached through the ActivityInjector, is fetched with get() and is cast to the
 * field's type just before the write. Most branches first set the same three fields (navigation
 * from T, snackBarModule from z2, fireStoreManager from g0) and then add type-specific ones. The
 * object keeps no state between calls, so one instance can inject any number of objects of its
 * single type.
 */
package app.injection;

import app.webview.TuttturWebFragment;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.changephone.FormFragment;
import app.coupons.LotteryFragment;
import app.discover.fragments.CampaignsFragment;
import app.discover.fragments.EventListFragment;
import app.favorite.search.LiveResultsFragment;
import app.fragments3.ChildNavFragment;
import app.fragments3.SocialContainerFragment;
import app.fragments3.EventDetailsFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.NewPasswordFragment;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;
import app.forgotpassword.PasswordRemindBottomSheet;
import app.games.GamesOfChanceFragment;
import app.evnetia.EvneTiaFragment;
import app.injection.core.MembersInjector;
import app.sysaVia.SysaViaFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.social.authors.AuthorsFragment;
import app.ui.home.NotificationFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import social.SocialFeedFragment;
import tabs.navigation.TabNavigator;

/**
 * Fills the fields of one fragment or dialog type chosen by index, 0 to 28. Any other value,
 * negatives included, is treated as SocialContainerFragment. The index and the type of the object
 * passed in must agree.
 */
public final class FragmentMembersInjector6 implements MembersInjector {
    /**
     * Picks the branch of injectMembers on every call; because it is final, each instance handles
     * one target type for its whole life.
     */
    public final int index;
    /**
     * Every injected value is reached through this object's appComponent field, which holds the
     * providers T, z2, g0, y2, M, U, x and B2 used below.
     */
    public final ActivityInjector component;

    /**
     * Both arguments are stored unchecked; a null ActivityInjector surfaces only later, as a
     * NullPointerException at the first appComponent read in injectMembers.
     */
    public FragmentMembersInjector6(ActivityInjector appComponent2, int i) {
        this.index = i;
        component = appComponent2;
    }

    /**
     * The object is cast to the index's type before anything else, so a mismatched object throws
     * ClassCastException before any provider is asked for a value. A null object passes the cast
     * and then fails with NullPointerException at the first field write. Each field gets its own
     * get() call, so whether two fields share an instance is decided by the provider, not here.
     */
    @Override // app.injection.core.MembersInjector
    public final void injectMembers(Object obj) {
        // Both locals copy final fields, so their values cannot change during the call; they only
        // shorten the accesses below.
        int i = this.index;
        ActivityInjector appComponent2 = component;
        // Example: index 8 with an IbanFragment runs case 8 and fills five fields, while index 29
        // or -1 drops into default and must be given a SocialContainerFragment.
        switch (i) {
            // TransactionListFragment: the common three fields plus viewModelFactory from y2.
            // Cases 4, 5, 15, 16, 18, 23 and 25 fill these same four fields in the same order.
            case 0:
                TransactionListFragment transactionListFragment = (TransactionListFragment) obj;
                AppComponent appComponent = appComponent2.appComponent;
                // The value from T.get() is cast to TabNavigator here, so a provider supplying
                // another type throws at this point, after the fragment cast has already
                // succeeded.
                transactionListFragment.navigation = (TabNavigator) appComponent.T.get();
                AppComponent appComponent3 = appComponent2.appComponent;
                transactionListFragment.snackBarModule = (SnackbarHelper) appComponent3.z2.get();
                AppComponent appComponent4 = appComponent2.appComponent;
                transactionListFragment.fireStoreManager = (BulletinRepository) appComponent4.g0.get();
                AppComponent appComponent5 = appComponent2.appComponent;
                transactionListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent5.y2.get();
                // Each branch returns right after its last write; without this, case 0 would fall
                // into case 1 and its SocialFeedFragment cast would fail.
                return;
            // This is the SocialFeedFragment from the social package, not the app.social.feed2
            // class handled at index 27. It gets six fields: the three common ones, then
            // sharedPrefs from M, userManager from U and viewModelFactory from y2. Cases 7, 21, 27
            // and 28 fill the same six fields in the same order.
            case 1:
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) obj;
                AppComponent appComponent6 = appComponent2.appComponent;
                socialFeedFragment.navigation = (TabNavigator) appComponent6.T.get();
                AppComponent appComponent7 = appComponent2.appComponent;
                socialFeedFragment.snackBarModule = (SnackbarHelper) appComponent7.z2.get();
                AppComponent appComponent8 = appComponent2.appComponent;
                socialFeedFragment.fireStoreManager = (BulletinRepository) appComponent8.g0.get();
                AppComponent appComponent9 = appComponent2.appComponent;
                socialFeedFragment.sharedPrefs = (SharedPrefs) appComponent9.M.get();
                AppComponent appComponent10 = appComponent2.appComponent;
                socialFeedFragment.userManager = (UserManager) appComponent10.U.get();
                AppComponent appComponent11 = appComponent2.appComponent;
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent11.y2.get();
                return;
            // PlayedCouponsFragment: the three common fields, then viewModelFactory and
            // eventObserver, each filled by its own y2.get() call.
            case 2:
                PlayedCouponsFragment myCouponsFragment2 = (PlayedCouponsFragment) obj;
                AppComponent appComponent12 = appComponent2.appComponent;
                myCouponsFragment2.navigation = (TabNavigator) appComponent12.T.get();
                AppComponent appComponent13 = appComponent2.appComponent;
                myCouponsFragment2.snackBarModule = (SnackbarHelper) appComponent13.z2.get();
                AppComponent appComponent14 = appComponent2.appComponent;
                myCouponsFragment2.fireStoreManager = (BulletinRepository) appComponent14.g0.get();
                AppComponent appComponent15 = appComponent2.appComponent;
                myCouponsFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent15.y2.get();
                AppComponent appComponent16 = appComponent2.appComponent;
                myCouponsFragment2.eventObserver = (ViewModelProvider.Factory) appComponent16.y2.get();
                return;
            // BulletinFilterDialog gets only viewModelFactory. Its navigation, snackBarModule and
            // fireStoreManager are not touched by this branch, so they keep whatever values the
            // dialog already had.
            case 3:
                ((BulletinFilterDialog) obj).viewModelFactory = (ViewModelProvider.Factory) appComponent2.appComponent.y2.get();
                return;
            // CampaignsFragment: the same four fields as case 0.
            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) obj;
                AppComponent appComponent17 = appComponent2.appComponent;
                campaignsFragment.navigation = (TabNavigator) appComponent17.T.get();
                AppComponent appComponent18 = appComponent2.appComponent;
                campaignsFragment.snackBarModule = (SnackbarHelper) appComponent18.z2.get();
                AppComponent appComponent19 = appComponent2.appComponent;
                campaignsFragment.fireStoreManager = (BulletinRepository) appComponent19.g0.get();
                AppComponent appComponent20 = appComponent2.appComponent;
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent20.y2.get();
                return;
            // FormFragment: the same four fields as case 0.
            case 5:
                FormFragment formFragment = (FormFragment) obj;
                AppComponent appComponent21 = appComponent2.appComponent;
                formFragment.navigation = (TabNavigator) appComponent21.T.get();
                AppComponent appComponent22 = appComponent2.appComponent;
                formFragment.snackBarModule = (SnackbarHelper) appComponent22.z2.get();
                AppComponent appComponent23 = appComponent2.appComponent;
                formFragment.fireStoreManager = (BulletinRepository) appComponent23.g0.get();
                AppComponent appComponent24 = appComponent2.appComponent;
                formFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.y2.get();
                return;
            // CompareBankFragment gets only the three common fields and no view-model factory.
            // Because the local is typed as BaseFragment, the three writes resolve against the
            // fields BaseFragment declares.
            case 6:
                // The cast still checks for CompareBankFragment, so a BaseFragment of any other
                // subclass is rejected even though the local's declared type would hold it.
                BaseFragment compareBankFragment = (CompareBankFragment) obj;
                AppComponent appComponent25 = appComponent2.appComponent;
                compareBankFragment.navigation = (TabNavigator) appComponent25.T.get();
                AppComponent appComponent26 = appComponent2.appComponent;
                compareBankFragment.snackBarModule = (SnackbarHelper) appComponent26.z2.get();
                AppComponent appComponent27 = appComponent2.appComponent;
                compareBankFragment.fireStoreManager = (BulletinRepository) appComponent27.g0.get();
                return;
            // EventSocialFragment: the same six fields, in the same order, as case 1.
            case 7:
                EventSocialFragment eventSocialFragment = (EventSocialFragment) obj;
                AppComponent appComponent28 = appComponent2.appComponent;
                eventSocialFragment.navigation = (TabNavigator) appComponent28.T.get();
                AppComponent appComponent29 = appComponent2.appComponent;
                eventSocialFragment.snackBarModule = (SnackbarHelper) appComponent29.z2.get();
                AppComponent appComponent30 = appComponent2.appComponent;
                eventSocialFragment.fireStoreManager = (BulletinRepository) appComponent30.g0.get();
                AppComponent appComponent31 = appComponent2.appComponent;
                eventSocialFragment.sharedPrefs = (SharedPrefs) appComponent31.M.get();
                AppComponent appComponent32 = appComponent2.appComponent;
                eventSocialFragment.userManager = (UserManager) appComponent32.U.get();
                AppComponent appComponent33 = appComponent2.appComponent;
                eventSocialFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent33.y2.get();
                return;
            // IbanFragment: the four fields of case 0, plus userManager from U written last.
            case 8:
                IbanFragment ibanFragment = (IbanFragment) obj;
                AppComponent appComponent34 = appComponent2.appComponent;
                ibanFragment.navigation = (TabNavigator) appComponent34.T.get();
                AppComponent appComponent35 = appComponent2.appComponent;
                ibanFragment.snackBarModule = (SnackbarHelper) appComponent35.z2.get();
                AppComponent appComponent36 = appComponent2.appComponent;
                ibanFragment.fireStoreManager = (BulletinRepository) appComponent36.g0.get();
                AppComponent appComponent37 = appComponent2.appComponent;
                ibanFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent37.y2.get();
                AppComponent appComponent38 = appComponent2.appComponent;
                ibanFragment.userManager = (UserManager) appComponent38.U.get();
                return;
            // ChildNavFragment: the three common fields plus navManager, which is filled by a
            // second T.get() call after navigation. Both fields are typed TabNavigator. Case 17
            // and the default branch follow the same pattern.
            case 9:
                ChildNavFragment childNavFragment = (ChildNavFragment) obj;
                AppComponent appComponent39 = appComponent2.appComponent;
                childNavFragment.navigation = (TabNavigator) appComponent39.T.get();
                AppComponent appComponent40 = appComponent2.appComponent;
                childNavFragment.snackBarModule = (SnackbarHelper) appComponent40.z2.get();
                AppComponent appComponent41 = appComponent2.appComponent;
                childNavFragment.fireStoreManager = (BulletinRepository) appComponent41.g0.get();
                AppComponent appComponent42 = appComponent2.appComponent;
                childNavFragment.navManager = (TabNavigator) appComponent42.T.get();
                return;
            // ForgotPasswordNewPasswordFragment: viewModelFactory only, as in cases 3 and 20.
            case 10:
                ((ForgotPasswordNewPasswordFragment) obj).viewModelFactory = (ViewModelProvider.Factory) appComponent2.appComponent.y2.get();
                return;
            // EvneTiaFragment: the three common fields, then lifecycleCallback, which receives the
            // y2 value cast to ViewModelProvider.Factory.
            case 11:
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment) obj;
                AppComponent appComponent43 = appComponent2.appComponent;
                evneTiaFragment.navigation = (TabNavigator) appComponent43.T.get();
                AppComponent appComponent44 = appComponent2.appComponent;
                evneTiaFragment.snackBarModule = (SnackbarHelper) appComponent44.z2.get();
                AppComponent appComponent45 = appComponent2.appComponent;
                evneTiaFragment.fireStoreManager = (BulletinRepository) appComponent45.g0.get();
                AppComponent appComponent46 = appComponent2.appComponent;
                evneTiaFragment.lifecycleCallback = (ViewModelProvider.Factory) appComponent46.y2.get();
                return;
            // GamesOfChanceFragment: the three common fields, then sharedPref from x cast to
            // PreferencesStore, which is a different provider and type from the SharedPrefs that M
            // supplies elsewhere. Last comes toolbarViewModelOwner from y2.
            case 12:
                GamesOfChanceFragment gamesOfChanceFragment = (GamesOfChanceFragment) obj;
                AppComponent appComponent47 = appComponent2.appComponent;
                gamesOfChanceFragment.navigation = (TabNavigator) appComponent47.T.get();
                AppComponent appComponent48 = appComponent2.appComponent;
                gamesOfChanceFragment.snackBarModule = (SnackbarHelper) appComponent48.z2.get();
                AppComponent appComponent49 = appComponent2.appComponent;
                gamesOfChanceFragment.fireStoreManager = (BulletinRepository) appComponent49.g0.get();
                AppComponent appComponent50 = appComponent2.appComponent;
                gamesOfChanceFragment.sharedPref = (PreferencesStore) appComponent50.x.get();
                AppComponent appComponent51 = appComponent2.appComponent;
                gamesOfChanceFragment.toolbarViewModelOwner = (ViewModelProvider.Factory) appComponent51.y2.get();
                return;
            // InboxFragment2: the three common fields, plus the y2 value stored in a field named
            // vmFactory rather than viewModelFactory.
            case 13:
                InboxFragment2 inboxFragment2 = (InboxFragment2) obj;
                AppComponent appComponent52 = appComponent2.appComponent;
                inboxFragment2.navigation = (TabNavigator) appComponent52.T.get();
                AppComponent appComponent53 = appComponent2.appComponent;
                inboxFragment2.snackBarModule = (SnackbarHelper) appComponent53.z2.get();
                AppComponent appComponent54 = appComponent2.appComponent;
                inboxFragment2.fireStoreManager = (BulletinRepository) appComponent54.g0.get();
                AppComponent appComponent55 = appComponent2.appComponent;
                inboxFragment2.vmFactory = (ViewModelProvider.Factory) appComponent55.y2.get();
                return;
            // LiveResultsFragment: the three common fields, vmFactory from y2, and appTimer from
            // B2 cast to IAppTimer. B2 is read by no other branch.
            case 14:
                LiveResultsFragment liveResultsFragment = (LiveResultsFragment) obj;
                AppComponent appComponent56 = appComponent2.appComponent;
                liveResultsFragment.navigation = (TabNavigator) appComponent56.T.get();
                AppComponent appComponent57 = appComponent2.appComponent;
                liveResultsFragment.snackBarModule = (SnackbarHelper) appComponent57.z2.get();
                AppComponent appComponent58 = appComponent2.appComponent;
                liveResultsFragment.fireStoreManager = (BulletinRepository) appComponent58.g0.get();
                AppComponent appComponent59 = appComponent2.appComponent;
                liveResultsFragment.vmFactory = (ViewModelProvider.Factory) appComponent59.y2.get();
                AppComponent appComponent60 = appComponent2.appComponent;
                liveResultsFragment.appTimer = (IAppTimer) appComponent60.B2.get();
                return;
            // LotteryFragment: the same four fields as case 0.
            case 15:
                LotteryFragment lotteryFragment = (LotteryFragment) obj;
                AppComponent appComponent61 = appComponent2.appComponent;
                lotteryFragment.navigation = (TabNavigator) appComponent61.T.get();
                AppComponent appComponent62 = appComponent2.appComponent;
                lotteryFragment.snackBarModule = (SnackbarHelper) appComponent62.z2.get();
                AppComponent appComponent63 = appComponent2.appComponent;
                lotteryFragment.fireStoreManager = (BulletinRepository) appComponent63.g0.get();
                AppComponent appComponent64 = appComponent2.appComponent;
                lotteryFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent64.y2.get();
                return;
            // SysaViaFragment: the same four fields as case 0.
            case 16:
                SysaViaFragment sysaViaFragment = (SysaViaFragment) obj;
                AppComponent appComponent65 = appComponent2.appComponent;
                sysaViaFragment.navigation = (TabNavigator) appComponent65.T.get();
                AppComponent appComponent66 = appComponent2.appComponent;
                sysaViaFragment.snackBarModule = (SnackbarHelper) appComponent66.z2.get();
                AppComponent appComponent67 = appComponent2.appComponent;
                sysaViaFragment.fireStoreManager = (BulletinRepository) appComponent67.g0.get();
                AppComponent appComponent68 = appComponent2.appComponent;
                sysaViaFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent68.y2.get();
                return;
            // EventDetailsFragment: the three common fields plus navManager from a second T.get()
            // call, as in case 9.
            case 17:
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) obj;
                AppComponent appComponent69 = appComponent2.appComponent;
                eventDetailsFragment.navigation = (TabNavigator) appComponent69.T.get();
                AppComponent appComponent70 = appComponent2.appComponent;
                eventDetailsFragment.snackBarModule = (SnackbarHelper) appComponent70.z2.get();
                AppComponent appComponent71 = appComponent2.appComponent;
                eventDetailsFragment.fireStoreManager = (BulletinRepository) appComponent71.g0.get();
                AppComponent appComponent72 = appComponent2.appComponent;
                eventDetailsFragment.navManager = (TabNavigator) appComponent72.T.get();
                return;
            // NewPasswordFragment: the same four fields as case 0. The cast targets
            // NewPasswordFragment whatever the local is called.
            case 18:
                NewPasswordFragment forgotPasswordFragment2 = (NewPasswordFragment) obj;
                AppComponent appComponent73 = appComponent2.appComponent;
                forgotPasswordFragment2.navigation = (TabNavigator) appComponent73.T.get();
                AppComponent appComponent74 = appComponent2.appComponent;
                forgotPasswordFragment2.snackBarModule = (SnackbarHelper) appComponent74.z2.get();
                AppComponent appComponent75 = appComponent2.appComponent;
                forgotPasswordFragment2.fireStoreManager = (BulletinRepository) appComponent75.g0.get();
                AppComponent appComponent76 = appComponent2.appComponent;
                forgotPasswordFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent76.y2.get();
                return;
            // NotificationFragment: the same five fields, in the same order, as IbanFragment at
            // case 8.
            case 19:
                NotificationFragment notificationFragment = (NotificationFragment) obj;
                AppComponent appComponent77 = appComponent2.appComponent;
                notificationFragment.navigation = (TabNavigator) appComponent77.T.get();
                AppComponent appComponent78 = appComponent2.appComponent;
                notificationFragment.snackBarModule = (SnackbarHelper) appComponent78.z2.get();
                AppComponent appComponent79 = appComponent2.appComponent;
                notificationFragment.fireStoreManager = (BulletinRepository) appComponent79.g0.get();
                AppComponent appComponent80 = appComponent2.appComponent;
                notificationFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent80.y2.get();
                AppComponent appComponent81 = appComponent2.appComponent;
                notificationFragment.userManager = (UserManager) appComponent81.U.get();
                return;
            // PasswordRemindBottomSheet: viewModelFactory only.
            case 20:
                ((PasswordRemindBottomSheet) obj).viewModelFactory = (ViewModelProvider.Factory) appComponent2.appComponent.y2.get();
                return;
            // EventListFragment: the same six fields as case 1.
            case 21:
                EventListFragment eventListFragment = (EventListFragment) obj;
                AppComponent appComponent82 = appComponent2.appComponent;
                eventListFragment.navigation = (TabNavigator) appComponent82.T.get();
                AppComponent appComponent83 = appComponent2.appComponent;
                eventListFragment.snackBarModule = (SnackbarHelper) appComponent83.z2.get();
                AppComponent appComponent84 = appComponent2.appComponent;
                eventListFragment.fireStoreManager = (BulletinRepository) appComponent84.g0.get();
                AppComponent appComponent85 = appComponent2.appComponent;
                eventListFragment.sharedPrefs = (SharedPrefs) appComponent85.M.get();
                AppComponent appComponent86 = appComponent2.appComponent;
                eventListFragment.userManager = (UserManager) appComponent86.U.get();
                AppComponent appComponent87 = appComponent2.appComponent;
                eventListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent87.y2.get();
                return;
            // PreEventFragment: the three common fields and viewModelFactory from y2, as in case
            // 0.
            case 22:
                PreEventFragment preEventFragment = (PreEventFragment) obj;
                AppComponent appComponent88 = appComponent2.appComponent;
                preEventFragment.navigation = (TabNavigator) appComponent88.T.get();
                AppComponent appComponent89 = appComponent2.appComponent;
                preEventFragment.snackBarModule = (SnackbarHelper) appComponent89.z2.get();
                AppComponent appComponent90 = appComponent2.appComponent;
                preEventFragment.fireStoreManager = (BulletinRepository) appComponent90.g0.get();
                AppComponent appComponent91 = appComponent2.appComponent;
                preEventFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent91.y2.get();
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent2.appComponent.M.get();
                return;
            // PaymentPagerFragment: the same four fields as case 0.
            case 23:
                PaymentPagerFragment paymentPagerFragment = (PaymentPagerFragment) obj;
                AppComponent appComponent92 = appComponent2.appComponent;
                paymentPagerFragment.navigation = (TabNavigator) appComponent92.T.get();
                AppComponent appComponent93 = appComponent2.appComponent;
                paymentPagerFragment.snackBarModule = (SnackbarHelper) appComponent93.z2.get();
                AppComponent appComponent94 = appComponent2.appComponent;
                paymentPagerFragment.fireStoreManager = (BulletinRepository) appComponent94.g0.get();
                AppComponent appComponent95 = appComponent2.appComponent;
                paymentPagerFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent95.y2.get();
                return;
            // TuttturWebFragment: the three common fields, sharedPref from x as a PreferencesStore
            // as in case 12, then viewModelFactory from y2.
            case 24:
                TuttturWebFragment webContentFragment = (TuttturWebFragment) obj;
                AppComponent appComponent96 = appComponent2.appComponent;
                webContentFragment.navigation = (TabNavigator) appComponent96.T.get();
                AppComponent appComponent97 = appComponent2.appComponent;
                webContentFragment.snackBarModule = (SnackbarHelper) appComponent97.z2.get();
                AppComponent appComponent98 = appComponent2.appComponent;
                webContentFragment.fireStoreManager = (BulletinRepository) appComponent98.g0.get();
                AppComponent appComponent99 = appComponent2.appComponent;
                webContentFragment.sharedPref = (PreferencesStore) appComponent99.x.get();
                AppComponent appComponent100 = appComponent2.appComponent;
                webContentFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent100.y2.get();
                return;
            // ForgotPasswordFragment: the same four fields as case 0.
            case 25:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) obj;
                AppComponent appComponent101 = appComponent2.appComponent;
                forgotPasswordFragment.navigation = (TabNavigator) appComponent101.T.get();
                AppComponent appComponent102 = appComponent2.appComponent;
                forgotPasswordFragment.snackBarModule = (SnackbarHelper) appComponent102.z2.get();
                AppComponent appComponent103 = appComponent2.appComponent;
                forgotPasswordFragment.fireStoreManager = (BulletinRepository) appComponent103.g0.get();
                AppComponent appComponent104 = appComponent2.appComponent;
                forgotPasswordFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent104.y2.get();
                return;
            // AuthorsFragment: the six fields of case 1 plus viewModelFactory2, filled by a
            // further y2.get() call after viewModelFactory. Its seven writes are the most of any
            // branch.
            case 26:
                AuthorsFragment authorsFragment = (AuthorsFragment) obj;
                AppComponent appComponent105 = appComponent2.appComponent;
                authorsFragment.navigation = (TabNavigator) appComponent105.T.get();
                AppComponent appComponent106 = appComponent2.appComponent;
                authorsFragment.snackBarModule = (SnackbarHelper) appComponent106.z2.get();
                AppComponent appComponent107 = appComponent2.appComponent;
                authorsFragment.fireStoreManager = (BulletinRepository) appComponent107.g0.get();
                AppComponent appComponent108 = appComponent2.appComponent;
                authorsFragment.sharedPrefs = (SharedPrefs) appComponent108.M.get();
                AppComponent appComponent109 = appComponent2.appComponent;
                authorsFragment.userManager = (UserManager) appComponent109.U.get();
                AppComponent appComponent110 = appComponent2.appComponent;
                authorsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent110.y2.get();
                AppComponent appComponent111 = appComponent2.appComponent;
                authorsFragment.viewModelFactory2 = (ViewModelProvider.Factory) appComponent111.y2.get();
                return;
            // The name is fully qualified because SocialFeedFragment is already imported from the
            // social package for case 1. This branch expects the app.social.feed2 class and fills
            // the same six fields.
            case 27:
                app.social.feed2.SocialFeedFragment socialTabFragment = (app.social.feed2.SocialFeedFragment) obj;
                AppComponent appComponent112 = appComponent2.appComponent;
                socialTabFragment.navigation = (TabNavigator) appComponent112.T.get();
                AppComponent appComponent113 = appComponent2.appComponent;
                socialTabFragment.snackBarModule = (SnackbarHelper) appComponent113.z2.get();
                AppComponent appComponent114 = appComponent2.appComponent;
                socialTabFragment.fireStoreManager = (BulletinRepository) appComponent114.g0.get();
                AppComponent appComponent115 = appComponent2.appComponent;
                socialTabFragment.sharedPrefs = (SharedPrefs) appComponent115.M.get();
                AppComponent appComponent116 = appComponent2.appComponent;
                socialTabFragment.userManager = (UserManager) appComponent116.U.get();
                AppComponent appComponent117 = appComponent2.appComponent;
                socialTabFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent117.y2.get();
                return;
            // MostWinningsFragment: the same six fields as case 1.
            case 28:
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment) obj;
                AppComponent appComponent118 = appComponent2.appComponent;
                mostWinningsFragment.navigation = (TabNavigator) appComponent118.T.get();
                AppComponent appComponent119 = appComponent2.appComponent;
                mostWinningsFragment.snackBarModule = (SnackbarHelper) appComponent119.z2.get();
                AppComponent appComponent120 = appComponent2.appComponent;
                mostWinningsFragment.fireStoreManager = (BulletinRepository) appComponent120.g0.get();
                AppComponent appComponent121 = appComponent2.appComponent;
                mostWinningsFragment.sharedPrefs = (SharedPrefs) appComponent121.M.get();
                AppComponent appComponent122 = appComponent2.appComponent;
                mostWinningsFragment.userManager = (UserManager) appComponent122.U.get();
                AppComponent appComponent123 = appComponent2.appComponent;
                mostWinningsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent123.y2.get();
                return;
            // SocialContainerFragment: the three common fields plus navManager from a second
            // T.get() call, the pattern of cases 9 and 17.
            default:
                SocialContainerFragment emptyContainerFragment = (SocialContainerFragment) obj;
                AppComponent appComponent124 = appComponent2.appComponent;
                // Reached for every index not listed above, so an unexpected index must still be
                // given an SocialContainerFragment or the cast throws.
                emptyContainerFragment.navigation = (TabNavigator) appComponent124.T.get();
                AppComponent appComponent125 = appComponent2.appComponent;
                emptyContainerFragment.snackBarModule = (SnackbarHelper) appComponent125.z2.get();
                AppComponent appComponent126 = appComponent2.appComponent;
                emptyContainerFragment.fireStoreManager = (BulletinRepository) appComponent126.g0.get();
                AppComponent appComponent127 = appComponent2.appComponent;
                emptyContainerFragment.navManager = (TabNavigator) appComponent127.T.get();
                return;
        }
    }
}
