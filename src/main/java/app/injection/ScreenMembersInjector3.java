/*
 * Fills the injectable fields of one screen type, chosen by the index given at construction, with
 * dependencies taken from the application-level component. inject casts the incoming object to the
 * type for that index. It then assigns each field from a provider reached through
 * component.appComponent, calling get() once per field at injection time. Most branches set the
 * same base trio of navigation, snackBarModule and fireStoreManager, then add screen-specific
 * dependencies such as a view model factory, preferences, a timer or a UserManager. Three branches
 * receive only a view model factory. The object passed in must match the index, or the cast fails
 * before any field is written.
 */
package app.injection;

import app.webview.TuttturWebFragment;
import app.bulletin2.BulletinRepository;
import app.changephone.FormFragment;
import app.coupons.LotteryFragment;
import app.discover.fragments.CampaignsFragment;
import app.discover.fragments.EventListFragment;
import app.favorite.search.LiveResultsFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.NewPasswordFragment;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;
import app.forgotpassword.PasswordRemindBottomSheet;
import app.fragments3.ChildNavFragment;
import app.fragments3.SocialContainerFragment;
import app.fragments3.EventDetailsFragment;
import app.evnetia.EvneTiaFragment;
import app.games.GamesOfChanceFragment;
import app.sysaVia.SysaViaFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.social.authors.AuthorsFragment;
import app.ui.home.NotificationFragment;
import androidx.lifecycle.ViewModelProvider;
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
import di.FragmentInjector;
import social.SocialFeedFragment;
import tabs.navigation.TabNavigator;

// The index picks which screen type this injector fills in.
public final class ScreenMembersInjector3 implements FragmentInjector {
    /**
     * Fixed for the life of the injector; 0 to 28 each select one concrete screen type in inject,
     * and any other value selects SocialContainerFragment. For example, index 14 expects a
     * LiveResultsFragment and also supplies its appTimer.
     */
    public final int index;
    /**
     * Only used to reach its appComponent field, which holds every provider read in inject.
     */
    public final AppComponent2 component;

    /**
     * The cast to AppComponent2 runs here, so a component of any other ActivityInjector type fails
     * with ClassCastException at construction rather than on the first inject call.
     */
    public ScreenMembersInjector3(ActivityInjector component, int index) {
        this.index = index;
        this.component = (AppComponent2) component;
    }

    /**
     * Each branch casts first, then writes fields in source order. A wrongly typed object
     * therefore throws ClassCastException with nothing assigned, while a null object passes the
     * cast and throws NullPointerException at the first field write. If a provider's get() throws
     * partway, the fields set before it keep their new values. Every branch returns right after
     * its last assignment, so no branch falls through into the next.
     */
    @Override
    public final void inject(Object object) {
        switch (index) {
            case 0:
                // Case 0 shows the common shape: cast, then the base set plus viewModelFactory,
                // the same four fields that cases 4, 5, 15, 16, 18, 23 and 25 write.
                TransactionListFragment transactionListFragment = (TransactionListFragment) object;

                // Reading component and then appComponent into locals is equivalent to the chained
                // this.component.appComponent form used in cases 3, 10 and 20.
                AppComponent2 appComponent2 = this.component;

                AppComponent appComponent = appComponent2.appComponent;

                // navigation, snackBarModule and fireStoreManager form the base set written by
                // every branch except 3, 10 and 20. Each comes from its own provider call, so
                // whether two screens share one instance is decided by that provider's scope, not
                // here.
                transactionListFragment.navigation = (TabNavigator) appComponent.tabNavigator.get();
                transactionListFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                transactionListFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                transactionListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();

                return;

            case 1:
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) object;

                AppComponent2 appComponent2c = this.component;

                AppComponent appComponentc = appComponent2c.appComponent;

                socialFeedFragment.navigation = (TabNavigator) appComponentc.tabNavigator.get();
                socialFeedFragment.snackBarModule = (SnackbarHelper) appComponentc.snackbarHelper.get();
                socialFeedFragment.fireStoreManager = (BulletinRepository) appComponentc.bulletinRepository.get();
                // Cases 1, 7, 21, 26, 27 and 28 add sharedPrefs and couponToggleReader on top of
                // the base set; the UserManager cast shows the couponToggleReader provider
                // supplies a UserManager.
                socialFeedFragment.sharedPrefs = (SharedPrefs) appComponentc.sharedPrefs.get();
                socialFeedFragment.couponToggleReader = (UserManager) appComponentc.couponToggleReader.get();
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentc.viewModelFactory.get();

                return;

            case 2:
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) object;

                AppComponent2 appComponent2d = this.component;

                AppComponent appComponentd = appComponent2d.appComponent;

                myCouponsFragment.navigation = (TabNavigator) appComponentd.tabNavigator.get();
                myCouponsFragment.snackBarModule = (SnackbarHelper) appComponentd.snackbarHelper.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) appComponentd.bulletinRepository.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentd.viewModelFactory.get();
                // eventObserver receives a second get() from the same view model factory provider
                // as the line above; whether it is the same object as viewModelFactory depends on
                // how that provider is scoped.
                myCouponsFragment.eventObserver = (ViewModelProvider.Factory) appComponentd.viewModelFactory.get();

                return;

            case 3:
                BulletinFilterDialog bulletinFilterDialog = (BulletinFilterDialog) object;

                // Only the view model factory is set for this type; the navigation, snackbar and
                // repository fields are not touched by this branch.
                bulletinFilterDialog.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();

                return;

            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) object;

                AppComponent2 appComponent2e = this.component;

                AppComponent appComponente = appComponent2e.appComponent;

                campaignsFragment.navigation = (TabNavigator) appComponente.tabNavigator.get();
                campaignsFragment.snackBarModule = (SnackbarHelper) appComponente.snackbarHelper.get();
                campaignsFragment.fireStoreManager = (BulletinRepository) appComponente.bulletinRepository.get();
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponente.viewModelFactory.get();

                return;

            case 5:
                FormFragment formFragment = (FormFragment) object;

                AppComponent2 appComponent2f = this.component;

                AppComponent appComponentf = appComponent2f.appComponent;

                formFragment.navigation = (TabNavigator) appComponentf.tabNavigator.get();
                formFragment.snackBarModule = (SnackbarHelper) appComponentf.snackbarHelper.get();
                formFragment.fireStoreManager = (BulletinRepository) appComponentf.bulletinRepository.get();
                formFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentf.viewModelFactory.get();

                return;

            case 6:
                // The cast checks for CompareBankFragment but the variable is typed BaseFragment,
                // so the three fields below are assigned through BaseFragment's declarations. This
                // branch sets no view model factory.
                BaseFragment compareBankFragment = (CompareBankFragment) object;

                AppComponent2 appComponent2g = this.component;

                AppComponent appComponentg = appComponent2g.appComponent;

                compareBankFragment.navigation = (TabNavigator) appComponentg.tabNavigator.get();
                compareBankFragment.snackBarModule = (SnackbarHelper) appComponentg.snackbarHelper.get();
                compareBankFragment.fireStoreManager = (BulletinRepository) appComponentg.bulletinRepository.get();

                return;

            case 7:
                EventSocialFragment eventSocialFragment = (EventSocialFragment) object;

                AppComponent2 appComponent2h = this.component;

                AppComponent appComponenth = appComponent2h.appComponent;

                eventSocialFragment.navigation = (TabNavigator) appComponenth.tabNavigator.get();
                eventSocialFragment.snackBarModule = (SnackbarHelper) appComponenth.snackbarHelper.get();
                eventSocialFragment.fireStoreManager = (BulletinRepository) appComponenth.bulletinRepository.get();
                eventSocialFragment.sharedPrefs = (SharedPrefs) appComponenth.sharedPrefs.get();
                eventSocialFragment.couponToggleReader = (UserManager) appComponenth.couponToggleReader.get();
                eventSocialFragment.viewModelFactory = (ViewModelProvider.Factory) appComponenth.viewModelFactory.get();

                return;

            case 8:
                IbanFragment ibanFragment = (IbanFragment) object;

                AppComponent2 appComponent2i = this.component;

                AppComponent appComponenti = appComponent2i.appComponent;

                ibanFragment.navigation = (TabNavigator) appComponenti.tabNavigator.get();
                ibanFragment.snackBarModule = (SnackbarHelper) appComponenti.snackbarHelper.get();
                ibanFragment.fireStoreManager = (BulletinRepository) appComponenti.bulletinRepository.get();
                ibanFragment.viewModelFactory = (ViewModelProvider.Factory) appComponenti.viewModelFactory.get();
                // userManager is filled from the couponToggleReader provider, the same source that
                // cases 1, 7, 21, 26, 27 and 28 use for their couponToggleReader field.
                ibanFragment.userManager = (UserManager) appComponenti.couponToggleReader.get();

                return;

            case 9:
                ChildNavFragment childNavFragment = (ChildNavFragment) object;

                AppComponent2 appComponent2j = this.component;

                AppComponent appComponentj = appComponent2j.appComponent;

                childNavFragment.navigation = (TabNavigator) appComponentj.tabNavigator.get();
                childNavFragment.snackBarModule = (SnackbarHelper) appComponentj.snackbarHelper.get();
                childNavFragment.fireStoreManager = (BulletinRepository) appComponentj.bulletinRepository.get();
                // navManager and navigation both come from the tabNavigator provider through
                // separate get() calls; case 17 and the default branch do the same.
                childNavFragment.navManager = (TabNavigator) appComponentj.tabNavigator.get();

                return;

            case 10:
                ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment = (ForgotPasswordNewPasswordFragment) object;

                // Like case 3, only the view model factory is injected, though the cast still
                // rejects any object that is not a ForgotPasswordNewPasswordFragment.
                forgotPasswordNewPasswordFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();

                return;

            case 11:
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment) object;

                AppComponent2 appComponent2k = this.component;

                AppComponent appComponentk = appComponent2k.appComponent;

                evneTiaFragment.navigation = (TabNavigator) appComponentk.tabNavigator.get();
                evneTiaFragment.snackBarModule = (SnackbarHelper) appComponentk.snackbarHelper.get();
                evneTiaFragment.fireStoreManager = (BulletinRepository) appComponentk.bulletinRepository.get();
                // lifecycleCallback is typed to receive a ViewModelProvider.Factory here, taken
                // from the viewModelFactory provider like the other cases' factory fields.
                evneTiaFragment.lifecycleCallback = (ViewModelProvider.Factory) appComponentk.viewModelFactory.get();

                return;

            case 12:
                GamesOfChanceFragment gamesOfChanceFragment = (GamesOfChanceFragment) object;

                AppComponent2 appComponent2l = this.component;

                AppComponent appComponentl = appComponent2l.appComponent;

                gamesOfChanceFragment.navigation = (TabNavigator) appComponentl.tabNavigator.get();
                gamesOfChanceFragment.snackBarModule = (SnackbarHelper) appComponentl.snackbarHelper.get();
                gamesOfChanceFragment.fireStoreManager = (BulletinRepository) appComponentl.bulletinRepository.get();
                // sharedPref is filled from preferencesStore, a different provider from the
                // sharedPrefs one used by cases 1, 7 and 21; only this case and case 24 read
                // preferencesStore.
                gamesOfChanceFragment.sharedPref = (PreferencesStore) appComponentl.preferencesStore.get();
                gamesOfChanceFragment.toolbarViewModelOwner = (ViewModelProvider.Factory) appComponentl.viewModelFactory.get();

                return;

            case 13:
                InboxFragment2 inboxFragment2 = (InboxFragment2) object;

                AppComponent2 appComponent2m = this.component;

                AppComponent appComponentm = appComponent2m.appComponent;

                inboxFragment2.navigation = (TabNavigator) appComponentm.tabNavigator.get();
                inboxFragment2.snackBarModule = (SnackbarHelper) appComponentm.snackbarHelper.get();
                inboxFragment2.fireStoreManager = (BulletinRepository) appComponentm.bulletinRepository.get();
                // The factory field is named vmFactory for this type and for LiveResultsFragment
                // in case 14.
                inboxFragment2.vmFactory = (ViewModelProvider.Factory) appComponentm.viewModelFactory.get();

                return;

            case 14:
                LiveResultsFragment liveResultsFragment = (LiveResultsFragment) object;

                AppComponent2 appComponent2n = this.component;

                AppComponent appComponentn = appComponent2n.appComponent;

                liveResultsFragment.navigation = (TabNavigator) appComponentn.tabNavigator.get();
                liveResultsFragment.snackBarModule = (SnackbarHelper) appComponentn.snackbarHelper.get();
                liveResultsFragment.fireStoreManager = (BulletinRepository) appComponentn.bulletinRepository.get();
                liveResultsFragment.vmFactory = (ViewModelProvider.Factory) appComponentn.viewModelFactory.get();
                // appTimer is injected only in this branch; it is the one reader of the appTimer
                // provider in the file.
                liveResultsFragment.appTimer = (IAppTimer) appComponentn.appTimer.get();

                return;

            case 15:
                LotteryFragment lotteryFragment = (LotteryFragment) object;

                AppComponent2 appComponent2o = this.component;

                AppComponent appComponento = appComponent2o.appComponent;

                lotteryFragment.navigation = (TabNavigator) appComponento.tabNavigator.get();
                lotteryFragment.snackBarModule = (SnackbarHelper) appComponento.snackbarHelper.get();
                lotteryFragment.fireStoreManager = (BulletinRepository) appComponento.bulletinRepository.get();
                lotteryFragment.viewModelFactory = (ViewModelProvider.Factory) appComponento.viewModelFactory.get();

                return;

            case 16:
                SysaViaFragment sysaViaFragment = (SysaViaFragment) object;

                AppComponent2 appComponent2p = this.component;

                AppComponent appComponentp = appComponent2p.appComponent;

                sysaViaFragment.navigation = (TabNavigator) appComponentp.tabNavigator.get();
                sysaViaFragment.snackBarModule = (SnackbarHelper) appComponentp.snackbarHelper.get();
                sysaViaFragment.fireStoreManager = (BulletinRepository) appComponentp.bulletinRepository.get();
                sysaViaFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentp.viewModelFactory.get();

                return;

            case 17:
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) object;

                AppComponent2 appComponent2q = this.component;

                AppComponent appComponentq = appComponent2q.appComponent;

                eventDetailsFragment.navigation = (TabNavigator) appComponentq.tabNavigator.get();
                eventDetailsFragment.snackBarModule = (SnackbarHelper) appComponentq.snackbarHelper.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository) appComponentq.bulletinRepository.get();
                eventDetailsFragment.navManager = (TabNavigator) appComponentq.tabNavigator.get();

                return;

            case 18:
                NewPasswordFragment forgotPasswordFragment2 = (NewPasswordFragment) object;

                AppComponent2 appComponent2r = this.component;

                AppComponent appComponentr = appComponent2r.appComponent;

                forgotPasswordFragment2.navigation = (TabNavigator) appComponentr.tabNavigator.get();
                forgotPasswordFragment2.snackBarModule = (SnackbarHelper) appComponentr.snackbarHelper.get();
                forgotPasswordFragment2.fireStoreManager = (BulletinRepository) appComponentr.bulletinRepository.get();
                forgotPasswordFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponentr.viewModelFactory.get();

                return;

            case 19:
                NotificationFragment notificationFragment = (NotificationFragment) object;

                AppComponent2 appComponent2s = this.component;

                AppComponent appComponents = appComponent2s.appComponent;

                notificationFragment.navigation = (TabNavigator) appComponents.tabNavigator.get();
                notificationFragment.snackBarModule = (SnackbarHelper) appComponents.snackbarHelper.get();
                notificationFragment.fireStoreManager = (BulletinRepository) appComponents.bulletinRepository.get();
                // NotificationFragment stores the factory in viewModelStoreOwner and the
                // UserManager from couponToggleReader in navigator; the field names differ from
                // other screens but the sources are the same.
                notificationFragment.viewModelStoreOwner = (ViewModelProvider.Factory) appComponents.viewModelFactory.get();
                notificationFragment.navigator = (UserManager) appComponents.couponToggleReader.get();

                return;

            case 20:
                PasswordRemindBottomSheet passwordRemindBottomSheet = (PasswordRemindBottomSheet) object;

                // Third single-field branch, alongside cases 3 and 10.
                passwordRemindBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();

                return;

            case 21:
                EventListFragment eventListFragment = (EventListFragment) object;

                AppComponent2 appComponent2t = this.component;

                AppComponent appComponentt = appComponent2t.appComponent;

                eventListFragment.navigation = (TabNavigator) appComponentt.tabNavigator.get();
                eventListFragment.snackBarModule = (SnackbarHelper) appComponentt.snackbarHelper.get();
                eventListFragment.fireStoreManager = (BulletinRepository) appComponentt.bulletinRepository.get();
                eventListFragment.sharedPrefs = (SharedPrefs) appComponentt.sharedPrefs.get();
                eventListFragment.couponToggleReader = (UserManager) appComponentt.couponToggleReader.get();
                eventListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentt.viewModelFactory.get();

                return;

            case 22:
                PreEventFragment preEventFragment = (PreEventFragment) object;

                AppComponent2 appComponent2u = this.component;

                AppComponent appComponentu = appComponent2u.appComponent;

                preEventFragment.navigation = (TabNavigator) appComponentu.tabNavigator.get();
                preEventFragment.snackBarModule = (SnackbarHelper) appComponentu.snackbarHelper.get();
                preEventFragment.fireStoreManager = (BulletinRepository) appComponentu.bulletinRepository.get();
                preEventFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentu.viewModelFactory.get();
                // Resolved but not assigned to any field.
                SharedPrefs sharedPrefs = (SharedPrefs) appComponentu.sharedPrefs.get();

                return;

            case 23:
                PaymentPagerFragment paymentPagerFragment = (PaymentPagerFragment) object;

                AppComponent2 appComponent2v = this.component;

                AppComponent appComponentv = appComponent2v.appComponent;

                paymentPagerFragment.navigation = (TabNavigator) appComponentv.tabNavigator.get();
                paymentPagerFragment.snackBarModule = (SnackbarHelper) appComponentv.snackbarHelper.get();
                paymentPagerFragment.fireStoreManager = (BulletinRepository) appComponentv.bulletinRepository.get();
                paymentPagerFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentv.viewModelFactory.get();

                return;

            case 24:
                TuttturWebFragment webPageFragment = (TuttturWebFragment) object;

                AppComponent2 appComponent2w = this.component;

                AppComponent appComponentw = appComponent2w.appComponent;

                webPageFragment.navigation = (TabNavigator) appComponentw.tabNavigator.get();
                webPageFragment.snackBarModule = (SnackbarHelper) appComponentw.snackbarHelper.get();
                webPageFragment.fireStoreManager = (BulletinRepository) appComponentw.bulletinRepository.get();
                // Same PreferencesStore source as case 12, set before the view model factory.
                webPageFragment.sharedPref = (PreferencesStore) appComponentw.preferencesStore.get();
                webPageFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentw.viewModelFactory.get();

                return;

            case 25:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) object;

                AppComponent2 appComponent2x = this.component;

                AppComponent appComponentx = appComponent2x.appComponent;

                forgotPasswordFragment.navigation = (TabNavigator) appComponentx.tabNavigator.get();
                forgotPasswordFragment.snackBarModule = (SnackbarHelper) appComponentx.snackbarHelper.get();
                forgotPasswordFragment.fireStoreManager = (BulletinRepository) appComponentx.bulletinRepository.get();
                forgotPasswordFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentx.viewModelFactory.get();

                return;

            case 26:
                AuthorsFragment authorsFragment = (AuthorsFragment) object;

                AppComponent2 appComponent2y = this.component;

                AppComponent appComponenty = appComponent2y.appComponent;

                authorsFragment.navigation = (TabNavigator) appComponenty.tabNavigator.get();
                authorsFragment.snackBarModule = (SnackbarHelper) appComponenty.snackbarHelper.get();
                authorsFragment.fireStoreManager = (BulletinRepository) appComponenty.bulletinRepository.get();
                authorsFragment.sharedPrefs = (SharedPrefs) appComponenty.sharedPrefs.get();
                authorsFragment.couponToggleReader = (UserManager) appComponenty.couponToggleReader.get();
                authorsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponenty.viewModelFactory.get();
                // viewModelFactory2 gets a separate get() from the same provider as
                // viewModelFactory, like eventObserver in case 2.
                authorsFragment.viewModelFactory2 = (ViewModelProvider.Factory) appComponenty.viewModelFactory.get();

                return;

            case 27:
                // Fully qualified because SocialFeedFragment from the social package is imported
                // for case 1; the two classes share a simple name, and this branch targets the
                // app.social.feed2 one.
                app.social.feed2.SocialFeedFragment socialFeedFragment2 = (app.social.feed2.SocialFeedFragment) object;

                AppComponent2 appComponent2z = this.component;

                AppComponent appComponentz = appComponent2z.appComponent;

                socialFeedFragment2.navigation = (TabNavigator) appComponentz.tabNavigator.get();
                socialFeedFragment2.snackBarModule = (SnackbarHelper) appComponentz.snackbarHelper.get();
                socialFeedFragment2.fireStoreManager = (BulletinRepository) appComponentz.bulletinRepository.get();
                socialFeedFragment2.sharedPrefs = (SharedPrefs) appComponentz.sharedPrefs.get();
                socialFeedFragment2.couponToggleReader = (UserManager) appComponentz.couponToggleReader.get();
                socialFeedFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponentz.viewModelFactory.get();

                return;

            case 28:
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment) object;

                AppComponent2 appComponent2aa = this.component;

                AppComponent appComponentaa = appComponent2aa.appComponent;

                mostWinningsFragment.navigation = (TabNavigator) appComponentaa.tabNavigator.get();
                mostWinningsFragment.snackBarModule = (SnackbarHelper) appComponentaa.snackbarHelper.get();
                mostWinningsFragment.fireStoreManager = (BulletinRepository) appComponentaa.bulletinRepository.get();
                mostWinningsFragment.sharedPrefs = (SharedPrefs) appComponentaa.sharedPrefs.get();
                mostWinningsFragment.couponToggleReader = (UserManager) appComponentaa.couponToggleReader.get();
                mostWinningsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentaa.viewModelFactory.get();

                return;

            // Reached for every index not listed above, negative ones included. Such an index
            // requires an SocialContainerFragment and throws ClassCastException for any other type.
            default:
                SocialContainerFragment emptyContainerFragment = (SocialContainerFragment) object;

                AppComponent2 appComponent2ab = this.component;

                AppComponent appComponentab = appComponent2ab.appComponent;

                emptyContainerFragment.navigation = (TabNavigator) appComponentab.tabNavigator.get();
                emptyContainerFragment.snackBarModule = (SnackbarHelper) appComponentab.snackbarHelper.get();
                emptyContainerFragment.fireStoreManager = (BulletinRepository) appComponentab.bulletinRepository.get();
                // Like cases 9 and 17, navManager is a second tabNavigator get() and no view model
                // factory is set.
                emptyContainerFragment.navManager = (TabNavigator) appComponentab.tabNavigator.get();

                return;
        }
    }
}
