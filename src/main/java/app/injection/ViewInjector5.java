/*
 * Fills the injectable fields of one screen object per call, and the kind fixed at construction
 * decides which screen type that is. injectMembers casts its argument to the class for that kind,
 * reads appComponent from the held ActivityInjector, and assigns the values returned by get() on
 * that component's providers. Most branches set the same four fields: navigation, snackBarModule,
 * fireStoreManager and viewModelFactory. Some branches add fields, leave some out, or store the
 * same values under other names. The caller must pair each kind with the matching object, because
 * a mismatched object throws ClassCastException before any field is set.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.auth2.TokenChecker;
import app.blockedusers.BlockedUsersFragment;
import app.bootstrap.OfflineActionQueue;
import app.bulletin2.BulletinRepository;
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
import app.support.ContactSupportFragment;
import app.fragments3.BulletinContainerFragment;
import app.coupons.CouponsFragment;
import app.discover.fragments.BranchEventsFragment;
import app.discover.fragments.SocialWidgetFragment;
import app.social.feed.QuaveNixFragment;
import app.bulletin6.FlowType;
import app.forgotpassword.PasswordResetSuccessFragment;
import app.miralix.MiraLixFragment;
import app.ui.infobox.InfoBoxDialogFragment;
import injection.Injector;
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
import app.scratchcard.ScratchCardFragment;
import app.scratchcard2.ScratchCardWebFragment;
import app.social3.SocialFeedsFragment;
import app.coupon3.SocialProfileFragment;
import support.SupportFragment;
import app.fragments2.TwoFaStatusListener;

public final class ViewInjector5 implements Injector {
    /**
     * Fixed at construction, so every injectMembers call on one instance takes the same branch;
     * values outside 0 to 28 select the default branch.
     */
    public final int kind;
    /**
     * Every injected value comes from this component's appComponent providers, and nothing else is
     * stored on this class.
     */
    public final ActivityInjector component;

    /**
     * No check ties the int to the objects injected later, so the caller must supply the right
     * kind; FragmentInjectorProvider always passes 8, which selects the DashboardFragment branch.
     */
    public ViewInjector5(ActivityInjector activityInjector, int i) {
        this.kind = i;
        this.component = activityInjector;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Each branch ends in return, so one call runs exactly one group of assignments. For
        // example, an instance built with 14 and given an InfoBoxDialogFragment sets only
        // infoboxManager, but given a CouponsFragment it throws at the cast. A null obj passes any
        // cast and then fails with NullPointerException at the first field write.
        switch (this.kind) {
            case 0:
                // SupportFragment gets the common set. Cases 1, 2, 9, 11, 12, 13, 17, 18, 22 and
                // 27 assign these same four fields on their own types, each cast to that type
                // first.
                SupportFragment supportFragment = (SupportFragment) obj;
                ActivityInjector activityInjector = this.component;
                // Each field gets its own get() call, so whether two fields or two fragments share
                // one instance depends on how the provider is scoped, not on this code.
                supportFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                supportFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                supportFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                supportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            case 1:
                AddIbanFragment ibanFragment3 = (AddIbanFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                ibanFragment3.navigation = (TabNavigator) activityInjector2.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                ibanFragment3.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                ibanFragment3.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
            case 2:
                BankAccountsFragment ibanFragment4 = (BankAccountsFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                ibanFragment4.navigation = (TabNavigator) activityInjector3.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                ibanFragment4.snackBarModule = (SnackbarHelper) appComponent3.snackbarHelperProvider.get();
                ibanFragment4.fireStoreManager = (BulletinRepository) appComponent3.bulletinRepositoryProvider.get();
                ibanFragment4.viewModelFactory = (ViewModelProvider.Factory) appComponent3.viewModelFactoryProvider.get();
                return;
            case 3:
                // BlockedUsersFragment receives the common four fields plus utilHelper.
                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) obj;
                ActivityInjector activityInjector4 = this.component;
                blockedUsersFragment.navigation = (TabNavigator) activityInjector4.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent4 = activityInjector4.appComponent;
                blockedUsersFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelperProvider.get();
                blockedUsersFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepositoryProvider.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactoryProvider.get();
                UserManager couponToggleReader = (UserManager) appComponent4.couponToggleReaderProvider.get();
                // A new ErrorMessageResolver is built on every injection from
                // stringResourceProvider(), a method on the component rather than a provider
                // field, so each injected fragment gets a resolver of its own.
                ErrorMessageResolver errorMessageResolver = new ErrorMessageResolver(appComponent4.stringResourceProvider());
                blockedUsersFragment.utilHelper = errorMessageResolver;
                return;
            case 4:
                // LoginBottomSheet receives no navigation, snackbar or repository. It takes the
                // view-model factory, SharedPrefs in sharedPrefToken and a TokenChecker in
                // networkManager, so code that expects the common set on it will find those fields
                // unset.
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) obj;
                ActivityInjector activityInjector5 = this.component;
                loginBottomSheet.viewModelFactory = (ViewModelProvider.Factory) activityInjector5.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent5 = activityInjector5.appComponent;
                loginBottomSheet.sharedPrefToken = (SharedPrefs) appComponent5.sharedPrefsProvider.get();
                loginBottomSheet.networkManager = (TokenChecker) appComponent5.tokenCheckerProvider.get();
                return;
            case 5:
                // The values come from the same sources as the common set, but the view-model
                // factory goes into a field named factory instead of viewModelFactory.
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) obj;
                ActivityInjector activityInjector6 = this.component;
                scratchCardFragment.navigation = (TabNavigator) activityInjector6.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent6 = activityInjector6.appComponent;
                scratchCardFragment.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelperProvider.get();
                scratchCardFragment.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepositoryProvider.get();
                scratchCardFragment.factory = (ViewModelProvider.Factory) appComponent6.viewModelFactoryProvider.get();
                return;
            case 6:
                // SocialWidgetFragment stores the view-model factory in storeHolder; a rename of
                // that field must be matched here.
                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                socialWidgetFragment.navigation = (TabNavigator) activityInjector7.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent7 = activityInjector7.appComponent;
                socialWidgetFragment.snackBarModule = (SnackbarHelper) appComponent7.snackbarHelperProvider.get();
                socialWidgetFragment.fireStoreManager = (BulletinRepository) appComponent7.bulletinRepositoryProvider.get();
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory) appComponent7.viewModelFactoryProvider.get();
                return;
            case 7:
                // ContactSupportFragment adds a PreferencesStore, held in its navigator field, to
                // the common four.
                ContactSupportFragment contactSupportFragment = (ContactSupportFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                contactSupportFragment.navigation = (TabNavigator) activityInjector8.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent8 = activityInjector8.appComponent;
                contactSupportFragment.snackBarModule = (SnackbarHelper) appComponent8.snackbarHelperProvider.get();
                contactSupportFragment.fireStoreManager = (BulletinRepository) appComponent8.bulletinRepositoryProvider.get();
                contactSupportFragment.navigator = (PreferencesStore) appComponent8.preferencesStoreProvider.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent8.viewModelFactoryProvider.get();
                return;
            case 8:
                // Only this branch runs for instances that FragmentInjectorProvider builds with 8.
                // DashboardFragment takes the view-model factory in lifecycleObserver, a second
                // TabNavigator lookup in sharedStore and SharedPrefs in eventTracker, besides
                // navigation, snackBarModule and fireStoreManager.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                dashboardFragment.navigation = (TabNavigator) activityInjector9.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent9 = activityInjector9.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent9.snackbarHelperProvider.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent9.bulletinRepositoryProvider.get();
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory) appComponent9.viewModelFactoryProvider.get();
                dashboardFragment.sharedStore = (TabNavigator) appComponent9.tabNavigatorProvider.get();
                UserManager couponToggleReader2 = (UserManager) appComponent9.couponToggleReaderProvider.get();
                dashboardFragment.eventTracker = (SharedPrefs) appComponent9.sharedPrefsProvider.get();
                return;
            case 9:
                BankAccountFragment bankAccountFragment = (BankAccountFragment) obj;
                ActivityInjector activityInjector10 = this.component;
                bankAccountFragment.navigation = (TabNavigator) activityInjector10.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent10 = activityInjector10.appComponent;
                bankAccountFragment.snackBarModule = (SnackbarHelper) appComponent10.snackbarHelperProvider.get();
                bankAccountFragment.fireStoreManager = (BulletinRepository) appComponent10.bulletinRepositoryProvider.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent10.viewModelFactoryProvider.get();
                return;
            case 10:
                // SocialPostFragment adds SharedPrefs in sharedPref and a UserManager in
                // couponToggleReader. Case 19 and the default branch set these same six fields
                // with the same types.
                SocialPostFragment socialPostFragment = (SocialPostFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                socialPostFragment.navigation = (TabNavigator) activityInjector11.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent11 = activityInjector11.appComponent;
                socialPostFragment.snackBarModule = (SnackbarHelper) appComponent11.snackbarHelperProvider.get();
                socialPostFragment.fireStoreManager = (BulletinRepository) appComponent11.bulletinRepositoryProvider.get();
                socialPostFragment.sharedPref = (SharedPrefs) appComponent11.sharedPrefsProvider.get();
                socialPostFragment.couponToggleReader = (UserManager) appComponent11.couponToggleReaderProvider.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent11.viewModelFactoryProvider.get();
                return;
            case 11:
                PasswordResetSuccessFragment passwordResetSuccessFragment = (PasswordResetSuccessFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                passwordResetSuccessFragment.navigation = (TabNavigator) activityInjector12.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent12 = activityInjector12.appComponent;
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper) appComponent12.snackbarHelperProvider.get();
                passwordResetSuccessFragment.fireStoreManager = (BulletinRepository) appComponent12.bulletinRepositoryProvider.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent12.viewModelFactoryProvider.get();
                return;
            case 12:
                MiraLixFragment miraLixFragment = (MiraLixFragment) obj;
                ActivityInjector activityInjector13 = this.component;
                miraLixFragment.navigation = (TabNavigator) activityInjector13.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent13 = activityInjector13.appComponent;
                miraLixFragment.snackBarModule = (SnackbarHelper) appComponent13.snackbarHelperProvider.get();
                miraLixFragment.fireStoreManager = (BulletinRepository) appComponent13.bulletinRepositoryProvider.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactoryProvider.get();
                return;
            case 13:
                OtherGameTransactionDetailFragment otherGameTransactionDetailFragment = (OtherGameTransactionDetailFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                otherGameTransactionDetailFragment.navigation = (TabNavigator) activityInjector14.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent14 = activityInjector14.appComponent;
                otherGameTransactionDetailFragment.snackBarModule = (SnackbarHelper) appComponent14.snackbarHelperProvider.get();
                otherGameTransactionDetailFragment.fireStoreManager = (BulletinRepository) appComponent14.bulletinRepositoryProvider.get();
                otherGameTransactionDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent14.viewModelFactoryProvider.get();
                return;
            // The two dialog branches skip the common set: InfoBoxDialogFragment receives only the
            // infobox helper.
            case 14:
                ((InfoBoxDialogFragment) obj).infoboxManager = (InfoboxHelper) this.component.appComponent.infoboxHelperProvider.get();
                return;
            // EventDetailsBottomSheetDialog receives only the bulletin repository, in a field of
            // the same name as the one in the fragment branches.
            case 15:
                ((EventDetailsBottomSheetDialog) obj).fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 16:
                // CouponsFragment takes an OfflineActionQueue in connectionManager, assigned last,
                // after the common four.
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                ActivityInjector activityInjector15 = this.component;
                couponsFragment.navigation = (TabNavigator) activityInjector15.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent15 = activityInjector15.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent15.snackbarHelperProvider.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent15.bulletinRepositoryProvider.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactoryProvider.get();
                couponsFragment.connectionManager = (OfflineActionQueue) appComponent15.offlineActionQueueProvider.get();
                return;
            case 17:
                WithdrawFragment ibanFragment2 = (WithdrawFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                ibanFragment2.navigation = (TabNavigator) activityInjector16.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent16 = activityInjector16.appComponent;
                ibanFragment2.snackBarModule = (SnackbarHelper) appComponent16.snackbarHelperProvider.get();
                ibanFragment2.fireStoreManager = (BulletinRepository) appComponent16.bulletinRepositoryProvider.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent16.viewModelFactoryProvider.get();
                return;
            case 18:
                MyCouponsFragment myCouponsFragment = (MyCouponsFragment) obj;
                ActivityInjector activityInjector17 = this.component;
                myCouponsFragment.navigation = (TabNavigator) activityInjector17.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent17 = activityInjector17.appComponent;
                myCouponsFragment.snackBarModule = (SnackbarHelper) appComponent17.snackbarHelperProvider.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) appComponent17.bulletinRepositoryProvider.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent17.viewModelFactoryProvider.get();
                TabNavigator statusKeeper = (TabNavigator) appComponent17.tabNavigatorProvider.get();
                return;
            case 19:
                SocialProfileFragment socialProfileFragment = (SocialProfileFragment) obj;
                ActivityInjector activityInjector18 = this.component;
                socialProfileFragment.navigation = (TabNavigator) activityInjector18.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent18 = activityInjector18.appComponent;
                socialProfileFragment.snackBarModule = (SnackbarHelper) appComponent18.snackbarHelperProvider.get();
                socialProfileFragment.fireStoreManager = (BulletinRepository) appComponent18.bulletinRepositoryProvider.get();
                socialProfileFragment.sharedPref = (SharedPrefs) appComponent18.sharedPrefsProvider.get();
                socialProfileFragment.couponToggleReader = (UserManager) appComponent18.couponToggleReaderProvider.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent18.viewModelFactoryProvider.get();
                return;
            case 20:
                // FlowType is injected with the view-model factory alone, read straight through
                // this.component.
                FlowType couponToggleReader3 = (FlowType) obj;
                couponToggleReader3.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 21:
                // PhoneActivationFragment receives only the factory and a TwoFaStatusListener from
                // twoFaStatusListenerProvider; its navigation, snackbar and repository fields are
                // not touched here.
                PhoneActivationFragment phoneActivationFragment = (PhoneActivationFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                phoneActivationFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector19.appComponent.viewModelFactoryProvider.get();
                phoneActivationFragment.twoFaStatusListener = (TwoFaStatusListener) activityInjector19.appComponent.twoFaStatusListenerProvider.get();
                return;
            case 22:
                BranchEventsFragment branchEventsFragment = (BranchEventsFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                branchEventsFragment.navigation = (TabNavigator) activityInjector20.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent19 = activityInjector20.appComponent;
                branchEventsFragment.snackBarModule = (SnackbarHelper) appComponent19.snackbarHelperProvider.get();
                branchEventsFragment.fireStoreManager = (BulletinRepository) appComponent19.bulletinRepositoryProvider.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent19.viewModelFactoryProvider.get();
                TabNavigator statusKeeper2 = (TabNavigator) appComponent19.tabNavigatorProvider.get();
                return;
            case 23:
                // BulletinContainerFragment takes a second TabNavigator lookup in navManager, and
                // this branch writes no view-model factory field on it.
                BulletinContainerFragment bulletinContainerFragment = (BulletinContainerFragment) obj;
                ActivityInjector activityInjector21 = this.component;
                bulletinContainerFragment.navigation = (TabNavigator) activityInjector21.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent20 = activityInjector21.appComponent;
                bulletinContainerFragment.snackBarModule = (SnackbarHelper) appComponent20.snackbarHelperProvider.get();
                bulletinContainerFragment.fireStoreManager = (BulletinRepository) appComponent20.bulletinRepositoryProvider.get();
                bulletinContainerFragment.navManager = (TabNavigator) appComponent20.tabNavigatorProvider.get();
                return;
            case 24:
                // The fields written on PaymentAmountFragment are navigation, snackBarModule,
                // fireStoreManager and analyticsTracker, and analyticsTracker gets a TabNavigator
                // from the same provider as navigation.
                PaymentAmountFragment paymentAmountFragment = (PaymentAmountFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                paymentAmountFragment.navigation = (TabNavigator) activityInjector22.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent21 = activityInjector22.appComponent;
                paymentAmountFragment.snackBarModule = (SnackbarHelper) appComponent21.snackbarHelperProvider.get();
                paymentAmountFragment.fireStoreManager = (BulletinRepository) appComponent21.bulletinRepositoryProvider.get();
                ViewModelProvider.Factory viewModelFactory3 = (ViewModelProvider.Factory) appComponent21.viewModelFactoryProvider.get();
                paymentAmountFragment.analyticsTracker = (TabNavigator) appComponent21.tabNavigatorProvider.get();
                return;
            case 25:
                // The sharedPref of ScratchCardWebFragment takes a PreferencesStore, while the
                // field of that name in cases 10 and 19 and the default branch takes SharedPrefs.
                ScratchCardWebFragment scratchCardWebFragment = (ScratchCardWebFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                scratchCardWebFragment.navigation = (TabNavigator) activityInjector23.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent22 = activityInjector23.appComponent;
                scratchCardWebFragment.snackBarModule = (SnackbarHelper) appComponent22.snackbarHelperProvider.get();
                scratchCardWebFragment.fireStoreManager = (BulletinRepository) appComponent22.bulletinRepositoryProvider.get();
                scratchCardWebFragment.sharedPref = (PreferencesStore) appComponent22.preferencesStoreProvider.get();
                scratchCardWebFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent22.viewModelFactoryProvider.get();
                return;
            case 26:
                // The local is typed BaseFragment, so only the three base fields can be assigned.
                // The cast still rejects any object that is not an EventDetailsFragment.
                BaseFragment tabNavigator = (EventDetailsFragment) obj;
                ActivityInjector activityInjector24 = this.component;
                tabNavigator.navigation = (TabNavigator) activityInjector24.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent23 = activityInjector24.appComponent;
                tabNavigator.snackBarModule = (SnackbarHelper) appComponent23.snackbarHelperProvider.get();
                tabNavigator.fireStoreManager = (BulletinRepository) appComponent23.bulletinRepositoryProvider.get();
                return;
            case 27:
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                socialBestsFragment.navigation = (TabNavigator) activityInjector25.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent24 = activityInjector25.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent24.snackbarHelperProvider.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent24.bulletinRepositoryProvider.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactoryProvider.get();
                return;
            case 28:
                // QuaveNixFragment first gets navigation, snackBarModule and fireStoreManager like
                // the other fragments, then its two own fields.
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                ActivityInjector activityInjector26 = this.component;
                quaveNixFragment.navigation = (TabNavigator) activityInjector26.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent25 = activityInjector26.appComponent;
                quaveNixFragment.snackBarModule = (SnackbarHelper) appComponent25.snackbarHelperProvider.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) appComponent25.bulletinRepositoryProvider.get();
                // QuaveNixFragment takes the viewModelFactoryProvider value in vmFactory. Its
                // sharedPref receives a PreferencesStore.
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory) appComponent25.viewModelFactoryProvider.get();
                quaveNixFragment.sharedPref = (PreferencesStore) appComponent25.preferencesStoreProvider.get();
                return;
            default:
                // Any kind outside 0 to 28, including negatives, ends here: obj is treated as a
                // SocialFeedsFragment and receives the same six fields as case 10.
                SocialFeedsFragment socialFeedsFragment = (SocialFeedsFragment) obj;
                ActivityInjector activityInjector27 = this.component;
                socialFeedsFragment.navigation = (TabNavigator) activityInjector27.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent26 = activityInjector27.appComponent;
                socialFeedsFragment.snackBarModule = (SnackbarHelper) appComponent26.snackbarHelperProvider.get();
                socialFeedsFragment.fireStoreManager = (BulletinRepository) appComponent26.bulletinRepositoryProvider.get();
                socialFeedsFragment.sharedPref = (SharedPrefs) appComponent26.sharedPrefsProvider.get();
                socialFeedsFragment.couponToggleReader = (UserManager) appComponent26.couponToggleReaderProvider.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactoryProvider.get();
                return;
        }
    }
}
