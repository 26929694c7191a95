/*
 * Sets the dependency fields of one of thirty target classes, with the class picked by the caseId
 * passed to the constructor. A caller builds one instance for a given caseId and passes each
 * object of the matching class to injectMembers. That method casts obj, reads the AppComponent
 * held by the ActivityInjector, and assigns each field from its own get() call on the matching
 * provider, casting every result to the field's type. The two final fields are the only state, so
 * nothing carries over between calls and one instance can inject any number of objects. Branches
 * differ only in which fields follow the shared navigation, snack bar and repository trio.
 */
package app.injection;

import app.webview.TuttturWebFragment;
import androidx.lifecycle.ViewModelProvider;
import app.social.authors.AuthorsFragment;
import app.bulletin2.BulletinRepository;
import app.changephone.FormFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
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
import inject.MembersInjector;
import app.sysaVia.SysaViaFragment;
import app.coupons.LotteryFragment;
import tabs.navigation.TabNavigator;
import app.ui.home.NotificationFragment;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;

/**
 * Implements MembersInjector with a single switch rather than one class per target. Adding a
 * target therefore means a new case number here and a caller that constructs the injector with
 * that number.
 */
public final class FragmentMembersInjector implements MembersInjector {
    /**
     * Fixed for the life of the injector. It decides which class injectMembers casts to, so it has
     * to agree with the objects the caller passes in.
     */
    public final int caseId;
    /**
     * Only component.appComponent is used. It is read at the start of each injection rather than
     * captured in the constructor, so it reflects that field's value at the time of the call.
     */
    public final ActivityInjector component;

    /**
     * Neither argument is checked. A null component first fails inside injectMembers, as a
     * NullPointerException when appComponent is read, once the cast of obj has passed.
     */
    public FragmentMembersInjector(ActivityInjector component, int caseId) {
        this.caseId = caseId;
        this.component = component;
    }

    /**
     * Assignments run top to bottom. If a provider's get() or the cast of its result throws
     * partway through, the fields assigned before it stay set on the instance and the later ones
     * keep their old values.
     */
    @Override
    public final void injectMembers(Object obj) {
        // Cases 0 to 28 each name one target type, and any other caseId, negative included, falls
        // to SocialContainerFragment. The cast comes first, so a mismatched obj throws
        // ClassCastException before any field changes. Most branches start with the same three
        // fields: navigation, snackBarModule and fireStoreManager.
        switch (caseId) {
            case 0: {
                // For a null obj, as in every case, the cast passes. The first assignment then
                // runs its provider's get() and throws NullPointerException, so no field is set.
                TransactionListFragment instance = (TransactionListFragment) obj;
                // The local copy saves re-reading component.appComponent for each of the following
                // lookups, and all four fields come from this one AppComponent.
                AppComponent appComponent = component.appComponent;
                // Each assignment makes its own get() call. The cast on the result throws
                // ClassCastException if the provider hands back an object of another type.
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                // TransactionListFragment receives these four values and no others, with the view
                // model factory assigned after the shared trio.
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 1: {
                // This SocialFeedFragment is the one in package social, a different class from the
                // app.social.feed2 one handled in case 27. Passing either to the other's caseId
                // throws ClassCastException.
                social.SocialFeedFragment instance = (social.SocialFeedFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                // Here sharedPref is a SharedPrefs from sharedPrefsProvider, unlike cases 12 and
                // 24, where a field of the same name takes a PreferencesStore.
                instance.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                // couponToggleReader is cast to UserManager. Cases 7, 21, 26, 27 and 28 fill it
                // the same way, and cases 8 and 19 take the same provider under other field names.
                instance.couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 2: {
                PlayedCouponsFragment instance = (PlayedCouponsFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // eventObserver is typed as a ViewModelProvider.Factory and gets a second get()
                // from the same provider as viewModelFactory. Whether both fields end up holding
                // one object depends on that provider.
                instance.eventObserver = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 3: {
                BulletinFilterDialog instance = (BulletinFilterDialog) obj;
                // BulletinFilterDialog gets only the view model factory, read in one chained
                // expression without the local appComponent. navigation, snackBarModule and
                // fireStoreManager are not assigned here.
                instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 4: {
                // Cases 4, 5, 15, 16, 18, 23 and 25 set the same four fields as case 0, in the
                // same order, and differ only in the class they cast to.
                CampaignsFragment instance = (CampaignsFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 5: {
                FormFragment instance = (FormFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 6: {
                // Case 6 sets just the shared trio, so CompareBankFragment receives no view model
                // factory from this injector.
                CompareBankFragment instance = (CompareBankFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                break;
            }
            case 7: {
                // EventSocialFragment gets the six values that case 1 sets, in the same order.
                // Cases 21, 27 and 28 repeat that list too.
                EventSocialFragment instance = (EventSocialFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                instance.couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 8: {
                IbanFragment instance = (IbanFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // userManager is typed as UserManager and filled from
                // couponToggleReaderProvider.
                instance.userManager = (UserManager) appComponent.couponToggleReaderProvider.get();
                break;
            }
            case 9: {
                ChildNavFragment instance = (ChildNavFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                // navManager receives a second get() from tabNavigatorProvider, the same source as
                // navigation. Case 17 and the default branch do the same.
                instance.navManager = (TabNavigator) appComponent.tabNavigatorProvider.get();
                break;
            }
            case 10: {
                // Cases 10 and 20 follow case 3: a single factory assignment with no shared trio.
                ForgotPasswordNewPasswordFragment instance = (ForgotPasswordNewPasswordFragment) obj;
                instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 11: {
                EvneTiaFragment instance = (EvneTiaFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                // lifecycleCallback is typed ViewModelProvider.Factory and is where
                // EvneTiaFragment receives the view model factory. This case has no
                // viewModelFactory assignment.
                instance.lifecycleCallback = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 12: {
                GamesOfChanceFragment instance = (GamesOfChanceFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                // sharedPref here comes from preferencesStoreProvider and is cast to
                // PreferencesStore, as in case 24.
                instance.sharedPref = (PreferencesStore) appComponent.preferencesStoreProvider.get();
                // toolbarViewModelOwner takes the view model factory, so, like case 11, this case
                // sets no viewModelFactory.
                instance.toolbarViewModelOwner = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 13: {
                InboxFragment2 instance = (InboxFragment2) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                // InboxFragment2 and LiveResultsFragment (case 14) take the factory under the name
                // vmFactory.
                instance.vmFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 14: {
                LiveResultsFragment instance = (LiveResultsFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.vmFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // appTimerProvider is used nowhere else in this file, so case 14 is the one branch
                // that needs an IAppTimer.
                instance.appTimer = (IAppTimer) appComponent.appTimerProvider.get();
                break;
            }
            case 15: {
                LotteryFragment instance = (LotteryFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 16: {
                SysaViaFragment instance = (SysaViaFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 17: {
                // Case 17 has the same four assignments as case 9 and the default branch,
                // navManager included, but casts to EventDetailsFragment.
                EventDetailsFragment instance = (EventDetailsFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.navManager = (TabNavigator) appComponent.tabNavigatorProvider.get();
                break;
            }
            case 18: {
                // NewPasswordFragment gets the full four fields, while
                // ForgotPasswordNewPasswordFragment in case 10 gets only the factory. The two
                // casts are to different classes.
                NewPasswordFragment instance = (NewPasswordFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 19: {
                NotificationFragment instance = (NotificationFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                // viewModelStoreOwner receives the view model factory, and navigator receives the
                // UserManager. Go by the types, not the field names, when editing.
                instance.viewModelStoreOwner = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                instance.navigator = (UserManager) appComponent.couponToggleReaderProvider.get();
                break;
            }
            case 20: {
                PasswordRemindBottomSheet instance = (PasswordRemindBottomSheet) obj;
                // PasswordRemindBottomSheet, like the dialogs in cases 3 and 10, reads the factory
                // without a local AppComponent and sets no other field.
                instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 21: {
                EventListFragment instance = (EventListFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                instance.couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 22: {
                // PreEventFragment gets the same four fields as case 0. sharedPrefsProvider.get()
                // is then called once more after them.
                PreEventFragment instance = (PreEventFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // The shared prefs are fetched here but not stored on the fragment.
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                break;
            }
            case 23: {
                PaymentPagerFragment instance = (PaymentPagerFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 24: {
                TuttturWebFragment instance = (TuttturWebFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                // As in case 12, sharedPref is a PreferencesStore here, and it is assigned before
                // viewModelFactory.
                instance.sharedPref = (PreferencesStore) appComponent.preferencesStoreProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 25: {
                ForgotPasswordFragment instance = (ForgotPasswordFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 26: {
                AuthorsFragment instance = (AuthorsFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                instance.couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // viewModelFactory2 gets its own get() from viewModelFactoryProvider, which makes
                // AuthorsFragment the one target in this file with seven assignments.
                instance.viewModelFactory2 = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 27: {
                // SwitchingProvider builds this class with case 27 for its app.social.feed2.SocialFeedFragment
                // target, so renumbering this case breaks that lookup.
                app.social.feed2.SocialFeedFragment instance = (app.social.feed2.SocialFeedFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                instance.couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            // Adding a case 29 would change what caseId 29 does, since that value currently
            // reaches the default branch.
            case 28: {
                MostWinningsFragment instance = (MostWinningsFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                instance.couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            default: {
                // Because default catches every unmatched caseId, a wrong number given to the
                // constructor surfaces here as a ClassCastException naming SocialContainerFragment
                // rather than as an unknown-case error.
                SocialContainerFragment instance = (SocialContainerFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.navManager = (TabNavigator) appComponent.tabNavigatorProvider.get();
                break;
            }
        }
    }
}
