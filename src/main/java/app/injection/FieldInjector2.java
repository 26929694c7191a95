/*
 * Fills the dependency fields of fragments, dialogs and a bottom sheet from the providers held by
 * an activity-level AppComponent. A FieldInjector2 is built with an ActivityInjector and an
 * integer variant that never changes afterwards. Each call to inject reads that variant, casts the
 * given object to the one type tied to it, calls get() on several AppComponent providers and
 * stores each result in a field of the object. Most branches first set the shared trio navigation,
 * snackBarModule and fireStoreManager, then add screen-specific fields such as viewModelFactory,
 * sharedPrefs or appTimer. The caller must pair each object with its matching variant, because a
 * mismatch throws ClassCastException before any field is written.
 */
package app.injection;

import app.bulletin2.BulletinRepository;
import app.changephone.FormFragment;
import app.coupons.LotteryFragment;
import app.di.Injector;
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
import app.social.feed2.SocialFeedFragment;
import app.ui.home.NotificationFragment;
import app.webview.TuttturWebFragment;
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
import tabs.navigation.TabNavigator;

/**
 * One class covers every target listed here: the variant given at construction, not the runtime
 * type of the argument, decides which cast and which set of fields inject uses.
 */
public final class FieldInjector2
implements Injector {
    /**
     * Selects the branch of inject. Values 0 to 28 each have their own case. Every other value,
     * including negatives, falls through to the SocialContainerFragment branch at the end of
     * inject.
     */
    public final int variant;
    /**
     * Every injected value comes from this object. inject reads its appComponent field on each
     * call, so the providers used are the ones the activity injector holds when injection happens,
     * not when this object was built.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments as given, with no range check. An out-of-range variant only shows up
     * later, when inject takes the fallback branch.
     */
    public FieldInjector2(ActivityInjector activityInjector, int variant) {
        this.variant = variant;
        this.component = activityInjector;
    }

    /**
     * Injector entry point. It returns nothing and reports no error itself; a wrong object type
     * surfaces only as a ClassCastException from the casts below.
     */
    @Override
    public final void inject(Object object) {
        // Both fields are copied into locals once, and every branch reads the component from the
        // local. The switch matches the int exactly, so the listing order of the cases (0 first,
        // then 28 down to 1) has no effect on which branch runs.
        int variant = this.variant;
        ActivityInjector activityInjector = this.component;
        // Each case ends in return, so no case falls into the next one or into the
        // SocialContainerFragment code after the switch.
        switch (variant) {
            // Case 0, TransactionListFragment: four fields, the base trio plus viewModelFactory,
            // each filled by its own get() call.
            case 0: {
                // Every branch except 3, 10 and 20 keeps the component in a local because it calls
                // several providers. Those three need just one provider and read it inline.
                AppComponent appComponent = activityInjector.appComponent;
                // The cast runs before any provider is touched, so an object of the wrong type
                // throws ClassCastException and none of its fields change. A null object passes
                // the cast and then fails with NullPointerException at its first field assignment.
                TransactionListFragment transactionListFragment = (TransactionListFragment)object;
                // The cast on the provider result throws ClassCastException if the tabNavigator
                // provider yields anything other than a TabNavigator. The same holds for every
                // cast on a get() result in this method.
                transactionListFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                transactionListFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                transactionListFragment.fireStoreManager = bulletinRepository;
                // ViewModelProvider.Factory is the AndroidX interface that ViewModelProvider calls
                // to construct ViewModel instances. Here it is taken from the component's
                // viewModelFactory provider.
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                transactionListFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 28, MostWinningsFragment: six fields, the base trio plus sharedPrefs,
            // couponToggleReader and viewModelFactory. Cases 1, 7, 21 and 27 write these same six
            // fields in the same order.
            case 28: {
                AppComponent appComponent = activityInjector.appComponent;
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment)object;
                mostWinningsFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                mostWinningsFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                mostWinningsFragment.fireStoreManager = bulletinRepository;
                SharedPrefs sharedPrefs = (SharedPrefs)appComponent.sharedPrefs.get();
                mostWinningsFragment.sharedPrefs = sharedPrefs;
                // The couponToggleReader provider yields a UserManager. In this branch it goes
                // into a field also named couponToggleReader, while case 8 stores the same
                // provider's value in userManager and case 19 stores it in navigator.
                UserManager couponToggleReader = (UserManager)appComponent.couponToggleReader.get();
                mostWinningsFragment.couponToggleReader = couponToggleReader;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                mostWinningsFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 27 targets app.social.feed2.SocialFeedFragment. Case 1 targets a different
            // class, social.SocialFeedFragment, which has the same simple name and gets the same
            // six fields, so the two variants must not be swapped.
            case 27: {
                AppComponent appComponent = activityInjector.appComponent;
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment)object;
                socialFeedFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                socialFeedFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                socialFeedFragment.fireStoreManager = bulletinRepository;
                SharedPrefs sharedPrefs = (SharedPrefs)appComponent.sharedPrefs.get();
                socialFeedFragment.sharedPrefs = sharedPrefs;
                UserManager couponToggleReader = (UserManager)appComponent.couponToggleReader.get();
                socialFeedFragment.couponToggleReader = couponToggleReader;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                socialFeedFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 26, AuthorsFragment: seven fields, the most of any branch. It is the only
            // branch that fills both viewModelFactory and viewModelFactory2.
            case 26: {
                AppComponent appComponent = activityInjector.appComponent;
                AuthorsFragment authorsFragment = (AuthorsFragment)object;
                authorsFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                authorsFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                authorsFragment.fireStoreManager = bulletinRepository;
                SharedPrefs sharedPrefs = (SharedPrefs)appComponent.sharedPrefs.get();
                authorsFragment.sharedPrefs = sharedPrefs;
                UserManager couponToggleReader = (UserManager)appComponent.couponToggleReader.get();
                authorsFragment.couponToggleReader = couponToggleReader;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                authorsFragment.viewModelFactory = viewModelFactory;
                // Calls get() on the viewModelFactory provider a second time instead of reusing
                // the first result. Whether both fields end up holding one instance therefore
                // depends on how that provider is scoped.
                ViewModelProvider.Factory viewModelFactory2 = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                authorsFragment.viewModelFactory2 = viewModelFactory2;
                return;
            }
            // Case 25, ForgotPasswordFragment: the base trio plus viewModelFactory. Cases 0, 4, 5,
            // 15, 16, 18 and 23 write the same four fields.
            case 25: {
                AppComponent appComponent = activityInjector.appComponent;
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment)object;
                forgotPasswordFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                forgotPasswordFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                forgotPasswordFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                forgotPasswordFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 24, TuttturWebFragment: adds sharedPref from the preferencesStore provider.
            // That is a PreferencesStore, a different provider and type from the SharedPrefs used
            // by the sharedPrefs fields in cases 1, 7, 21, 26, 27 and 28.
            case 24: {
                AppComponent appComponent = activityInjector.appComponent;
                TuttturWebFragment tuturWebFragment = (TuttturWebFragment)object;
                tuturWebFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                tuturWebFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                tuturWebFragment.fireStoreManager = bulletinRepository;
                PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
                tuturWebFragment.sharedPref = preferencesStore;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                tuturWebFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 23, PaymentPagerFragment: the same four fields as case 25.
            case 23: {
                AppComponent appComponent = activityInjector.appComponent;
                PaymentPagerFragment paymentPagerFragment = (PaymentPagerFragment)object;
                paymentPagerFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                paymentPagerFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                paymentPagerFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                paymentPagerFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 22, PreEventFragment: four fields are written. The trailing sharedPrefs get()
            // still runs the provider, so any side effect or exception from that provider also
            // happens during this injection.
            case 22: {
                AppComponent appComponent = activityInjector.appComponent;
                PreEventFragment preEventFragment = (PreEventFragment)object;
                preEventFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                preEventFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                preEventFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                preEventFragment.viewModelFactory = viewModelFactory;
                // resolved from the provider but not assigned to any field
                SharedPrefs sharedPrefs = (SharedPrefs)appComponent.sharedPrefs.get();
                return;
            }
            // Case 21, EventListFragment: six fields, in the same order as case 28.
            case 21: {
                AppComponent appComponent = activityInjector.appComponent;
                EventListFragment eventListFragment = (EventListFragment)object;
                eventListFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                eventListFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                eventListFragment.fireStoreManager = bulletinRepository;
                SharedPrefs sharedPrefs = (SharedPrefs)appComponent.sharedPrefs.get();
                eventListFragment.sharedPrefs = sharedPrefs;
                UserManager couponToggleReader = (UserManager)appComponent.couponToggleReader.get();
                eventListFragment.couponToggleReader = couponToggleReader;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                eventListFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 20, PasswordRemindBottomSheet: only viewModelFactory is written, as in cases 3
            // and 10. The base trio is not set by this branch.
            case 20: {
                PasswordRemindBottomSheet passwordRemindBottomSheet = (PasswordRemindBottomSheet)object;
                // The single provider is read straight through activityInjector.appComponent, with
                // no local for the component.
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)activityInjector.appComponent.viewModelFactory.get();
                passwordRemindBottomSheet.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 19, NotificationFragment: five fields. The factory goes into
            // viewModelStoreOwner and the UserManager into navigator, names used by no other
            // branch, so renaming those fields means updating this branch.
            case 19: {
                AppComponent appComponent = activityInjector.appComponent;
                NotificationFragment notificationFragment = (NotificationFragment)object;
                notificationFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                notificationFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                notificationFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                notificationFragment.viewModelStoreOwner = viewModelFactory;
                UserManager couponToggleReader = (UserManager)appComponent.couponToggleReader.get();
                notificationFragment.navigator = couponToggleReader;
                return;
            }
            // Case 18, NewPasswordFragment: the same four fields as case 25, held in a local named
            // forgotPasswordFragment2.
            case 18: {
                AppComponent appComponent = activityInjector.appComponent;
                NewPasswordFragment forgotPasswordFragment2 = (NewPasswordFragment)object;
                forgotPasswordFragment2.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                forgotPasswordFragment2.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                forgotPasswordFragment2.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                forgotPasswordFragment2.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 17, EventDetailsFragment: no view-model factory. Instead it sets navManager
            // alongside navigation, as case 9 and the fallback branch do.
            case 17: {
                AppComponent appComponent = activityInjector.appComponent;
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment)object;
                eventDetailsFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                eventDetailsFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                eventDetailsFragment.fireStoreManager = bulletinRepository;
                // Fetches the TabNavigator a second time for navManager. navigation and navManager
                // share one instance only if the tabNavigator provider returns the same object on
                // each get().
                TabNavigator tabNavigator = (TabNavigator)appComponent.tabNavigator.get();
                eventDetailsFragment.navManager = tabNavigator;
                return;
            }
            // Case 16, SysaViaFragment: the same four fields as case 25.
            case 16: {
                AppComponent appComponent = activityInjector.appComponent;
                SysaViaFragment sysaViaFragment = (SysaViaFragment)object;
                sysaViaFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                sysaViaFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                sysaViaFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                sysaViaFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 15, LotteryFragment: the same four fields as case 25.
            case 15: {
                AppComponent appComponent = activityInjector.appComponent;
                LotteryFragment lotteryFragment = (LotteryFragment)object;
                lotteryFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                lotteryFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                lotteryFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                lotteryFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 14, LiveResultsFragment: five fields, with the factory in vmFactory and an
            // IAppTimer in appTimer. For example, variant 14 with a LiveResultsFragment makes five
            // get() calls in order (tabNavigator, snackbarHelper, bulletinRepository,
            // viewModelFactory, appTimer) and returns after the fifth assignment.
            case 14: {
                AppComponent appComponent = activityInjector.appComponent;
                LiveResultsFragment liveResultsFragment = (LiveResultsFragment)object;
                liveResultsFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                liveResultsFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                liveResultsFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                liveResultsFragment.vmFactory = viewModelFactory;
                // The appTimer provider is read in this branch only.
                IAppTimer appTimer = (IAppTimer)appComponent.appTimer.get();
                liveResultsFragment.appTimer = appTimer;
                return;
            }
            // Case 13, InboxFragment2: four fields, with the factory stored in vmFactory as in
            // case 14.
            case 13: {
                AppComponent appComponent = activityInjector.appComponent;
                InboxFragment2 inboxFragment2 = (InboxFragment2)object;
                inboxFragment2.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                inboxFragment2.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                inboxFragment2.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                inboxFragment2.vmFactory = viewModelFactory;
                return;
            }
            // Case 12, GamesOfChanceFragment: the base trio, the PreferencesStore in sharedPref as
            // in case 24, and the factory in toolbarViewModelOwner.
            case 12: {
                AppComponent appComponent = activityInjector.appComponent;
                GamesOfChanceFragment gamesOfChanceFragment = (GamesOfChanceFragment)object;
                gamesOfChanceFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                gamesOfChanceFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                gamesOfChanceFragment.fireStoreManager = bulletinRepository;
                PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
                gamesOfChanceFragment.sharedPref = preferencesStore;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                gamesOfChanceFragment.toolbarViewModelOwner = viewModelFactory;
                return;
            }
            // Case 11, EvneTiaFragment: four fields, with the factory stored in lifecycleCallback.
            case 11: {
                AppComponent appComponent = activityInjector.appComponent;
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                evneTiaFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                evneTiaFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                evneTiaFragment.lifecycleCallback = viewModelFactory;
                return;
            }
            // Case 10, ForgotPasswordNewPasswordFragment: a single field, viewModelFactory.
            case 10: {
                ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment = (ForgotPasswordNewPasswordFragment)object;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)activityInjector.appComponent.viewModelFactory.get();
                forgotPasswordNewPasswordFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 9, ChildNavFragment: the base trio plus navManager, the same four fields as
            // case 17 and the fallback branch.
            case 9: {
                AppComponent appComponent = activityInjector.appComponent;
                ChildNavFragment childNavFragment = (ChildNavFragment)object;
                childNavFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                childNavFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                childNavFragment.fireStoreManager = bulletinRepository;
                // A separate tabNavigator get() fills navManager, as described for case 17.
                TabNavigator tabNavigator = (TabNavigator)appComponent.tabNavigator.get();
                childNavFragment.navManager = tabNavigator;
                return;
            }
            // Case 8, IbanFragment: five fields, with the UserManager stored in userManager.
            case 8: {
                AppComponent appComponent = activityInjector.appComponent;
                IbanFragment ibanFragment = (IbanFragment)object;
                ibanFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                ibanFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                ibanFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                ibanFragment.viewModelFactory = viewModelFactory;
                UserManager couponToggleReader = (UserManager)appComponent.couponToggleReader.get();
                ibanFragment.userManager = couponToggleReader;
                return;
            }
            // Case 7, EventSocialFragment: six fields, in the same order as case 28.
            case 7: {
                AppComponent appComponent = activityInjector.appComponent;
                EventSocialFragment eventSocialFragment = (EventSocialFragment)object;
                eventSocialFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                eventSocialFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                eventSocialFragment.fireStoreManager = bulletinRepository;
                SharedPrefs sharedPrefs = (SharedPrefs)appComponent.sharedPrefs.get();
                eventSocialFragment.sharedPrefs = sharedPrefs;
                UserManager couponToggleReader = (UserManager)appComponent.couponToggleReader.get();
                eventSocialFragment.couponToggleReader = couponToggleReader;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                eventSocialFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 6, CompareBankFragment: only the base trio, three fields and no view-model
            // factory.
            case 6: {
                AppComponent appComponent = activityInjector.appComponent;
                // The local is typed BaseFragment after a cast to CompareBankFragment, so the
                // three assignments reach fields visible through BaseFragment. The cast still
                // rejects any BaseFragment that is not a CompareBankFragment.
                BaseFragment compareBankFragment = (CompareBankFragment)object;
                compareBankFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                compareBankFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                compareBankFragment.fireStoreManager = bulletinRepository;
                return;
            }
            // Case 5, FormFragment: the same four fields as case 25.
            case 5: {
                AppComponent appComponent = activityInjector.appComponent;
                FormFragment formFragment = (FormFragment)object;
                formFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                formFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                formFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                formFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 4, CampaignsFragment: the same four fields as case 25.
            case 4: {
                AppComponent appComponent = activityInjector.appComponent;
                CampaignsFragment campaignsFragment = (CampaignsFragment)object;
                campaignsFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                campaignsFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                campaignsFragment.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                campaignsFragment.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 3, BulletinFilterDialog: a single field, viewModelFactory, read inline as in
            // cases 10 and 20.
            case 3: {
                BulletinFilterDialog bulletinFilterDialog = (BulletinFilterDialog)object;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)activityInjector.appComponent.viewModelFactory.get();
                bulletinFilterDialog.viewModelFactory = viewModelFactory;
                return;
            }
            // Case 2, PlayedCouponsFragment: five fields. The viewModelFactory provider is called
            // twice, and the second result goes into eventObserver.
            case 2: {
                AppComponent appComponent = activityInjector.appComponent;
                PlayedCouponsFragment myCouponsFragment2 = (PlayedCouponsFragment)object;
                myCouponsFragment2.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                myCouponsFragment2.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                myCouponsFragment2.fireStoreManager = bulletinRepository;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                myCouponsFragment2.viewModelFactory = viewModelFactory;
                ViewModelProvider.Factory viewModelFactory2 = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                myCouponsFragment2.eventObserver = viewModelFactory2;
                return;
            }
            // Case 1: six fields, like case 27, but on social.SocialFeedFragment.
            case 1: {
                AppComponent appComponent = activityInjector.appComponent;
                // The fully qualified name is required because the simple name SocialFeedFragment
                // is already imported from app.social.feed2 for case 27.
                social.SocialFeedFragment feedFragment = (social.SocialFeedFragment)object;
                feedFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
                SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
                feedFragment.snackBarModule = snackbarHelper;
                BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
                feedFragment.fireStoreManager = bulletinRepository;
                SharedPrefs sharedPrefs = (SharedPrefs)appComponent.sharedPrefs.get();
                feedFragment.sharedPrefs = sharedPrefs;
                UserManager couponToggleReader = (UserManager)appComponent.couponToggleReader.get();
                feedFragment.couponToggleReader = couponToggleReader;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                feedFragment.viewModelFactory = viewModelFactory;
                return;
            }
        }
        // Reached for every variant outside 0 to 28, not just one reserved value. Any object that
        // is not an SocialContainerFragment therefore throws ClassCastException here.
        AppComponent appComponent = activityInjector.appComponent;
        // For example, variant 29 and variant -1 both land here. A SocialContainerFragment is
        // injected correctly with any value outside 0 to 28, while a LiveResultsFragment passed
        // with variant 29 throws at this cast.
        SocialContainerFragment emptyContainerFragment = (SocialContainerFragment)object;
        emptyContainerFragment.navigation = (TabNavigator)appComponent.tabNavigator.get();
        SnackbarHelper snackbarHelper = (SnackbarHelper)appComponent.snackbarHelper.get();
        emptyContainerFragment.snackBarModule = snackbarHelper;
        BulletinRepository bulletinRepository = (BulletinRepository)appComponent.bulletinRepository.get();
        emptyContainerFragment.fireStoreManager = bulletinRepository;
        // As in cases 9 and 17, navManager gets its own get() result from the tabNavigator
        // provider, separate from the call that filled navigation.
        TabNavigator tabNavigator = (TabNavigator)appComponent.tabNavigator.get();
        emptyContainerFragment.navManager = tabNavigator;
    }
}
