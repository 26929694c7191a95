/*
 * Fills the dependency fields of thirty screen and dialog types from the app component reached
 * through an ActivityInjector. Each instance carries a fixed index i, and inject uses it to pick
 * one branch. That branch casts its argument to the matching type, writes that type's fields from
 * get() calls on the component's holders, and returns. Every branch except cases 3, 10 and 20
 * starts with navigation, snackBarModule and fireStoreManager before adding its own extras. No
 * branch reads a field back, so calling inject twice overwrites the fields with new get() results.
 */
package app.injection;

import app.webview.TuttturWebFragment;
import dagger.android.AndroidInjector;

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
import app.evnetia.EvneTiaFragment;
import app.games.GamesOfChanceFragment;
import app.sysaVia.SysaViaFragment;
import app.prefs.SharedPrefs;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.social.authors.AuthorsFragment;
import app.ui.home.NotificationFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;

/**
 * Implements the raw AndroidInjector type, so inject receives a plain Object and every type check
 * happens through the casts below.
 */
public final class ViewInjector4 implements AndroidInjector {
    /**
     * Final, so one instance always injects the same type; a different type needs its own
     * instance.
     */
    public final int i;
    /**
     * Supplies appComponent, the source of every value written; nothing is cached between calls,
     * so each inject call makes fresh get() calls.
     */
    public final ActivityInjector module;

    /**
     * Accepts any int. Values 0 through 28 have their own branches and everything else shares the
     * default, so the index and the object later passed to inject must agree. A new type also
     * needs its own case before default; without one, its index would reach the
     * SocialContainerFragment cast.
     */
    public ViewInjector4(ActivityInjector activityInjector, int i) {
        this.i = i;
        this.module = activityInjector;
    }

    /**
     * inject reports no errors of its own. A mismatch between i and obj shows up only as the
     * cast's ClassCastException, thrown before any field is written. A get() that throws partway
     * through a branch leaves the fields written before it already set.
     */
    @Override
    public final void inject(Object obj) {
        // i picks the screen type whose fields are filled from the app component
        switch (this.i) {
            // This is the common four-field pattern: the three shared fields plus
            // viewModelFactory. Cases 4, 5, 15, 16, 18, 23 and 25 repeat exactly this set for
            // their own types.
            case 0:
                TransactionListFragment transactionListFragment = (TransactionListFragment) obj;
                transactionListFragment.navigation = this.module.appComponent.tabNavigator.get();
                transactionListFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                transactionListFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                transactionListFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // Cases 1, 7, 21, 27 and 28 all set the same six fields: the shared three plus
            // sharedPref from sharedPrefs, couponToggleReader and viewModelFactory.
            case 1:
                social.SocialFeedFragment socialFeedFragment = (social.SocialFeedFragment) obj;
                socialFeedFragment.navigation = this.module.appComponent.tabNavigator.get();
                socialFeedFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                socialFeedFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                socialFeedFragment.sharedPref = this.module.appComponent.sharedPrefs.get();
                socialFeedFragment.couponToggleReader = this.module.appComponent.couponToggleReader.get();
                socialFeedFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 2:
                PlayedCouponsFragment myCouponsFragment2 = (PlayedCouponsFragment) obj;
                myCouponsFragment2.navigation = this.module.appComponent.tabNavigator.get();
                myCouponsFragment2.snackBarModule = this.module.appComponent.snackbarHelper.get();
                myCouponsFragment2.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                myCouponsFragment2.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                myCouponsFragment2.eventObserver = this.module.appComponent.viewModelFactory.get();
                return;
            // This case and cases 10 and 20 are the only branches that skip the shared navigation
            // fields and set only viewModelFactory.
            case 3:
                BulletinFilterDialog bulletinFilterDialog = (BulletinFilterDialog) obj;
                bulletinFilterDialog.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) obj;
                campaignsFragment.navigation = this.module.appComponent.tabNavigator.get();
                campaignsFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                campaignsFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                campaignsFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 5:
                FormFragment formFragment = (FormFragment) obj;
                formFragment.navigation = this.module.appComponent.tabNavigator.get();
                formFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                formFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                formFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // CompareBankFragment gets only the three shared fields and no view model factory.
            case 6:
                CompareBankFragment compareBankFragment = (CompareBankFragment) obj;
                compareBankFragment.navigation = this.module.appComponent.tabNavigator.get();
                compareBankFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                compareBankFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                return;
            case 7:
                EventSocialFragment eventSocialFragment = (EventSocialFragment) obj;
                eventSocialFragment.navigation = this.module.appComponent.tabNavigator.get();
                eventSocialFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                eventSocialFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                eventSocialFragment.sharedPref = this.module.appComponent.sharedPrefs.get();
                eventSocialFragment.couponToggleReader = this.module.appComponent.couponToggleReader.get();
                eventSocialFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // Adds userManager, filled from couponToggleReader, on top of the common four-field
            // set.
            case 8:
                IbanFragment ibanFragment = (IbanFragment) obj;
                ibanFragment.navigation = this.module.appComponent.tabNavigator.get();
                ibanFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                ibanFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                ibanFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                ibanFragment.userManager = this.module.appComponent.couponToggleReader.get();
                return;
            // Cases 9, 17 and the default fill navManager from a second tabNavigator.get() call
            // after navigation; whether the two fields hold one object is decided by that holder,
            // not here.
            case 9:
                ChildNavFragment childNavFragment = (ChildNavFragment) obj;
                childNavFragment.navigation = this.module.appComponent.tabNavigator.get();
                childNavFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                childNavFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                childNavFragment.navManager = this.module.appComponent.tabNavigator.get();
                return;
            case 10:
                ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment = (ForgotPasswordNewPasswordFragment) obj;
                forgotPasswordNewPasswordFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // Cases 11, 12 and 19 put viewModelFactory.get() into fields named lifecycleCallback,
            // toolbarViewModelOwner and viewModelStoreOwner, so a change to the viewModelFactory
            // binding reaches these fields too.
            case 11:
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment) obj;
                evneTiaFragment.navigation = this.module.appComponent.tabNavigator.get();
                evneTiaFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                evneTiaFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                evneTiaFragment.lifecycleCallback = this.module.appComponent.viewModelFactory.get();
                return;
            // This case and case 24 take sharedPref from preferencesStore, whereas cases 1, 7, 21,
            // 26, 27 and 28 take it from sharedPrefs; those are two separate members of the
            // component.
            case 12:
                GamesOfChanceFragment gamesOfChanceFragment = (GamesOfChanceFragment) obj;
                gamesOfChanceFragment.navigation = this.module.appComponent.tabNavigator.get();
                gamesOfChanceFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                gamesOfChanceFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                gamesOfChanceFragment.sharedPref = this.module.appComponent.preferencesStore.get();
                gamesOfChanceFragment.toolbarViewModelOwner = this.module.appComponent.viewModelFactory.get();
                return;
            // Cases 13 and 14 store the factory under vmFactory instead of viewModelFactory, so a
            // search for either field name alone misses some branches.
            case 13:
                InboxFragment2 inboxFragment2 = (InboxFragment2) obj;
                inboxFragment2.navigation = this.module.appComponent.tabNavigator.get();
                inboxFragment2.snackBarModule = this.module.appComponent.snackbarHelper.get();
                inboxFragment2.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                inboxFragment2.vmFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // The only branch in this switch that reads appTimer from the component. For example,
            // an instance built with i = 14 and given a LiveResultsFragment sets five fields here,
            // while the same instance given a LotteryFragment throws ClassCastException at the
            // cast before writing anything.
            case 14:
                LiveResultsFragment liveResultsFragment = (LiveResultsFragment) obj;
                liveResultsFragment.navigation = this.module.appComponent.tabNavigator.get();
                liveResultsFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                liveResultsFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                liveResultsFragment.vmFactory = this.module.appComponent.viewModelFactory.get();
                liveResultsFragment.appTimer = this.module.appComponent.appTimer.get();
                return;
            case 15:
                LotteryFragment lotteryFragment = (LotteryFragment) obj;
                lotteryFragment.navigation = this.module.appComponent.tabNavigator.get();
                lotteryFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                lotteryFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                lotteryFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 16:
                SysaViaFragment sysaViaFragment = (SysaViaFragment) obj;
                sysaViaFragment.navigation = this.module.appComponent.tabNavigator.get();
                sysaViaFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                sysaViaFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                sysaViaFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 17:
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) obj;
                eventDetailsFragment.navigation = this.module.appComponent.tabNavigator.get();
                eventDetailsFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                eventDetailsFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                eventDetailsFragment.navManager = this.module.appComponent.tabNavigator.get();
                return;
            // Three password types have separate cases. NewPasswordFragment here and
            // ForgotPasswordFragment in case 25 take the common four fields, while
            // ForgotPasswordNewPasswordFragment in case 10 takes only viewModelFactory.
            case 18:
                NewPasswordFragment forgotPasswordFragment2 = (NewPasswordFragment) obj;
                forgotPasswordFragment2.navigation = this.module.appComponent.tabNavigator.get();
                forgotPasswordFragment2.snackBarModule = this.module.appComponent.snackbarHelper.get();
                forgotPasswordFragment2.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                forgotPasswordFragment2.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // Beyond the shared three, this fragment gets navigator, filled from
            // couponToggleReader.
            case 19:
                NotificationFragment notificationFragment = (NotificationFragment) obj;
                notificationFragment.navigation = this.module.appComponent.tabNavigator.get();
                notificationFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                notificationFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                notificationFragment.viewModelStoreOwner = this.module.appComponent.viewModelFactory.get();
                notificationFragment.navigator = this.module.appComponent.couponToggleReader.get();
                return;
            case 20:
                PasswordRemindBottomSheet passwordRemindBottomSheet = (PasswordRemindBottomSheet) obj;
                passwordRemindBottomSheet.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 21:
                EventListFragment eventListFragment = (EventListFragment) obj;
                eventListFragment.navigation = this.module.appComponent.tabNavigator.get();
                eventListFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                eventListFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                eventListFragment.sharedPref = this.module.appComponent.sharedPrefs.get();
                eventListFragment.couponToggleReader = this.module.appComponent.couponToggleReader.get();
                eventListFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 22:
                PreEventFragment preEventFragment = (PreEventFragment) obj;
                preEventFragment.navigation = this.module.appComponent.tabNavigator.get();
                preEventFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                preEventFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                preEventFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                SharedPrefs sharedPrefs = this.module.appComponent.sharedPrefs.get();
                return;
            case 23:
                PaymentPagerFragment paymentPagerFragment = (PaymentPagerFragment) obj;
                paymentPagerFragment.navigation = this.module.appComponent.tabNavigator.get();
                paymentPagerFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                paymentPagerFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                paymentPagerFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 24:
                TuttturWebFragment webPageFragment = (TuttturWebFragment) obj;
                webPageFragment.navigation = this.module.appComponent.tabNavigator.get();
                webPageFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                webPageFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                webPageFragment.sharedPref = this.module.appComponent.preferencesStore.get();
                webPageFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 25:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) obj;
                forgotPasswordFragment.navigation = this.module.appComponent.tabNavigator.get();
                forgotPasswordFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                forgotPasswordFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                forgotPasswordFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // Sets the six fields of the social group plus viewModelFactory2, which is filled from
            // a second viewModelFactory.get() call.
            case 26:
                AuthorsFragment authorsFragment = (AuthorsFragment) obj;
                authorsFragment.navigation = this.module.appComponent.tabNavigator.get();
                authorsFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                authorsFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                authorsFragment.sharedPref = this.module.appComponent.sharedPrefs.get();
                authorsFragment.couponToggleReader = this.module.appComponent.couponToggleReader.get();
                authorsFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                authorsFragment.viewModelFactory2 = this.module.appComponent.viewModelFactory.get();
                return;
            // This feed2 type is a different class from the social.SocialFeedFragment in case 1.
            // The two cases must stay apart because each cast accepts only its own class, even
            // though both set the same fields.
            case 27:
                app.social.feed2.SocialFeedFragment socialFeedFragment2 = (app.social.feed2.SocialFeedFragment) obj;
                socialFeedFragment2.navigation = this.module.appComponent.tabNavigator.get();
                socialFeedFragment2.snackBarModule = this.module.appComponent.snackbarHelper.get();
                socialFeedFragment2.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                socialFeedFragment2.sharedPref = this.module.appComponent.sharedPrefs.get();
                socialFeedFragment2.couponToggleReader = this.module.appComponent.couponToggleReader.get();
                socialFeedFragment2.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            case 28:
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment) obj;
                mostWinningsFragment.navigation = this.module.appComponent.tabNavigator.get();
                mostWinningsFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                mostWinningsFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                mostWinningsFragment.sharedPref = this.module.appComponent.sharedPrefs.get();
                mostWinningsFragment.couponToggleReader = this.module.appComponent.couponToggleReader.get();
                mostWinningsFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // Any i outside 0 to 28, negative ones included, ends here and casts to
            // SocialContainerFragment. A wrong index therefore surfaces as a ClassCastException
            // naming this type.
            default:
                // A null obj passes this or any cast, then fails with NullPointerException on the
                // first field write.
                SocialContainerFragment emptyContainerFragment = (SocialContainerFragment) obj;
                emptyContainerFragment.navigation = this.module.appComponent.tabNavigator.get();
                emptyContainerFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                emptyContainerFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                emptyContainerFragment.navManager = this.module.appComponent.tabNavigator.get();
                return;
        }
    }
}
