/*
 * Fills the dependency fields of one kind of screen or dialog object, choosing that kind by the
 * index fixed when the instance is made. injectMembers casts its argument to the type for that
 * index. It then reads each dependency from a provider held on the AppComponent that the stored
 * AppComponent2 wraps, and writes the value into the object's fields. Most branches set the same
 * base group of navigator, snackbar helper and repository, usually with the view-model factory as
 * well; some add extra services, and a few set only one or two fields. The instance keeps no state
 * beyond its index and component, so repeated calls change nothing on the injector itself.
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
import app.bulletin6.FlowType;
import app.forgotpassword.PasswordResetSuccessFragment;
import app.miralix.MiraLixFragment;
import app.ui.infobox.InfoBoxDialogFragment;
import injector.MembersInjector;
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
import app.social.feed.QuaveNixFragment;
import support.SupportFragment;
import app.fragments2.TwoFaStatusListener;

/**
 * A single switch on index implements MembersInjector. The values 0 to 28 each name one target
 * type, and every other int, negative ones included, falls to the SocialFeedsFragment branch.
 */
public final class MembersInjectorSwitch3 implements MembersInjector {
    /**
     * Selects the branch in injectMembers. Because it is final, one instance always injects the
     * same target type.
     */
    public final int index;
    /**
     * Graph whose appComponent field holds every provider the branches read; the
     * stringResourceProvider() call in the BlockedUsersFragment branch also comes from that
     * AppComponent.
     */
    public final AppComponent2 component;

    /**
     * Accepts the broader ActivityInjector type but casts it at once. Passing anything that is not
     * an AppComponent2 therefore throws ClassCastException here, at construction, rather than on
     * the first injection.
     */
    public MembersInjectorSwitch3(ActivityInjector appComponent2, int i) {
        this.index = i;
        this.component = (AppComponent2) appComponent2;
    }

    /**
     * Every branch casts obj first, so an object of the wrong type throws ClassCastException
     * before any of its fields is written. A null obj passes the cast and then fails with
     * NullPointerException at its first field assignment, after that assignment's provider has
     * already been read.
     */
    @Override
    public final void injectMembers(Object obj) {
        // Each case returns right after its writes, so no branch falls through into the next. For
        // example, index 16 with a CouponsFragment writes five fields: the base four plus
        // connectionManager.
        switch (this.index) {
            case 0: {
                // Base-only branch: the navigator, snackbar helper, repository and view-model
                // factory, each taken from the shared AppComponent.
                SupportFragment supportFragment = (SupportFragment) obj;
                AppComponent2 appComponent2 = this.component;
                supportFragment.navigation = (TabNavigator) appComponent2.appComponent.tabNavigator.get();
                // tabNavigator was reached through component.appComponent directly. The remaining
                // providers are read through this local copy, and both paths lead to the same
                // AppComponent.
                AppComponent appComponent = appComponent2.appComponent;
                supportFragment.snackBarModule = (SnackbarHelper) appComponent.snackBarModule.get();
                supportFragment.fireStoreManager = (BulletinRepository) appComponent.fireStoreManager.get();
                supportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            }
            case 1: {
                // AddIbanFragment receives the same four fields as SupportFragment; only the cast
                // differs. The same holds for the BankAccounts, BankAccount, PasswordResetSuccess,
                // MiraLix, OtherGameTransactionDetail and Withdraw branches.
                AddIbanFragment ibanFragment3 = (AddIbanFragment) obj;
                AppComponent2 appComponent22 = this.component;
                ibanFragment3.navigation = (TabNavigator) appComponent22.appComponent.tabNavigator.get();
                AppComponent appComponent3 = appComponent22.appComponent;
                ibanFragment3.snackBarModule = (SnackbarHelper) appComponent3.snackBarModule.get();
                ibanFragment3.fireStoreManager = (BulletinRepository) appComponent3.fireStoreManager.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent3.viewModelFactory.get();
                return;
            }
            case 2: {
                BankAccountsFragment ibanFragment4 = (BankAccountsFragment) obj;
                AppComponent2 appComponent23 = this.component;
                ibanFragment4.navigation = (TabNavigator) appComponent23.appComponent.tabNavigator.get();
                AppComponent appComponent4 = appComponent23.appComponent;
                ibanFragment4.snackBarModule = (SnackbarHelper) appComponent4.snackBarModule.get();
                ibanFragment4.fireStoreManager = (BulletinRepository) appComponent4.fireStoreManager.get();
                ibanFragment4.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactory.get();
                return;
            }
            case 3: {
                // BlockedUsersFragment gets the base four plus utilHelper.
                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) obj;
                AppComponent2 appComponent24 = this.component;
                blockedUsersFragment.navigation = (TabNavigator) appComponent24.appComponent.tabNavigator.get();
                AppComponent appComponent5 = appComponent24.appComponent;
                blockedUsersFragment.snackBarModule = (SnackbarHelper) appComponent5.snackBarModule.get();
                blockedUsersFragment.fireStoreManager = (BulletinRepository) appComponent5.fireStoreManager.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent5.viewModelFactory.get();
                UserManager couponToggleReader = (UserManager) appComponent5.couponToggleReader.get();
                // Builds a new ErrorMessageResolver from the component's string resource provider
                // on every injection. Each BlockedUsersFragment therefore gets its own instance in
                // utilHelper, not one shared through a provider.
                ErrorMessageResolver errorMessageResolver = new ErrorMessageResolver(appComponent5.stringResourceProvider());
                blockedUsersFragment.utilHelper = errorMessageResolver;
                return;
            }
            case 4: {
                // LoginBottomSheet gets no navigator, snackbar helper or repository. It receives
                // only the view-model factory, the SharedPrefs value in sharedPrefToken and the
                // TokenChecker in networkManager.
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) obj;
                AppComponent2 appComponent25 = this.component;
                loginBottomSheet.viewModelFactory = (ViewModelProvider.Factory) appComponent25.appComponent.viewModelFactory.get();
                AppComponent appComponent6 = appComponent25.appComponent;
                loginBottomSheet.sharedPrefToken = (SharedPrefs) appComponent6.sharedPrefs.get();
                loginBottomSheet.networkManager = (TokenChecker) appComponent6.tokenChecker.get();
                return;
            }
            case 5: {
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) obj;
                AppComponent2 appComponent26 = this.component;
                scratchCardFragment.navigation = (TabNavigator) appComponent26.appComponent.tabNavigator.get();
                AppComponent appComponent7 = appComponent26.appComponent;
                scratchCardFragment.snackBarModule = (SnackbarHelper) appComponent7.snackBarModule.get();
                scratchCardFragment.fireStoreManager = (BulletinRepository) appComponent7.fireStoreManager.get();
                // ScratchCardFragment keeps the view-model factory in a field named factory, not
                // viewModelFactory.
                scratchCardFragment.factory = (ViewModelProvider.Factory) appComponent7.viewModelFactory.get();
                return;
            }
            case 6: {
                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment) obj;
                AppComponent2 appComponent27 = this.component;
                socialWidgetFragment.navigation = (TabNavigator) appComponent27.appComponent.tabNavigator.get();
                AppComponent appComponent8 = appComponent27.appComponent;
                socialWidgetFragment.snackBarModule = (SnackbarHelper) appComponent8.snackBarModule.get();
                socialWidgetFragment.fireStoreManager = (BulletinRepository) appComponent8.fireStoreManager.get();
                // Here the view-model factory goes into the field storeHolder.
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory) appComponent8.viewModelFactory.get();
                return;
            }
            case 7: {
                ContactSupportFragment contactSupportFragment = (ContactSupportFragment) obj;
                AppComponent2 appComponent28 = this.component;
                contactSupportFragment.navigation = (TabNavigator) appComponent28.appComponent.tabNavigator.get();
                AppComponent appComponent9 = appComponent28.appComponent;
                contactSupportFragment.snackBarModule = (SnackbarHelper) appComponent9.snackBarModule.get();
                contactSupportFragment.fireStoreManager = (BulletinRepository) appComponent9.fireStoreManager.get();
                // The field named navigator receives the PreferencesStore from prefsStore, not a
                // TabNavigator. It is the only field this branch sets beyond the base four.
                contactSupportFragment.navigator = (PreferencesStore) appComponent9.prefsStore.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent9.viewModelFactory.get();
                return;
            }
            case 8: {
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                AppComponent2 appComponent29 = this.component;
                dashboardFragment.navigation = (TabNavigator) appComponent29.appComponent.tabNavigator.get();
                AppComponent appComponent10 = appComponent29.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent10.snackBarModule.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent10.fireStoreManager.get();
                // DashboardFragment stores the view-model factory in lifecycleObserver.
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory) appComponent10.viewModelFactory.get();
                // The tabNavigator provider is read a second time for sharedStore. Whether
                // sharedStore and navigation hold the same object depends on that provider's
                // scope.
                dashboardFragment.sharedStore = (TabNavigator) appComponent10.tabNavigator.get();
                UserManager couponToggleReader2 = (UserManager) appComponent10.couponToggleReader.get();
                // eventTracker takes the value of the sharedPrefs provider.
                dashboardFragment.eventTracker = (SharedPrefs) appComponent10.sharedPrefs.get();
                return;
            }
            case 9: {
                BankAccountFragment bankAccountFragment = (BankAccountFragment) obj;
                AppComponent2 appComponent210 = this.component;
                bankAccountFragment.navigation = (TabNavigator) appComponent210.appComponent.tabNavigator.get();
                AppComponent appComponent11 = appComponent210.appComponent;
                bankAccountFragment.snackBarModule = (SnackbarHelper) appComponent11.snackBarModule.get();
                bankAccountFragment.fireStoreManager = (BulletinRepository) appComponent11.fireStoreManager.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent11.viewModelFactory.get();
                return;
            }
            case 10: {
                // SocialPostFragment, SocialProfileFragment and the default SocialFeedsFragment
                // share one shape. Each adds SharedPrefs in sharedPref and the UserManager from
                // couponToggleReader to the base four, writing the view-model factory last.
                SocialPostFragment socialPostFragment = (SocialPostFragment) obj;
                AppComponent2 appComponent211 = this.component;
                socialPostFragment.navigation = (TabNavigator) appComponent211.appComponent.tabNavigator.get();
                AppComponent appComponent12 = appComponent211.appComponent;
                socialPostFragment.snackBarModule = (SnackbarHelper) appComponent12.snackBarModule.get();
                socialPostFragment.fireStoreManager = (BulletinRepository) appComponent12.fireStoreManager.get();
                socialPostFragment.sharedPref = (SharedPrefs) appComponent12.sharedPrefs.get();
                socialPostFragment.couponToggleReader = (UserManager) appComponent12.couponToggleReader.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent12.viewModelFactory.get();
                return;
            }
            case 11: {
                PasswordResetSuccessFragment passwordResetSuccessFragment = (PasswordResetSuccessFragment) obj;
                AppComponent2 appComponent212 = this.component;
                passwordResetSuccessFragment.navigation = (TabNavigator) appComponent212.appComponent.tabNavigator.get();
                AppComponent appComponent13 = appComponent212.appComponent;
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper) appComponent13.snackBarModule.get();
                passwordResetSuccessFragment.fireStoreManager = (BulletinRepository) appComponent13.fireStoreManager.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactory.get();
                return;
            }
            case 12: {
                MiraLixFragment miraLixFragment = (MiraLixFragment) obj;
                AppComponent2 appComponent213 = this.component;
                miraLixFragment.navigation = (TabNavigator) appComponent213.appComponent.tabNavigator.get();
                AppComponent appComponent14 = appComponent213.appComponent;
                miraLixFragment.snackBarModule = (SnackbarHelper) appComponent14.snackBarModule.get();
                miraLixFragment.fireStoreManager = (BulletinRepository) appComponent14.fireStoreManager.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent14.viewModelFactory.get();
                return;
            }
            case 13: {
                OtherGameTransactionDetailFragment otherGameTransactionDetailFragment = (OtherGameTransactionDetailFragment) obj;
                AppComponent2 appComponent214 = this.component;
                otherGameTransactionDetailFragment.navigation = (TabNavigator) appComponent214.appComponent.tabNavigator.get();
                AppComponent appComponent15 = appComponent214.appComponent;
                otherGameTransactionDetailFragment.snackBarModule = (SnackbarHelper) appComponent15.snackBarModule.get();
                otherGameTransactionDetailFragment.fireStoreManager = (BulletinRepository) appComponent15.fireStoreManager.get();
                otherGameTransactionDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactory.get();
                return;
            }
            case 14:
                ((InfoBoxDialogFragment) obj).infoboxManager = (InfoboxHelper) this.component.appComponent.infoboxHelper.get();
                return;
            case 15:
                ((EventDetailsBottomSheetDialog) obj).fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                return;
            case 16: {
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                AppComponent2 appComponent215 = this.component;
                couponsFragment.navigation = (TabNavigator) appComponent215.appComponent.tabNavigator.get();
                AppComponent appComponent16 = appComponent215.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent16.snackBarModule.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent16.fireStoreManager.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent16.viewModelFactory.get();
                // CouponsFragment adds the OfflineActionQueue from the connectionManager provider
                // after the base four.
                couponsFragment.connectionManager = (OfflineActionQueue) appComponent16.connectionManager.get();
                return;
            }
            case 17: {
                WithdrawFragment ibanFragment2 = (WithdrawFragment) obj;
                AppComponent2 appComponent216 = this.component;
                ibanFragment2.navigation = (TabNavigator) appComponent216.appComponent.tabNavigator.get();
                AppComponent appComponent17 = appComponent216.appComponent;
                ibanFragment2.snackBarModule = (SnackbarHelper) appComponent17.snackBarModule.get();
                ibanFragment2.fireStoreManager = (BulletinRepository) appComponent17.fireStoreManager.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent17.viewModelFactory.get();
                return;
            }
            case 18: {
                MyCouponsFragment myCouponsFragment = (MyCouponsFragment) obj;
                AppComponent2 appComponent217 = this.component;
                myCouponsFragment.navigation = (TabNavigator) appComponent217.appComponent.tabNavigator.get();
                AppComponent appComponent18 = appComponent217.appComponent;
                myCouponsFragment.snackBarModule = (SnackbarHelper) appComponent18.snackBarModule.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) appComponent18.fireStoreManager.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent18.viewModelFactory.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent18.tabNavigator.get();
                return;
            }
            case 19: {
                SocialProfileFragment socialProfileFragment = (SocialProfileFragment) obj;
                AppComponent2 appComponent218 = this.component;
                socialProfileFragment.navigation = (TabNavigator) appComponent218.appComponent.tabNavigator.get();
                AppComponent appComponent19 = appComponent218.appComponent;
                socialProfileFragment.snackBarModule = (SnackbarHelper) appComponent19.snackBarModule.get();
                socialProfileFragment.fireStoreManager = (BulletinRepository) appComponent19.fireStoreManager.get();
                socialProfileFragment.sharedPref = (SharedPrefs) appComponent19.sharedPrefs.get();
                socialProfileFragment.couponToggleReader = (UserManager) appComponent19.couponToggleReader.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent19.viewModelFactory.get();
                return;
            }
            case 20:
                ((FlowType) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 21: {
                PhoneActivationFragment phoneActivationFragment = (PhoneActivationFragment) obj;
                AppComponent2 appComponent219 = this.component;
                // PhoneActivationFragment skips the base group. It gets the factory and a
                // TwoFaStatusListener, both read through component.appComponent.
                phoneActivationFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent219.appComponent.viewModelFactory.get();
                phoneActivationFragment.twoFaStatusListener = (TwoFaStatusListener) appComponent219.appComponent.twoFaStatusListener.get();
                return;
            }
            case 22: {
                BranchEventsFragment branchEventsFragment = (BranchEventsFragment) obj;
                AppComponent2 appComponent220 = this.component;
                branchEventsFragment.navigation = (TabNavigator) appComponent220.appComponent.tabNavigator.get();
                AppComponent appComponent20 = appComponent220.appComponent;
                branchEventsFragment.snackBarModule = (SnackbarHelper) appComponent20.snackBarModule.get();
                branchEventsFragment.fireStoreManager = (BulletinRepository) appComponent20.fireStoreManager.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent20.viewModelFactory.get();
                TabNavigator tabNavigator2 = (TabNavigator) appComponent20.tabNavigator.get();
                return;
            }
            case 23: {
                BulletinContainerFragment bulletinContainerFragment = (BulletinContainerFragment) obj;
                AppComponent2 appComponent221 = this.component;
                // BulletinContainerFragment sets no view-model factory field.
                bulletinContainerFragment.navigation = (TabNavigator) appComponent221.appComponent.tabNavigator.get();
                AppComponent appComponent21 = appComponent221.appComponent;
                bulletinContainerFragment.snackBarModule = (SnackbarHelper) appComponent21.snackBarModule.get();
                bulletinContainerFragment.fireStoreManager = (BulletinRepository) appComponent21.fireStoreManager.get();
                // The tabNavigator provider is read a second time here, this time for navManager.
                bulletinContainerFragment.navManager = (TabNavigator) appComponent21.tabNavigator.get();
                return;
            }
            case 24: {
                PaymentAmountFragment paymentAmountFragment = (PaymentAmountFragment) obj;
                AppComponent2 appComponent222 = this.component;
                paymentAmountFragment.navigation = (TabNavigator) appComponent222.appComponent.tabNavigator.get();
                AppComponent appComponent22 = appComponent222.appComponent;
                paymentAmountFragment.snackBarModule = (SnackbarHelper) appComponent22.snackBarModule.get();
                paymentAmountFragment.fireStoreManager = (BulletinRepository) appComponent22.fireStoreManager.get();
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) appComponent22.viewModelFactory.get();
                // analyticsTracker is filled from the tabNavigator provider, and no view-model
                // factory field is written on this fragment.
                paymentAmountFragment.analyticsTracker = (TabNavigator) appComponent22.tabNavigator.get();
                return;
            }
            case 25: {
                ScratchCardWebFragment scratchCardWebFragment = (ScratchCardWebFragment) obj;
                AppComponent2 appComponent223 = this.component;
                scratchCardWebFragment.navigation = (TabNavigator) appComponent223.appComponent.tabNavigator.get();
                AppComponent appComponent23 = appComponent223.appComponent;
                scratchCardWebFragment.snackBarModule = (SnackbarHelper) appComponent23.snackBarModule.get();
                scratchCardWebFragment.fireStoreManager = (BulletinRepository) appComponent23.fireStoreManager.get();
                // Here sharedPref takes a PreferencesStore, as in QuaveNixFragment. The social
                // screens above and below use SharedPrefs under the same field name.
                scratchCardWebFragment.sharedPref = (PreferencesStore) appComponent23.prefsStore.get();
                scratchCardWebFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent23.viewModelFactory.get();
                return;
            }
            case 26: {
                // The cast checks for EventDetailsFragment, but the variable has type
                // BaseFragment. So only navigation, snackBarModule and fireStoreManager, which are
                // reachable through BaseFragment, are set here.
                BaseFragment eventDetailsFragment = (EventDetailsFragment) obj;
                AppComponent2 appComponent224 = this.component;
                eventDetailsFragment.navigation = (TabNavigator) appComponent224.appComponent.tabNavigator.get();
                AppComponent appComponent24 = appComponent224.appComponent;
                eventDetailsFragment.snackBarModule = (SnackbarHelper) appComponent24.snackBarModule.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository) appComponent24.fireStoreManager.get();
                return;
            }
            case 27: {
                // SocialBestsFragment, unlike the three SharedPrefs social screens, gets only the
                // base four.
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                AppComponent2 appComponent225 = this.component;
                socialBestsFragment.navigation = (TabNavigator) appComponent225.appComponent.tabNavigator.get();
                AppComponent appComponent26 = appComponent225.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent26.snackBarModule.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent26.fireStoreManager.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactory.get();
                return;
            }
            case 28: {
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                AppComponent2 appComponent226 = this.component;
                quaveNixFragment.navigation = (TabNavigator) appComponent226.appComponent.tabNavigator.get();
                AppComponent appComponent27 = appComponent226.appComponent;
                quaveNixFragment.snackBarModule = (SnackbarHelper) appComponent27.snackBarModule.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) appComponent27.fireStoreManager.get();
                // QuaveNixFragment names its factory field vmFactory, and its prefsStore value is
                // written after the factory.
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory) appComponent27.viewModelFactory.get();
                quaveNixFragment.sharedPref = (PreferencesStore) appComponent27.prefsStore.get();
                return;
            }
            default: {
                // Any index outside 0 to 28 lands here. A wrong index therefore shows up as a
                // ClassCastException unless obj really is a SocialFeedsFragment.
                SocialFeedsFragment socialFeedsFragment = (SocialFeedsFragment) obj;
                AppComponent2 appComponent227 = this.component;
                socialFeedsFragment.navigation = (TabNavigator) appComponent227.appComponent.tabNavigator.get();
                AppComponent appComponent28 = appComponent227.appComponent;
                socialFeedsFragment.snackBarModule = (SnackbarHelper) appComponent28.snackBarModule.get();
                socialFeedsFragment.fireStoreManager = (BulletinRepository) appComponent28.fireStoreManager.get();
                socialFeedsFragment.sharedPref = (SharedPrefs) appComponent28.sharedPrefs.get();
                socialFeedsFragment.couponToggleReader = (UserManager) appComponent28.couponToggleReader.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent28.viewModelFactory.get();
                return;
            }
        }
    }
}
