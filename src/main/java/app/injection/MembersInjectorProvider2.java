/*
 * Fills the injectable fields of one of thirty classes with objects taken from the provider fields
 * of the app-wide component. Each instance is tied to one switchId when it is built, and inject
 * casts its Object argument to the class that id selects, then assigns each field from a
 * provider's get() call. Every dependency is reached through the ActivityInjector passed to the
 * constructor, by way of its appComponent field. Nothing is cached here between calls, so each
 * inject call runs the providers again. The caller must pair the id with an object of the matching
 * class, because the cast is the only check.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.actions.BankListFragment;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.campaign.CampaignsFragment;
import app.contract2.ContractDialogFragment;
import app.coupon3.ProfileFragment;
import app.discover.fragments.PopularEventDetailFragment;
import app.forgotpassword.ForgotPasswordActivationFragment;
import app.fragments3.BulletinFragment;
import app.fragments3.MyCouponsContainerFragment;
import app.dorromex.DorroMexFragment;
import app.othergame.OtherGameFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.BankAccountBottomSheet;
import app.profile.payment.ItemBinder;
import app.register.ActivationDialogFragment;
import app.ui.security.SecurityPromptFragment;
import androidx.lifecycle.ViewModelProvider;
import changepassword.ChangePasswordFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import notifications.NotificationSettingsFragment;
import app.settings.PrivacySettingsFragment;
import tabs.navigation.TabNavigator;
import ui.loginrequired.LoginRequiredFragment;

/**
 * Implements the raw AndroidInjector type, so inject receives a plain Object. Type safety rests
 * entirely on the cast at the top of each case, not on a type parameter.
 */
public final class MembersInjectorProvider2 implements AndroidInjector {
    /**
     * Only the appComponent reached through this field is read, and every provider used in inject
     * hangs off it.
     */
    public final ActivityInjector injector;

    // Selects which fragment type this injector handles
    public final int switchId;

    /**
     * Neither argument is checked here. A wrong id surfaces only later, as a failed cast inside
     * inject.
     */
    public MembersInjectorProvider2(ActivityInjector activityInjector, int i) {
        this.switchId = i;
        this.injector = activityInjector;
    }

    /**
     * Runs exactly one case per call. The cast comes before any assignment, so a mismatched object
     * throws ClassCastException with no field set. A null obj passes the cast and then fails with
     * NullPointerException at the first field store. For example, an instance built with id 7 and
     * given a CouponDetailsFragment makes four get() calls, filling navigation, snackBarModule,
     * fireStoreManager and viewModelFactory, and then returns.
     */
    @Override
    public final void inject(Object obj) {
        switch (this.switchId) {
            case 0:
                // Fills the four fields shared by most cases: navigation, the snackbar helper, the
                // bulletin repository and the view model factory.
                SecurityPromptFragment securityPromptFragment = (SecurityPromptFragment) obj;
                ActivityInjector activityInjector = this.injector;
                securityPromptFragment.navigation = (TabNavigator) activityInjector.appComponent.navigatorProvider.get();
                // The first read goes through activityInjector.appComponent directly. The same
                // component is then held in a local, so that the remaining reads in this case
                // reuse one reference; most cases below follow this pattern.
                AppComponent appComponent = activityInjector.appComponent;
                securityPromptFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                securityPromptFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                securityPromptFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent.navigatorProvider.get();
                return;
            case 1:
                // Sets the same four fields as case 0, then sharedPref from the shared-preferences
                // provider.
                PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) obj;
                ActivityInjector activityInjector2 = this.injector;
                privacySettingsFragment.navigation = (TabNavigator) activityInjector2.appComponent.navigatorProvider.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                privacySettingsFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                privacySettingsFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                privacySettingsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                privacySettingsFragment.sharedPref = (SharedPrefs) appComponent2.sharedPrefsProvider.get();
                return;
            case 2:
                // Sets the three base fields only, without a view model factory, the same as cases
                // 11, 12, 15 and 20.
                BankListFragment bankListFragment = (BankListFragment) obj;
                ActivityInjector activityInjector3 = this.injector;
                bankListFragment.navigation = (TabNavigator) activityInjector3.appComponent.navigatorProvider.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                bankListFragment.snackBarModule = (SnackbarHelper) appComponent3.snackbarHelperProvider.get();
                bankListFragment.fireStoreManager = (BulletinRepository) appComponent3.bulletinRepositoryProvider.get();
                return;
            case 3:
                // Sets one field only, reading the component straight through this.injector with
                // no locals. Cases 8, 16 and 26 have the same shape.
                ContractDialogFragment contractDialogFragment = (ContractDialogFragment) obj;
                contractDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.injector.appComponent.viewModelFactoryProvider.get();
                return;
            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) obj;
                ActivityInjector activityInjector4 = this.injector;
                // Besides the base four, this case sets appTimer and navManager. navManager is
                // filled by its own get() call on the same navigator provider that fills
                // navigation.
                campaignsFragment.navigation = (TabNavigator) activityInjector4.appComponent.navigatorProvider.get();
                AppComponent appComponent4 = activityInjector4.appComponent;
                campaignsFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelperProvider.get();
                campaignsFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepositoryProvider.get();
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactoryProvider.get();
                campaignsFragment.appTimer = (IAppTimer) appComponent4.appTimerProvider.get();
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent4.sharedPrefsProvider.get();
                campaignsFragment.navManager = (TabNavigator) appComponent4.navigatorProvider.get();
                UserManager couponToggleReader = (UserManager) appComponent4.couponToggleReaderProvider.get();
                return;
            case 5:
                // Fills navigation and navigator by two separate get() calls on the navigator
                // provider, plus the other base fields and the view model factory.
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                ActivityInjector activityInjector5 = this.injector;
                changePasswordFragment.navigation = (TabNavigator) activityInjector5.appComponent.navigatorProvider.get();
                AppComponent appComponent5 = activityInjector5.appComponent;
                changePasswordFragment.snackBarModule = (SnackbarHelper) appComponent5.snackbarHelperProvider.get();
                changePasswordFragment.fireStoreManager = (BulletinRepository) appComponent5.bulletinRepositoryProvider.get();
                changePasswordFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent5.viewModelFactoryProvider.get();
                changePasswordFragment.navigator = (TabNavigator) appComponent5.navigatorProvider.get();
                return;
            case 6:
                // Sets six fields: the three base ones, then sharedPrefs, couponToggleReader of
                // type UserManager, and viewModelFactory last. Cases 25 and 28 use the same fields
                // in the same order.
                EventSocialFragment2 eventSocialFragment2 = (EventSocialFragment2) obj;
                ActivityInjector activityInjector6 = this.injector;
                eventSocialFragment2.navigation = (TabNavigator) activityInjector6.appComponent.navigatorProvider.get();
                AppComponent appComponent6 = activityInjector6.appComponent;
                eventSocialFragment2.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelperProvider.get();
                eventSocialFragment2.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepositoryProvider.get();
                eventSocialFragment2.sharedPrefs = (SharedPrefs) appComponent6.sharedPrefsProvider.get();
                eventSocialFragment2.couponToggleReader = (UserManager) appComponent6.couponToggleReaderProvider.get();
                eventSocialFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent6.viewModelFactoryProvider.get();
                return;
            case 7:
                // Sets the four base fields, the case traced in the comment on inject.
                CouponDetailsFragment couponDetailsFragment = (CouponDetailsFragment) obj;
                ActivityInjector activityInjector7 = this.injector;
                couponDetailsFragment.navigation = (TabNavigator) activityInjector7.appComponent.navigatorProvider.get();
                AppComponent appComponent7 = activityInjector7.appComponent;
                couponDetailsFragment.snackBarModule = (SnackbarHelper) appComponent7.snackbarHelperProvider.get();
                couponDetailsFragment.fireStoreManager = (BulletinRepository) appComponent7.bulletinRepositoryProvider.get();
                couponDetailsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent7.viewModelFactoryProvider.get();
                return;
            case 8:
                // Sets the view model factory only, the same as case 3.
                BankAccountBottomSheet bankAccountBottomSheet = (BankAccountBottomSheet) obj;
                bankAccountBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.injector.appComponent.viewModelFactoryProvider.get();
                return;
            case 9:
                // Sets the same six fields as case 6, except that viewModelFactory is read before
                // sharedPrefs and couponToggleReader.
                EventDetailFragment eventDetailFragment = (EventDetailFragment) obj;
                ActivityInjector activityInjector8 = this.injector;
                eventDetailFragment.navigation = (TabNavigator) activityInjector8.appComponent.navigatorProvider.get();
                AppComponent appComponent8 = activityInjector8.appComponent;
                eventDetailFragment.snackBarModule = (SnackbarHelper) appComponent8.snackbarHelperProvider.get();
                eventDetailFragment.fireStoreManager = (BulletinRepository) appComponent8.bulletinRepositoryProvider.get();
                eventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent8.viewModelFactoryProvider.get();
                eventDetailFragment.sharedPrefs = (SharedPrefs) appComponent8.sharedPrefsProvider.get();
                eventDetailFragment.couponToggleReader = (UserManager) appComponent8.couponToggleReaderProvider.get();
                return;
            case 10:
                // No navigation or snackbar here. The view model factory is read first, through
                // activityInjector9 directly, and sharedPref and authService follow from the local
                // component. Case 24 has the identical shape.
                ForgotPasswordActivationFragment forgotPasswordActivationFragment = (ForgotPasswordActivationFragment) obj;
                ActivityInjector activityInjector9 = this.injector;
                forgotPasswordActivationFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector9.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent9 = activityInjector9.appComponent;
                forgotPasswordActivationFragment.sharedPref = (SharedPrefs) appComponent9.sharedPrefsProvider.get();
                forgotPasswordActivationFragment.authService = (AuthService) appComponent9.authServiceProvider.get();
                return;
            case 11:
                // Sets the three base fields only, as in case 2.
                EventDetailFragment3 eventDetailFragment2 = (EventDetailFragment3) obj;
                ActivityInjector activityInjector10 = this.injector;
                eventDetailFragment2.navigation = (TabNavigator) activityInjector10.appComponent.navigatorProvider.get();
                AppComponent appComponent10 = activityInjector10.appComponent;
                eventDetailFragment2.snackBarModule = (SnackbarHelper) appComponent10.snackbarHelperProvider.get();
                eventDetailFragment2.fireStoreManager = (BulletinRepository) appComponent10.bulletinRepositoryProvider.get();
                return;
            case 12:
                // Sets the three base fields only.
                OtherGameFragment otherGameFragment = (OtherGameFragment) obj;
                ActivityInjector activityInjector11 = this.injector;
                otherGameFragment.navigation = (TabNavigator) activityInjector11.appComponent.navigatorProvider.get();
                AppComponent appComponent11 = activityInjector11.appComponent;
                otherGameFragment.snackBarModule = (SnackbarHelper) appComponent11.snackbarHelperProvider.get();
                otherGameFragment.fireStoreManager = (BulletinRepository) appComponent11.bulletinRepositoryProvider.get();
                return;
            case 13:
                // Sets the same four fields as cases 0, 7, 19 and 27.
                InboxFragment inboxFragment = (InboxFragment) obj;
                ActivityInjector activityInjector12 = this.injector;
                inboxFragment.navigation = (TabNavigator) activityInjector12.appComponent.navigatorProvider.get();
                AppComponent appComponent12 = activityInjector12.appComponent;
                inboxFragment.snackBarModule = (SnackbarHelper) appComponent12.snackbarHelperProvider.get();
                inboxFragment.fireStoreManager = (BulletinRepository) appComponent12.bulletinRepositoryProvider.get();
                inboxFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent12.viewModelFactoryProvider.get();
                return;
            case 14:
                // This is the app.fragments3 BulletinFragment from the imports, not the one in
                // case 23. Besides navigation, tabNavigator is filled by a second get() call on
                // the navigator provider.
                BulletinFragment bulletinFragment = (BulletinFragment) obj;
                ActivityInjector activityInjector13 = this.injector;
                bulletinFragment.navigation = (TabNavigator) activityInjector13.appComponent.navigatorProvider.get();
                AppComponent appComponent13 = activityInjector13.appComponent;
                bulletinFragment.snackBarModule = (SnackbarHelper) appComponent13.snackbarHelperProvider.get();
                bulletinFragment.fireStoreManager = (BulletinRepository) appComponent13.bulletinRepositoryProvider.get();
                bulletinFragment.tabNavigator = (TabNavigator) appComponent13.navigatorProvider.get();
                bulletinFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactoryProvider.get();
                return;
            case 15:
                // Sets the three base fields only.
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                ActivityInjector activityInjector14 = this.injector;
                loginRequiredFragment.navigation = (TabNavigator) activityInjector14.appComponent.navigatorProvider.get();
                AppComponent appComponent14 = activityInjector14.appComponent;
                loginRequiredFragment.snackBarModule = (SnackbarHelper) appComponent14.snackbarHelperProvider.get();
                loginRequiredFragment.fireStoreManager = (BulletinRepository) appComponent14.bulletinRepositoryProvider.get();
                return;
            case 16:
                DorroMexFragment dorroMexFragment = (DorroMexFragment) obj;
                // Sets the view model factory only.
                dorroMexFragment.viewModelFactory = (ViewModelProvider.Factory) this.injector.appComponent.viewModelFactoryProvider.get();
                return;
            case 17:
                // Sets seven fields, the most of any case, tied with the default branch.
                // infoboxHelper is read nowhere else, and preferencesStore is read only here and
                // in the default branch.
                ProfileFragment profileFragment = (ProfileFragment) obj;
                ActivityInjector activityInjector15 = this.injector;
                profileFragment.navigation = (TabNavigator) activityInjector15.appComponent.navigatorProvider.get();
                AppComponent appComponent15 = activityInjector15.appComponent;
                profileFragment.snackBarModule = (SnackbarHelper) appComponent15.snackbarHelperProvider.get();
                profileFragment.fireStoreManager = (BulletinRepository) appComponent15.bulletinRepositoryProvider.get();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactoryProvider.get();
                profileFragment.couponToggleReader = (UserManager) appComponent15.couponToggleReaderProvider.get();
                profileFragment.preferencesStore = (PreferencesStore) appComponent15.preferencesStoreProvider.get();
                profileFragment.infoboxHelper = (InfoboxHelper) appComponent15.infoboxHelperProvider.get();
                return;
            case 18:
                // Sets four fields. tabNavigator is a second get() on the navigator provider, as
                // in case 14.
                MyCouponsContainerFragment myCouponsContainerFragment = (MyCouponsContainerFragment) obj;
                ActivityInjector activityInjector16 = this.injector;
                myCouponsContainerFragment.navigation = (TabNavigator) activityInjector16.appComponent.navigatorProvider.get();
                AppComponent appComponent16 = activityInjector16.appComponent;
                myCouponsContainerFragment.snackBarModule = (SnackbarHelper) appComponent16.snackbarHelperProvider.get();
                myCouponsContainerFragment.fireStoreManager = (BulletinRepository) appComponent16.bulletinRepositoryProvider.get();
                myCouponsContainerFragment.tabNavigator = (TabNavigator) appComponent16.navigatorProvider.get();
                return;
            case 19:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) obj;
                ActivityInjector activityInjector17 = this.injector;
                // Sets the four base fields, the same as case 13.
                notificationSettingsFragment.navigation = (TabNavigator) activityInjector17.appComponent.navigatorProvider.get();
                AppComponent appComponent17 = activityInjector17.appComponent;
                notificationSettingsFragment.snackBarModule = (SnackbarHelper) appComponent17.snackbarHelperProvider.get();
                notificationSettingsFragment.fireStoreManager = (BulletinRepository) appComponent17.bulletinRepositoryProvider.get();
                notificationSettingsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent17.viewModelFactoryProvider.get();
                return;
            case 20:
                // Sets the three base fields only.
                ItemBinder itemBinder = (ItemBinder) obj;
                ActivityInjector activityInjector18 = this.injector;
                itemBinder.navigation = (TabNavigator) activityInjector18.appComponent.navigatorProvider.get();
                AppComponent appComponent18 = activityInjector18.appComponent;
                itemBinder.snackBarModule = (SnackbarHelper) appComponent18.snackbarHelperProvider.get();
                itemBinder.fireStoreManager = (BulletinRepository) appComponent18.bulletinRepositoryProvider.get();
                return;
            case 21:
                PopularEventDetailFragment popularEventDetailFragment = (PopularEventDetailFragment) obj;
                ActivityInjector activityInjector19 = this.injector;
                popularEventDetailFragment.navigation = (TabNavigator) activityInjector19.appComponent.navigatorProvider.get();
                AppComponent appComponent19 = activityInjector19.appComponent;
                popularEventDetailFragment.snackBarModule = (SnackbarHelper) appComponent19.snackbarHelperProvider.get();
                popularEventDetailFragment.fireStoreManager = (BulletinRepository) appComponent19.bulletinRepositoryProvider.get();
                popularEventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent19.viewModelFactoryProvider.get();
                // navManager comes from a further get() call on the navigator provider, as in case
                // 4.
                popularEventDetailFragment.navManager = (TabNavigator) appComponent19.navigatorProvider.get();
                return;
            case 22:
                // Written with its full package name because the class is not imported. appTimer
                // is read here and in case 4 only.
                com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment bulletinListFragment = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment) obj;
                ActivityInjector activityInjector20 = this.injector;
                bulletinListFragment.navigation = (TabNavigator) activityInjector20.appComponent.navigatorProvider.get();
                AppComponent appComponent20 = activityInjector20.appComponent;
                bulletinListFragment.snackBarModule = (SnackbarHelper) appComponent20.snackbarHelperProvider.get();
                bulletinListFragment.fireStoreManager = (BulletinRepository) appComponent20.bulletinRepositoryProvider.get();
                bulletinListFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent20.viewModelFactoryProvider.get();
                bulletinListFragment.appTimer = (IAppTimer) appComponent20.appTimerProvider.get();
                bulletinListFragment.sharedPrefs = (SharedPrefs) appComponent20.sharedPrefsProvider.get();
                return;
            case 23:
                // Fully qualified because the simple name BulletinFragment is already bound to the
                // app.fragments3 import used in case 14. The two classes are distinct, so ids 14
                // and 23 each accept only their own one.
                com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment bulletinFragment2 = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment) obj;
                ActivityInjector activityInjector21 = this.injector;
                bulletinFragment2.navigation = (TabNavigator) activityInjector21.appComponent.navigatorProvider.get();
                AppComponent appComponent21 = activityInjector21.appComponent;
                bulletinFragment2.snackBarModule = (SnackbarHelper) appComponent21.snackbarHelperProvider.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) appComponent21.bulletinRepositoryProvider.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent21.viewModelFactoryProvider.get();
                bulletinFragment2.sharedPrefs = (SharedPrefs) appComponent21.sharedPrefsProvider.get();
                return;
            case 24:
                // authService comes from a provider that only this case and case 10 read.
                ActivationDialogFragment activationDialogFragment = (ActivationDialogFragment) obj;
                ActivityInjector activityInjector22 = this.injector;
                activationDialogFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector22.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent22 = activityInjector22.appComponent;
                activationDialogFragment.sharedPref = (SharedPrefs) appComponent22.sharedPrefsProvider.get();
                activationDialogFragment.authService = (AuthService) appComponent22.authServiceProvider.get();
                return;
            case 25:
                // Sets the same six fields, in the same order, as cases 6 and 28.
                com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment socialFeedSheetFragment = (com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment) obj;
                ActivityInjector activityInjector23 = this.injector;
                socialFeedSheetFragment.navigation = (TabNavigator) activityInjector23.appComponent.navigatorProvider.get();
                AppComponent appComponent23 = activityInjector23.appComponent;
                socialFeedSheetFragment.snackBarModule = (SnackbarHelper) appComponent23.snackbarHelperProvider.get();
                socialFeedSheetFragment.fireStoreManager = (BulletinRepository) appComponent23.bulletinRepositoryProvider.get();
                socialFeedSheetFragment.sharedPrefs = (SharedPrefs) appComponent23.sharedPrefsProvider.get();
                socialFeedSheetFragment.couponToggleReader = (UserManager) appComponent23.couponToggleReaderProvider.get();
                socialFeedSheetFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent23.viewModelFactoryProvider.get();
                return;
            case 26:
                app.filterlist.EvleTiaDialog evleTiaDialog = (app.filterlist.EvleTiaDialog) obj;
                // Sets the view model factory only, as in cases 3, 8 and 16.
                evleTiaDialog.viewModelFactory = (ViewModelProvider.Factory) this.injector.appComponent.viewModelFactoryProvider.get();
                return;
            case 27:
                // Sets the four base fields, the same as case 13.
                com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment kingsFragment = (com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment) obj;
                ActivityInjector activityInjector24 = this.injector;
                kingsFragment.navigation = (TabNavigator) activityInjector24.appComponent.navigatorProvider.get();
                AppComponent appComponent24 = activityInjector24.appComponent;
                kingsFragment.snackBarModule = (SnackbarHelper) appComponent24.snackbarHelperProvider.get();
                kingsFragment.fireStoreManager = (BulletinRepository) appComponent24.bulletinRepositoryProvider.get();
                kingsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactoryProvider.get();
                return;
            case 28:
                // Sets the same six fields as case 6.
                com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment socialFeedFragment = (com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment) obj;
                ActivityInjector activityInjector25 = this.injector;
                socialFeedFragment.navigation = (TabNavigator) activityInjector25.appComponent.navigatorProvider.get();
                AppComponent appComponent25 = activityInjector25.appComponent;
                socialFeedFragment.snackBarModule = (SnackbarHelper) appComponent25.snackbarHelperProvider.get();
                socialFeedFragment.fireStoreManager = (BulletinRepository) appComponent25.bulletinRepositoryProvider.get();
                socialFeedFragment.sharedPrefs = (SharedPrefs) appComponent25.sharedPrefsProvider.get();
                socialFeedFragment.couponToggleReader = (UserManager) appComponent25.couponToggleReaderProvider.get();
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent25.viewModelFactoryProvider.get();
                return;
            // Every switchId outside 0 to 28 reaches this branch, including negative values, and
            // is treated as QuaveNixFragment. A new id added without its own case therefore ends
            // in a ClassCastException here.
            default:
                app.quavenix.QuaveNixFragment quaveNixFragment = (app.quavenix.QuaveNixFragment) obj;
                ActivityInjector activityInjector26 = this.injector;
                quaveNixFragment.navigation = (TabNavigator) activityInjector26.appComponent.navigatorProvider.get();
                AppComponent appComponent26 = activityInjector26.appComponent;
                quaveNixFragment.snackBarModule = (SnackbarHelper) appComponent26.snackbarHelperProvider.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) appComponent26.bulletinRepositoryProvider.get();
                // tabNavigator is a second get() call on the navigator provider, separate from the
                // one that fills navigation.
                quaveNixFragment.tabNavigator = (TabNavigator) appComponent26.navigatorProvider.get();
                quaveNixFragment.preferencesStore = (PreferencesStore) appComponent26.preferencesStoreProvider.get();
                quaveNixFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactoryProvider.get();
                // This is the only value that comes from a component method rather than a provider
                // field. The call runs on every injection of a QuaveNixFragment.
                quaveNixFragment.quaveNixDependency = appComponent26.createQuaveNixDependency();
                return;
        }
    }
}
