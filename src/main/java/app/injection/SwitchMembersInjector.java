/*
 * Fills the injectable fields of one of thirty screen and dialog types, chosen by switchIndex,
 * with values from providers on the AppComponent reached through component.component. A call to
 * injectMembers casts the target to the chosen type, calls get() on each provider that type needs,
 * writes each result straight into a field, and returns once that type is done. Most branches
 * start with the same three fields, navigation, snackBarModule and fireStoreManager, then add a
 * type-specific mix of the ViewModel factory, preferences, user manager, app timer and auth
 * service. The instance holds only its two final fields, so it can inject many targets of its one
 * type.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.actions.BankListFragment;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.campaign.CampaignsFragment;
import changepassword.ChangePasswordFragment;
import app.contract2.ContractDialogFragment;
import app.coupon3.ProfileFragment;
import app.discover.fragments.PopularEventDetailFragment;
import app.filterlist.EvleTiaDialog;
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
import app.settings.PrivacySettingsFragment;
import app.quavenix.QuaveNixFragment;
import app.ui.security.SecurityPromptFragment;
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
import notifications.NotificationSettingsFragment;
import tabs.navigation.TabNavigator;
import ui.loginrequired.LoginRequiredFragment;

/**
 * injectMembers takes a plain Object, so type checking happens only at run time, through the cast
 * that opens each branch.
 */
public final class SwitchMembersInjector implements inject.Injector {
    /**
     * Fixed for the life of the instance. It picks which cast and which set of fields
     * injectMembers applies. Values 0 to 28 each name one type, and any other value is taken as
     * QuaveNixFragment.
     */
    public final int switchIndex;
    /**
     * Its component field is the AppComponent that supplies every value written in injectMembers;
     * nothing is fetched at construction, and each injectMembers call asks the providers again.
     */
    public final ActivityInjector component;

    /**
     * The index is not range-checked here. An index outside 0 to 28 only shows up later, as a
     * ClassCastException when the object passed in is not a QuaveNixFragment.
     */
    public SwitchMembersInjector(ActivityInjector activityInjector, int i) {
        this.switchIndex = i;
        this.component = activityInjector;
    }

    /**
     * Example: an instance made with index 15 and given a LoginRequiredFragment sets navigation,
     * snackBarModule and fireStoreManager from the tab-navigator, snackbar-helper and
     * bulletin-repository providers, in that order, and returns. Given any other type, the same
     * instance throws ClassCastException before a single provider is called; a null target passes
     * the cast and throws NullPointerException at the first field write. Each field gets its own
     * get() call, so whether two fields end up holding one object depends on the provider, not on
     * this method.
     */
    @Override
    public final void injectMembers(Object obj) {
        switch (this.switchIndex) {
            case 0:
                SecurityPromptFragment securityPromptFragment = (SecurityPromptFragment) obj;
                // The first field reads the AppComponent through activityInjector.component; the
                // remaining fields go through the local appComponent read from that same field, a
                // pattern every multi-field branch repeats.
                ActivityInjector activityInjector = this.component;
                securityPromptFragment.navigation = (TabNavigator) activityInjector.component.provideTabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.component;
                securityPromptFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                securityPromptFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                securityPromptFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.provideViewModelFactoryProvider.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent.provideTabNavigatorProvider.get();
                return;
            // PrivacySettingsFragment gets the common three, then the ViewModel factory, then
            // SharedPrefs in sharedPref; the factory comes before the preferences here, the
            // reverse of cases 6, 25 and 28.
            case 1:
                PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                privacySettingsFragment.navigation = (TabNavigator) activityInjector2.component.provideTabNavigatorProvider.get();
                AppComponent appComponent2 = activityInjector2.component;
                privacySettingsFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                privacySettingsFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                privacySettingsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.provideViewModelFactoryProvider.get();
                privacySettingsFragment.sharedPref = (SharedPrefs) appComponent2.sharedPrefsProvider.get();
                return;
            // Cases 2, 11, 12, 15 and 20 all stop after the common three fields, so
            // BankListFragment and those other targets receive no ViewModel factory from this
            // injector.
            case 2:
                BankListFragment bankListFragment = (BankListFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                bankListFragment.navigation = (TabNavigator) activityInjector3.component.provideTabNavigatorProvider.get();
                AppComponent appComponent3 = activityInjector3.component;
                bankListFragment.snackBarModule = (SnackbarHelper) appComponent3.snackbarHelperProvider.get();
                bankListFragment.fireStoreManager = (BulletinRepository) appComponent3.bulletinRepositoryProvider.get();
                return;
            // ContractDialogFragment receives only the ViewModel factory, read straight through
            // this.component.component with no locals. Cases 3, 8, 16 and 26 are the four
            // factory-only branches, and none of them sets the navigation, snackbar or repository
            // fields.
            case 3:
                ContractDialogFragment contractDialogFragment = (ContractDialogFragment) obj;
                contractDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.component.provideViewModelFactoryProvider.get();
                return;
            // CampaignsFragment: navigation and navManager each get their own get() call on the
            // tab-navigator provider. appTimer comes from provideAppTimerProvider, which only this
            // branch and case 22 read.
            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) obj;
                ActivityInjector activityInjector4 = this.component;
                campaignsFragment.navigation = (TabNavigator) activityInjector4.component.provideTabNavigatorProvider.get();
                AppComponent appComponent4 = activityInjector4.component;
                campaignsFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelperProvider.get();
                campaignsFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepositoryProvider.get();
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.provideViewModelFactoryProvider.get();
                campaignsFragment.appTimer = (IAppTimer) appComponent4.provideAppTimerProvider.get();
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent4.sharedPrefsProvider.get();
                campaignsFragment.navManager = (TabNavigator) appComponent4.provideTabNavigatorProvider.get();
                UserManager couponToggleReader = (UserManager) appComponent4.couponToggleReaderProvider.get();
                return;
            // As in case 4, the tab-navigator provider is asked twice, once for navigation and
            // once for navigator, and the factory is fetched between those two calls.
            case 5:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                ActivityInjector activityInjector5 = this.component;
                changePasswordFragment.navigation = (TabNavigator) activityInjector5.component.provideTabNavigatorProvider.get();
                AppComponent appComponent5 = activityInjector5.component;
                changePasswordFragment.snackBarModule = (SnackbarHelper) appComponent5.snackbarHelperProvider.get();
                changePasswordFragment.fireStoreManager = (BulletinRepository) appComponent5.bulletinRepositoryProvider.get();
                changePasswordFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent5.provideViewModelFactoryProvider.get();
                changePasswordFragment.navigator = (TabNavigator) appComponent5.provideTabNavigatorProvider.get();
                return;
            // EventSocialFragment2 gets the same six fields in the same order as
            // SocialFeedSheetFragment in case 25 and SocialFeedFragment in case 28: the common
            // three, then sharedPref, couponToggleReader and, last, viewModelFactory.
            case 6:
                EventSocialFragment2 eventSocialFragment2 = (EventSocialFragment2) obj;
                ActivityInjector activityInjector6 = this.component;
                eventSocialFragment2.navigation = (TabNavigator) activityInjector6.component.provideTabNavigatorProvider.get();
                AppComponent appComponent6 = activityInjector6.component;
                eventSocialFragment2.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelperProvider.get();
                eventSocialFragment2.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepositoryProvider.get();
                eventSocialFragment2.sharedPref = (SharedPrefs) appComponent6.sharedPrefsProvider.get();
                eventSocialFragment2.couponToggleReader = (UserManager) appComponent6.couponToggleReaderProvider.get();
                eventSocialFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent6.provideViewModelFactoryProvider.get();
                return;
            // CouponDetailsFragment gets the common three plus viewModelFactory and nothing else,
            // exactly the set that cases 13, 19 and 27 also write.
            case 7:
                CouponDetailsFragment couponDetailsFragment = (CouponDetailsFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                couponDetailsFragment.navigation = (TabNavigator) activityInjector7.component.provideTabNavigatorProvider.get();
                AppComponent appComponent7 = activityInjector7.component;
                couponDetailsFragment.snackBarModule = (SnackbarHelper) appComponent7.snackbarHelperProvider.get();
                couponDetailsFragment.fireStoreManager = (BulletinRepository) appComponent7.bulletinRepositoryProvider.get();
                couponDetailsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent7.provideViewModelFactoryProvider.get();
                return;
            // BankAccountBottomSheet, like ContractDialogFragment in case 3, gets only the
            // ViewModel factory.
            case 8:
                ((BankAccountBottomSheet) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.component.provideViewModelFactoryProvider.get();
                return;
            // Reads the same six providers as case 6, but the factory is fetched fourth rather
            // than last, before sharedPref.
            case 9:
                EventDetailFragment eventDetailFragment = (EventDetailFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                eventDetailFragment.navigation = (TabNavigator) activityInjector8.component.provideTabNavigatorProvider.get();
                AppComponent appComponent8 = activityInjector8.component;
                eventDetailFragment.snackBarModule = (SnackbarHelper) appComponent8.snackbarHelperProvider.get();
                eventDetailFragment.fireStoreManager = (BulletinRepository) appComponent8.bulletinRepositoryProvider.get();
                eventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent8.provideViewModelFactoryProvider.get();
                eventDetailFragment.sharedPref = (SharedPrefs) appComponent8.sharedPrefsProvider.get();
                // baseDelegate is typed and filled as the UserManager from
                // couponToggleReaderProvider.
                eventDetailFragment.baseDelegate = (UserManager) appComponent8.couponToggleReaderProvider.get();
                return;
            // ForgotPasswordActivationFragment skips the common navigation fields and opens with
            // the factory. Only this branch and case 24 read authServiceProvider, and the two
            // write the same three fields, viewModelFactory, sharedPref and authService, in the
            // same order.
            case 10:
                ForgotPasswordActivationFragment forgotPasswordActivationFragment = (ForgotPasswordActivationFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                forgotPasswordActivationFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector9.component.provideViewModelFactoryProvider.get();
                AppComponent appComponent9 = activityInjector9.component;
                forgotPasswordActivationFragment.sharedPref = (SharedPrefs) appComponent9.sharedPrefsProvider.get();
                forgotPasswordActivationFragment.authService = (AuthService) appComponent9.authServiceProvider.get();
                return;
            case 11:
                EventDetailFragment3 eventDetailFragment2 = (EventDetailFragment3) obj;
                ActivityInjector activityInjector10 = this.component;
                eventDetailFragment2.navigation = (TabNavigator) activityInjector10.component.provideTabNavigatorProvider.get();
                AppComponent appComponent10 = activityInjector10.component;
                eventDetailFragment2.snackBarModule = (SnackbarHelper) appComponent10.snackbarHelperProvider.get();
                // EventDetailFragment3 gets only the three common fields, fewer than
                // EventDetailFragment in case 9.
                eventDetailFragment2.fireStoreManager = (BulletinRepository) appComponent10.bulletinRepositoryProvider.get();
                return;
            case 12:
                OtherGameFragment otherGameFragment = (OtherGameFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                otherGameFragment.navigation = (TabNavigator) activityInjector11.component.provideTabNavigatorProvider.get();
                AppComponent appComponent11 = activityInjector11.component;
                otherGameFragment.snackBarModule = (SnackbarHelper) appComponent11.snackbarHelperProvider.get();
                otherGameFragment.fireStoreManager = (BulletinRepository) appComponent11.bulletinRepositoryProvider.get();
                return;
            case 13:
                InboxFragment inboxFragment = (InboxFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                inboxFragment.navigation = (TabNavigator) activityInjector12.component.provideTabNavigatorProvider.get();
                AppComponent appComponent12 = activityInjector12.component;
                inboxFragment.snackBarModule = (SnackbarHelper) appComponent12.snackbarHelperProvider.get();
                inboxFragment.fireStoreManager = (BulletinRepository) appComponent12.bulletinRepositoryProvider.get();
                inboxFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent12.provideViewModelFactoryProvider.get();
                return;
            // This BulletinFragment is the app.fragments3 class from the imports. navManager takes
            // a second TabNavigator from the provider already used for navigation, and the factory
            // is fetched after it.
            case 14:
                BulletinFragment bulletinFragment = (BulletinFragment) obj;
                ActivityInjector activityInjector13 = this.component;
                bulletinFragment.navigation = (TabNavigator) activityInjector13.component.provideTabNavigatorProvider.get();
                AppComponent appComponent13 = activityInjector13.component;
                bulletinFragment.snackBarModule = (SnackbarHelper) appComponent13.snackbarHelperProvider.get();
                bulletinFragment.fireStoreManager = (BulletinRepository) appComponent13.bulletinRepositoryProvider.get();
                bulletinFragment.navManager = (TabNavigator) appComponent13.provideTabNavigatorProvider.get();
                bulletinFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.provideViewModelFactoryProvider.get();
                return;
            // SwitchModuleFactory, in its branch 10, builds this class with index 15, which lands
            // here and matches the LoginRequiredFragment that factory seeds.
            case 15:
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                loginRequiredFragment.navigation = (TabNavigator) activityInjector14.component.provideTabNavigatorProvider.get();
                AppComponent appComponent14 = activityInjector14.component;
                loginRequiredFragment.snackBarModule = (SnackbarHelper) appComponent14.snackbarHelperProvider.get();
                loginRequiredFragment.fireStoreManager = (BulletinRepository) appComponent14.bulletinRepositoryProvider.get();
                return;
            // DorroMexFragment gets the factory only, as in cases 3, 8 and 26.
            case 16:
                ((DorroMexFragment) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.component.provideViewModelFactoryProvider.get();
                return;
            // Go by the types, not the names: lifecycleOwnerRef receives the ViewModel factory,
            // sharedPref a PreferencesStore rather than SharedPrefs, and resourceProvider the
            // InfoboxHelper. This is the only branch that reads infoboxHelperProvider, and one of
            // two, with the default branch, that read preferencesStoreProvider. Its seven fields
            // tie the default for the largest set.
            case 17:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                ActivityInjector activityInjector15 = this.component;
                profileFragment.navigation = (TabNavigator) activityInjector15.component.provideTabNavigatorProvider.get();
                AppComponent appComponent15 = activityInjector15.component;
                profileFragment.snackBarModule = (SnackbarHelper) appComponent15.snackbarHelperProvider.get();
                profileFragment.fireStoreManager = (BulletinRepository) appComponent15.bulletinRepositoryProvider.get();
                profileFragment.lifecycleOwnerRef = (ViewModelProvider.Factory) appComponent15.provideViewModelFactoryProvider.get();
                profileFragment.userManager = (UserManager) appComponent15.couponToggleReaderProvider.get();
                profileFragment.sharedPref = (PreferencesStore) appComponent15.preferencesStoreProvider.get();
                profileFragment.resourceProvider = (InfoboxHelper) appComponent15.infoboxHelperProvider.get();
                return;
            // MyCouponsContainerFragment gets the common three and a second TabNavigator in
            // navManager, but no ViewModel factory.
            case 18:
                MyCouponsContainerFragment myCouponsContainerFragment = (MyCouponsContainerFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                myCouponsContainerFragment.navigation = (TabNavigator) activityInjector16.component.provideTabNavigatorProvider.get();
                AppComponent appComponent16 = activityInjector16.component;
                myCouponsContainerFragment.snackBarModule = (SnackbarHelper) appComponent16.snackbarHelperProvider.get();
                myCouponsContainerFragment.fireStoreManager = (BulletinRepository) appComponent16.bulletinRepositoryProvider.get();
                myCouponsContainerFragment.navManager = (TabNavigator) appComponent16.provideTabNavigatorProvider.get();
                return;
            case 19:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) obj;
                ActivityInjector activityInjector17 = this.component;
                notificationSettingsFragment.navigation = (TabNavigator) activityInjector17.component.provideTabNavigatorProvider.get();
                AppComponent appComponent17 = activityInjector17.component;
                notificationSettingsFragment.snackBarModule = (SnackbarHelper) appComponent17.snackbarHelperProvider.get();
                notificationSettingsFragment.fireStoreManager = (BulletinRepository) appComponent17.bulletinRepositoryProvider.get();
                notificationSettingsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent17.provideViewModelFactoryProvider.get();
                return;
            case 20:
                ItemBinder itemBinder = (ItemBinder) obj;
                ActivityInjector activityInjector18 = this.component;
                itemBinder.navigation = (TabNavigator) activityInjector18.component.provideTabNavigatorProvider.get();
                AppComponent appComponent18 = activityInjector18.component;
                itemBinder.snackBarModule = (SnackbarHelper) appComponent18.snackbarHelperProvider.get();
                itemBinder.fireStoreManager = (BulletinRepository) appComponent18.bulletinRepositoryProvider.get();
                return;
            // Writes the same five fields as case 14, but fetches viewModelFactory before
            // navManager rather than after.
            case 21:
                PopularEventDetailFragment popularEventDetailFragment = (PopularEventDetailFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                popularEventDetailFragment.navigation = (TabNavigator) activityInjector19.component.provideTabNavigatorProvider.get();
                AppComponent appComponent19 = activityInjector19.component;
                popularEventDetailFragment.snackBarModule = (SnackbarHelper) appComponent19.snackbarHelperProvider.get();
                popularEventDetailFragment.fireStoreManager = (BulletinRepository) appComponent19.bulletinRepositoryProvider.get();
                popularEventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent19.provideViewModelFactoryProvider.get();
                popularEventDetailFragment.navManager = (TabNavigator) appComponent19.provideTabNavigatorProvider.get();
                return;
            // Go by the types: lifecycleOwnerHelper receives the ViewModel factory and
            // adapterCallback the SharedPrefs. appTimer comes from the same provider as
            // CampaignsFragment's in case 4.
            case 22:
                BulletinListFragment bulletinListFragment = (BulletinListFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                bulletinListFragment.navigation = (TabNavigator) activityInjector20.component.provideTabNavigatorProvider.get();
                AppComponent appComponent20 = activityInjector20.component;
                bulletinListFragment.snackBarModule = (SnackbarHelper) appComponent20.snackbarHelperProvider.get();
                bulletinListFragment.fireStoreManager = (BulletinRepository) appComponent20.bulletinRepositoryProvider.get();
                bulletinListFragment.lifecycleOwnerHelper = (ViewModelProvider.Factory) appComponent20.provideViewModelFactoryProvider.get();
                bulletinListFragment.appTimer = (IAppTimer) appComponent20.provideAppTimerProvider.get();
                bulletinListFragment.adapterCallback = (SharedPrefs) appComponent20.sharedPrefsProvider.get();
                return;
            // Written fully qualified because the simple name BulletinFragment already refers to
            // the app.fragments3 class imported for case 14. This one gets the common three, the
            // factory, and SharedPrefs in a field called preferences.
            case 23:
                com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment bulletinFragment2 = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment) obj;
                ActivityInjector activityInjector21 = this.component;
                bulletinFragment2.navigation = (TabNavigator) activityInjector21.component.provideTabNavigatorProvider.get();
                AppComponent appComponent21 = activityInjector21.component;
                bulletinFragment2.snackBarModule = (SnackbarHelper) appComponent21.snackbarHelperProvider.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) appComponent21.bulletinRepositoryProvider.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent21.provideViewModelFactoryProvider.get();
                bulletinFragment2.preferences = (SharedPrefs) appComponent21.sharedPrefsProvider.get();
                return;
            // Mirrors case 10 field for field: factory, SharedPrefs, then the auth service.
            case 24:
                ActivationDialogFragment activationDialogFragment = (ActivationDialogFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                activationDialogFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector22.component.provideViewModelFactoryProvider.get();
                AppComponent appComponent22 = activityInjector22.component;
                activationDialogFragment.sharedPref = (SharedPrefs) appComponent22.sharedPrefsProvider.get();
                activationDialogFragment.authService = (AuthService) appComponent22.authServiceProvider.get();
                return;
            case 25:
                SocialFeedSheetFragment socialFeedSheetFragment = (SocialFeedSheetFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                socialFeedSheetFragment.navigation = (TabNavigator) activityInjector23.component.provideTabNavigatorProvider.get();
                AppComponent appComponent23 = activityInjector23.component;
                socialFeedSheetFragment.snackBarModule = (SnackbarHelper) appComponent23.snackbarHelperProvider.get();
                socialFeedSheetFragment.fireStoreManager = (BulletinRepository) appComponent23.bulletinRepositoryProvider.get();
                socialFeedSheetFragment.sharedPref = (SharedPrefs) appComponent23.sharedPrefsProvider.get();
                socialFeedSheetFragment.couponToggleReader = (UserManager) appComponent23.couponToggleReaderProvider.get();
                socialFeedSheetFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent23.provideViewModelFactoryProvider.get();
                return;
            // EvleTiaDialog is the last of the four factory-only targets.
            case 26:
                ((EvleTiaDialog) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.component.provideViewModelFactoryProvider.get();
                return;
            case 27:
                KingsFragment kingsFragment = (KingsFragment) obj;
                ActivityInjector activityInjector24 = this.component;
                kingsFragment.navigation = (TabNavigator) activityInjector24.component.provideTabNavigatorProvider.get();
                AppComponent appComponent24 = activityInjector24.component;
                kingsFragment.snackBarModule = (SnackbarHelper) appComponent24.snackbarHelperProvider.get();
                kingsFragment.fireStoreManager = (BulletinRepository) appComponent24.bulletinRepositoryProvider.get();
                kingsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.provideViewModelFactoryProvider.get();
                return;
            // Index 28 is the highest explicit case; every value above it, and every negative
            // value, goes to the default branch.
            case 28:
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                socialFeedFragment.navigation = (TabNavigator) activityInjector25.component.provideTabNavigatorProvider.get();
                AppComponent appComponent25 = activityInjector25.component;
                socialFeedFragment.snackBarModule = (SnackbarHelper) appComponent25.snackbarHelperProvider.get();
                socialFeedFragment.fireStoreManager = (BulletinRepository) appComponent25.bulletinRepositoryProvider.get();
                socialFeedFragment.sharedPref = (SharedPrefs) appComponent25.sharedPrefsProvider.get();
                socialFeedFragment.couponToggleReader = (UserManager) appComponent25.couponToggleReaderProvider.get();
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent25.provideViewModelFactoryProvider.get();
                return;
            // QuaveNixFragment gets seven fields: the common three, a second TabNavigator in
            // navManager, the PreferencesStore in a field named navigator, the factory, and a
            // string resource provider.
            default:
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                ActivityInjector activityInjector26 = this.component;
                quaveNixFragment.navigation = (TabNavigator) activityInjector26.component.provideTabNavigatorProvider.get();
                AppComponent appComponent26 = activityInjector26.component;
                quaveNixFragment.snackBarModule = (SnackbarHelper) appComponent26.snackbarHelperProvider.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) appComponent26.bulletinRepositoryProvider.get();
                quaveNixFragment.navManager = (TabNavigator) appComponent26.provideTabNavigatorProvider.get();
                quaveNixFragment.navigator = (PreferencesStore) appComponent26.preferencesStoreProvider.get();
                quaveNixFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent26.provideViewModelFactoryProvider.get();
                // The only value in this method that comes from a method on AppComponent instead
                // of a provider's get(), so whatever stringResourceProvider() does runs on each
                // injection of this type.
                quaveNixFragment.stringResourceProvider = appComponent26.stringResourceProvider();
                return;
        }
    }
}
