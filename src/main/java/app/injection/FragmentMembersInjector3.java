/*
 * Fills the injectable fields of one of many fragment, dialog and bottom-sheet types, picking the
 * type from the kind number fixed at construction. injectMembers casts the incoming object to the
 * type that belongs to kind, then assigns each field from a provider on the AppComponent reached
 * through the ActivityInjector, calling get() once per assignment. Most branches set the same four
 * fields: navigation, snackBarModule, fireStoreManager and a view model factory whose field name
 * varies. A few branches add fields to that set or leave some out. Each call runs exactly one
 * branch and returns, and the injector keeps nothing between calls beyond kind and component.
 */
package app.injection;
import androidx.lifecycle.ViewModelProvider;

import app.auth2.TokenChecker;
import app.blockedusers.BlockedUsersFragment;
import app.bootstrap.OfflineActionQueue;
import app.bulletin2.BulletinRepository;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;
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
import app.social.feed.QuaveNixFragment;
import support.SupportFragment;
import app.fragments2.TwoFaStatusListener;

/**
 * One instance serves one target type for its whole life; a different target type needs a separate
 * instance built with its own kind.
 */
public final class FragmentMembersInjector3 implements Injector {

    // selects which target type this injector fills
    public final int kind;
    /**
     * Every injected value comes through this object: each branch goes to its appComponent field
     * and takes values from the provider fields there.
     */
    public final ActivityInjector component;

    /**
     * Both arguments are stored as given with no range check, so a kind outside 0 to 28 is not
     * rejected here; at injection time it falls to the default branch.
     */
    public FragmentMembersInjector3(ActivityInjector activityInjector, int i) {
        this.kind = i;
        this.component = activityInjector;
    }

    /**
     * Writes directly into the public fields of obj and returns nothing. Every branch ends in
     * return, so no case falls through into the next one.
     */
    @Override
    public final void injectMembers(Object obj) {
        // Any kind other than 0 to 28, negatives included, takes the default branch and is handled
        // as a SocialFeedsFragment. If obj is not the type its branch expects, the cast on the
        // first line throws ClassCastException before any field is written.
        switch (kind) {
            case 0:
                // Baseline shape used by many branches: navigation from tabNavigator,
                // snackBarModule from snackbarHelper, fireStoreManager from bulletinRepository,
                // then viewModelFactory from viewModelFactory, in that order.
                SupportFragment supportFragment =(SupportFragment) obj;
                ActivityInjector activityInjector = this.component;
                supportFragment.navigation = (TabNavigator)activityInjector.appComponent.tabNavigator.get();
                // The remaining fields are read through this local rather than through
                // component.appComponent again; both refer to the same object during the call.
                AppComponent appComponent = activityInjector.appComponent;
                supportFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelper.get();
                supportFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepository.get();
                supportFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                return;

            case 1:
                // AddIbanFragment takes exactly the baseline four fields. Cases 2, 9, 11, 12, 13,
                // 17 and 27 do the same for their own types, so a new shared dependency would need
                // adding to each of them separately.
                AddIbanFragment ibanFragment3 =(AddIbanFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                ibanFragment3.navigation = (TabNavigator)activityInjector2.appComponent.tabNavigator.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                ibanFragment3.snackBarModule = (SnackbarHelper)appComponent2.snackbarHelper.get();
                ibanFragment3.fireStoreManager = (BulletinRepository)appComponent2.bulletinRepository.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory)appComponent2.viewModelFactory.get();
                return;

            case 2:
                BankAccountsFragment ibanFragment4 =(BankAccountsFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                ibanFragment4.navigation = (TabNavigator)activityInjector3.appComponent.tabNavigator.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                ibanFragment4.snackBarModule = (SnackbarHelper)appComponent3.snackbarHelper.get();
                ibanFragment4.fireStoreManager = (BulletinRepository)appComponent3.bulletinRepository.get();
                ibanFragment4.viewModelFactory = (ViewModelProvider.Factory)appComponent3.viewModelFactory.get();
                return;

            case 3:
                // Baseline four plus utilHelper.
                BlockedUsersFragment blockedUsersFragment =(BlockedUsersFragment) obj;
                ActivityInjector activityInjector4 = this.component;
                blockedUsersFragment.navigation = (TabNavigator)activityInjector4.appComponent.tabNavigator.get();
                AppComponent appComponent4 = activityInjector4.appComponent;
                blockedUsersFragment.snackBarModule = (SnackbarHelper)appComponent4.snackbarHelper.get();
                blockedUsersFragment.fireStoreManager = (BulletinRepository)appComponent4.bulletinRepository.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent4.viewModelFactory.get();
                UserManager couponToggleReader = (UserManager) appComponent4.couponToggleReader.get();
                // utilHelper is not taken from a provider: a new ErrorMessageResolver is built on
                // each injection from whatever appComponent.stringResourceProvider() returns, so
                // two injected fragments never share this resolver through this line.
                blockedUsersFragment.utilHelper = new ErrorMessageResolver(appComponent4.stringResourceProvider());
                return;

            case 4:
                // Bottom-sheet branch with no navigation, snackbar or repository field. It sets
                // viewModelFactory first, then sharedPrefToken from the SharedPrefs provider and
                // networkManager from the TokenChecker provider.
                LoginBottomSheet loginBottomSheet =(LoginBottomSheet) obj;
                ActivityInjector activityInjector5 = this.component;
                loginBottomSheet.viewModelFactory = (ViewModelProvider.Factory)activityInjector5.appComponent.viewModelFactory.get();
                AppComponent appComponent5 = activityInjector5.appComponent;
                loginBottomSheet.sharedPrefToken = (SharedPrefs)appComponent5.sharedPrefs.get();
                loginBottomSheet.networkManager = (TokenChecker)appComponent5.tokenChecker.get();
                return;

            case 5:
                // The values match the baseline, but the view model factory goes into a field
                // named factory instead of viewModelFactory.
                ScratchCardFragment scratchCardFragment =(ScratchCardFragment) obj;
                ActivityInjector activityInjector6 = this.component;
                scratchCardFragment.navigation = (TabNavigator)activityInjector6.appComponent.tabNavigator.get();
                AppComponent appComponent6 = activityInjector6.appComponent;
                scratchCardFragment.snackBarModule = (SnackbarHelper)appComponent6.snackbarHelper.get();
                scratchCardFragment.fireStoreManager = (BulletinRepository)appComponent6.bulletinRepository.get();
                scratchCardFragment.factory = (ViewModelProvider.Factory)appComponent6.viewModelFactory.get();
                return;

            case 6:
                // Baseline values again, with the view model factory stored in storeHolder.
                SocialWidgetFragment socialWidgetFragment =(SocialWidgetFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                socialWidgetFragment.navigation = (TabNavigator)activityInjector7.appComponent.tabNavigator.get();
                AppComponent appComponent7 = activityInjector7.appComponent;
                socialWidgetFragment.snackBarModule = (SnackbarHelper)appComponent7.snackbarHelper.get();
                socialWidgetFragment.fireStoreManager = (BulletinRepository)appComponent7.bulletinRepository.get();
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory)appComponent7.viewModelFactory.get();
                return;

            case 7:
                // Baseline plus navigator, which receives the PreferencesStore provider's value;
                // it is assigned before the view model factory.
                ContactSupportFragment contactSupportFragment =(ContactSupportFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                contactSupportFragment.navigation = (TabNavigator)activityInjector8.appComponent.tabNavigator.get();
                AppComponent appComponent8 = activityInjector8.appComponent;
                contactSupportFragment.snackBarModule = (SnackbarHelper)appComponent8.snackbarHelper.get();
                contactSupportFragment.fireStoreManager = (BulletinRepository)appComponent8.bulletinRepository.get();
                contactSupportFragment.navigator = (PreferencesStore)appComponent8.preferencesStore.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent8.viewModelFactory.get();
                return;

            case 8:
                // After the first three common fields, lifecycleObserver takes the view model
                // factory, sharedStore takes a second get() from the tabNavigator provider and
                // eventTracker takes the SharedPrefs value.
                com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment dashboardFragment =(com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                dashboardFragment.navigation = (TabNavigator)activityInjector9.appComponent.tabNavigator.get();
                AppComponent appComponent9 = activityInjector9.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper)appComponent9.snackbarHelper.get();
                dashboardFragment.fireStoreManager = (BulletinRepository)appComponent9.bulletinRepository.get();
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory)appComponent9.viewModelFactory.get();
                // navigation and sharedStore each get their own get() call on the same provider,
                // so whether they hold one object or two depends on that provider.
                dashboardFragment.sharedStore = (TabNavigator)appComponent9.tabNavigator.get();
                UserManager couponToggleReader2 = (UserManager) appComponent9.couponToggleReader.get();
                dashboardFragment.eventTracker = (SharedPrefs)appComponent9.sharedPrefs.get();
                return;

            case 9:
                // Baseline four, in the same order as case 0.
                BankAccountFragment bankAccountFragment =(BankAccountFragment) obj;
                ActivityInjector activityInjector10 = this.component;
                bankAccountFragment.navigation = (TabNavigator)activityInjector10.appComponent.tabNavigator.get();
                AppComponent appComponent10 = activityInjector10.appComponent;
                bankAccountFragment.snackBarModule = (SnackbarHelper)appComponent10.snackbarHelper.get();
                bankAccountFragment.fireStoreManager = (BulletinRepository)appComponent10.bulletinRepository.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent10.viewModelFactory.get();
                return;

            case 10:
                // Cases 10, 19 and default share this shape. It is the common four plus sharedPref
                // holding SharedPrefs and couponToggleReader holding the UserManager.
                com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment socialPostFragment =(com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                socialPostFragment.navigation = (TabNavigator)activityInjector11.appComponent.tabNavigator.get();
                AppComponent appComponent11 = activityInjector11.appComponent;
                socialPostFragment.snackBarModule = (SnackbarHelper)appComponent11.snackbarHelper.get();
                socialPostFragment.fireStoreManager = (BulletinRepository)appComponent11.bulletinRepository.get();
                socialPostFragment.sharedPref = (SharedPrefs)appComponent11.sharedPrefs.get();
                socialPostFragment.couponToggleReader = (UserManager)appComponent11.couponToggleReader.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent11.viewModelFactory.get();
                return;

            case 11:
                // Baseline four for the password-reset success screen.
                PasswordResetSuccessFragment passwordResetSuccessFragment =(PasswordResetSuccessFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                passwordResetSuccessFragment.navigation = (TabNavigator)activityInjector12.appComponent.tabNavigator.get();
                AppComponent appComponent12 = activityInjector12.appComponent;
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper)appComponent12.snackbarHelper.get();
                passwordResetSuccessFragment.fireStoreManager = (BulletinRepository)appComponent12.bulletinRepository.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent12.viewModelFactory.get();
                return;

            case 12:
                // Baseline four, nothing extra.
                MiraLixFragment miraLixFragment =(MiraLixFragment) obj;
                ActivityInjector activityInjector13 = this.component;
                miraLixFragment.navigation = (TabNavigator)activityInjector13.appComponent.tabNavigator.get();
                AppComponent appComponent13 = activityInjector13.appComponent;
                miraLixFragment.snackBarModule = (SnackbarHelper)appComponent13.snackbarHelper.get();
                miraLixFragment.fireStoreManager = (BulletinRepository)appComponent13.bulletinRepository.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent13.viewModelFactory.get();
                return;

            case 13:
                // Baseline four, nothing extra.
                OtherGameTransactionDetailFragment otherGameTransactionDetailFragment =(OtherGameTransactionDetailFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                otherGameTransactionDetailFragment.navigation = (TabNavigator)activityInjector14.appComponent.tabNavigator.get();
                AppComponent appComponent14 = activityInjector14.appComponent;
                otherGameTransactionDetailFragment.snackBarModule = (SnackbarHelper)appComponent14.snackbarHelper.get();
                otherGameTransactionDetailFragment.fireStoreManager = (BulletinRepository)appComponent14.bulletinRepository.get();
                otherGameTransactionDetailFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent14.viewModelFactory.get();
                return;

            // Dialog branch with a single field: infoboxManager comes from the infoboxHelper
            // provider, and no other field of the dialog is touched.
            case 14:
                ((InfoBoxDialogFragment) obj).infoboxManager = (com.oblelia.oblelia_mobile_android.util.InfoboxHelper)this.component.appComponent.infoboxHelper.get();
                return;

            // EventDetailsBottomSheetDialog receives only fireStoreManager from the
            // bulletinRepository provider.
            case 15:
                ((com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog) obj).fireStoreManager = (BulletinRepository)this.component.appComponent.bulletinRepository.get();
                return;

            case 16:
                // Baseline four plus connectionManager, which takes the OfflineActionQueue
                // provider's value and is set last.
                CouponsFragment couponsFragment =(CouponsFragment) obj;
                ActivityInjector activityInjector15 = this.component;
                couponsFragment.navigation = (TabNavigator)activityInjector15.appComponent.tabNavigator.get();
                AppComponent appComponent15 = activityInjector15.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper)appComponent15.snackbarHelper.get();
                couponsFragment.fireStoreManager = (BulletinRepository)appComponent15.bulletinRepository.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent15.viewModelFactory.get();
                couponsFragment.connectionManager = (OfflineActionQueue)appComponent15.offlineActionQueue.get();
                return;

            case 17:
                // Baseline four for WithdrawFragment.
                WithdrawFragment ibanFragment2 =(WithdrawFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                ibanFragment2.navigation = (TabNavigator)activityInjector16.appComponent.tabNavigator.get();
                AppComponent appComponent16 = activityInjector16.appComponent;
                ibanFragment2.snackBarModule = (SnackbarHelper)appComponent16.snackbarHelper.get();
                ibanFragment2.fireStoreManager = (BulletinRepository)appComponent16.bulletinRepository.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory)appComponent16.viewModelFactory.get();
                return;

            case 18:
                // MyCouponsFragment receives the baseline four fields.
                com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment myCouponsFragment =(com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment) obj;
                ActivityInjector activityInjector17 = this.component;
                myCouponsFragment.navigation = (TabNavigator)activityInjector17.appComponent.tabNavigator.get();
                AppComponent appComponent17 = activityInjector17.appComponent;
                myCouponsFragment.snackBarModule = (SnackbarHelper)appComponent17.snackbarHelper.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository)appComponent17.bulletinRepository.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent17.viewModelFactory.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent17.tabNavigator.get();
                return;

            case 19:
                SocialProfileFragment socialProfileFragment =(SocialProfileFragment) obj;
                ActivityInjector activityInjector18 = this.component;
                socialProfileFragment.navigation = (TabNavigator)activityInjector18.appComponent.tabNavigator.get();
                AppComponent appComponent18 = activityInjector18.appComponent;
                socialProfileFragment.snackBarModule = (SnackbarHelper)appComponent18.snackbarHelper.get();
                socialProfileFragment.fireStoreManager = (BulletinRepository)appComponent18.bulletinRepository.get();
                socialProfileFragment.sharedPref = (SharedPrefs)appComponent18.sharedPrefs.get();
                socialProfileFragment.couponToggleReader = (UserManager)appComponent18.couponToggleReader.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent18.viewModelFactory.get();
                return;

            // FlowType receives only viewModelFactory, read straight through
            // component.appComponent.
            case 20:
                ((FlowType) obj).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactory.get();
                return;

            case 21:
                // PhoneActivationFragment gets two fields, viewModelFactory and
                // twoFaStatusListener, both read through component.appComponent without a local.
                PhoneActivationFragment phoneActivationFragment =(PhoneActivationFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                phoneActivationFragment.viewModelFactory = (ViewModelProvider.Factory)activityInjector19.appComponent.viewModelFactory.get();
                phoneActivationFragment.twoFaStatusListener = (TwoFaStatusListener)activityInjector19.appComponent.twoFaStatusListener.get();
                return;

            case 22:
                // BranchEventsFragment receives the baseline four fields.
                BranchEventsFragment branchEventsFragment =(BranchEventsFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                branchEventsFragment.navigation = (TabNavigator)activityInjector20.appComponent.tabNavigator.get();
                AppComponent appComponent19 = activityInjector20.appComponent;
                branchEventsFragment.snackBarModule = (SnackbarHelper)appComponent19.snackbarHelper.get();
                branchEventsFragment.fireStoreManager = (BulletinRepository)appComponent19.bulletinRepository.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent19.viewModelFactory.get();
                TabNavigator tabNavigator2 = (TabNavigator) appComponent19.tabNavigator.get();
                return;

            case 23:
                // No view model factory is set in this branch. After the first three common
                // fields, navManager takes another get() from the tabNavigator provider, the same
                // source as navigation.
                BulletinContainerFragment bulletinContainerFragment =(BulletinContainerFragment) obj;
                ActivityInjector activityInjector21 = this.component;
                bulletinContainerFragment.navigation = (TabNavigator)activityInjector21.appComponent.tabNavigator.get();
                AppComponent appComponent20 = activityInjector21.appComponent;
                bulletinContainerFragment.snackBarModule = (SnackbarHelper)appComponent20.snackbarHelper.get();
                bulletinContainerFragment.fireStoreManager = (BulletinRepository)appComponent20.bulletinRepository.get();
                bulletinContainerFragment.navManager = (TabNavigator)appComponent20.tabNavigator.get();
                return;

            case 24:
                // Fields set here are navigation, snackBarModule, fireStoreManager and
                // analyticsTracker, and analyticsTracker holds a TabNavigator from the
                // tabNavigator provider.
                PaymentAmountFragment paymentAmountFragment =(PaymentAmountFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                paymentAmountFragment.navigation = (TabNavigator)activityInjector22.appComponent.tabNavigator.get();
                AppComponent appComponent21 = activityInjector22.appComponent;
                paymentAmountFragment.snackBarModule = (SnackbarHelper)appComponent21.snackbarHelper.get();
                paymentAmountFragment.fireStoreManager = (BulletinRepository)appComponent21.bulletinRepository.get();
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)appComponent21.viewModelFactory.get();
                paymentAmountFragment.analyticsTracker = (TabNavigator)appComponent21.tabNavigator.get();
                return;

            case 25:
                // Baseline plus sharedPref, which in this type holds a PreferencesStore, unlike
                // the SharedPrefs that cases 10, 19 and default put into their sharedPref.
                ScratchCardWebFragment scratchCardWebFragment =(ScratchCardWebFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                scratchCardWebFragment.navigation = (TabNavigator)activityInjector23.appComponent.tabNavigator.get();
                AppComponent appComponent22 = activityInjector23.appComponent;
                scratchCardWebFragment.snackBarModule = (SnackbarHelper)appComponent22.snackbarHelper.get();
                scratchCardWebFragment.fireStoreManager = (BulletinRepository)appComponent22.bulletinRepository.get();
                scratchCardWebFragment.sharedPref = (PreferencesStore)appComponent22.preferencesStore.get();
                scratchCardWebFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent22.viewModelFactory.get();
                return;

            case 26:
                // Only the first three common fields are set; this injector gives
                // EventDetailsFragment no view model factory.
                com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment eventDetailsFragment =(com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment) obj;
                ActivityInjector activityInjector24 = this.component;
                eventDetailsFragment.navigation = (TabNavigator)activityInjector24.appComponent.tabNavigator.get();
                AppComponent appComponent23 = activityInjector24.appComponent;
                eventDetailsFragment.snackBarModule = (SnackbarHelper)appComponent23.snackbarHelper.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository)appComponent23.bulletinRepository.get();
                return;

            case 27:
                // SocialBestsFragment receives the baseline four fields.
                com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment socialBestsFragment =(com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                socialBestsFragment.navigation = (TabNavigator)activityInjector25.appComponent.tabNavigator.get();
                AppComponent appComponent24 = activityInjector25.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper)appComponent24.snackbarHelper.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository)appComponent24.bulletinRepository.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent24.viewModelFactory.get();
                return;

            case 28:
                QuaveNixFragment quaveNixFragment =(QuaveNixFragment) obj;
                ActivityInjector activityInjector26 = this.component;
                quaveNixFragment.navigation = (TabNavigator)activityInjector26.appComponent.tabNavigator.get();
                AppComponent appComponent25 = activityInjector26.appComponent;
                quaveNixFragment.snackBarModule = (SnackbarHelper)appComponent25.snackbarHelper.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository)appComponent25.bulletinRepository.get();
                // QuaveNixFragment takes the view model factory as vmFactory and the
                // PreferencesStore as sharedPref.
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory)appComponent25.viewModelFactory.get();
                quaveNixFragment.sharedPref = (PreferencesStore)appComponent25.preferencesStore.get();
                return;

            default:
                // Reached by kind 29 and by every other value not listed above. Because default
                // catches everything, a mistyped kind ends in a ClassCastException here unless obj
                // happens to be a SocialFeedsFragment.
                SocialFeedsFragment socialFeedsFragment =(SocialFeedsFragment) obj;
                ActivityInjector activityInjector27 = this.component;
                socialFeedsFragment.navigation = (TabNavigator)activityInjector27.appComponent.tabNavigator.get();
                AppComponent appComponent26 = activityInjector27.appComponent;
                socialFeedsFragment.snackBarModule = (SnackbarHelper)appComponent26.snackbarHelper.get();
                socialFeedsFragment.fireStoreManager = (BulletinRepository)appComponent26.bulletinRepository.get();
                socialFeedsFragment.sharedPref = (SharedPrefs)appComponent26.sharedPrefs.get();
                socialFeedsFragment.couponToggleReader = (UserManager)appComponent26.couponToggleReader.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory)appComponent26.viewModelFactory.get();
                return;

        }
    }
}
