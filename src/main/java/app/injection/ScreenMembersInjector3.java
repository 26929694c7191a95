package app.injection;

import app.webview.TuturWebFragment;
import dagger.android.AndroidInjector;
import app.bulletin2.BulletinRepository;
import app.changephone.FormFragment;
import app.coupons.LotteryFragment;
import app.discover.fragments.CampaignsFragment;
import app.discover.fragments.EventListFragment;
import app.favorite.search.LiveResultsFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.ForgotPasswordFragment2;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;
import app.forgotpassword.PasswordRemindBottomSheet;
import app.fragments3.ChildNavFragment;
import app.fragments3.EmptyContainerFragment;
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
import com.oblelia.oblelia_mobile_android.base.CouponToggleReader;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment2;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import social.SocialFeedFragment;
import tabs.navigation.TabNavigator;

// The index picks which screen type this injector fills in.
public final class ScreenMembersInjector3 implements AndroidInjector {
    /**
     * Fixes the single screen type inject() accepts. The caller must pass an object of the type
     * matched to this value on every call.
     */
    public final int index;
    public final ActivityInjector component;

    /**
     * index is not range-checked here; its meaning is applied only in inject().
     */
    public ScreenMembersInjector3(ActivityInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * The argument is cast to the type matched to index first, so a mismatched object throws
     * ClassCastException before any field is written. A null object passes the cast and then fails
     * with NullPointerException at the first field store, after that store's provider has already
     * been called. Most branches set navigation, snackBarModule and fireStoreManager first, then
     * the type's own fields. Each field makes its own get() call, even where two fields read the
     * same provider.
     */
    @Override
    public final void inject(Object object) {
        switch (index) {
            case 0:
                TransactionListFragment transactionListFragment = (TransactionListFragment) object;

                ActivityInjector appComponent2 = this.component;

                // Every dependency below is read from the wrapped AppComponent, not from
                // AppComponent2 itself.
                AppComponent appComponent = appComponent2.appComponent;

                transactionListFragment.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                transactionListFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                transactionListFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                transactionListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();

                return;

            case 1:
                // This is social.SocialFeedFragment from the imports. Case 27 handles
                // app.social.feed2.SocialFeedFragment, a different class with the same simple
                // name, so the two indices are not interchangeable.
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) object;

                ActivityInjector appComponent2c = this.component;

                AppComponent appComponentc = appComponent2c.appComponent;

                // Cases 1, 7, 21, 26, 27 and 28 share this shape: the three common fields plus
                // sharedPrefs, couponToggleReader and viewModelFactory.
                socialFeedFragment.navigation = (TabNavigator) appComponentc.tabNavigatorProvider.get();
                socialFeedFragment.snackBarModule = (SnackbarHelper) appComponentc.snackbarHelperProvider.get();
                socialFeedFragment.fireStoreManager = (BulletinRepository) appComponentc.bulletinRepositoryProvider.get();
                socialFeedFragment.sharedPrefs = (SharedPrefs) appComponentc.sharedPrefsProvider.get();
                socialFeedFragment.couponToggleReader = (CouponToggleReader) appComponentc.couponToggleReaderProvider.get();
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentc.viewModelFactoryProvider.get();

                return;

            case 2:
                MyCouponsFragment2 myCouponsFragment = (MyCouponsFragment2) object;

                ActivityInjector appComponent2d = this.component;

                AppComponent appComponentd = appComponent2d.appComponent;

                myCouponsFragment.navigation = (TabNavigator) appComponentd.tabNavigatorProvider.get();
                myCouponsFragment.snackBarModule = (SnackbarHelper) appComponentd.snackbarHelperProvider.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) appComponentd.bulletinRepositoryProvider.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentd.viewModelFactoryProvider.get();
                // eventObserver is filled from the same viewModelFactory provider as the field
                // above, through a separate get() call.
                myCouponsFragment.eventObserver = (ViewModelProvider.Factory) appComponentd.viewModelFactoryProvider.get();

                return;

            case 3:
                // This dialog receives only the view model factory, so none of the three common
                // fields are set and the factory is read straight through the component chain.
                BulletinFilterDialog bulletinFilterDialog = (BulletinFilterDialog) object;

                bulletinFilterDialog.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();

                return;

            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) object;

                ActivityInjector appComponent2e = this.component;

                AppComponent appComponente = appComponent2e.appComponent;

                campaignsFragment.navigation = (TabNavigator) appComponente.tabNavigatorProvider.get();
                campaignsFragment.snackBarModule = (SnackbarHelper) appComponente.snackbarHelperProvider.get();
                campaignsFragment.fireStoreManager = (BulletinRepository) appComponente.bulletinRepositoryProvider.get();
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponente.viewModelFactoryProvider.get();

                return;

            case 5:
                FormFragment formFragment = (FormFragment) object;

                ActivityInjector appComponent2f = this.component;

                AppComponent appComponentf = appComponent2f.appComponent;

                formFragment.navigation = (TabNavigator) appComponentf.tabNavigatorProvider.get();
                formFragment.snackBarModule = (SnackbarHelper) appComponentf.snackbarHelperProvider.get();
                formFragment.fireStoreManager = (BulletinRepository) appComponentf.bulletinRepositoryProvider.get();
                formFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentf.viewModelFactoryProvider.get();

                return;

            case 6:
                // The variable is declared as BaseFragment, so only the three common fields are
                // reachable through it. This is the only listed type that receives no view model
                // factory here.
                BaseFragment compareBankFragment = (CompareBankFragment) object;

                ActivityInjector appComponent2g = this.component;

                AppComponent appComponentg = appComponent2g.appComponent;

                compareBankFragment.navigation = (TabNavigator) appComponentg.tabNavigatorProvider.get();
                compareBankFragment.snackBarModule = (SnackbarHelper) appComponentg.snackbarHelperProvider.get();
                compareBankFragment.fireStoreManager = (BulletinRepository) appComponentg.bulletinRepositoryProvider.get();

                return;

            case 7:
                EventSocialFragment eventSocialFragment = (EventSocialFragment) object;

                ActivityInjector appComponent2h = this.component;

                AppComponent appComponenth = appComponent2h.appComponent;

                eventSocialFragment.navigation = (TabNavigator) appComponenth.tabNavigatorProvider.get();
                eventSocialFragment.snackBarModule = (SnackbarHelper) appComponenth.snackbarHelperProvider.get();
                eventSocialFragment.fireStoreManager = (BulletinRepository) appComponenth.bulletinRepositoryProvider.get();
                eventSocialFragment.sharedPrefs = (SharedPrefs) appComponenth.sharedPrefsProvider.get();
                eventSocialFragment.couponToggleReader = (CouponToggleReader) appComponenth.couponToggleReaderProvider.get();
                eventSocialFragment.viewModelFactory = (ViewModelProvider.Factory) appComponenth.viewModelFactoryProvider.get();

                return;

            case 8:
                IbanFragment ibanFragment = (IbanFragment) object;

                ActivityInjector appComponent2i = this.component;

                AppComponent appComponenti = appComponent2i.appComponent;

                ibanFragment.navigation = (TabNavigator) appComponenti.tabNavigatorProvider.get();
                ibanFragment.snackBarModule = (SnackbarHelper) appComponenti.snackbarHelperProvider.get();
                ibanFragment.fireStoreManager = (BulletinRepository) appComponenti.bulletinRepositoryProvider.get();
                ibanFragment.viewModelFactory = (ViewModelProvider.Factory) appComponenti.viewModelFactoryProvider.get();
                ibanFragment.userManager = (CouponToggleReader) appComponenti.couponToggleReaderProvider.get();

                return;

            case 9:
                ChildNavFragment childNavFragment = (ChildNavFragment) object;

                ActivityInjector appComponent2j = this.component;

                AppComponent appComponentj = appComponent2j.appComponent;

                childNavFragment.navigation = (TabNavigator) appComponentj.tabNavigatorProvider.get();
                childNavFragment.snackBarModule = (SnackbarHelper) appComponentj.snackbarHelperProvider.get();
                childNavFragment.fireStoreManager = (BulletinRepository) appComponentj.bulletinRepositoryProvider.get();
                // navManager makes a second get() on tabNavigator, the provider that also fills
                // navigation. Cases 17 and the default branch do the same.
                childNavFragment.navManager = (TabNavigator) appComponentj.tabNavigatorProvider.get();

                return;

            case 10:
                // Like case 3, this type receives only the view model factory and none of the
                // common fields.
                ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment = (ForgotPasswordNewPasswordFragment) object;

                forgotPasswordNewPasswordFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();

                return;

            case 11:
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment) object;

                ActivityInjector appComponent2k = this.component;

                AppComponent appComponentk = appComponent2k.appComponent;

                evneTiaFragment.navigation = (TabNavigator) appComponentk.tabNavigatorProvider.get();
                evneTiaFragment.snackBarModule = (SnackbarHelper) appComponentk.snackbarHelperProvider.get();
                evneTiaFragment.fireStoreManager = (BulletinRepository) appComponentk.bulletinRepositoryProvider.get();
                // lifecycleCallback takes the viewModelFactory binding. Several fragments below
                // store that same binding under their own field names: toolbarViewModelOwner,
                // viewModelStore, vmFactory and viewModelStoreOwner.
                evneTiaFragment.lifecycleCallback = (ViewModelProvider.Factory) appComponentk.viewModelFactoryProvider.get();

                return;

            case 12:
                GamesOfChanceFragment gamesOfChanceFragment = (GamesOfChanceFragment) object;

                ActivityInjector appComponent2l = this.component;

                AppComponent appComponentl = appComponent2l.appComponent;

                gamesOfChanceFragment.navigation = (TabNavigator) appComponentl.tabNavigatorProvider.get();
                gamesOfChanceFragment.snackBarModule = (SnackbarHelper) appComponentl.snackbarHelperProvider.get();
                gamesOfChanceFragment.fireStoreManager = (BulletinRepository) appComponentl.bulletinRepositoryProvider.get();
                // This fragment's preference field is sharedPref, filled from preferencesStore.
                // The social screens instead use sharedPrefs, which comes from the sharedPrefs
                // provider.
                gamesOfChanceFragment.sharedPref = (PreferencesStore) appComponentl.preferencesStoreProvider.get();
                gamesOfChanceFragment.toolbarViewModelOwner = (ViewModelProvider.Factory) appComponentl.viewModelFactoryProvider.get();

                return;

            case 13:
                InboxFragment2 inboxFragment2 = (InboxFragment2) object;

                ActivityInjector appComponent2m = this.component;

                AppComponent appComponentm = appComponent2m.appComponent;

                inboxFragment2.navigation = (TabNavigator) appComponentm.tabNavigatorProvider.get();
                inboxFragment2.snackBarModule = (SnackbarHelper) appComponentm.snackbarHelperProvider.get();
                inboxFragment2.fireStoreManager = (BulletinRepository) appComponentm.bulletinRepositoryProvider.get();
                inboxFragment2.viewModelStore = (ViewModelProvider.Factory) appComponentm.viewModelFactoryProvider.get();

                return;

            case 14:
                LiveResultsFragment liveResultsFragment = (LiveResultsFragment) object;

                ActivityInjector appComponent2n = this.component;

                AppComponent appComponentn = appComponent2n.appComponent;

                liveResultsFragment.navigation = (TabNavigator) appComponentn.tabNavigatorProvider.get();
                liveResultsFragment.snackBarModule = (SnackbarHelper) appComponentn.snackbarHelperProvider.get();
                liveResultsFragment.fireStoreManager = (BulletinRepository) appComponentn.bulletinRepositoryProvider.get();
                liveResultsFragment.vmFactory = (ViewModelProvider.Factory) appComponentn.viewModelFactoryProvider.get();
                // In this switch only this type receives the appTimer binding.
                liveResultsFragment.appTimer = (IAppTimer) appComponentn.appTimerProvider.get();

                return;

            case 15:
                LotteryFragment lotteryFragment = (LotteryFragment) object;

                ActivityInjector appComponent2o = this.component;

                AppComponent appComponento = appComponent2o.appComponent;

                lotteryFragment.navigation = (TabNavigator) appComponento.tabNavigatorProvider.get();
                lotteryFragment.snackBarModule = (SnackbarHelper) appComponento.snackbarHelperProvider.get();
                lotteryFragment.fireStoreManager = (BulletinRepository) appComponento.bulletinRepositoryProvider.get();
                lotteryFragment.viewModelFactory = (ViewModelProvider.Factory) appComponento.viewModelFactoryProvider.get();

                return;

            case 16:
                SysaViaFragment sysaViaFragment = (SysaViaFragment) object;

                ActivityInjector appComponent2p = this.component;

                AppComponent appComponentp = appComponent2p.appComponent;

                sysaViaFragment.navigation = (TabNavigator) appComponentp.tabNavigatorProvider.get();
                sysaViaFragment.snackBarModule = (SnackbarHelper) appComponentp.snackbarHelperProvider.get();
                sysaViaFragment.fireStoreManager = (BulletinRepository) appComponentp.bulletinRepositoryProvider.get();
                sysaViaFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentp.viewModelFactoryProvider.get();

                return;

            case 17:
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) object;

                ActivityInjector appComponent2q = this.component;

                AppComponent appComponentq = appComponent2q.appComponent;

                eventDetailsFragment.navigation = (TabNavigator) appComponentq.tabNavigatorProvider.get();
                eventDetailsFragment.snackBarModule = (SnackbarHelper) appComponentq.snackbarHelperProvider.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository) appComponentq.bulletinRepositoryProvider.get();
                eventDetailsFragment.navManager = (TabNavigator) appComponentq.tabNavigatorProvider.get();

                return;

            case 18:
                ForgotPasswordFragment2 forgotPasswordFragment2 = (ForgotPasswordFragment2) object;

                ActivityInjector appComponent2r = this.component;

                AppComponent appComponentr = appComponent2r.appComponent;

                forgotPasswordFragment2.navigation = (TabNavigator) appComponentr.tabNavigatorProvider.get();
                forgotPasswordFragment2.snackBarModule = (SnackbarHelper) appComponentr.snackbarHelperProvider.get();
                forgotPasswordFragment2.fireStoreManager = (BulletinRepository) appComponentr.bulletinRepositoryProvider.get();
                forgotPasswordFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponentr.viewModelFactoryProvider.get();

                return;

            case 19:
                NotificationFragment notificationFragment = (NotificationFragment) object;

                ActivityInjector appComponent2s = this.component;

                AppComponent appComponents = appComponent2s.appComponent;

                notificationFragment.navigation = (TabNavigator) appComponents.tabNavigatorProvider.get();
                notificationFragment.snackBarModule = (SnackbarHelper) appComponents.snackbarHelperProvider.get();
                notificationFragment.fireStoreManager = (BulletinRepository) appComponents.bulletinRepositoryProvider.get();
                notificationFragment.viewModelStoreOwner = (ViewModelProvider.Factory) appComponents.viewModelFactoryProvider.get();
                // navigator is filled from couponToggleReader, not from tabNavigator.
                notificationFragment.navigator = (CouponToggleReader) appComponents.couponToggleReaderProvider.get();

                return;

            case 20:
                // Like cases 3 and 10, only the view model factory is set for this bottom sheet.
                PasswordRemindBottomSheet passwordRemindBottomSheet = (PasswordRemindBottomSheet) object;

                passwordRemindBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();

                return;

            case 21:
                EventListFragment eventListFragment = (EventListFragment) object;

                ActivityInjector appComponent2t = this.component;

                AppComponent appComponentt = appComponent2t.appComponent;

                eventListFragment.navigation = (TabNavigator) appComponentt.tabNavigatorProvider.get();
                eventListFragment.snackBarModule = (SnackbarHelper) appComponentt.snackbarHelperProvider.get();
                eventListFragment.fireStoreManager = (BulletinRepository) appComponentt.bulletinRepositoryProvider.get();
                eventListFragment.sharedPrefs = (SharedPrefs) appComponentt.sharedPrefsProvider.get();
                eventListFragment.couponToggleReader = (CouponToggleReader) appComponentt.couponToggleReaderProvider.get();
                eventListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentt.viewModelFactoryProvider.get();

                return;

            case 22:
                PreEventFragment preEventFragment = (PreEventFragment) object;

                ActivityInjector appComponent2u = this.component;

                AppComponent appComponentu = appComponent2u.appComponent;

                preEventFragment.navigation = (TabNavigator) appComponentu.tabNavigatorProvider.get();
                preEventFragment.snackBarModule = (SnackbarHelper) appComponentu.snackbarHelperProvider.get();
                preEventFragment.fireStoreManager = (BulletinRepository) appComponentu.bulletinRepositoryProvider.get();
                preEventFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentu.viewModelFactoryProvider.get();
                // Resolved but not assigned to any field.
                SharedPrefs sharedPrefs = (SharedPrefs) appComponentu.sharedPrefsProvider.get();

                return;

            case 23:
                PaymentPagerFragment paymentPagerFragment = (PaymentPagerFragment) object;

                ActivityInjector appComponent2v = this.component;

                AppComponent appComponentv = appComponent2v.appComponent;

                paymentPagerFragment.navigation = (TabNavigator) appComponentv.tabNavigatorProvider.get();
                paymentPagerFragment.snackBarModule = (SnackbarHelper) appComponentv.snackbarHelperProvider.get();
                paymentPagerFragment.fireStoreManager = (BulletinRepository) appComponentv.bulletinRepositoryProvider.get();
                paymentPagerFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentv.viewModelFactoryProvider.get();

                return;

            case 24:
                TuturWebFragment webPageFragment = (TuturWebFragment) object;

                ActivityInjector appComponent2w = this.component;

                AppComponent appComponentw = appComponent2w.appComponent;

                webPageFragment.navigation = (TabNavigator) appComponentw.tabNavigatorProvider.get();
                webPageFragment.snackBarModule = (SnackbarHelper) appComponentw.snackbarHelperProvider.get();
                webPageFragment.fireStoreManager = (BulletinRepository) appComponentw.bulletinRepositoryProvider.get();
                // As in case 12, sharedPref here comes from preferencesStore, not from the
                // sharedPrefs provider.
                webPageFragment.sharedPref = (PreferencesStore) appComponentw.preferencesStoreProvider.get();
                webPageFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentw.viewModelFactoryProvider.get();

                return;

            case 25:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) object;

                ActivityInjector appComponent2x = this.component;

                AppComponent appComponentx = appComponent2x.appComponent;

                forgotPasswordFragment.navigation = (TabNavigator) appComponentx.tabNavigatorProvider.get();
                forgotPasswordFragment.snackBarModule = (SnackbarHelper) appComponentx.snackbarHelperProvider.get();
                forgotPasswordFragment.fireStoreManager = (BulletinRepository) appComponentx.bulletinRepositoryProvider.get();
                forgotPasswordFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentx.viewModelFactoryProvider.get();

                return;

            case 26:
                AuthorsFragment authorsFragment = (AuthorsFragment) object;

                ActivityInjector appComponent2y = this.component;

                AppComponent appComponenty = appComponent2y.appComponent;

                authorsFragment.navigation = (TabNavigator) appComponenty.tabNavigatorProvider.get();
                authorsFragment.snackBarModule = (SnackbarHelper) appComponenty.snackbarHelperProvider.get();
                authorsFragment.fireStoreManager = (BulletinRepository) appComponenty.bulletinRepositoryProvider.get();
                authorsFragment.sharedPrefs = (SharedPrefs) appComponenty.sharedPrefsProvider.get();
                authorsFragment.couponToggleReader = (CouponToggleReader) appComponenty.couponToggleReaderProvider.get();
                authorsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponenty.viewModelFactoryProvider.get();
                // viewModelFactory2 takes another get() from the same viewModelFactory provider as
                // the field above.
                authorsFragment.viewModelFactory2 = (ViewModelProvider.Factory) appComponenty.viewModelFactoryProvider.get();

                return;

            case 27:
                // Written fully qualified because the simple name SocialFeedFragment already
                // refers to the imported class handled in case 1.
                app.social.feed2.SocialFeedFragment socialFeedFragment2 = (app.social.feed2.SocialFeedFragment) object;

                ActivityInjector appComponent2z = this.component;

                AppComponent appComponentz = appComponent2z.appComponent;

                socialFeedFragment2.navigation = (TabNavigator) appComponentz.tabNavigatorProvider.get();
                socialFeedFragment2.snackBarModule = (SnackbarHelper) appComponentz.snackbarHelperProvider.get();
                socialFeedFragment2.fireStoreManager = (BulletinRepository) appComponentz.bulletinRepositoryProvider.get();
                socialFeedFragment2.sharedPrefs = (SharedPrefs) appComponentz.sharedPrefsProvider.get();
                socialFeedFragment2.couponToggleReader = (CouponToggleReader) appComponentz.couponToggleReaderProvider.get();
                socialFeedFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponentz.viewModelFactoryProvider.get();

                return;

            case 28:
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment) object;

                ActivityInjector appComponent2aa = this.component;

                AppComponent appComponentaa = appComponent2aa.appComponent;

                mostWinningsFragment.navigation = (TabNavigator) appComponentaa.tabNavigatorProvider.get();
                mostWinningsFragment.snackBarModule = (SnackbarHelper) appComponentaa.snackbarHelperProvider.get();
                mostWinningsFragment.fireStoreManager = (BulletinRepository) appComponentaa.bulletinRepositoryProvider.get();
                mostWinningsFragment.sharedPrefs = (SharedPrefs) appComponentaa.sharedPrefsProvider.get();
                mostWinningsFragment.couponToggleReader = (CouponToggleReader) appComponentaa.couponToggleReaderProvider.get();
                mostWinningsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponentaa.viewModelFactoryProvider.get();

                return;

            // Reached for every index not listed above, negative ones included. Such an index
            // requires an EmptyContainerFragment and throws ClassCastException for any other type.
            default:
                EmptyContainerFragment emptyContainerFragment = (EmptyContainerFragment) object;

                ActivityInjector appComponent2ab = this.component;

                AppComponent appComponentab = appComponent2ab.appComponent;

                emptyContainerFragment.navigation = (TabNavigator) appComponentab.tabNavigatorProvider.get();
                emptyContainerFragment.snackBarModule = (SnackbarHelper) appComponentab.snackbarHelperProvider.get();
                emptyContainerFragment.fireStoreManager = (BulletinRepository) appComponentab.bulletinRepositoryProvider.get();
                emptyContainerFragment.navManager = (TabNavigator) appComponentab.tabNavigatorProvider.get();

                return;
        }
    }
}
