/*
 * Fills the injectable fields of one of thirty screen and dialog classes, chosen by the integer
 * the injector was built with. inject casts the incoming object to the class for that index. It
 * then pulls each dependency from the application component, reached through the stored
 * ActivityInjector, and assigns it, casting each provider result to the field's declared type.
 * Nothing is kept between calls beyond the fixed index and component, so one instance can serve
 * every object of its type. An object of an unrelated class fails with ClassCastException at the
 * first cast, before any provider is called.
 */
package app.injection;

import app.profile.payment.ItemBinder;
import dagger.android.AndroidInjector;

import app.actions.BankListFragment;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.campaign.CampaignsFragment;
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
import app.register.ActivationDialogFragment;
import app.settings.PrivacySettingsFragment;
import app.quavenix.QuaveNixFragment;
import app.ui.security.SecurityPromptFragment;
import changepassword.ChangePasswordFragment;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import notifications.NotificationSettingsFragment;
import tabs.navigation.TabNavigator;
import ui.loginrequired.LoginRequiredFragment;

/* Injects the members of the screen selected by injectorIndex from the app component's providers. */
public final class SwitchMembersInjector9 implements AndroidInjector {
    /**
     * Read only by the switch in inject; as a public final field other code can read it but never
     * reassign it after construction.
     */
    public final int injectorIndex;
    /**
     * Only its appComponent field is used. Every dependency is fetched through
     * component.appComponent on each inject call and nothing is cached here, so each provider's
     * own scoping alone decides whether repeated injections see the same instance.
     */
    public final ActivityInjector component;

    /**
     * The index is fixed for the life of this injector, so one instance always serves one screen
     * type. Values 0 to 28 pick an explicit case; any other value, negative ones included, falls
     * to the QuaveNixFragment branch.
     */
    public SwitchMembersInjector9(ActivityInjector activityInjector, int i) {
        this.injectorIndex = i;
        this.component = activityInjector;
    }

    /**
     * Implements the single injection callback; it returns nothing and signals failure only
     * through exceptions, from the cast of obj or from a provider call or result cast.
     */
    @Override
    public final void inject(Object obj) {
        // Each case returns as soon as its fields are set, so no branch falls through into
        // another; a provider that throws partway leaves the fields assigned before it already set
        // and the later ones untouched.
        switch (this.injectorIndex) {
            case 0:
                // Casting obj before touching any provider means a wrong object type aborts the
                // call before any dependency is created or any field is written.
                SecurityPromptFragment securityPromptFragment = (SecurityPromptFragment) obj;
                // navigation, snackBarModule and fireStoreManager, set in that order from
                // tabNavigatorProvider, snackbarHelperProvider and bulletinRepositoryProvider,
                // open most branches here; cases 3, 8, 10, 16, 24 and 26 are the ones that skip
                // them.
                securityPromptFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                securityPromptFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                securityPromptFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                // The provider result is cast to ViewModelProvider.Factory; if the bound object
                // had another type, that cast would throw after the three fields above were
                // already set.
                securityPromptFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // resolved but not stored
                this.component.appComponent.tabNavigatorProvider.get();
                // The extra tabNavigatorProvider call above still runs the provider, so any work
                // that provider does happens even though nothing keeps its result.
                return;
            case 1:
                // Same four fields as case 0 plus the shared preferences, and here every provider
                // call's result is stored.
                PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) obj;
                privacySettingsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                privacySettingsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                privacySettingsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                privacySettingsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // SharedPrefs from sharedPrefsProvider is stored under differing field names
                // across cases (sharedPref, sharedPrefs, preferences, adapterCallback), but each
                // stored one is cast to the SharedPrefs type.
                privacySettingsFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            case 2:
                // Only the common three fields, with no view-model factory; cases 11, 12, 15 and
                // 20 use this same minimal set.
                BankListFragment bankListFragment = (BankListFragment) obj;
                bankListFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                bankListFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                bankListFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 3:
                // A single field, the view-model factory, as in cases 8, 16 and 26; none of the
                // navigation, snackbar or repository providers is consulted for these.
                ContractDialogFragment contractDialogFragment = (ContractDialogFragment) obj;
                contractDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 4:
                CampaignsFragment campaignsFragment = (CampaignsFragment) obj;
                campaignsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                campaignsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                campaignsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                campaignsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // appTimerProvider is read only here and in case 22, and its result is cast to the
                // IAppTimer interface type.
                campaignsFragment.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                // resolved but not stored
                this.component.appComponent.sharedPrefsProvider.get();
                // navManager takes a second, separate get() from tabNavigatorProvider; whether it
                // ends up the same object as navigation depends on that provider's scope, not on
                // this code.
                campaignsFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                // resolved but not stored
                this.component.appComponent.couponToggleReaderProvider.get();
                return;
            case 5:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                changePasswordFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                changePasswordFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                changePasswordFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                changePasswordFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // Like navManager in case 4, navigator is filled by another tabNavigatorProvider
                // call, so this fragment receives the TabNavigator type through two fields.
                changePasswordFragment.navigator = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            case 6:
                // Cases 6, 25 and 28 assign the same six fields in the same order from the same
                // providers, so a change to one of these screens' dependencies likely needs
                // mirroring in the other two.
                EventSocialFragment2 eventSocialFragment2 = (EventSocialFragment2) obj;
                eventSocialFragment2.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                eventSocialFragment2.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                eventSocialFragment2.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                eventSocialFragment2.sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                // couponToggleReaderProvider supplies a UserManager, and the cast enforces that
                // type whatever the receiving field is called.
                eventSocialFragment2.couponToggleReader = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                eventSocialFragment2.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 7:
                CouponDetailsFragment couponDetailsFragment = (CouponDetailsFragment) obj;
                // Cases 7, 13, 19 and 27 take exactly the common three fields plus the view-model
                // factory, nothing else.
                couponDetailsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                couponDetailsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                couponDetailsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                couponDetailsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 8:
                BankAccountBottomSheet bankAccountBottomSheet = (BankAccountBottomSheet) obj;
                bankAccountBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 9:
                EventDetailFragment eventDetailFragment = (EventDetailFragment) obj;
                eventDetailFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                eventDetailFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                eventDetailFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                eventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                eventDetailFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                // The field named baseDelegate receives the same UserManager type from
                // couponToggleReaderProvider that other cases store as couponToggleReader.
                eventDetailFragment.baseDelegate = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                return;
            case 10:
                // Case 24 injects exactly the same three fields from the same providers; these are
                // the only two cases that use authServiceProvider, and neither sets the
                // navigation, snackbar or repository fields.
                ForgotPasswordActivationFragment forgotPasswordActivationFragment = (ForgotPasswordActivationFragment) obj;
                forgotPasswordActivationFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                forgotPasswordActivationFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                forgotPasswordActivationFragment.authService = (AuthService) this.component.appComponent.authServiceProvider.get();
                return;
            case 11:
                // EventDetailFragment3 gets only the common three fields; unlike
                // EventDetailFragment in case 9 it receives no factory, preferences or
                // UserManager.
                EventDetailFragment3 eventDetailFragment2 = (EventDetailFragment3) obj;
                eventDetailFragment2.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                eventDetailFragment2.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                eventDetailFragment2.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 12:
                OtherGameFragment otherGameFragment = (OtherGameFragment) obj;
                otherGameFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                otherGameFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                otherGameFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 13:
                InboxFragment inboxFragment = (InboxFragment) obj;
                inboxFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                inboxFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                inboxFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                inboxFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 14:
                // This is the BulletinFragment from app.fragments3, the one imported by simple
                // name; case 23 handles a different class that shares this simple name.
                BulletinFragment bulletinFragment = (BulletinFragment) obj;
                bulletinFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                bulletinFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                bulletinFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                // navManager again comes from its own tabNavigatorProvider call; the factory is
                // set after it here, and no field depends on another's value, so the order only
                // matters for which fields are set if a provider throws.
                bulletinFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                bulletinFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 15:
                LoginRequiredFragment loginRequiredFragment = (LoginRequiredFragment) obj;
                loginRequiredFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                loginRequiredFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                loginRequiredFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 16:
                DorroMexFragment dorroMexFragment = (DorroMexFragment) obj;
                dorroMexFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 17:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                // ProfileFragment receives seven fields, tied with the default branch for the most
                // in this switch, and takes its factory and preferences under field names that
                // differ from the other cases.
                profileFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                profileFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                profileFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                // The field named lifecycleOwnerRef is typed for the view-model factory, as the
                // cast shows; case 22's lifecycleOwnerHelper is the same kind of field.
                profileFragment.lifecycleOwnerRef = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // This field takes the UserManager, the same object other screens receive
                // as couponToggleReader.
                profileFragment.userManager = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                // preferencesStore is read with get() like the providers but yields a
                // PreferencesStore rather than SharedPrefs; only this case and the default branch
                // read it.
                profileFragment.sharedPref = (PreferencesStore) this.component.appComponent.preferencesStore.get();
                // infoboxHelperProvider is read only here, and its InfoboxHelper goes into the
                // field named resourceProvider.
                profileFragment.resourceProvider = (InfoboxHelper) this.component.appComponent.infoboxHelperProvider.get();
                return;
            case 18:
                MyCouponsContainerFragment myCouponsContainerFragment = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                myCouponsContainerFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                myCouponsContainerFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                // navManager is filled from a separate tabNavigatorProvider call; this case
                // assigns no view-model factory at all.
                myCouponsContainerFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            case 19:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) obj;
                notificationSettingsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                notificationSettingsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                notificationSettingsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                notificationSettingsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 20:
                // The local is named paymentFragment but the cast target is ItemBinder, so obj
                // must be an ItemBinder here; it gets only the common three fields.
                ItemBinder paymentFragment = (ItemBinder) obj;
                paymentFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                paymentFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                paymentFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 21:
                PopularEventDetailFragment popularEventDetailFragment = (PopularEventDetailFragment) obj;
                popularEventDetailFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                popularEventDetailFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                popularEventDetailFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                popularEventDetailFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                popularEventDetailFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                return;
            case 22:
                BulletinListFragment bulletinListFragment = (BulletinListFragment) obj;
                bulletinListFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                bulletinListFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                bulletinListFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                // lifecycleOwnerHelper takes the view-model factory and adapterCallback below
                // takes SharedPrefs; the casts, not the field names, fix what each field holds.
                bulletinListFragment.lifecycleOwnerHelper = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                bulletinListFragment.appTimer = (IAppTimer) this.component.appComponent.appTimerProvider.get();
                bulletinListFragment.adapterCallback = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            case 23:
                // Fully qualified because the simple name BulletinFragment already refers to the
                // app.fragments3 class imported above; this branch serves the class from the
                // bulletin_fragment package.
                com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment bulletinFragment2 = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment) obj;
                bulletinFragment2.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                bulletinFragment2.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                bulletinFragment2.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                bulletinFragment2.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // SharedPrefs is stored here in a field named preferences.
                bulletinFragment2.preferences = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            case 24:
                ActivationDialogFragment activationDialogFragment = (ActivationDialogFragment) obj;
                activationDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                activationDialogFragment.sharedPref = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                activationDialogFragment.authService = (AuthService) this.component.appComponent.authServiceProvider.get();
                return;
            case 25:
                SocialFeedSheetFragment socialFeedSheetFragment = (SocialFeedSheetFragment) obj;
                socialFeedSheetFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                socialFeedSheetFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                socialFeedSheetFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                socialFeedSheetFragment.sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                socialFeedSheetFragment.couponToggleReader = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                socialFeedSheetFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 26:
                EvleTiaDialog evleTiaDialog = (EvleTiaDialog) obj;
                evleTiaDialog.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 27:
                KingsFragment kingsFragment = (KingsFragment) obj;
                kingsFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                kingsFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                kingsFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                kingsFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 28:
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) obj;
                socialFeedFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                socialFeedFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                socialFeedFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                socialFeedFragment.sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                socialFeedFragment.couponToggleReader = (UserManager) this.component.appComponent.couponToggleReaderProvider.get();
                socialFeedFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            default:
                // Also reached for any index outside 0 to 28, so a mismatched index surfaces here
                // as ClassCastException unless obj really is a QuaveNixFragment.
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                quaveNixFragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                quaveNixFragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                // As in several numbered cases, navManager gets its own tabNavigatorProvider call
                // after fireStoreManager.
                quaveNixFragment.navManager = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                // The field named navigator receives a PreferencesStore, from the same
                // preferencesStore source that fills ProfileFragment's sharedPref in case 17.
                quaveNixFragment.navigator = (PreferencesStore) this.component.appComponent.preferencesStore.get();
                quaveNixFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // Unlike every other assignment in this switch, this value comes from calling
                // stringResourceProvider() on the component directly, with no provider get() and
                // no cast, so its return type must already match the field at compile time.
                quaveNixFragment.stringResourceProvider = this.component.appComponent.stringResourceProvider();
                return;
        }
    }
}
