/*
 * Fills the injectable fields of one fragment or dialog type per instance. The constructor fixes
 * caseIndex, and each inject call casts the target to the class that index selects, then assigns
 * each field from a provider on component.appComponent; one branch calls stringResourceProvider
 * instead. Indexes 0 through 28 each have an explicit branch, and any other index falls to the
 * SocialFeedsFragment branch. Most branches first set the navigation, snackBarModule and
 * fireStoreManager fields and then add type-specific ones. Indexes 4, 14, 20 and 21 set none of
 * those three, and 15 sets only fireStoreManager. inject never modifies the instance's own fields,
 * so one instance can inject any number of targets of its type.
 */
package app.injection;

import app.social3.SocialFeedsFragment;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.ui.infobox.InfoBoxDialogFragment;

/**
 * Holds only the ActivityInjector whose appComponent supplies every dependency and the index that
 * picks the target type; both are final and set once in the constructor.
 */
public final class MembersInjector6
        implements injector.Injector {
    /**
     * Chooses the branch in inject. Because it is final, a given instance always injects the same
     * target class, and a target of any other class makes the cast at the top of that branch throw
     * ClassCastException.
     */
    public final int caseIndex;

    /**
     * Every branch reads its providers through this reference's appComponent. If it is null, the
     * first provider access in any branch throws NullPointerException before a field is set.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments without checking them, so a wrong index or a null component only
     * surfaces when inject runs.
     */
    public MembersInjector6(ActivityInjector component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * Assignments in a branch run top to bottom. If a provider's get() throws midway, fields set
     * earlier in that branch stay set and later ones stay unassigned. Each explicit cast of a
     * get() result throws ClassCastException if that provider yields an object of another type.
     */
    @Override
    public final void inject(Object target) {
        // Every case ends in return and none falls through, so the order in which the cases are
        // listed has no effect on which fields a target receives.
        switch (this.caseIndex) {
            // Four-field pattern: the shared navigation, snackBarModule and fireStoreManager plus
            // viewModelFactory. Indexes 0, 1, 2, 9, 11, 12, 13, 17 and 27 have exactly this shape
            // and differ only in the class they cast to.
            case 11: {
                app.forgotpassword.PasswordResetSuccessFragment fragment = (app.forgotpassword.PasswordResetSuccessFragment) target;
                ActivityInjector component = this.component;
                // get() is called once per field, so each assignment receives whatever the
                // provider returns on that particular call.
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // Four-field pattern plus a fifth field, assigned before viewModelFactory, which here
            // comes last.
            case 7: {
                app.support.ContactSupportFragment fragment = (app.support.ContactSupportFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                // navigator holds the PreferencesStore from preferencesStoreProvider, not a
                // TabNavigator. The TabNavigator for this fragment is the one in navigation.
                fragment.navigator = ((app.prefs.PreferencesStore) component.appComponent.preferencesStoreProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            case 17: {
                app.profile.payment.WithdrawFragment fragment = (app.profile.payment.WithdrawFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // Besides the four-field pattern, this branch builds its error-message resolver itself
            // instead of taking it from a provider.
            case 3: {
                app.blockedusers.BlockedUsersFragment fragment = (app.blockedusers.BlockedUsersFragment) target;
                com.oblelia.oblelia_mobile_android.base.UserManager toggleReader;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                // resolved but not kept
                toggleReader = (com.oblelia.oblelia_mobile_android.base.UserManager) component.appComponent.couponToggleReaderProvider.get();
                // A new ErrorMessageResolver is constructed on every inject call from the value
                // stringResourceProvider() returns. Two fragments injected by this instance
                // therefore never share one resolver object.
                fragment.utilHelper = new ErrorMessageResolver(component.appComponent.stringResourceProvider());
                return;
            }
            case 12: {
                app.miralix.MiraLixFragment fragment = (app.miralix.MiraLixFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // The factory lands in vmFactory and a PreferencesStore in sharedPref. By contrast,
            // the sharedPref fields set in index 10, index 19 and the default branch are
            // SharedPrefs from sharedPrefsProvider.
            case 28: {
                app.social.feed.QuaveNixFragment fragment = (app.social.feed.QuaveNixFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.vmFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                fragment.sharedPref = ((app.prefs.PreferencesStore) component.appComponent.preferencesStoreProvider.get());
                return;
            }
            case 0: {
                support.SupportFragment fragment = (support.SupportFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // The ViewModelProvider.Factory is assigned to storeHolder, so code in this fragment
            // that needs the factory must read that field.
            case 6: {
                app.discover.fragments.SocialWidgetFragment fragment = (app.discover.fragments.SocialWidgetFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.storeHolder = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // Four-field pattern plus connectionManager, which receives the OfflineActionQueue
            // from offlineActionQueueProvider.
            case 16: {
                app.coupons.CouponsFragment fragment = (app.coupons.CouponsFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                fragment.connectionManager = ((app.bootstrap.OfflineActionQueue) component.appComponent.offlineActionQueueProvider.get());
                return;
            }
            // The bottom-sheet dialog receives only fireStoreManager. It gets no navigation,
            // snackBarModule or factory from this injector.
            case 15:
                ((EventDetailsBottomSheetDialog) target).fireStoreManager = ((app.bulletin2.BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get());
                return;
            // Same six fields as index 10 and the default branch, assigned in this order: the
            // shared three, a SharedPrefs, a UserManager and the factory.
            case 19: {
                app.coupon3.SocialProfileFragment fragment = (app.coupon3.SocialProfileFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.sharedPref = ((app.prefs.SharedPrefs) component.appComponent.sharedPrefsProvider.get());
                // userManager receives a UserManager.
                fragment.userManager = ((com.oblelia.oblelia_mobile_android.base.UserManager) component.appComponent.couponToggleReaderProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // The local is typed as BaseFragment, while the cast checks for EventDetailsFragment.
            // The target must therefore be an EventDetailsFragment, and only fields reachable
            // through BaseFragment can be set. navigation, snackBarModule and fireStoreManager are
            // therefore declared on BaseFragment or on a supertype it inherits from.
            case 26: {
                com.oblelia.oblelia_mobile_android.base.BaseFragment fragment = (com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                return;
            }
            // Four fields, but the ViewModelProvider.Factory goes into the field named factory.
            case 5: {
                app.scratchcard.ScratchCardFragment fragment = (app.scratchcard.ScratchCardFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.factory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            case 13: {
                app.games.othergame.OtherGameTransactionDetailFragment fragment = (app.games.othergame.OtherGameTransactionDetailFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // userManager takes its UserManager from couponToggleReaderProvider, the same provider
            // that fills userManager in index 19 and in the default branch.
            case 10: {
                com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment fragment = (com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.sharedPref = ((app.prefs.SharedPrefs) component.appComponent.sharedPrefsProvider.get());
                fragment.userManager = ((com.oblelia.oblelia_mobile_android.base.UserManager) component.appComponent.couponToggleReaderProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // navManager and navigation are each filled by a separate get() on
            // tabNavigatorProvider. They refer to the same object only if that provider returns
            // the same instance on repeated calls.
            case 23: {
                app.fragments3.BulletinContainerFragment fragment = (app.fragments3.BulletinContainerFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.navManager = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                return;
            }
            case 2: {
                app.profile.payment.BankAccountsFragment fragment = (app.profile.payment.BankAccountsFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            case 1: {
                app.profile.payment.AddIbanFragment fragment = (app.profile.payment.AddIbanFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // This bottom sheet skips the shared three. It receives a factory, a SharedPrefs in
            // sharedPrefToken and a TokenChecker in networkManager, each read through
            // this.component without a local copy.
            case 4: {
                app.login.sheet.LoginBottomSheet fragment = (app.login.sheet.LoginBottomSheet) target;
                fragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get());
                fragment.sharedPrefToken = ((app.prefs.SharedPrefs) this.component.appComponent.sharedPrefsProvider.get());
                fragment.networkManager = ((app.auth2.TokenChecker) this.component.appComponent.tokenCheckerProvider.get());
                return;
            }
            // lifecycleObserver receives the ViewModelProvider.Factory, sharedStore receives a
            // TabNavigator from the same provider as navigation, and eventTracker receives the
            // SharedPrefs.
            case 8: {
                com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment fragment = (com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.lifecycleObserver = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                fragment.sharedStore = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                com.oblelia.oblelia_mobile_android.base.UserManager toggleReader;
                // resolved but not kept
                toggleReader = (com.oblelia.oblelia_mobile_android.base.UserManager) component.appComponent.couponToggleReaderProvider.get();
                fragment.eventTracker = ((app.prefs.SharedPrefs) component.appComponent.sharedPrefsProvider.get());
                return;
            }
            case 9: {
                app.profile.payment.BankAccountFragment fragment = (app.profile.payment.BankAccountFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // Sets the shared three and one more field. The fourth assignment differs from the
            // four-field pattern.
            case 24: {
                app.profile.payment.PaymentAmountFragment fragment = (app.profile.payment.PaymentAmountFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                ViewModelProvider.Factory factory;
                // resolved but not kept
                factory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // analyticsTracker receives a TabNavigator from tabNavigatorProvider, obtained by
                // a separate get() from the one that filled navigation.
                fragment.analyticsTracker = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                return;
            }
            // Only infoboxManager is set, from infoboxHelperProvider. The info-box dialog takes
            // nothing else from this injector.
            case 14:
                ((InfoBoxDialogFragment) target).infoboxManager = ((InfoboxHelper) this.component.appComponent.infoboxHelperProvider.get());
                return;
            case 27: {
                com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment fragment = (com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            // Assigns the same four fields as index 11.
            case 22: {
                app.discover.fragments.BranchEventsFragment fragment = (app.discover.fragments.BranchEventsFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                // resolved but not kept
                tabs.navigation.TabNavigator navigator = (tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get();
                return;
            }
            // Sets only viewModelFactory and twoFaStatusListener, the listener coming from
            // twoFaStatusListenerProvider.
            case 21: {
                app.phone.PhoneActivationFragment fragment = (app.phone.PhoneActivationFragment) target;
                fragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get());
                fragment.twoFaStatusListener = ((app.fragments2.TwoFaStatusListener) this.component.appComponent.twoFaStatusListenerProvider.get());
                return;
            }
            // Casts the target to app.bulletin6.FlowType and sets only its viewModelFactory.
            case 20:
                ((app.bulletin6.FlowType) target).viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get());
                return;
            // Assigns the same four fields as index 11.
            case 18: {
                com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment fragment = (com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                // resolved but not kept
                tabs.navigation.TabNavigator navigator = (tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get();
                return;
            }
            // Five fields: the shared three, then a PreferencesStore in sharedPref and the factory
            // last.
            case 25: {
                app.scratchcard2.ScratchCardWebFragment fragment = (app.scratchcard2.ScratchCardWebFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.sharedPref = ((app.prefs.PreferencesStore) component.appComponent.preferencesStoreProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
            default: {
                // Also reached for any out-of-range caseIndex. Passing such an index with a target
                // that isn't a SocialFeedsFragment throws ClassCastException here before any field is
                // set.
                SocialFeedsFragment fragment = (SocialFeedsFragment) target;
                ActivityInjector component = this.component;
                fragment.navigation = ((tabs.navigation.TabNavigator) component.appComponent.tabNavigatorProvider.get());
                fragment.snackBarModule = ((SnackbarHelper) component.appComponent.snackbarHelperProvider.get());
                fragment.fireStoreManager = ((app.bulletin2.BulletinRepository) component.appComponent.bulletinRepositoryProvider.get());
                fragment.sharedPref = ((app.prefs.SharedPrefs) component.appComponent.sharedPrefsProvider.get());
                fragment.userManager = ((com.oblelia.oblelia_mobile_android.base.UserManager) component.appComponent.couponToggleReaderProvider.get());
                fragment.viewModelFactory = ((ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get());
                return;
            }
        }
    }
}
