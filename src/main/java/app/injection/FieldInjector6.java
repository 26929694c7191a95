/*
 * Fills the dependency fields of a fixed set of fragments and dialogs, with one target type for
 * each integer kind. Each instance is built with a kind and an ActivityInjector. injectMembers
 * switches on that kind, casts the received object to the matching type, copies values from
 * providers held by the component's appComponent into that object's fields, and then returns. Many
 * branches fill the same four fields (navigation, snackBarModule, fireStoreManager and a ViewModel
 * factory), and some add fields of their own. The instance holds only two final fields, so it
 * keeps no state between calls.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.blockedusers.BlockedUsersFragment;
import app.bootstrap.OfflineActionQueue;
import app.bulletin2.BulletinRepository;
import app.fragments3.BulletinContainerFragment;
import app.support.ContactSupportFragment;
import app.coupons.CouponsFragment;
import di.MembersInjector;
import app.discover.fragments.BranchEventsFragment;
import app.discover.fragments.SocialWidgetFragment;
import app.bulletin6.FlowType;
import app.forgotpassword.PasswordResetSuccessFragment;
import app.miralix.MiraLixFragment;
import app.ui.infobox.InfoBoxDialogFragment;
import app.login.sheet.LoginBottomSheet;
import tabs.navigation.TabNavigator;
import app.games.othergame.OtherGameTransactionDetailFragment;
import app.profile.payment.BankAccountFragment;
import app.profile.payment.WithdrawFragment;
import app.profile.payment.AddIbanFragment;
import app.profile.payment.BankAccountsFragment;
import app.profile.payment.PaymentAmountFragment;
import app.phone.PhoneActivationFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.auth2.TokenChecker;
import app.scratchcard.ScratchCardFragment;
import app.scratchcard2.ScratchCardWebFragment;
import app.social3.SocialFeedsFragment;
import app.coupon3.SocialProfileFragment;
import app.social.feed.QuaveNixFragment;
import support.SupportFragment;
import app.fragments2.TwoFaStatusListener;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;

/**
 * Implements MembersInjector by switching on an int instead of using one class per target. The
 * link between kind numbers and target types exists only in the switch below, so whoever builds an
 * instance must pass the number that matches the objects it will later receive.
 */
public final class FieldInjector6 implements MembersInjector {

    /**
     * Picks the switch branch in injectMembers. Values 0 to 28 each name one target type. Any
     * other value, including negatives and anything above 28, reaches the default branch, which
     * expects a SocialFeedsFragment.
     */
    public final int kind;

    /**
     * Every injected value comes through this component's appComponent field. That field is read
     * again on each injectMembers call, not cached in this class, so later calls see whatever it
     * holds at that moment.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments unchanged and does no range check on i. A kind that does not match the
     * target therefore fails only when injectMembers runs and its cast throws.
     */
    public FieldInjector6(ActivityInjector activityInjector, int i) {
        this.kind = i;
        this.component = activityInjector;
    }

    /**
     * Each call runs exactly one branch. The cast happens before any field is written, so an
     * object of the wrong runtime type throws ClassCastException with the target untouched. A null
     * obj passes the cast but fails with NullPointerException at the first field assignment, again
     * leaving no field written.
     */
    @Override
    public final void injectMembers(Object obj) {
        UserManager couponToggleReader;
        // kind selects which target type gets its fields injected
        switch (this.kind) {
            // Basic four-field shape: navigation, snackbar helper, bulletin repository and
            // ViewModel factory, each taken from its own appComponent provider in that order.
            case 0:
                SupportFragment supportFragment = (SupportFragment) obj;
                AppComponent appComponent = this.component.appComponent;
                supportFragment.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                // appComponent is read from the component a second time. The remaining assignments
                // in this branch use this second local, and most other branches repeat the same
                // two-read layout.
                AppComponent appComponent2 = this.component.appComponent;
                supportFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                supportFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                supportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
            // Same four fields as case 0; only the target type differs.
            case 1:
                AddIbanFragment ibanFragment3 = (AddIbanFragment) obj;
                AppComponent appComponent3 = this.component.appComponent;
                ibanFragment3.navigation = (TabNavigator) appComponent3.tabNavigatorProvider.get();
                AppComponent appComponent4 = this.component.appComponent;
                ibanFragment3.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelperProvider.get();
                ibanFragment3.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepositoryProvider.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactoryProvider.get();
                return;
            // Same four fields as case 0, applied to BankAccountsFragment.
            case 2:
                BankAccountsFragment ibanFragment4 = (BankAccountsFragment) obj;
                AppComponent appComponent5 = this.component.appComponent;
                ibanFragment4.navigation = (TabNavigator) appComponent5.tabNavigatorProvider.get();
                AppComponent appComponent6 = this.component.appComponent;
                ibanFragment4.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelperProvider.get();
                ibanFragment4.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepositoryProvider.get();
                ibanFragment4.viewModelFactory = (ViewModelProvider.Factory) appComponent6.viewModelFactoryProvider.get();
                return;
            // Blocked-users screen: the four basic fields plus an error-message resolver built
            // directly in this class.
            case 3:
                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) obj;
                AppComponent appComponent7 = this.component.appComponent;
                blockedUsersFragment.navigation = (TabNavigator) appComponent7.tabNavigatorProvider.get();
                AppComponent appComponent8 = this.component.appComponent;
                blockedUsersFragment.snackBarModule = (SnackbarHelper) appComponent8.snackbarHelperProvider.get();
                blockedUsersFragment.fireStoreManager = (BulletinRepository) appComponent8.bulletinRepositoryProvider.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent8.viewModelFactoryProvider.get();
                couponToggleReader = (UserManager) appComponent8.couponToggleReaderProvider.get();
                // A new ErrorMessageResolver is constructed on every call, wrapping the string
                // resources exposed by appComponent, rather than taken from a provider. Injecting
                // the same fragment twice therefore gives it a different resolver object.
                blockedUsersFragment.utilHelper = new ErrorMessageResolver(this.component.appComponent.stringResourceProvider());
                return;
            case 4:
                // The login sheet does not follow the four-field shape. It gets no navigation,
                // snackbar helper or repository, only the ViewModel factory, the SharedPrefs
                // instance in sharedPrefToken and the TokenChecker in networkManager.
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) obj;
                loginBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                loginBottomSheet.sharedPrefToken = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                loginBottomSheet.networkManager = (TokenChecker) this.component.appComponent.tokenCheckerProvider.get();
                return;
            case 5:
                // Four basic fields, but here the ViewModel factory is stored in a field named
                // factory instead of viewModelFactory.
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) obj;
                AppComponent appComponent9 = this.component.appComponent;
                scratchCardFragment.navigation = (TabNavigator) appComponent9.tabNavigatorProvider.get();
                AppComponent appComponent10 = this.component.appComponent;
                scratchCardFragment.snackBarModule = (SnackbarHelper) appComponent10.snackbarHelperProvider.get();
                scratchCardFragment.fireStoreManager = (BulletinRepository) appComponent10.bulletinRepositoryProvider.get();
                scratchCardFragment.factory = (ViewModelProvider.Factory) appComponent10.viewModelFactoryProvider.get();
                return;
            case 6:
                // Four basic fields for SocialWidgetFragment, with the ViewModel factory stored in
                // storeHolder.
                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment) obj;
                AppComponent appComponent11 = this.component.appComponent;
                socialWidgetFragment.navigation = (TabNavigator) appComponent11.tabNavigatorProvider.get();
                AppComponent appComponent12 = this.component.appComponent;
                socialWidgetFragment.snackBarModule = (SnackbarHelper) appComponent12.snackbarHelperProvider.get();
                socialWidgetFragment.fireStoreManager = (BulletinRepository) appComponent12.bulletinRepositoryProvider.get();
                // storeHolder receives the ViewModel factory. Code that reads this fragment's
                // factory must use this field name.
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory) appComponent12.viewModelFactoryProvider.get();
                return;
            case 7:
                // Four basic fields plus a PreferencesStore.
                ContactSupportFragment contactSupportFragment = (ContactSupportFragment) obj;
                AppComponent appComponent13 = this.component.appComponent;
                contactSupportFragment.navigation = (TabNavigator) appComponent13.tabNavigatorProvider.get();
                AppComponent appComponent14 = this.component.appComponent;
                contactSupportFragment.snackBarModule = (SnackbarHelper) appComponent14.snackbarHelperProvider.get();
                contactSupportFragment.fireStoreManager = (BulletinRepository) appComponent14.bulletinRepositoryProvider.get();
                // The field named navigator receives the PreferencesStore, not a TabNavigator. The
                // TabNavigator goes into navigation above.
                contactSupportFragment.navigator = (PreferencesStore) appComponent14.preferencesStoreProvider.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent14.viewModelFactoryProvider.get();
                return;
            case 8:
                // Dashboard: the basic fields, with the ViewModel factory in lifecycleObserver, a
                // second TabNavigator in sharedStore, and SharedPrefs in eventTracker.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                AppComponent appComponent15 = this.component.appComponent;
                dashboardFragment.navigation = (TabNavigator) appComponent15.tabNavigatorProvider.get();
                AppComponent appComponent16 = this.component.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent16.snackbarHelperProvider.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent16.bulletinRepositoryProvider.get();
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory) appComponent16.viewModelFactoryProvider.get();
                // tabNavigatorProvider is asked a second time. Whether sharedStore and navigation
                // end up with the same object depends on how that provider is scoped, which is set
                // up outside this class.
                dashboardFragment.sharedStore = (TabNavigator) appComponent16.tabNavigatorProvider.get();
                couponToggleReader = (UserManager) appComponent16.couponToggleReaderProvider.get();
                // eventTracker is typed as SharedPrefs and is filled from the shared-preferences
                // provider.
                dashboardFragment.eventTracker = (SharedPrefs) appComponent16.sharedPrefsProvider.get();
                return;
            case 9:
                // Same four fields as case 0, applied to BankAccountFragment.
                BankAccountFragment bankAccountFragment = (BankAccountFragment) obj;
                AppComponent appComponent17 = this.component.appComponent;
                bankAccountFragment.navigation = (TabNavigator) appComponent17.tabNavigatorProvider.get();
                AppComponent appComponent18 = this.component.appComponent;
                bankAccountFragment.snackBarModule = (SnackbarHelper) appComponent18.snackbarHelperProvider.get();
                bankAccountFragment.fireStoreManager = (BulletinRepository) appComponent18.bulletinRepositoryProvider.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent18.viewModelFactoryProvider.get();
                return;
            case 10:
                // Social post screen: the basic fields plus SharedPrefs and the UserManager from
                // couponToggleReaderProvider, the same extras as case 19 and the default branch.
                SocialPostFragment socialPostFragment = (SocialPostFragment) obj;
                AppComponent appComponent19 = this.component.appComponent;
                socialPostFragment.navigation = (TabNavigator) appComponent19.tabNavigatorProvider.get();
                AppComponent appComponent20 = this.component.appComponent;
                socialPostFragment.snackBarModule = (SnackbarHelper) appComponent20.snackbarHelperProvider.get();
                socialPostFragment.fireStoreManager = (BulletinRepository) appComponent20.bulletinRepositoryProvider.get();
                // In this branch sharedPref is a SharedPrefs. In cases 25 and 28 a field of the
                // same name receives a PreferencesStore instead.
                socialPostFragment.sharedPref = (SharedPrefs) appComponent20.sharedPrefsProvider.get();
                socialPostFragment.couponToggleReader = (UserManager) appComponent20.couponToggleReaderProvider.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent20.viewModelFactoryProvider.get();
                return;
            case 11:
                // Same four fields as case 0 for the password-reset confirmation fragment.
                PasswordResetSuccessFragment passwordResetSuccessFragment = (PasswordResetSuccessFragment) obj;
                AppComponent appComponent21 = this.component.appComponent;
                passwordResetSuccessFragment.navigation = (TabNavigator) appComponent21.tabNavigatorProvider.get();
                AppComponent appComponent22 = this.component.appComponent;
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper) appComponent22.snackbarHelperProvider.get();
                passwordResetSuccessFragment.fireStoreManager = (BulletinRepository) appComponent22.bulletinRepositoryProvider.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent22.viewModelFactoryProvider.get();
                return;
            case 12:
                // Same four fields as case 0, applied to MiraLixFragment.
                MiraLixFragment miraLixFragment = (MiraLixFragment) obj;
                AppComponent appComponent23 = this.component.appComponent;
                miraLixFragment.navigation = (TabNavigator) appComponent23.tabNavigatorProvider.get();
                AppComponent appComponent24 = this.component.appComponent;
                miraLixFragment.snackBarModule = (SnackbarHelper) appComponent24.snackbarHelperProvider.get();
                miraLixFragment.fireStoreManager = (BulletinRepository) appComponent24.bulletinRepositoryProvider.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactoryProvider.get();
                return;
            case 13:
                // Same four fields as case 0 for the other-game transaction detail fragment.
                OtherGameTransactionDetailFragment otherGameTransactionDetailFragment = (OtherGameTransactionDetailFragment) obj;
                AppComponent appComponent25 = this.component.appComponent;
                otherGameTransactionDetailFragment.navigation = (TabNavigator) appComponent25.tabNavigatorProvider.get();
                AppComponent appComponent26 = this.component.appComponent;
                otherGameTransactionDetailFragment.snackBarModule = (SnackbarHelper) appComponent26.snackbarHelperProvider.get();
                otherGameTransactionDetailFragment.fireStoreManager = (BulletinRepository) appComponent26.bulletinRepositoryProvider.get();
                otherGameTransactionDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactoryProvider.get();
                return;
            // The info-box dialog needs only the infobox helper. The cast and the assignment are
            // written as one expression because no other field is set.
            case 14:
                ((InfoBoxDialogFragment) obj).infoboxManager = (InfoboxHelper) this.component.appComponent.infoboxHelperProvider.get();
                return;
            // The event-details bottom sheet receives only the bulletin repository; no navigation,
            // snackbar helper or factory is assigned.
            case 15:
                ((EventDetailsBottomSheetDialog) obj).fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 16:
                // Coupons screen: the four basic fields plus the OfflineActionQueue.
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                AppComponent appComponent27 = this.component.appComponent;
                couponsFragment.navigation = (TabNavigator) appComponent27.tabNavigatorProvider.get();
                AppComponent appComponent28 = this.component.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent28.snackbarHelperProvider.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent28.bulletinRepositoryProvider.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent28.viewModelFactoryProvider.get();
                // connectionManager is typed as OfflineActionQueue and is filled from
                // offlineActionQueueProvider, not from any network-related provider.
                couponsFragment.connectionManager = (OfflineActionQueue) appComponent28.offlineActionQueueProvider.get();
                return;
            case 17:
                // Same four fields as case 0, applied to WithdrawFragment.
                WithdrawFragment ibanFragment2 = (WithdrawFragment) obj;
                AppComponent appComponent29 = this.component.appComponent;
                ibanFragment2.navigation = (TabNavigator) appComponent29.tabNavigatorProvider.get();
                AppComponent appComponent30 = this.component.appComponent;
                ibanFragment2.snackBarModule = (SnackbarHelper) appComponent30.snackbarHelperProvider.get();
                ibanFragment2.fireStoreManager = (BulletinRepository) appComponent30.bulletinRepositoryProvider.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent30.viewModelFactoryProvider.get();
                return;
            case 18:
                // Four basic fields for MyCouponsFragment, written in the same order as case 0.
                MyCouponsFragment myCouponsFragment = (MyCouponsFragment) obj;
                AppComponent appComponent31 = this.component.appComponent;
                myCouponsFragment.navigation = (TabNavigator) appComponent31.tabNavigatorProvider.get();
                AppComponent appComponent32 = this.component.appComponent;
                myCouponsFragment.snackBarModule = (SnackbarHelper) appComponent32.snackbarHelperProvider.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) appComponent32.bulletinRepositoryProvider.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent32.viewModelFactoryProvider.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent32.tabNavigatorProvider.get();
                return;
            case 19:
                // Social profile screen: the basic fields plus SharedPrefs and the UserManager,
                // matching case 10 and the default branch field for field.
                SocialProfileFragment socialProfileFragment = (SocialProfileFragment) obj;
                AppComponent appComponent33 = this.component.appComponent;
                socialProfileFragment.navigation = (TabNavigator) appComponent33.tabNavigatorProvider.get();
                AppComponent appComponent34 = this.component.appComponent;
                socialProfileFragment.snackBarModule = (SnackbarHelper) appComponent34.snackbarHelperProvider.get();
                socialProfileFragment.fireStoreManager = (BulletinRepository) appComponent34.bulletinRepositoryProvider.get();
                socialProfileFragment.sharedPref = (SharedPrefs) appComponent34.sharedPrefsProvider.get();
                // couponToggleReader is typed as UserManager and comes from
                // couponToggleReaderProvider.
                socialProfileFragment.couponToggleReader = (UserManager) appComponent34.couponToggleReaderProvider.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent34.viewModelFactoryProvider.get();
                return;
            // FlowType receives only the ViewModel factory, cast and assigned in a single
            // expression.
            case 20:
                ((FlowType) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 21:
                // Phone activation: only the ViewModel factory and the two-factor status listener.
                // The fragment gets none of the navigation, snackbar or repository fields.
                PhoneActivationFragment phoneActivationFragment = (PhoneActivationFragment) obj;
                phoneActivationFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                phoneActivationFragment.twoFaStatusListener = (TwoFaStatusListener) this.component.appComponent.twoFaStatusListenerProvider.get();
                return;
            case 22:
                // Same four fields as case 0, applied to BranchEventsFragment.
                BranchEventsFragment branchEventsFragment = (BranchEventsFragment) obj;
                AppComponent appComponent35 = this.component.appComponent;
                branchEventsFragment.navigation = (TabNavigator) appComponent35.tabNavigatorProvider.get();
                AppComponent appComponent36 = this.component.appComponent;
                branchEventsFragment.snackBarModule = (SnackbarHelper) appComponent36.snackbarHelperProvider.get();
                branchEventsFragment.fireStoreManager = (BulletinRepository) appComponent36.bulletinRepositoryProvider.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent36.viewModelFactoryProvider.get();
                TabNavigator tabNavigator2 = (TabNavigator) appComponent36.tabNavigatorProvider.get();
                return;
            case 23:
                // Bulletin container: navigation, snackbar helper and repository plus a second
                // TabNavigator in navManager. No ViewModel factory is assigned to this fragment.
                BulletinContainerFragment bulletinContainerFragment = (BulletinContainerFragment) obj;
                AppComponent appComponent37 = this.component.appComponent;
                bulletinContainerFragment.navigation = (TabNavigator) appComponent37.tabNavigatorProvider.get();
                AppComponent appComponent38 = this.component.appComponent;
                bulletinContainerFragment.snackBarModule = (SnackbarHelper) appComponent38.snackbarHelperProvider.get();
                bulletinContainerFragment.fireStoreManager = (BulletinRepository) appComponent38.bulletinRepositoryProvider.get();
                // tabNavigatorProvider is asked again for navManager. Whether this is the same
                // object as navigation depends on the provider's scope.
                bulletinContainerFragment.navManager = (TabNavigator) appComponent38.tabNavigatorProvider.get();
                return;
            case 24:
                // Payment amount screen: navigation, snackbar helper and repository plus a
                // TabNavigator in analyticsTracker.
                PaymentAmountFragment paymentAmountFragment = (PaymentAmountFragment) obj;
                AppComponent appComponent39 = this.component.appComponent;
                paymentAmountFragment.navigation = (TabNavigator) appComponent39.tabNavigatorProvider.get();
                AppComponent appComponent40 = this.component.appComponent;
                paymentAmountFragment.snackBarModule = (SnackbarHelper) appComponent40.snackbarHelperProvider.get();
                paymentAmountFragment.fireStoreManager = (BulletinRepository) appComponent40.bulletinRepositoryProvider.get();
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) appComponent40.viewModelFactoryProvider.get();
                // analyticsTracker is typed as TabNavigator and is filled from
                // tabNavigatorProvider.
                paymentAmountFragment.analyticsTracker = (TabNavigator) appComponent40.tabNavigatorProvider.get();
                return;
            case 25:
                // Scratch-card web view: the four basic fields plus a PreferencesStore.
                ScratchCardWebFragment scratchCardWebFragment = (ScratchCardWebFragment) obj;
                AppComponent appComponent41 = this.component.appComponent;
                scratchCardWebFragment.navigation = (TabNavigator) appComponent41.tabNavigatorProvider.get();
                AppComponent appComponent42 = this.component.appComponent;
                scratchCardWebFragment.snackBarModule = (SnackbarHelper) appComponent42.snackbarHelperProvider.get();
                scratchCardWebFragment.fireStoreManager = (BulletinRepository) appComponent42.bulletinRepositoryProvider.get();
                // Here sharedPref is a PreferencesStore, unlike cases 10 and 19 and the default
                // branch, where sharedPref holds SharedPrefs. The same name has a different type
                // depending on the target class.
                scratchCardWebFragment.sharedPref = (PreferencesStore) appComponent42.preferencesStoreProvider.get();
                scratchCardWebFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent42.viewModelFactoryProvider.get();
                return;
            case 26:
                // The local is typed as BaseFragment, so the three assignments below can only
                // reach fields declared on BaseFragment or its supertypes. The cast to
                // EventDetailsFragment still checks the runtime type first, and no ViewModel
                // factory is set in this branch.
                BaseFragment eventDetailsFragment = (EventDetailsFragment) obj;
                AppComponent appComponent43 = this.component.appComponent;
                eventDetailsFragment.navigation = (TabNavigator) appComponent43.tabNavigatorProvider.get();
                AppComponent appComponent44 = this.component.appComponent;
                eventDetailsFragment.snackBarModule = (SnackbarHelper) appComponent44.snackbarHelperProvider.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository) appComponent44.bulletinRepositoryProvider.get();
                return;
            case 27:
                // Same four fields as case 0 for the social leaderboard fragment.
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                AppComponent appComponent45 = this.component.appComponent;
                socialBestsFragment.navigation = (TabNavigator) appComponent45.tabNavigatorProvider.get();
                AppComponent appComponent46 = this.component.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent46.snackbarHelperProvider.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent46.bulletinRepositoryProvider.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent46.viewModelFactoryProvider.get();
                return;
            case 28:
                // Four basic fields, with the factory in vmFactory, plus a PreferencesStore in
                // sharedPref.
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                AppComponent appComponent47 = this.component.appComponent;
                quaveNixFragment.navigation = (TabNavigator) appComponent47.tabNavigatorProvider.get();
                AppComponent appComponent48 = this.component.appComponent;
                quaveNixFragment.snackBarModule = (SnackbarHelper) appComponent48.snackbarHelperProvider.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) appComponent48.bulletinRepositoryProvider.get();
                // This class names its ViewModel factory field vmFactory; the provider is the same
                // one used by every other branch.
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory) appComponent48.viewModelFactoryProvider.get();
                quaveNixFragment.sharedPref = (PreferencesStore) appComponent48.preferencesStoreProvider.get();
                return;
            // Catches every kind not handled above, not only 29. A kind outside the intended range
            // therefore shows up as a ClassCastException against SocialFeedsFragment instead of
            // being silently ignored.
            default:
                SocialFeedsFragment socialFeedsFragment = (SocialFeedsFragment) obj;
                AppComponent appComponent49 = this.component.appComponent;
                socialFeedsFragment.navigation = (TabNavigator) appComponent49.tabNavigatorProvider.get();
                AppComponent appComponent50 = this.component.appComponent;
                socialFeedsFragment.snackBarModule = (SnackbarHelper) appComponent50.snackbarHelperProvider.get();
                socialFeedsFragment.fireStoreManager = (BulletinRepository) appComponent50.bulletinRepositoryProvider.get();
                // The default target gets SharedPrefs and the UserManager, the same extras and
                // order as cases 10 and 19.
                socialFeedsFragment.sharedPref = (SharedPrefs) appComponent50.sharedPrefsProvider.get();
                socialFeedsFragment.couponToggleReader = (UserManager) appComponent50.couponToggleReaderProvider.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent50.viewModelFactoryProvider.get();
                return;
        }
    }
}
