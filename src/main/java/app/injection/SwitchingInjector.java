/*
 * Fills the dependency fields of one kind of screen object, picked by the integer fixed at
 * construction. The values come from providers on the application component, which is reached
 * through the activity-level injector. A caller builds a SwitchingInjector with an
 * ActivityInjector and a case number, then passes a screen instance to inject. The switch casts
 * that instance to the matching fragment or dialog class and assigns each field from a provider's
 * get(). Most cases fill a shared base set of tab navigator, snackbar helper and bulletin
 * repository, usually plus a view-model factory and a few screen-specific extras. inject only
 * reads the two final fields, so one instance can serve any number of screens of the same case.
 */
package app.injection;
import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;
import app.bootstrap.OfflineActionQueue;
import app.bulletin2.BulletinRepository;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.auth2.TokenChecker;
import app.scratchcard.ScratchCardFragment;
import app.discover.fragments.SocialWidgetFragment;
import app.discover.fragments.BranchEventsFragment;
import app.support.ContactSupportFragment;
import app.blockedusers.BlockedUsersFragment;
import app.login.sheet.LoginBottomSheet;
import app.profile.payment.BankAccountFragment;
import app.profile.payment.WithdrawFragment;
import app.profile.payment.AddIbanFragment;
import app.profile.payment.BankAccountsFragment;
import app.profile.payment.PaymentAmountFragment;
import app.forgotpassword.PasswordResetSuccessFragment;
import app.miralix.MiraLixFragment;
import app.games.othergame.OtherGameTransactionDetailFragment;
import app.ui.infobox.InfoBoxDialogFragment;
import app.coupons.CouponsFragment;
import app.coupon3.SocialProfileFragment;
import app.fragments2.TwoFaStatusListener;
import app.phone.PhoneActivationFragment;
import app.fragments3.BulletinContainerFragment;
import app.scratchcard2.ScratchCardWebFragment;
import app.social.feed.QuaveNixFragment;
import app.social3.SocialFeedsFragment;
import app.bulletin6.FlowType;
import support.SupportFragment;
import tabs.navigation.TabNavigator;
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
 * As an AndroidInjector, it can be used wherever dagger-android expects one. A single class covers
 * 29 numbered cases plus a default, rather than one injector class per screen.
 */
public final class SwitchingInjector implements AndroidInjector {
    /**
     * Fixed at construction. Values 0 to 28 pick a named case, and every other value, negatives
     * included, falls to the SocialFeedsFragment default.
     */
    public final int caseIndex;
    /**
     * Only its appComponent field is read; every dependency assigned in inject comes from that
     * component.
     */
    public final ActivityInjector component;

    /**
     * The injector comes first and the case number second. Nothing checks i, so an out-of-range
     * value selects the default case.
     */
    public SwitchingInjector(ActivityInjector activityInjector, int i) {
        this.caseIndex = i;
        this.component = activityInjector;
    }

    // caseIndex selects which screen type this injector fills in.
    @Override
    public final void inject(Object obj) {
        // Each branch casts obj to one concrete class before assigning anything. An object that
        // doesn't match caseIndex therefore throws ClassCastException before any field is set; for
        // example, caseIndex 4 with a SupportFragment fails at the LoginBottomSheet cast. A null
        // obj passes the cast and then fails with NullPointerException at the first field
        // assignment.
        switch (this.caseIndex) {
            // Case 0 fills the four base fields: tab navigator, snackbar helper, bulletin
            // repository and view-model factory. Cases 1, 2, 9, 11, 12, 13, 17 and 27 fill exactly
            // this set for their own classes.
            case 0: {
                SupportFragment supportFragment = (SupportFragment) obj;
                supportFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                // The first read goes through this.component.appComponent; this local only
                // shortens the remaining reads of the same component.
                AppComponent appComponent = this.component.appComponent;
                // Providers are called in the order written. If one get() throws, the fields
                // assigned before it stay set and the later ones stay unset.
                supportFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                supportFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                supportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // Every case ends in return, so no case falls through into the next.
                return;
            }
            case 1: {
                // AddIbanFragment, like BankAccountsFragment in case 2 and WithdrawFragment in
                // case 17, gets only the four base fields.
                AddIbanFragment ibanFragment3 = (AddIbanFragment) obj;
                ibanFragment3.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                ibanFragment3.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                ibanFragment3.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 2: {
                BankAccountsFragment ibanFragment4 = (BankAccountsFragment) obj;
                ibanFragment4.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                ibanFragment4.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                ibanFragment4.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                ibanFragment4.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 3: {
                // Besides the four base fields, the blocked-users screen gets a utilHelper built
                // on the spot.
                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) obj;
                blockedUsersFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                blockedUsersFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                blockedUsersFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                UserManager couponToggleReader = (UserManager) appComponent.couponToggleReader.get();
                // This value does not come from a provider. A new ErrorMessageResolver is
                // constructed on every inject call, built from the component's
                // stringResourceProvider() method.
                blockedUsersFragment.utilHelper = new ErrorMessageResolver(appComponent.stringResourceProvider());
                return;
            }
            case 4: {
                // The login sheet skips the navigator, snackbar and bulletin fields. It gets only
                // the factory, the SharedPrefs store and the token checker, and it is the only
                // case that reads tokenChecker.
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) obj;
                loginBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                AppComponent appComponent = this.component.appComponent;
                loginBottomSheet.sharedPrefToken = (SharedPrefs) appComponent.sharedPrefs.get();
                loginBottomSheet.networkManager = (TokenChecker) appComponent.tokenChecker.get();
                return;
            }
            case 5: {
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) obj;
                scratchCardFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                scratchCardFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                scratchCardFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                // In this fragment the view-model factory goes into the field named factory.
                // Renaming that field means changing this assignment as well.
                scratchCardFragment.factory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 6: {
                // Same base fields as case 0, except that the factory is stored under a different
                // field name.
                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment) obj;
                socialWidgetFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                socialWidgetFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                socialWidgetFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                // storeHolder receives the view-model factory. ScratchCardFragment's factory and
                // QuaveNixFragment's vmFactory receive it too.
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 7: {
                ContactSupportFragment contactSupportFragment = (ContactSupportFragment) obj;
                contactSupportFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                contactSupportFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                contactSupportFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                // The field named navigator receives the PreferencesStore, not the tab navigator,
                // which went into navigation above.
                contactSupportFragment.navigator = (PreferencesStore) appComponent.preferencesStore.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 8: {
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                dashboardFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                // lifecycleObserver receives the view-model factory.
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // sharedStore gets the result of a second tabNavigator.get(). Whether it is the
                // same object as navigation depends on how that provider is scoped.
                dashboardFragment.sharedStore = (TabNavigator) appComponent.tabNavigator.get();
                UserManager couponToggleReader = (UserManager) appComponent.couponToggleReader.get();
                // eventTracker receives the SharedPrefs instance.
                dashboardFragment.eventTracker = (SharedPrefs) appComponent.sharedPrefs.get();
                return;
            }
            case 9: {
                BankAccountFragment bankAccountFragment = (BankAccountFragment) obj;
                bankAccountFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                bankAccountFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                bankAccountFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 10: {
                SocialPostFragment socialPostFragment = (SocialPostFragment) obj;
                socialPostFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                socialPostFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                socialPostFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                // This case, case 19 and the default fill the same six values in the same order:
                // the base three plus SharedPrefs, UserManager and the factory. Only the
                // UserManager field name differs here.
                socialPostFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                // userManager receives the UserManager.
                socialPostFragment.userManager = (UserManager) appComponent.couponToggleReader.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 11: {
                // Gets the four base fields, the same set as case 0.
                PasswordResetSuccessFragment passwordResetSuccessFragment = (PasswordResetSuccessFragment) obj;
                passwordResetSuccessFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                passwordResetSuccessFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 12: {
                // Gets the four base fields, the same set as case 0.
                MiraLixFragment miraLixFragment = (MiraLixFragment) obj;
                miraLixFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                miraLixFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                miraLixFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 13: {
                // Gets the four base fields, the same set as case 0.
                OtherGameTransactionDetailFragment otherGameTransactionDetailFragment = (OtherGameTransactionDetailFragment) obj;
                otherGameTransactionDetailFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                otherGameTransactionDetailFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                otherGameTransactionDetailFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                otherGameTransactionDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            // Sets only infoboxManager. This is the only case that reads the component's
            // infoboxHelper provider.
            case 14:
                ((InfoBoxDialogFragment) obj).infoboxManager = (InfoboxHelper) this.component.appComponent.infoboxHelper.get();
                return;
            // The event-details bottom sheet receives only the bulletin repository, read without
            // the local component variable.
            case 15:
                ((EventDetailsBottomSheetDialog) obj).fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepository.get();
                return;
            case 16: {
                // CouponsFragment gets the four base fields plus one extra.
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                couponsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // This is the only screen here that receives the OfflineActionQueue, stored in
                // connectionManager.
                couponsFragment.connectionManager = (OfflineActionQueue) appComponent.offlineActionQueue.get();
                return;
            }
            case 17: {
                WithdrawFragment ibanFragment2 = (WithdrawFragment) obj;
                ibanFragment2.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                ibanFragment2.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                ibanFragment2.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 18: {
                // MyCouponsFragment receives the four base fields.
                MyCouponsFragment myCouponsFragment = (MyCouponsFragment) obj;
                myCouponsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                myCouponsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent.tabNavigator.get();
                return;
            }
            case 19: {
                // Same six values as case 10, except that the UserManager goes into
                // couponToggleReader.
                SocialProfileFragment socialProfileFragment = (SocialProfileFragment) obj;
                socialProfileFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                socialProfileFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                socialProfileFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                socialProfileFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                socialProfileFragment.couponToggleReader = (UserManager) appComponent.couponToggleReader.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            // FlowType receives nothing but the view-model factory.
            case 20:
                ((FlowType) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 21: {
                PhoneActivationFragment phoneActivationFragment = (PhoneActivationFragment) obj;
                // The phone activation screen gets no navigator, snackbar or bulletin fields; both
                // reads go through this.component.appComponent without a local.
                phoneActivationFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                // This is the only case that reads the twoFaStatusListener provider.
                phoneActivationFragment.twoFaStatusListener = (TwoFaStatusListener) this.component.appComponent.twoFaStatusListener.get();
                return;
            }
            case 22: {
                // BranchEventsFragment receives the four base fields.
                BranchEventsFragment branchEventsFragment = (BranchEventsFragment) obj;
                branchEventsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                branchEventsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                branchEventsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent.tabNavigator.get();
                return;
            }
            case 23: {
                BulletinContainerFragment bulletinContainerFragment = (BulletinContainerFragment) obj;
                bulletinContainerFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                bulletinContainerFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                bulletinContainerFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                // navManager receives the result of a second tabNavigator.get(). No view-model
                // factory is assigned in this case.
                bulletinContainerFragment.navManager = (TabNavigator) appComponent.tabNavigator.get();
                return;
            }
            case 24: {
                PaymentAmountFragment paymentAmountFragment = (PaymentAmountFragment) obj;
                paymentAmountFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                paymentAmountFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                paymentAmountFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // analyticsTracker receives the result of the tab navigator provider.
                paymentAmountFragment.analyticsTracker = (TabNavigator) appComponent.tabNavigator.get();
                return;
            }
            case 25: {
                ScratchCardWebFragment scratchCardWebFragment = (ScratchCardWebFragment) obj;
                scratchCardWebFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                scratchCardWebFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                scratchCardWebFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                // Here sharedPref holds the PreferencesStore. In cases 10 and 19 and the default,
                // a field of the same name receives SharedPrefs instead.
                scratchCardWebFragment.sharedPref = (PreferencesStore) appComponent.preferencesStore.get();
                scratchCardWebFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 26: {
                // The variable is typed BaseFragment, so the three fields set here are reachable
                // through that base type. This case sets no view-model factory.
                BaseFragment eventDetailsFragment = (EventDetailsFragment) obj;
                eventDetailsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                eventDetailsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                return;
            }
            case 27: {
                // Gets the four base fields, the same set as case 0.
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                socialBestsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 28: {
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                quaveNixFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                quaveNixFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                // After the three base fields, the factory goes to vmFactory and the
                // PreferencesStore goes to sharedPref.
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                quaveNixFragment.sharedPref = (PreferencesStore) appComponent.preferencesStore.get();
                return;
            }
            // Catches every caseIndex not listed above. A new screen needs its own case label, or
            // it will be cast to SocialFeedsFragment here.
            default: {
                SocialFeedsFragment socialFeedsFragment = (SocialFeedsFragment) obj;
                socialFeedsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                AppComponent appComponent = this.component.appComponent;
                socialFeedsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                socialFeedsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                socialFeedsFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                socialFeedsFragment.couponToggleReader = (UserManager) appComponent.couponToggleReader.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
        }
    }
}
