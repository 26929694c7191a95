/*
 * Fills the injectable fields of thirty distinct target classes from providers held by an
 * ActivityInjector's appComponent, with each instance of this class bound to one target class by a
 * fixed integer index. The constructor stores the index and the ActivityInjector, and inject then
 * switches on that index, casts its argument to the matching class and assigns each field from a
 * get() call on the corresponding appComponent provider. Twenty-four of the thirty branches start
 * with the navigation, snackBarModule and fireStoreManager trio before any type-specific extras
 * such as viewModelFactory, sharedPref or userManager. Both instance fields are final and nothing
 * else is stored, so inject can run repeatedly and each call asks the providers again.
 */
package app.injection;

import app.profile.payment.ItemBinder;
import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import app.actions.BankListFragment;
import app.auth2.AuthService;
import app.campaign.CampaignsFragment;
import app.contract2.ContractDialogFragment;

import app.fragments3.MyCouponsContainerFragment;
import app.discover.fragments.PopularEventDetailFragment;
import app.bulletin2.BulletinRepository;
import app.forgotpassword.ForgotPasswordActivationFragment;
import app.dorromex.DorroMexFragment;
import app.othergame.OtherGameFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.coupon3.ProfileFragment;
import app.profile.payment.BankAccountBottomSheet;
import app.filterlist.EvleTiaDialog;
import app.register.ActivationDialogFragment;
import app.ui.security.SecurityPromptFragment;
import app.settings.PrivacySettingsFragment;
import app.quavenix.QuaveNixFragment;
import changepassword.ChangePasswordFragment;
import notifications.NotificationSettingsFragment;
import tabs.navigation.TabNavigator;
import ui.loginrequired.LoginRequiredFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;

/**
 * Implements dagger's AndroidInjector with a single class for many targets, so the caller must
 * pair each instance's index with objects of exactly the class that index's branch casts to.
 */
public final class FieldInjector9 implements AndroidInjector {
    /**
     * Values 0 to 28 each pick one target type; any other value, including negatives, falls
     * through to the QuaveNixFragment branch.
     */
    public final int caseIndex;
    /**
     * Source of every dependency, always reached as component.appComponent inside inject, so
     * provider lookups happen at injection time rather than at construction.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments without validation; a null activityInjector is only noticed when
     * inject first dereferences component.appComponent, and an unlisted index is only noticed when
     * the default branch's cast runs.
     */
    public FieldInjector9(ActivityInjector activityInjector, int i) {
        this.caseIndex = i;
        this.component = activityInjector;
    }

    /**
     * Casts obj by caseIndex and assigns fields in source order; if a cast fails nothing is
     * assigned, but if a later get() throws, the fields set before it keep their new values.
     */
    @Override
    public final void inject(Object obj) {
        // Case labels appear in no numeric order, so edits must locate a branch by its label. For
        // example, caseIndex 17 reaches the ProfileFragment branch and sets seven fields there.
        switch (this.caseIndex) {
            case 3:
                // A ClassCastException here means the caller passed an object that does not match
                // index 3; a null obj passes the cast and fails at the first field assignment
                // instead.
                ContractDialogFragment contractDialogFragment = (ContractDialogFragment) obj;
                contractDialogFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                contractDialogFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                contractDialogFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                // viewModelFactory is set after the trio, matching the order most other branches
                // use.
                contractDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                // resolved again, result not used
                this.component.appComponent.tabNavigator.get();
                return;
            case 1:
                // Despite the local's name, this branch requires a PrivacySettingsFragment; index
                // 1 adds sharedPref as a fifth field after the usual four.
                PrivacySettingsFragment sharedPrefFragment = (PrivacySettingsFragment) obj;
                sharedPrefFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                sharedPrefFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                sharedPrefFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                sharedPrefFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                // sharedPref comes from sharedPreferenceModule, the same provider that cases 6, 9,
                // 10, 22, 23, 24, 25 and 28 read for their SharedPrefs fields.
                sharedPrefFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                return;
            case 12:
                // The assignment to a BaseFragment variable compiles only because
                // OtherGameFragment is a BaseFragment, and the three fields set below must
                // therefore be reachable through BaseFragment.
                BaseFragment otherGameFragment = (OtherGameFragment) obj;
                otherGameFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                otherGameFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                otherGameFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                return;
            case 0:
                ((SecurityPromptFragment) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) obj;
                campaignsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                campaignsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                campaignsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                // appTimer is filled from appTimerProvider, which elsewhere only
                // BulletinListFragment at index 22 also receives.
                campaignsFragment.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                // resolved, result not used
                this.component.appComponent.sharedPreferenceModule.get();
                // navManager gets the result of a second tabNavigator.get() call; whether it is
                // the same object as navigation depends on how that provider is scoped, which this
                // class does not control.
                campaignsFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigator.get();
                // resolved, result not used
                this.component.appComponent.userManager.get();
                return;
            case 21:
                // Index 21 sets the usual four fields plus navManager, again from a separate
                // tabNavigator.get() call.
                PopularEventDetailFragment popularEventDetailFragment = (PopularEventDetailFragment) obj;
                popularEventDetailFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                popularEventDetailFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                popularEventDetailFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                popularEventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                popularEventDetailFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigator.get();
                return;
            case 6:
                // Unlike most branches, sharedPref and userManager are assigned before
                // viewModelFactory here; cases 25 and 28 use the same six-field order.
                EventSocialFragment2 eventSocialFragment2 = (EventSocialFragment2) obj;
                eventSocialFragment2.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                eventSocialFragment2.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                eventSocialFragment2.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                eventSocialFragment2.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                eventSocialFragment2.userManager = (UserManager) this.component.appComponent.userManager.get();
                eventSocialFragment2.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 7:
                // Index 7 sets just the trio and viewModelFactory, the same four-field shape as
                // indexes 13, 19 and 27.
                CouponDetailsFragment couponDetailsFragment = (CouponDetailsFragment) obj;
                couponDetailsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                couponDetailsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                couponDetailsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                couponDetailsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 8:
                ((BankAccountBottomSheet) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 9:
                // Index 9 takes six fields, with sharedPref and userManager after
                // viewModelFactory, the reverse of the order used in case 6.
                EventDetailFragment eventDetailFragment = (EventDetailFragment) obj;
                eventDetailFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                eventDetailFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                eventDetailFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                eventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                eventDetailFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                eventDetailFragment.userManager = (UserManager) this.component.appComponent.userManager.get();
                return;
            case 10:
                // This branch and index 24 skip the navigation trio and instead set
                // viewModelFactory, sharedPref and authService, the only two branches that read
                // the authService provider.
                ForgotPasswordActivationFragment forgotPasswordActivationFragment = (ForgotPasswordActivationFragment) obj;
                forgotPasswordActivationFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                forgotPasswordActivationFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                forgotPasswordActivationFragment.authService = (AuthService) this.component.appComponent.authService.get();
                return;
            case 11:
                // EventDetailFragment3 is stored in a BaseFragment variable, so only the three
                // BaseFragment-level fields are set; no viewModelFactory is assigned for index 11.
                BaseFragment eventDetailFragment2 = (EventDetailFragment3) obj;
                eventDetailFragment2.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                eventDetailFragment2.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                eventDetailFragment2.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                return;
            case 15:
                // Index 15 follows the trio-only shape shared with indexes 2, 11, 12 and 20.
                BaseFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                loginRequiredFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                loginRequiredFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                return;
            case 13:
                // InboxFragment gets the trio and a viewModelFactory and nothing else.
                InboxFragment inboxFragment = (InboxFragment) obj;
                inboxFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                inboxFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                inboxFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                inboxFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 14:
                // This app.fragments3.BulletinFragment is the one imported from app.coupons; case 23 injects a
                // different class of the same simple name.
                app.fragments3.BulletinFragment bulletinFragment = (app.fragments3.BulletinFragment) obj;
                bulletinFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                bulletinFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                bulletinFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                // navManager is filled before viewModelFactory here, whereas in case 21 it comes
                // last; each assignment still makes its own get() call.
                bulletinFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigator.get();
                bulletinFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 2:
                // BankListFragment is assigned through a BaseFragment reference, limiting this
                // branch to the three shared fields.
                BaseFragment bankListFragment = (BankListFragment) obj;
                bankListFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                bankListFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                bankListFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                return;
            case 16:
                ((DorroMexFragment) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 17:
                // ProfileFragment gets the most fields of any numbered branch, seven in all.
                ProfileFragment profileFragment = (ProfileFragment) obj;
                profileFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                profileFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                profileFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                profileFragment.userManager = (UserManager) this.component.appComponent.userManager.get();
                // preferencesStore is typed PreferencesStore but drawn from myFilterPrefsModule;
                // the default branch reads the same provider for QuaveNixFragment.
                profileFragment.preferencesStore = (PreferencesStore) this.component.appComponent.myFilterPrefsModule.get();
                // resourceProvider receives an InfoboxHelper from resourceProviderModule, and no
                // other branch reads that provider.
                profileFragment.resourceProvider = (InfoboxHelper) this.component.appComponent.resourceProviderModule.get();
                return;
            case 18:
                // Index 18 adds navManager to the trio but sets no viewModelFactory.
                MyCouponsContainerFragment myCouponsContainerFragment = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                myCouponsContainerFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                myCouponsContainerFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                myCouponsContainerFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigator.get();
                return;
            case 19:
                // The local's name notwithstanding, index 19 requires a
                // NotificationSettingsFragment; BankAccountBottomSheet is handled by index 8.
                NotificationSettingsFragment bankAccountBottomSheet = (NotificationSettingsFragment) obj;
                bankAccountBottomSheet.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                bankAccountBottomSheet.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                bankAccountBottomSheet.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                bankAccountBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 20:
                // The cast target is ItemBinder, which must be a BaseFragment for this assignment
                // to compile, so only the three shared fields are set.
                BaseFragment settingsFragment = (ItemBinder) obj;
                settingsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                settingsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                settingsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                return;
            case 5:
                // ChangePasswordFragment receives five fields, the last being navigator.
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                changePasswordFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                changePasswordFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                changePasswordFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                changePasswordFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                // navigator is a separate field from navigation, and each is filled by its own
                // tabNavigator.get() call.
                changePasswordFragment.navigator = (TabNavigator) this.component.appComponent.tabNavigator.get();
                return;
            case 22:
                // Index 22 sets six fields, the only branch apart from campaigns at index 4 that
                // receives appTimer.
                BulletinListFragment bulletinListFragment = (BulletinListFragment) obj;
                bulletinListFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                bulletinListFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                bulletinListFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                bulletinListFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                bulletinListFragment.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                bulletinListFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                return;
            case 23:
                // The fully qualified name is required because a different class named
                // BulletinFragment is handled at index 14; passing one where the other is expected
                // throws ClassCastException.
                com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment bulletinFragment2 = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment) obj;
                bulletinFragment2.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                bulletinFragment2.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                // sharedPref is the fifth and last field for this target, with no userManager.
                bulletinFragment2.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                return;
            case 24:
                // Same three fields and order as index 10: viewModelFactory, sharedPref,
                // authService.
                ActivationDialogFragment activationDialogFragment = (ActivationDialogFragment) obj;
                activationDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                activationDialogFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                activationDialogFragment.authService = (AuthService) this.component.appComponent.authService.get();
                return;
            case 28:
                // SocialFeedFragment gets six fields in the same order as indexes 6 and 25.
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) obj;
                socialFeedFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                socialFeedFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                socialFeedFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                socialFeedFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                socialFeedFragment.userManager = (UserManager) this.component.appComponent.userManager.get();
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 26:
                ((EvleTiaDialog) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 27:
                // KingsFragment gets the four-field shape: the trio plus viewModelFactory.
                KingsFragment kingsFragment = (KingsFragment) obj;
                kingsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                kingsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                kingsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                kingsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            case 25:
                // Index 25 mirrors index 28 field for field, so a change to one usually needs the
                // same change to the other.
                SocialFeedSheetFragment socialFeedSheetFragment = (SocialFeedSheetFragment) obj;
                socialFeedSheetFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                socialFeedSheetFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                socialFeedSheetFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                socialFeedSheetFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPreferenceModule.get();
                socialFeedSheetFragment.userManager = (UserManager) this.component.appComponent.userManager.get();
                socialFeedSheetFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            // Reached for every index not listed above, so an out-of-range caseIndex lands here
            // and fails with ClassCastException unless obj really is a QuaveNixFragment.
            default:
                // QuaveNixFragment receives the most fields of any branch, seven, including
                // navManager and preferencesStore alongside the trio.
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                quaveNixFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigator.get();
                quaveNixFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelper.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManager.get();
                quaveNixFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigator.get();
                quaveNixFragment.preferencesStore = (PreferencesStore) this.component.appComponent.myFilterPrefsModule.get();
                quaveNixFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                // stringResourceProvider() is invoked as a method on appComponent, the only
                // dependency here not taken from a provider field's get().
                quaveNixFragment.stringResourceProvider = this.component.appComponent.stringResourceProvider();
                return;
        }
    }
}
