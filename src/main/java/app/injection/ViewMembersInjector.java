/*
 * Fills the dependency fields of one fragment or dialog class at a time, using providers held on
 * an ActivityInjector's appComponent. An instance is built with a targetId and that
 * ActivityInjector. Each later call to injectMembers switches on the id, casts its argument to the
 * class for that id, and stores one provider get() result per field in a fixed order before
 * returning. Most branches set the same base trio of TabNavigator, SnackbarHelper and
 * BulletinRepository, then add extras such as a ViewModelProvider.Factory, SharedPrefs,
 * PreferencesStore, UserManager or IAppTimer. Both fields are final and nothing else is stored, so
 * one instance can fill any number of objects of its target class.
 */
package app.injection;

import app.webview.TuttturWebFragment;
import androidx.lifecycle.ViewModelProvider;
import app.social.authors.AuthorsFragment;
import app.changephone.FormFragment;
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
import app.fragments3.ChildNavFragment;
import app.fragments3.SocialContainerFragment;
import app.fragments3.EventDetailsFragment;
import app.coupons.LotteryFragment;
import app.bulletin2.BulletinRepository;
import di.Injector;
import app.discover.fragments.CampaignsFragment;
import app.discover.fragments.EventListFragment;
import app.favorite.search.LiveResultsFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.NewPasswordFragment;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;
import app.forgotpassword.PasswordRemindBottomSheet;
import app.evnetia.EvneTiaFragment;
import app.games.GamesOfChanceFragment;
import app.ui.home.NotificationFragment;
import app.sysaVia.SysaViaFragment;
import tabs.navigation.TabNavigator;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import social.SocialFeedFragment;

/**
 * Each instance serves the single target class chosen by its targetId. Supporting another class
 * means adding a case with an unused number, because an id with no case of its own falls to the
 * default branch.
 */
public final class ViewMembersInjector implements Injector {
    // Selects which fragment type this injector fills in.
    public final int targetId;
    /**
     * Every branch reads only this component's appComponent field and the providers on it, and
     * touches no other member of the ActivityInjector.
     */
    public final ActivityInjector component;

    /**
     * targetId must match the runtime type later handed to injectMembers. Values 0 to 28 each
     * expect one class, and any other value, negatives included, expects SocialContainerFragment. A
     * mismatch is not checked here; it surfaces later as a ClassCastException.
     */
    public ViewMembersInjector(ActivityInjector activityInjector, int targetId) {
        // Stored as given, with no range check. injectMembers reads it on every call, so the
        // chosen branch is fixed for the life of the instance.
        this.targetId = targetId;
        this.component = activityInjector;
    }

    /**
     * Exactly one branch runs per call: every case ends in return, so none falls through into the
     * next. The method returns nothing and reports problems only by throwing.
     */
    @Override
    public final void injectMembers(Object obj) {
        // Example: an injector built with targetId 14 and handed a LiveResultsFragment takes case
        // 14 and sets five fields in this order: navigation, snackBarModule, fireStoreManager,
        // vmFactory and appTimer. One built with 3 takes a BulletinFilterDialog and sets only its
        // viewModelFactory.
        switch (this.targetId) {
            case 0:
                // The cast is the first statement of each branch, so an object that fails it
                // throws before any field is written, and obj stays untouched. A null obj passes
                // the cast and instead fails with NullPointerException at the first field store.
                TransactionListFragment transactionListFragment = (TransactionListFragment) obj;
                // The locals for component and its appComponent only shorten the provider chains;
                // every line of the branch still reads the same appComponent.
                ActivityInjector activityInjector = this.component;
                // Fields are assigned in source order. If a provider's get() throws, the fields
                // before it in the branch are already set and the ones after it stay unset.
                transactionListFragment.navigation = (TabNavigator) activityInjector.appComponent.navigationProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                transactionListFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                transactionListFragment.fireStoreManager = (BulletinRepository) appComponent.fireStoreManagerProvider.get();
                // Case 0 shares this exact four-field list, ending in viewModelFactory, with cases
                // 4, 5, 15, 16, 18, 23 and 25.
                transactionListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            case 1:
                // Case 1 fills six fields: the base trio, then sharedPrefs, couponToggleReader and
                // viewModelFactory. Cases 7, 21, 27 and 28 use the same list in the same order.
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                socialFeedFragment.navigation = (TabNavigator) activityInjector2.appComponent.navigationProvider.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                socialFeedFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                socialFeedFragment.fireStoreManager = (BulletinRepository) appComponent2.fireStoreManagerProvider.get();
                // sharedPrefs comes from sharedPrefsProvider and is cast to SharedPrefs. This is a
                // separate provider from the preferencesStoreProvider that fills sharedPref in
                // cases 12 and 24.
                socialFeedFragment.sharedPrefs = (SharedPrefs) appComponent2.sharedPrefsProvider.get();
                // couponToggleReader is filled with a UserManager. The provider's result must pass
                // that cast, or the call throws after the first four fields are already set.
                socialFeedFragment.couponToggleReader = (UserManager) appComponent2.couponToggleReaderProvider.get();
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
            case 2:
                // PlayedCouponsFragment is the target for id 2 whatever the local is named; the
                // cast alone decides the class.
                PlayedCouponsFragment myCouponsFragment2 = (PlayedCouponsFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                myCouponsFragment2.navigation = (TabNavigator) activityInjector3.appComponent.navigationProvider.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                myCouponsFragment2.snackBarModule = (SnackbarHelper) appComponent3.snackbarHelperProvider.get();
                myCouponsFragment2.fireStoreManager = (BulletinRepository) appComponent3.fireStoreManagerProvider.get();
                myCouponsFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent3.viewModelFactoryProvider.get();
                // eventObserver gets its own get() call on viewModelFactoryProvider, separate from
                // the one just before it. Whether both fields then hold one object depends on that
                // provider, not on this code.
                myCouponsFragment2.eventObserver = (ViewModelProvider.Factory) appComponent3.viewModelFactoryProvider.get();
                return;
            // Cases 3, 10 and 20 set only a viewModelFactory field and skip the base trio, so
            // these targets get no navigation, snackbar helper or repository from this injector.
            case 3:
                ((BulletinFilterDialog) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 4:
                // Case 4 follows case 0 field for field and in the same order.
                CampaignsFragment campaignsFragment = (CampaignsFragment) obj;
                ActivityInjector activityInjector4 = this.component;
                campaignsFragment.navigation = (TabNavigator) activityInjector4.appComponent.navigationProvider.get();
                AppComponent appComponent4 = activityInjector4.appComponent;
                campaignsFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelperProvider.get();
                campaignsFragment.fireStoreManager = (BulletinRepository) appComponent4.fireStoreManagerProvider.get();
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactoryProvider.get();
                return;
            case 5:
                // FormFragment for id 5 also takes the four-field list of case 0.
                FormFragment formFragment = (FormFragment) obj;
                ActivityInjector activityInjector5 = this.component;
                formFragment.navigation = (TabNavigator) activityInjector5.appComponent.navigationProvider.get();
                AppComponent appComponent5 = activityInjector5.appComponent;
                formFragment.snackBarModule = (SnackbarHelper) appComponent5.snackbarHelperProvider.get();
                formFragment.fireStoreManager = (BulletinRepository) appComponent5.fireStoreManagerProvider.get();
                formFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent5.viewModelFactoryProvider.get();
                return;
            case 6:
                // The local is typed as BaseFragment, so navigation, snackBarModule and
                // fireStoreManager must be reachable through BaseFragment. This branch stops after
                // that trio and gives CompareBankFragment no factory.
                BaseFragment compareBankFragment2 = (CompareBankFragment) obj;
                ActivityInjector activityInjector6 = this.component;
                compareBankFragment2.navigation = (TabNavigator) activityInjector6.appComponent.navigationProvider.get();
                AppComponent appComponent6 = activityInjector6.appComponent;
                compareBankFragment2.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelperProvider.get();
                compareBankFragment2.fireStoreManager = (BulletinRepository) appComponent6.fireStoreManagerProvider.get();
                return;
            case 7:
                // EventSocialFragment takes the six-field list of case 1 in the same order.
                EventSocialFragment eventSocialFragment = (EventSocialFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                eventSocialFragment.navigation = (TabNavigator) activityInjector7.appComponent.navigationProvider.get();
                AppComponent appComponent7 = activityInjector7.appComponent;
                eventSocialFragment.snackBarModule = (SnackbarHelper) appComponent7.snackbarHelperProvider.get();
                eventSocialFragment.fireStoreManager = (BulletinRepository) appComponent7.fireStoreManagerProvider.get();
                eventSocialFragment.sharedPrefs = (SharedPrefs) appComponent7.sharedPrefsProvider.get();
                eventSocialFragment.couponToggleReader = (UserManager) appComponent7.couponToggleReaderProvider.get();
                eventSocialFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent7.viewModelFactoryProvider.get();
                return;
            case 8:
                // IbanFragment gets the four fields of case 0 plus userManager, five in all.
                IbanFragment ibanFragment2 = (IbanFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                ibanFragment2.navigation = (TabNavigator) activityInjector8.appComponent.navigationProvider.get();
                AppComponent appComponent8 = activityInjector8.appComponent;
                ibanFragment2.snackBarModule = (SnackbarHelper) appComponent8.snackbarHelperProvider.get();
                ibanFragment2.fireStoreManager = (BulletinRepository) appComponent8.fireStoreManagerProvider.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent8.viewModelFactoryProvider.get();
                // userManager takes the UserManager from couponToggleReaderProvider, the
                // same source other cases assign to couponToggleReader. The field must accept that
                // type.
                ibanFragment2.userManager = (UserManager) appComponent8.couponToggleReaderProvider.get();
                return;
            case 9:
                // ChildNavFragment's list matches case 17 and the default branch: the base trio
                // followed by navManager, with no factory.
                ChildNavFragment childNavFragment = (ChildNavFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                childNavFragment.navigation = (TabNavigator) activityInjector9.appComponent.navigationProvider.get();
                AppComponent appComponent9 = activityInjector9.appComponent;
                childNavFragment.snackBarModule = (SnackbarHelper) appComponent9.snackbarHelperProvider.get();
                childNavFragment.fireStoreManager = (BulletinRepository) appComponent9.fireStoreManagerProvider.get();
                // navManager gets a second navigationProvider.get() result in addition to the one
                // stored in navigation, and both casts to TabNavigator must succeed.
                childNavFragment.navManager = (TabNavigator) appComponent9.navigationProvider.get();
                return;
            case 10:
                ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment = (ForgotPasswordNewPasswordFragment) obj;
                ActivityInjector activityInjector10 = this.component;
                // Only the factory is set here, so this ActivityInjector local serves a single
                // read.
                forgotPasswordNewPasswordFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector10.appComponent.viewModelFactoryProvider.get();
                return;
            case 11:
                // EvneTiaFragment receives the base trio and then a factory stored in
                // lifecycleCallback.
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                evneTiaFragment.navigation = (TabNavigator) activityInjector11.appComponent.navigationProvider.get();
                AppComponent appComponent10 = activityInjector11.appComponent;
                evneTiaFragment.snackBarModule = (SnackbarHelper) appComponent10.snackbarHelperProvider.get();
                evneTiaFragment.fireStoreManager = (BulletinRepository) appComponent10.fireStoreManagerProvider.get();
                // lifecycleCallback is filled from viewModelFactoryProvider, so whatever its name,
                // its declared type must accept a ViewModelProvider.Factory.
                evneTiaFragment.lifecycleCallback = (ViewModelProvider.Factory) appComponent10.viewModelFactoryProvider.get();
                return;
            case 12:
                GamesOfChanceFragment gamesOfChanceFragment = (GamesOfChanceFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                gamesOfChanceFragment.navigation = (TabNavigator) activityInjector12.appComponent.navigationProvider.get();
                AppComponent appComponent11 = activityInjector12.appComponent;
                gamesOfChanceFragment.snackBarModule = (SnackbarHelper) appComponent11.snackbarHelperProvider.get();
                gamesOfChanceFragment.fireStoreManager = (BulletinRepository) appComponent11.fireStoreManagerProvider.get();
                // sharedPref here holds a PreferencesStore from preferencesStoreProvider, not the
                // SharedPrefs that other branches put in sharedPrefs. Case 24 uses the same
                // provider.
                gamesOfChanceFragment.sharedPref = (PreferencesStore) appComponent11.preferencesStoreProvider.get();
                // toolbarViewModelOwner is another factory slot and the last of the five fields
                // for GamesOfChanceFragment.
                gamesOfChanceFragment.toolbarViewModelOwner = (ViewModelProvider.Factory) appComponent11.viewModelFactoryProvider.get();
                return;
            case 13:
                InboxFragment2 inboxFragment2 = (InboxFragment2) obj;
                ActivityInjector activityInjector13 = this.component;
                inboxFragment2.navigation = (TabNavigator) activityInjector13.appComponent.navigationProvider.get();
                AppComponent appComponent12 = activityInjector13.appComponent;
                inboxFragment2.snackBarModule = (SnackbarHelper) appComponent12.snackbarHelperProvider.get();
                inboxFragment2.fireStoreManager = (BulletinRepository) appComponent12.fireStoreManagerProvider.get();
                // InboxFragment2 keeps its factory in vmFactory, the same field name that case 14
                // uses.
                inboxFragment2.vmFactory = (ViewModelProvider.Factory) appComponent12.viewModelFactoryProvider.get();
                return;
            case 14:
                LiveResultsFragment liveResultsFragment = (LiveResultsFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                liveResultsFragment.navigation = (TabNavigator) activityInjector14.appComponent.navigationProvider.get();
                AppComponent appComponent13 = activityInjector14.appComponent;
                liveResultsFragment.snackBarModule = (SnackbarHelper) appComponent13.snackbarHelperProvider.get();
                liveResultsFragment.fireStoreManager = (BulletinRepository) appComponent13.fireStoreManagerProvider.get();
                liveResultsFragment.vmFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactoryProvider.get();
                // appTimerProvider is read only in this branch, so LiveResultsFragment is the one
                // target that receives an IAppTimer.
                liveResultsFragment.appTimer = (IAppTimer) appComponent13.appTimerProvider.get();
                return;
            case 15:
                // LotteryFragment takes the four-field list of case 0.
                LotteryFragment lotteryFragment = (LotteryFragment) obj;
                ActivityInjector activityInjector15 = this.component;
                lotteryFragment.navigation = (TabNavigator) activityInjector15.appComponent.navigationProvider.get();
                AppComponent appComponent14 = activityInjector15.appComponent;
                lotteryFragment.snackBarModule = (SnackbarHelper) appComponent14.snackbarHelperProvider.get();
                lotteryFragment.fireStoreManager = (BulletinRepository) appComponent14.fireStoreManagerProvider.get();
                lotteryFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent14.viewModelFactoryProvider.get();
                return;
            case 16:
                // SysaViaFragment takes the four-field list of case 0.
                SysaViaFragment sysaViaFragment = (SysaViaFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                sysaViaFragment.navigation = (TabNavigator) activityInjector16.appComponent.navigationProvider.get();
                AppComponent appComponent15 = activityInjector16.appComponent;
                sysaViaFragment.snackBarModule = (SnackbarHelper) appComponent15.snackbarHelperProvider.get();
                sysaViaFragment.fireStoreManager = (BulletinRepository) appComponent15.fireStoreManagerProvider.get();
                sysaViaFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactoryProvider.get();
                return;
            case 17:
                // Like case 9, EventDetailsFragment gets navManager as a second TabNavigator after
                // the base trio, and no factory.
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) obj;
                ActivityInjector activityInjector17 = this.component;
                eventDetailsFragment.navigation = (TabNavigator) activityInjector17.appComponent.navigationProvider.get();
                AppComponent appComponent16 = activityInjector17.appComponent;
                eventDetailsFragment.snackBarModule = (SnackbarHelper) appComponent16.snackbarHelperProvider.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository) appComponent16.fireStoreManagerProvider.get();
                eventDetailsFragment.navManager = (TabNavigator) appComponent16.navigationProvider.get();
                return;
            case 18:
                // The target class for id 18 is NewPasswordFragment, and its four fields follow
                // case 0.
                NewPasswordFragment forgotPasswordFragment2 = (NewPasswordFragment) obj;
                ActivityInjector activityInjector18 = this.component;
                forgotPasswordFragment2.navigation = (TabNavigator) activityInjector18.appComponent.navigationProvider.get();
                AppComponent appComponent17 = activityInjector18.appComponent;
                forgotPasswordFragment2.snackBarModule = (SnackbarHelper) appComponent17.snackbarHelperProvider.get();
                forgotPasswordFragment2.fireStoreManager = (BulletinRepository) appComponent17.fireStoreManagerProvider.get();
                forgotPasswordFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent17.viewModelFactoryProvider.get();
                return;
            case 19:
                // NotificationFragment receives five fields: the base trio, then a factory and a
                // UserManager.
                NotificationFragment notificationFragment = (NotificationFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                notificationFragment.navigation = (TabNavigator) activityInjector19.appComponent.navigationProvider.get();
                AppComponent appComponent18 = activityInjector19.appComponent;
                notificationFragment.snackBarModule = (SnackbarHelper) appComponent18.snackbarHelperProvider.get();
                notificationFragment.fireStoreManager = (BulletinRepository) appComponent18.fireStoreManagerProvider.get();
                // viewModelStoreOwner receives the ViewModelProvider.Factory, followed by a
                // UserManager, in this order.
                notificationFragment.viewModelStoreOwner = (ViewModelProvider.Factory) appComponent18.viewModelFactoryProvider.get();
                notificationFragment.couponToggleReader = (UserManager) appComponent18.couponToggleReaderProvider.get();
                return;
            // Like BulletinFilterDialog in case 3, PasswordRemindBottomSheet receives only
            // viewModelFactory.
            case 20:
                ((PasswordRemindBottomSheet) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 21:
                // EventListFragment takes the six-field list of case 1.
                EventListFragment eventListFragment = (EventListFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                eventListFragment.navigation = (TabNavigator) activityInjector20.appComponent.navigationProvider.get();
                AppComponent appComponent19 = activityInjector20.appComponent;
                eventListFragment.snackBarModule = (SnackbarHelper) appComponent19.snackbarHelperProvider.get();
                eventListFragment.fireStoreManager = (BulletinRepository) appComponent19.fireStoreManagerProvider.get();
                eventListFragment.sharedPrefs = (SharedPrefs) appComponent19.sharedPrefsProvider.get();
                eventListFragment.couponToggleReader = (UserManager) appComponent19.couponToggleReaderProvider.get();
                eventListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent19.viewModelFactoryProvider.get();
                return;
            case 22:
                // PreEventFragment gets the base trio and viewModelFactory as its fields.
                PreEventFragment preEventFragment = (PreEventFragment) obj;
                ActivityInjector activityInjector21 = this.component;
                preEventFragment.navigation = (TabNavigator) activityInjector21.appComponent.navigationProvider.get();
                AppComponent appComponent20 = activityInjector21.appComponent;
                preEventFragment.snackBarModule = (SnackbarHelper) appComponent20.snackbarHelperProvider.get();
                preEventFragment.fireStoreManager = (BulletinRepository) appComponent20.fireStoreManagerProvider.get();
                preEventFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent20.viewModelFactoryProvider.get();
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent20.sharedPrefsProvider.get();
                return;
            case 23:
                // PaymentPagerFragment takes the four-field list of case 0.
                PaymentPagerFragment paymentPagerFragment = (PaymentPagerFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                paymentPagerFragment.navigation = (TabNavigator) activityInjector22.appComponent.navigationProvider.get();
                AppComponent appComponent21 = activityInjector22.appComponent;
                paymentPagerFragment.snackBarModule = (SnackbarHelper) appComponent21.snackbarHelperProvider.get();
                paymentPagerFragment.fireStoreManager = (BulletinRepository) appComponent21.fireStoreManagerProvider.get();
                paymentPagerFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent21.viewModelFactoryProvider.get();
                return;
            case 24:
                // The web fragment gets five fields: sharedPref holds a PreferencesStore as in
                // case 12, and viewModelFactory comes last.
                TuttturWebFragment webFragment = (TuttturWebFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                webFragment.navigation = (TabNavigator) activityInjector23.appComponent.navigationProvider.get();
                AppComponent appComponent22 = activityInjector23.appComponent;
                webFragment.snackBarModule = (SnackbarHelper) appComponent22.snackbarHelperProvider.get();
                webFragment.fireStoreManager = (BulletinRepository) appComponent22.fireStoreManagerProvider.get();
                webFragment.sharedPref = (PreferencesStore) appComponent22.preferencesStoreProvider.get();
                webFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent22.viewModelFactoryProvider.get();
                return;
            case 25:
                // ForgotPasswordFragment takes the four-field list of case 0. This is unlike
                // ForgotPasswordNewPasswordFragment in case 10, which gets only the factory.
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) obj;
                ActivityInjector activityInjector24 = this.component;
                forgotPasswordFragment.navigation = (TabNavigator) activityInjector24.appComponent.navigationProvider.get();
                AppComponent appComponent23 = activityInjector24.appComponent;
                forgotPasswordFragment.snackBarModule = (SnackbarHelper) appComponent23.snackbarHelperProvider.get();
                forgotPasswordFragment.fireStoreManager = (BulletinRepository) appComponent23.fireStoreManagerProvider.get();
                forgotPasswordFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent23.viewModelFactoryProvider.get();
                return;
            case 26:
                // AuthorsFragment fills seven fields, the most of any branch: the case 1 list plus
                // viewModelFactory2.
                AuthorsFragment authorsFragment = (AuthorsFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                authorsFragment.navigation = (TabNavigator) activityInjector25.appComponent.navigationProvider.get();
                AppComponent appComponent24 = activityInjector25.appComponent;
                authorsFragment.snackBarModule = (SnackbarHelper) appComponent24.snackbarHelperProvider.get();
                authorsFragment.fireStoreManager = (BulletinRepository) appComponent24.fireStoreManagerProvider.get();
                authorsFragment.sharedPrefs = (SharedPrefs) appComponent24.sharedPrefsProvider.get();
                authorsFragment.couponToggleReader = (UserManager) appComponent24.couponToggleReaderProvider.get();
                authorsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactoryProvider.get();
                // viewModelFactory2 comes from a further get() call on the same provider that
                // filled viewModelFactory.
                authorsFragment.viewModelFactory2 = (ViewModelProvider.Factory) appComponent24.viewModelFactoryProvider.get();
                return;
            case 27:
                // The fully qualified name separates this feed2 class from the SocialFeedFragment
                // imported from the social package for case 1. The two are distinct types and need
                // their own ids, 27 and 1.
                app.social.feed2.SocialFeedFragment feedFragment = (app.social.feed2.SocialFeedFragment) obj;
                ActivityInjector activityInjector26 = this.component;
                feedFragment.navigation = (TabNavigator) activityInjector26.appComponent.navigationProvider.get();
                AppComponent appComponent25 = activityInjector26.appComponent;
                feedFragment.snackBarModule = (SnackbarHelper) appComponent25.snackbarHelperProvider.get();
                feedFragment.fireStoreManager = (BulletinRepository) appComponent25.fireStoreManagerProvider.get();
                feedFragment.sharedPrefs = (SharedPrefs) appComponent25.sharedPrefsProvider.get();
                feedFragment.couponToggleReader = (UserManager) appComponent25.couponToggleReaderProvider.get();
                feedFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent25.viewModelFactoryProvider.get();
                return;
            case 28:
                // MostWinningsFragment takes the six-field list of case 1.
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment) obj;
                ActivityInjector activityInjector27 = this.component;
                mostWinningsFragment.navigation = (TabNavigator) activityInjector27.appComponent.navigationProvider.get();
                AppComponent appComponent26 = activityInjector27.appComponent;
                mostWinningsFragment.snackBarModule = (SnackbarHelper) appComponent26.snackbarHelperProvider.get();
                mostWinningsFragment.fireStoreManager = (BulletinRepository) appComponent26.fireStoreManagerProvider.get();
                mostWinningsFragment.sharedPrefs = (SharedPrefs) appComponent26.sharedPrefsProvider.get();
                mostWinningsFragment.couponToggleReader = (UserManager) appComponent26.couponToggleReaderProvider.get();
                mostWinningsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactoryProvider.get();
                return;
            // Reached for every targetId outside 0 to 28, so obj must then be an
            // SocialContainerFragment or a subclass.
            default:
                // SocialContainerFragment receives the same fields as cases 9 and 17: the base
                // trio, then navManager from a second navigationProvider.get() call.
                SocialContainerFragment emptyContainerFragment = (SocialContainerFragment) obj;
                ActivityInjector activityInjector28 = this.component;
                emptyContainerFragment.navigation = (TabNavigator) activityInjector28.appComponent.navigationProvider.get();
                AppComponent appComponent27 = activityInjector28.appComponent;
                emptyContainerFragment.snackBarModule = (SnackbarHelper) appComponent27.snackbarHelperProvider.get();
                emptyContainerFragment.fireStoreManager = (BulletinRepository) appComponent27.fireStoreManagerProvider.get();
                emptyContainerFragment.navManager = (TabNavigator) appComponent27.navigationProvider.get();
                return;
        }
    }
}
