/*
 * Injects dependencies into one screen class per instance. injectMembers casts the given object to
 * the class chosen by caseIndex and writes its fields from providers held on
 * component.appComponent, with one get() call per field. Most screens get navigation,
 * snackBarModule and fireStoreManager plus a view-model factory under varying field names; a few
 * dialogs and sheets get only one to three fields. caseIndex is fixed in the constructor, so an
 * instance always injects the same class. InjectorProvider2 builds one with 5, which selects the
 * ScratchCardFragment case.
 */
package app.injection;

import injector.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.blockedusers.BlockedUsersFragment;
import app.coupon3.SocialProfileFragment;
import app.coupons.CouponsFragment;
import app.bootstrap.OfflineActionQueue;
import app.discover.fragments.BranchEventsFragment;
import app.discover.fragments.SocialWidgetFragment;
import app.bulletin6.FlowType;
import app.auth2.TokenChecker;
import app.forgotpassword.PasswordResetSuccessFragment;
import app.fragments2.TwoFaStatusListener;
import app.fragments3.BulletinContainerFragment;
import app.miralix.MiraLixFragment;
import app.games.othergame.OtherGameTransactionDetailFragment;
import app.login.sheet.LoginBottomSheet;
import app.phone.PhoneActivationFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.BankAccountFragment;
import app.profile.payment.WithdrawFragment;
import app.profile.payment.AddIbanFragment;
import app.profile.payment.BankAccountsFragment;
import app.profile.payment.PaymentAmountFragment;
import app.scratchcard.ScratchCardFragment;
import app.scratchcard2.ScratchCardWebFragment;
import app.social.feed.QuaveNixFragment;
import app.social3.SocialFeedsFragment;
import app.support.ContactSupportFragment;
import app.ui.infobox.InfoBoxDialogFragment;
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
 * Implements MembersInjector so that a single class can serve thirty target types; which type
 * applies is known only at run time from caseIndex.
 */
public final class ViewInjector implements MembersInjector {
    // Each case fills the dependencies of one screen type from the app component.
    @Override
    public final void injectMembers(Object obj) {
        // Values 0 to 28 each select one class; every other value, negatives included, goes to the
        // default and treats obj as a SocialFeedsFragment.
        switch (caseIndex) {
            case 0:
                // An object of the wrong type throws ClassCastException here, before any field is
                // written. A null obj passes the cast and fails with NullPointerException at the
                // first field write. Every case behaves this way.
                support.SupportFragment supportFragment = (support.SupportFragment) obj;
                // Fields are written in order with one provider get() each; if a get() throws, the
                // fields before it stay set and the rest stay unset.
                supportFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                supportFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                supportFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // Here the view-model factory goes into viewModelFactory; other cases put the same
                // provider's result into fields named factory, storeHolder, lifecycleObserver or
                // vmFactory, so a changed field name must be matched in its own case.
                supportFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 1:
                // Cases 0, 1, 2, 9, 11, 12, 13, 17 and 27 write the same four fields in the same
                // order, each to its own fragment class.
                AddIbanFragment ibanFragment3 = (AddIbanFragment) obj;
                ibanFragment3.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                ibanFragment3.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                ibanFragment3.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 2:
                BankAccountsFragment ibanFragment4 = (BankAccountsFragment) obj;
                ibanFragment4.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                ibanFragment4.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                ibanFragment4.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                ibanFragment4.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 3:
                // Gets the four common fields plus utilHelper.
                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) obj;
                blockedUsersFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                blockedUsersFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                blockedUsersFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                UserManager blockedUsersToggleReader = (UserManager) component.appComponent.couponToggleReader.get();
                // utilHelper is built with new rather than taken from a provider, so every
                // injection makes a fresh ErrorMessageResolver from the component's
                // stringResourceProvider().
                blockedUsersFragment.utilHelper = new ErrorMessageResolver(component.appComponent.stringResourceProvider());
                return;
            case 4:
                // The login sheet gets none of the navigation, snackbar or bulletin fields: only
                // the view-model factory, sharedPrefToken from sharedPrefs and networkManager from
                // tokenChecker.
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) obj;
                loginBottomSheet.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                loginBottomSheet.sharedPrefToken = (SharedPrefs) component.appComponent.sharedPrefs.get();
                loginBottomSheet.networkManager = (TokenChecker) component.appComponent.tokenChecker.get();
                return;
            case 5:
                // Reached when InjectorProvider2 builds this class with 5; unlike most screens,
                // the view-model factory goes into the field named factory.
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) obj;
                scratchCardFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                scratchCardFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                scratchCardFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                scratchCardFragment.factory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 6:
                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment) obj;
                socialWidgetFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                socialWidgetFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                socialWidgetFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 7:
                ContactSupportFragment contactSupportFragment = (ContactSupportFragment) obj;
                contactSupportFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                contactSupportFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                contactSupportFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                // The field named navigator takes the PreferencesStore provider's result, not
                // tabNavigator's; it is written before viewModelFactory.
                contactSupportFragment.navigator = (PreferencesStore) component.appComponent.preferencesStore.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 8:
                // DashboardFragment draws on tabNavigator twice, for navigation and sharedStore,
                // through separate get() calls. The two fields hold one object only if that
                // provider returns the same instance.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                dashboardFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                dashboardFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                dashboardFragment.sharedStore = (TabNavigator) component.appComponent.tabNavigator.get();
                UserManager dashboardToggleReader = (UserManager) component.appComponent.couponToggleReader.get();
                dashboardFragment.eventTracker = (SharedPrefs) component.appComponent.sharedPrefs.get();
                return;
            case 9:
                BankAccountFragment bankAccountFragment = (BankAccountFragment) obj;
                bankAccountFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                bankAccountFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                bankAccountFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 10:
                // Cases 10, 19 and the default write six fields: the three common ones, then
                // SharedPrefs, the UserManager from couponToggleReader and the view-model factory.
                // They differ in field names: sharedPref and userManager here, sharedPrefs and
                // couponToggleReader in the other two.
                SocialPostFragment socialPostFragment = (SocialPostFragment) obj;
                socialPostFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                socialPostFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                socialPostFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                socialPostFragment.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                socialPostFragment.userManager = (UserManager) component.appComponent.couponToggleReader.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 11:
                PasswordResetSuccessFragment passwordResetSuccessFragment = (PasswordResetSuccessFragment) obj;
                passwordResetSuccessFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                passwordResetSuccessFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 12:
                MiraLixFragment miraLixFragment = (MiraLixFragment) obj;
                miraLixFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                miraLixFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                miraLixFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 13:
                OtherGameTransactionDetailFragment otherGameTransactionDetailFragment = (OtherGameTransactionDetailFragment) obj;
                otherGameTransactionDetailFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                otherGameTransactionDetailFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                otherGameTransactionDetailFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                otherGameTransactionDetailFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 14:
                ((InfoBoxDialogFragment) obj).infoboxManager = (InfoboxHelper) component.appComponent.infoboxHelper.get();
                return;
            case 15:
                ((EventDetailsBottomSheetDialog) obj).fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                return;
            case 16:
                // CouponsFragment adds connectionManager from offlineActionQueue, written last
                // after the four common fields.
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                couponsFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                couponsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                couponsFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                couponsFragment.connectionManager = (OfflineActionQueue) component.appComponent.offlineActionQueue.get();
                return;
            case 17:
                WithdrawFragment ibanFragment2 = (WithdrawFragment) obj;
                ibanFragment2.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                ibanFragment2.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                ibanFragment2.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 18:
                MyCouponsFragment myCouponsFragment = (MyCouponsFragment) obj;
                myCouponsFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                myCouponsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                TabNavigator myCouponsNavigator = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            case 19:
                SocialProfileFragment socialProfileFragment = (SocialProfileFragment) obj;
                socialProfileFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                socialProfileFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                socialProfileFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                socialProfileFragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefs.get();
                socialProfileFragment.couponToggleReader = (UserManager) component.appComponent.couponToggleReader.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 20:
                ((FlowType) obj).viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 21:
                // Phone activation gets the view-model factory and the TwoFaStatusListener, with
                // no navigation, snackbar or bulletin fields.
                PhoneActivationFragment phoneActivationFragment = (PhoneActivationFragment) obj;
                phoneActivationFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                phoneActivationFragment.twoFaStatusListener = (TwoFaStatusListener) component.appComponent.twoFaStatusListener.get();
                return;
            case 22:
                BranchEventsFragment branchEventsFragment = (BranchEventsFragment) obj;
                branchEventsFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                branchEventsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                branchEventsFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                TabNavigator branchEventsNavigator = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            case 23:
                // No view-model factory is written here; navManager takes a second get() from
                // tabNavigator, after navigation.
                BulletinContainerFragment bulletinContainerFragment = (BulletinContainerFragment) obj;
                bulletinContainerFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                bulletinContainerFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                bulletinContainerFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                bulletinContainerFragment.navManager = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            case 24:
                PaymentAmountFragment paymentAmountFragment = (PaymentAmountFragment) obj;
                // analyticsTracker is filled from the tabNavigator provider, after the three
                // common fields.
                paymentAmountFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                paymentAmountFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                paymentAmountFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                ViewModelProvider.Factory paymentViewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                paymentAmountFragment.analyticsTracker = (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            case 25:
                // ScratchCardWebFragment gets the PreferencesStore as sharedPref before its
                // viewModelFactory.
                ScratchCardWebFragment scratchCardWebFragment = (ScratchCardWebFragment) obj;
                scratchCardWebFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                scratchCardWebFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                scratchCardWebFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                scratchCardWebFragment.sharedPref = (PreferencesStore) component.appComponent.preferencesStore.get();
                scratchCardWebFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 26:
                // The variable is typed BaseFragment, so only the three common fields are written.
                // This compiles only because those fields are visible through BaseFragment.
                BaseFragment eventDetailsFragment = (EventDetailsFragment) obj;
                eventDetailsFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                eventDetailsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                return;
            case 27:
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                socialBestsFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                socialBestsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            case 28:
                // QuaveNixFragment takes the view-model factory as vmFactory and, last, the
                // PreferencesStore as sharedPref.
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                quaveNixFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                quaveNixFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                quaveNixFragment.sharedPref = (PreferencesStore) component.appComponent.preferencesStore.get();
                return;
            default:
                // Fallback for every unlisted caseIndex; an object of any other class reaching
                // here throws ClassCastException.
                SocialFeedsFragment socialFeedsFragment = (SocialFeedsFragment) obj;
                socialFeedsFragment.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                socialFeedsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                socialFeedsFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepository.get();
                socialFeedsFragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefs.get();
                socialFeedsFragment.couponToggleReader = (UserManager) component.appComponent.couponToggleReader.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
        }
    }

    /**
     * Selects the target class in injectMembers and is set once in the constructor, so an instance
     * built with 5 always injects a ScratchCardFragment.
     */
    public final int caseIndex;
    /**
     * Source of every provider used above, reached through its appComponent field; each injection
     * reads it afresh rather than caching providers here.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments without checks; a null activityInjector fails only later, with
     * NullPointerException at the first component.appComponent access in injectMembers.
     */
    public ViewInjector(ActivityInjector activityInjector, int i) {
        this.caseIndex = i;
        this.component = activityInjector;
    }
}
