/*
 * Fills the injectable fields of one screen object, chosen by index, from the providers held by
 * the application component. The index is fixed at construction. Each injectMembers call casts the
 * incoming object to the type that index selects, then assigns each field from a get call on a
 * provider reached through component.appComponent. The injector keeps no state beyond its two
 * final fields, so one instance can inject any number of objects of its own type. An object of
 * another type fails the cast with ClassCastException before any field is written. Most cases
 * share navigation, snackBarModule and fireStoreManager, and many add the view-model factory or
 * other helpers.
 */
package app.injection;

import app.actions.BankListFragment;
import androidx.lifecycle.ViewModelProvider;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.campaign.CampaignsFragment;
import changepassword.ChangePasswordFragment;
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
import app.contract2.ContractDialogFragment;
import app.coupon3.ProfileFragment;
import app.discover.fragments.PopularEventDetailFragment;
import app.filterlist.EvleTiaDialog;
import app.forgotpassword.ForgotPasswordActivationFragment;
import app.fragments3.MyCouponsContainerFragment;
import injector.MembersInjector;
import ui.loginrequired.LoginRequiredFragment;
import app.dorromex.DorroMexFragment;
import tabs.navigation.TabNavigator;
import notifications.NotificationSettingsFragment;
import app.othergame.OtherGameFragment;
import app.profile.payment.BankAccountBottomSheet;
import app.profile.payment.ItemBinder;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.register.ActivationDialogFragment;
import app.ui.security.SecurityPromptFragment;
import app.settings.PrivacySettingsFragment;
import app.quavenix.QuaveNixFragment;

/**
 * One class serves many target types through the index switch. Adding a target means adding a case
 * and constructing an instance with the new index, and reusing an index for a different type
 * breaks that case's cast.
 */
public final class MembersInjector4 implements MembersInjector {
    // hangi fragment'a enjeksiyon yapılacağını belirliyor
    public final int index;

    /**
     * Every value assigned in injectMembers is read through this reference's appComponent field,
     * so that field must be non-null by the time injectMembers runs; the constructor does not
     * check it.
     */
    public final ActivityInjector component;


    /**
     * Neither argument is validated here. A null component only fails at the first provider access
     * inside injectMembers, and an index outside 0 to 28 is accepted and later routed to the
     * default branch.
     */
    public MembersInjector4(ActivityInjector appComponentimpl, int index) {
        this.index = index;
        this.component = appComponentimpl;
    }

    /**
     * Fields are written one after another, each from its own get call, so if a provider throws
     * partway through, the fields assigned before it stay set and the later ones stay untouched. A
     * null presenter passes the cast and then fails with NullPointerException at the first field
     * write, after that write's provider has already been called.
     */
    @Override
    public final void injectMembers(Object presenter) {
        // Case numbers run without gaps from 0 to 28. Any field of the target that its case does
        // not name keeps whatever value it already had.
        switch (this.index) {
            case 0:
                SecurityPromptFragment securityPromptFragment = (SecurityPromptFragment) presenter;
                // Each get result is cast to the field's declared type, so a provider yielding a
                // different type fails right here with ClassCastException and stops the rest of
                // the case.
                securityPromptFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                securityPromptFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                securityPromptFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                securityPromptFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                this.component.appComponent.navigationProvider.get();
                break;
            case 1:
                PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment)presenter;
                privacySettingsFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                privacySettingsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                privacySettingsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                privacySettingsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                // Beyond the four fields case 0 sets, this target also receives the SharedPrefs
                // instance.
                privacySettingsFragment.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
                break;
            case 2:
                // Only the three common fields are written; no view-model factory is assigned to
                // this target by this injector.
                BankListFragment bankListFragment = (BankListFragment) presenter;
                bankListFragment.navigation = (TabNavigator) this.component.appComponent.navigationProvider.get();
                bankListFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackBarModuleProvider.get();
                bankListFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                break;
            case 3:
                ContractDialogFragment contractDialogFragment = (ContractDialogFragment) presenter;
                // Dialog-style targets in cases 3, 8, 16 and 26 get nothing but the factory, and
                // their navigation and snackbar fields, if any, are left as they were.
                contractDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) presenter;
                campaignsFragment.navigation = (TabNavigator) this.component.appComponent.navigationProvider.get();
                campaignsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackBarModuleProvider.get();
                campaignsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // appTimer comes from its own provider, and only this case and the bulletin list
                // in case 22 assign an IAppTimer.
                campaignsFragment.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                this.component.appComponent.sharedPrefsProvider.get();
                // navManager is filled by a second get on navigationProvider, separate from the
                // one used for navigation. The two fields hold the same object only if that
                // provider returns a shared instance, and the same holds for the extra navigator
                // and navManager fields in cases 5, 14, 18, 21 and the default branch.
                campaignsFragment.navManager = (TabNavigator) this.component.appComponent.navigationProvider.get();
                this.component.appComponent.couponToggleReaderProvider.get();
                break;
            case 5:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) presenter;
                changePasswordFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                changePasswordFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                changePasswordFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                changePasswordFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                // The navigator field repeats the navigation source, as described for navManager
                // in case 4.
                changePasswordFragment.navigator = (TabNavigator)this.component.appComponent.navigationProvider.get();
                break;
            case 6:
                EventSocialFragment2 eventSocialFragment2 = (EventSocialFragment2) presenter;
                eventSocialFragment2.navigation = (TabNavigator) this.component.appComponent.navigationProvider.get();
                eventSocialFragment2.snackBarModule = (SnackbarHelper) this.component.appComponent.snackBarModuleProvider.get();
                eventSocialFragment2.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                eventSocialFragment2.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                // This UserManager-typed field is fed from couponToggleReaderProvider. Cases 9,
                // 17, 25 and 28 also assign from that provider, and case 17 stores the result
                // under the name userManager.
                eventSocialFragment2.couponToggleReader = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                eventSocialFragment2.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 7:
                CouponDetailsFragment couponDetailsFragment = (CouponDetailsFragment) presenter;
                couponDetailsFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                couponDetailsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                couponDetailsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                couponDetailsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 8:
                BankAccountBottomSheet bankAccountBottomSheet = (BankAccountBottomSheet) presenter;
                bankAccountBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 9:
                // On top of the three common fields, this case adds the factory, sharedPref and
                // couponToggleReader. EventDetailFragment3 in case 11 gets only the three common
                // fields.
                EventDetailFragment eventDetailFragment = (EventDetailFragment)presenter;
                eventDetailFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                eventDetailFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                eventDetailFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                eventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                eventDetailFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                eventDetailFragment.couponToggleReader = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                break;
            case 10:
                // No navigation or snackbar fields are set here. This target and the activation
                // dialog in case 24 are the only ones given AuthService, each together with the
                // factory and SharedPrefs.
                ForgotPasswordActivationFragment forgotPasswordActivationFragment = (ForgotPasswordActivationFragment) presenter;
                forgotPasswordActivationFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                forgotPasswordActivationFragment.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
                forgotPasswordActivationFragment.authService = (AuthService)this.component.appComponent.authServiceProvider.get();
                break;
            case 11:
                EventDetailFragment3 eventDetailFragment2 = (EventDetailFragment3) presenter;
                eventDetailFragment2.navigation = (TabNavigator) this.component.appComponent.navigationProvider.get();
                eventDetailFragment2.snackBarModule = (SnackbarHelper) this.component.appComponent.snackBarModuleProvider.get();
                eventDetailFragment2.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                break;
            case 12:
                // Like cases 2, 11, 15 and 20, this target receives only the three common fields.
                OtherGameFragment otherGameFragment = (OtherGameFragment) presenter;
                otherGameFragment.navigation = (TabNavigator) this.component.appComponent.navigationProvider.get();
                otherGameFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackBarModuleProvider.get();
                otherGameFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                break;
            case 13:
                InboxFragment inboxFragment = (InboxFragment) presenter;
                inboxFragment.navigation = (TabNavigator) this.component.appComponent.navigationProvider.get();
                inboxFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackBarModuleProvider.get();
                inboxFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                inboxFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 14:
                // Two different BulletinFragment classes are targets: this one from app.fragments3
                // and the other in case 23. Both are written with full package names, and handing
                // either object to the other's index makes the cast fail.
                app.fragments3.BulletinFragment bulletinFragment = (app.fragments3.BulletinFragment)presenter;
                bulletinFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                bulletinFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                bulletinFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                bulletinFragment.navManager = (TabNavigator)this.component.appComponent.navigationProvider.get();
                bulletinFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 15:
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) presenter;
                loginRequiredFragment.navigation = (TabNavigator) this.component.appComponent.navigationProvider.get();
                loginRequiredFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackBarModuleProvider.get();
                loginRequiredFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                break;
            case 16:
                DorroMexFragment dorroMexFragment = (DorroMexFragment) presenter;
                dorroMexFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 17:
                ProfileFragment profileFragment = (ProfileFragment)presenter;
                profileFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                profileFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                profileFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                // lifecycleOwnerRef receives the same view-model factory that the other cases
                // store in viewModelFactory.
                profileFragment.lifecycleOwnerRef = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                profileFragment.userManager = (UserManager)this.component.appComponent.couponToggleReaderProvider.get();
                // sharedPref here is a PreferencesStore from preferencesStoreProvider, not the
                // SharedPrefs other cases use. Only this case and the default branch read
                // preferencesStoreProvider.
                profileFragment.sharedPref = (PreferencesStore)this.component.appComponent.preferencesStoreProvider.get();
                // resourceProvider gets the InfoboxHelper, and no other case reads
                // infoboxHelperProvider.
                profileFragment.resourceProvider = (InfoboxHelper)this.component.appComponent.infoboxHelperProvider.get();
                break;
            case 18:
                MyCouponsContainerFragment myCouponsContainerFragment = (MyCouponsContainerFragment)presenter;
                myCouponsContainerFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                myCouponsContainerFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                myCouponsContainerFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                myCouponsContainerFragment.navManager = (TabNavigator)this.component.appComponent.navigationProvider.get();
                break;
            case 19:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) presenter;
                notificationSettingsFragment.navigation = (TabNavigator) this.component.appComponent.navigationProvider.get();
                notificationSettingsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackBarModuleProvider.get();
                notificationSettingsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                notificationSettingsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 20:
                // ItemBinder receives the same three common fields as the fragments, so it must
                // declare navigation, snackBarModule and fireStoreManager with matching types for
                // this case to compile.
                ItemBinder itemBinder = (ItemBinder)presenter;
                itemBinder.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                itemBinder.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                itemBinder.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                break;
            case 21:
                PopularEventDetailFragment popularEventDetailFragment = (PopularEventDetailFragment)presenter;
                popularEventDetailFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                popularEventDetailFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                popularEventDetailFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                popularEventDetailFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                popularEventDetailFragment.navManager = (TabNavigator)this.component.appComponent.navigationProvider.get();
                break;
            case 22:
                BulletinListFragment bulletinListFragment = (BulletinListFragment)presenter;
                bulletinListFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                bulletinListFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                bulletinListFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                // lifecycleOwnerHelper holds the view-model factory, and adapterCallback two lines
                // below holds SharedPrefs. The values follow the casts, not the field names.
                bulletinListFragment.lifecycleOwnerHelper = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                bulletinListFragment.appTimer = (IAppTimer)this.component.appComponent.appTimerProvider.get();
                bulletinListFragment.adapterCallback = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
                break;
            case 23:
                // This is the counterpart of the app.fragments3 class in case 14. Besides the
                // factory, it takes SharedPrefs under the name preferences rather than sharedPref.
                com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment bulletinPageFragment = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment) presenter;
                bulletinPageFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                bulletinPageFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                bulletinPageFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                bulletinPageFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                bulletinPageFragment.preferences = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
                break;
            case 24:
                ActivationDialogFragment activationDialogFragment = (ActivationDialogFragment) presenter;
                activationDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                activationDialogFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                activationDialogFragment.authService = (AuthService) this.component.appComponent.authServiceProvider.get();
                break;
            case 25:
                // Cases 6, 25 and 28 assign the same six fields from the same providers in the
                // same order.
                SocialFeedSheetFragment socialFeedSheetFragment = (SocialFeedSheetFragment) presenter;
                socialFeedSheetFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                socialFeedSheetFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                socialFeedSheetFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                socialFeedSheetFragment.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
                socialFeedSheetFragment.couponToggleReader = (UserManager)this.component.appComponent.couponToggleReaderProvider.get();
                socialFeedSheetFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 26:
                EvleTiaDialog evleTiaDialog = (EvleTiaDialog) presenter;
                evleTiaDialog.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 27:
                // Cases 7, 13, 19 and 27 share one field set: the three common fields plus the
                // view-model factory.
                KingsFragment kingsFragment = (KingsFragment) presenter;
                kingsFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                kingsFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                kingsFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                kingsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                break;
            case 28:
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) presenter;
                socialFeedFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                socialFeedFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                socialFeedFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                socialFeedFragment.sharedPref = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
                socialFeedFragment.couponToggleReader = (UserManager)this.component.appComponent.couponToggleReaderProvider.get();
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                break;
            // Index 29 and above, and any negative index, all treat presenter as a
            // QuaveNixFragment.
            default:
                // Because every unmatched index reaches this branch, a wrong index passed to the
                // constructor does not fail on its own. It casts to QuaveNixFragment, which throws
                // ClassCastException for any other type.
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) presenter;
                quaveNixFragment.navigation = (TabNavigator)this.component.appComponent.navigationProvider.get();
                quaveNixFragment.snackBarModule = (SnackbarHelper)this.component.appComponent.snackBarModuleProvider.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository)this.component.appComponent.fireStoreManagerProvider.get();
                quaveNixFragment.navManager = (TabNavigator)this.component.appComponent.navigationProvider.get();
                // navigator is a PreferencesStore here, unlike case 5, where a field of the same
                // name holds the TabNavigator.
                quaveNixFragment.navigator = (PreferencesStore)this.component.appComponent.preferencesStoreProvider.get();
                quaveNixFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                // stringResourceProvider is filled by calling a method on appComponent rather than
                // get on a provider field, so its result is assigned directly without a cast.
                quaveNixFragment.stringResourceProvider = this.component.appComponent.stringResourceProvider();
                break;

        }
    }
}//AppComponent içerisindeki verileri fragment'lara enjekte ediyor
