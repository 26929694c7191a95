/*
 * Fills the dependency fields of one screen object, chosen by an integer fixed at construction,
 * with values from providers on the application component reached through the activity-level
 * component. inject casts the passed object to the type of the selected branch and then writes its
 * public fields one at a time; it returns nothing and touches no other state. Most branches first
 * set the same trio of navigation, snack bar and repository fields, then add type-specific extras.
 * The caller must pass each instance to an injector built with that type's index, because a
 * mismatch fails at the cast before any field is written.
 */
package app.injection;

import app.webview.TuttturWebFragment;
import dagger.android.AndroidInjector;

import app.social.authors.AuthorsFragment;
import app.changephone.FormFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;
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
import app.ui.home.NotificationFragment;
import app.sysaVia.SysaViaFragment;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.prefs.SharedPrefs;

/**
 * Members injector covering thirty screen types. Indices 0 to 28 each have their own branch. Every
 * other value, including negatives, reaches the default branch for SocialContainerFragment. Adding
 * a screen means adding a branch and building an injector with that branch's index.
 */
public final class ScreenMembersInjector implements AndroidInjector {
    /**
     * Read on every inject call. Because it is final, one injector instance serves exactly one
     * screen type for its whole life, so each screen type needs its own instance.
     */
    public final int caseIndex;
    /**
     * Only its appComponent field is used. Every dependency is fetched from a provider on that
     * object when inject runs, not when this injector is built, so the providers only need to be
     * usable by injection time.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments without checks. A null component is not caught here; it surfaces as a
     * NullPointerException on the first inject call, since every branch dereferences
     * component.appComponent.
     */
    public ScreenMembersInjector(ActivityInjector component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * A null instance passes the cast and then throws NullPointerException at the first field
     * write. An object of another type throws ClassCastException at the cast, before any provider
     * is queried. Fields are written in source order, so if a provider's get() throws partway, the
     * earlier fields stay set and the later ones keep whatever they held. Calling this twice on
     * one object fetches from each provider again and overwrites the earlier values.
     */
    @Override public final void inject(Object instance) {
        // caseIndex selects which fragment type gets its members injected
        switch (caseIndex) {
            case 0: {
                // Four fields: the navigation, snack bar and repository trio, then the view model
                // factory. Cases 4, 5, 15, 16, 18, 23 and 25 follow this same four-field pattern
                // for their own types.
                TransactionListFragment transactionListFragment = (TransactionListFragment) instance;
                transactionListFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                transactionListFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                transactionListFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                transactionListFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 1: {
                // Two distinct types share the simple name SocialFeedFragment, this one and
                // app.social.feed2.SocialFeedFragment in case 27, so both are written fully
                // qualified to keep them apart. This branch and cases 7, 21, 27 and 28 set the
                // same six fields in the same order.
                social.SocialFeedFragment socialFeedFragment = (social.SocialFeedFragment) instance;
                socialFeedFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                socialFeedFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                socialFeedFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                socialFeedFragment.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                socialFeedFragment.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
                socialFeedFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 2: {
                // Five fields. eventObserver is filled by its own get() call on the view model
                // factory provider, made after viewModelFactory.
                PlayedCouponsFragment myCouponsFragment2 = (PlayedCouponsFragment) instance;
                myCouponsFragment2.navigation = component.appComponent.tabNavigatorProvider.get();
                myCouponsFragment2.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                myCouponsFragment2.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                myCouponsFragment2.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                myCouponsFragment2.eventObserver = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 3: {
                // Only the view model factory is set. The navigation, snack bar and repository
                // fields that most other branches write are left untouched here, as in cases 10
                // and 20.
                BulletinFilterDialog bulletinFilterDialog = (BulletinFilterDialog) instance;
                bulletinFilterDialog.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 4: {
                CampaignsFragment campaignsFragment = (CampaignsFragment) instance;
                campaignsFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                campaignsFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                campaignsFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                campaignsFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 5: {
                FormFragment formFragment = (FormFragment) instance;
                formFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                formFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                formFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                formFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 6: {
                // The local variable is typed as BaseFragment, so only fields declared there are
                // reachable through it. The cast still checks that the runtime object is a
                // CompareBankFragment and throws otherwise. This branch sets no view model
                // factory, only the three shared fields.
                BaseFragment compareBankFragment = (CompareBankFragment) instance;
                compareBankFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                compareBankFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                compareBankFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                break;
            }
            case 7: {
                EventSocialFragment eventSocialFragment = (EventSocialFragment) instance;
                eventSocialFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                eventSocialFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                eventSocialFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                eventSocialFragment.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                eventSocialFragment.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
                eventSocialFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 8: {
                // userManager is filled from couponToggleReaderProvider, the same provider other
                // branches use for their couponToggleReader field.
                IbanFragment ibanFragment = (IbanFragment) instance;
                ibanFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                ibanFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                ibanFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                ibanFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                ibanFragment.userManager = component.appComponent.couponToggleReaderProvider.get();
                break;
            }
            case 9: {
                // navigation and navManager both come from tabNavigatorProvider through two
                // separate get() calls, so they hold the same object only if that provider hands
                // back a shared instance. Case 17 and the default branch repeat this four-field
                // shape.
                ChildNavFragment childNavFragment = (ChildNavFragment) instance;
                childNavFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                childNavFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                childNavFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                childNavFragment.navManager = component.appComponent.tabNavigatorProvider.get();
                break;
            }
            case 10: {
                // Only viewModelFactory is written. By contrast, NewPasswordFragment in case 18
                // and ForgotPasswordFragment in case 25 also receive the navigation, snack bar and
                // repository trio.
                ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment = (ForgotPasswordNewPasswordFragment) instance;
                forgotPasswordNewPasswordFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 11: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment) instance;
                // lifecycleCallback, set after the shared trio, is filled from the view model
                // factory provider.
                evneTiaFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                evneTiaFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                evneTiaFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                evneTiaFragment.lifecycleCallback = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 12: {
                // Here sharedPref comes from preferencesStoreProvider, not from the
                // sharedPrefsProvider used by the six-field branches. Case 24 uses the same
                // source. toolbarViewModelOwner is filled from the view model factory provider.
                GamesOfChanceFragment gamesOfChanceFragment = (GamesOfChanceFragment) instance;
                gamesOfChanceFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                gamesOfChanceFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                gamesOfChanceFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                gamesOfChanceFragment.sharedPref = component.appComponent.preferencesStoreProvider.get();
                gamesOfChanceFragment.toolbarViewModelOwner = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 13: {
                // The factory is stored under vmFactory rather than viewModelFactory, as in case
                // 14.
                InboxFragment2 inboxFragment2 = (InboxFragment2) instance;
                inboxFragment2.navigation = component.appComponent.tabNavigatorProvider.get();
                inboxFragment2.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                inboxFragment2.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                inboxFragment2.vmFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 14: {
                LiveResultsFragment liveResultsFragment = (LiveResultsFragment) instance;
                liveResultsFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                liveResultsFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                liveResultsFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                liveResultsFragment.vmFactory = component.appComponent.viewModelFactoryProvider.get();
                // This is the only branch that pulls from appTimerProvider. Because that call
                // comes last, a failure there leaves the other four fields already written.
                liveResultsFragment.appTimer = component.appComponent.appTimerProvider.get();
                break;
            }
            case 15: {
                LotteryFragment lotteryFragment = (LotteryFragment) instance;
                lotteryFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                lotteryFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                lotteryFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                lotteryFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 16: {
                SysaViaFragment sysaViaFragment = (SysaViaFragment) instance;
                sysaViaFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                sysaViaFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                sysaViaFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                sysaViaFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 17: {
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) instance;
                eventDetailsFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                eventDetailsFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                eventDetailsFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                eventDetailsFragment.navManager = component.appComponent.tabNavigatorProvider.get();
                break;
            }
            case 18: {
                NewPasswordFragment forgotPasswordFragment2 = (NewPasswordFragment) instance;
                forgotPasswordFragment2.navigation = component.appComponent.tabNavigatorProvider.get();
                forgotPasswordFragment2.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                forgotPasswordFragment2.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                forgotPasswordFragment2.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 19: {
                // Five fields. viewModelStoreOwner takes a value from the view model factory
                // provider, and navigator takes one from the coupon toggle reader provider.
                NotificationFragment notificationFragment = (NotificationFragment) instance;
                notificationFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                notificationFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                notificationFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                notificationFragment.viewModelStoreOwner = component.appComponent.viewModelFactoryProvider.get();
                notificationFragment.navigator = component.appComponent.couponToggleReaderProvider.get();
                break;
            }
            case 20: {
                // As in cases 3 and 10, only the view model factory is set.
                PasswordRemindBottomSheet passwordRemindBottomSheet = (PasswordRemindBottomSheet) instance;
                passwordRemindBottomSheet.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 21: {
                EventListFragment eventListFragment = (EventListFragment) instance;
                eventListFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                eventListFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                eventListFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                eventListFragment.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                eventListFragment.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
                eventListFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 22: {
                // Same four fields as case 0. The extra sharedPrefs lookup below still invokes the
                // provider, so any work or exception inside that get() happens even though the
                // result is kept nowhere.
                PreEventFragment preEventFragment = (PreEventFragment) instance;
                preEventFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                preEventFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                preEventFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                preEventFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                // resolved from the provider but not assigned to the fragment
                SharedPrefs sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                break;
            }
            case 23: {
                PaymentPagerFragment paymentPagerFragment = (PaymentPagerFragment) instance;
                paymentPagerFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                paymentPagerFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                paymentPagerFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                paymentPagerFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 24: {
                // Five fields. sharedPref comes from preferencesStoreProvider, as in case 12, and
                // is written before the view model factory.
                TuttturWebFragment webContentFragment = (TuttturWebFragment) instance;
                webContentFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                webContentFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                webContentFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                webContentFragment.sharedPref = component.appComponent.preferencesStoreProvider.get();
                webContentFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 25: {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) instance;
                forgotPasswordFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                forgotPasswordFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                forgotPasswordFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                forgotPasswordFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 26: {
                // Seven fields, the most of any branch: the six-field pattern of case 1 plus
                // viewModelFactory2, which gets its own get() call on the same factory provider.
                AuthorsFragment authorsFragment = (AuthorsFragment) instance;
                authorsFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                authorsFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                authorsFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                authorsFragment.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                authorsFragment.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
                authorsFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                authorsFragment.viewModelFactory2 = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 27: {
                // Written fully qualified to keep it apart from the same-named
                // social.SocialFeedFragment handled in case 1. It receives the same six fields.
                app.social.feed2.SocialFeedFragment socialTabFragment = (app.social.feed2.SocialFeedFragment) instance;
                socialTabFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                socialTabFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                socialTabFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                socialTabFragment.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                socialTabFragment.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
                socialTabFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 28: {
                // This is the last explicit index. A type given index 29 without its own case here
                // lands in the default branch and fails its cast at injection time, not at
                // construction.
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment) instance;
                mostWinningsFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                mostWinningsFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                mostWinningsFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                mostWinningsFragment.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                mostWinningsFragment.couponToggleReader = component.appComponent.couponToggleReaderProvider.get();
                mostWinningsFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            default: {
                // Because this branch has no index of its own, a wrong index never fails when the
                // injector is built. The error shows up only during inject, as a
                // ClassCastException, unless the instance really is a SocialContainerFragment.
                SocialContainerFragment emptyContainerFragment = (SocialContainerFragment) instance;
                emptyContainerFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                emptyContainerFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                emptyContainerFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                // A second, separate tabNavigatorProvider.get() call, as in case 9.
                emptyContainerFragment.navManager = component.appComponent.tabNavigatorProvider.get();
                break;
            }
        }
    }
}
