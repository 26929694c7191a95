/*
 * Fills dependency fields on UI objects, one target type per injector. The constructor fixes a
 * component and a switch id, and injectMembers uses that id to cast the given object and hand it
 * to the matching private method. Each private method assigns public fields on the instance from
 * providers reached through component.appComponent, calling get() once per field, and returns the
 * same instance, which injectMembers discards. Most targets get navigation, snackBarModule and
 * fireStoreManager first and then fields that vary by type, while four get only viewModelFactory.
 * The caller must pair each id with an object of the matching type, because the cast is checked
 * only when it runs.
 */
package app.injection;

import app.actions.BankListFragment;
import app.campaign.CampaignsFragment;
import app.contract2.ContractDialogFragment;
import app.coupon3.ProfileFragment;
import app.di.Injector;
import app.discover.fragments.PopularEventDetailFragment;
import app.filterlist.EvleTiaDialog;
import app.forgotpassword.ForgotPasswordActivationFragment;
import app.dorromex.DorroMexFragment;
import app.othergame.OtherGameFragment;
import app.prefs.SharedPrefs;
import app.profile.payment.BankAccountBottomSheet;
import app.profile.payment.ItemBinder;
import app.register.ActivationDialogFragment;
import app.quavenix.QuaveNixFragment;
import app.fragments3.MyCouponsContainerFragment;
import app.ui.security.SecurityPromptFragment;
import app.settings.PrivacySettingsFragment;
import changepassword.ChangePasswordFragment;
import notifications.NotificationSettingsFragment;
import tabs.navigation.TabNavigator;
import ui.loginrequired.LoginRequiredFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment;

/**
 * Implements Injector by mapping switchId to one of thirty target types. Both fields are final, so
 * an instance keeps serving the one type its id picked at construction.
 */
public final class FieldInjector8 implements Injector {
    /**
     * Source of every injected value. Each method reads providers through component.appComponent
     * at the moment of injection, so this class caches nothing between calls and sees whatever
     * those providers return at that time.
     */
    public final ActivityInjector component;
    /**
     * Values 0 to 28 select the types listed in injectMembers. Any other value, negative ones
     * included, reaches the QuaveNixFragment branch.
     */
    public final int switchId;

    /**
     * Accepts any int as the id without checking it. A wrong id shows up only later, when
     * injectMembers casts an instance to the type that id selects.
     */
    public FieldInjector8(ActivityInjector component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    /**
     * Precondition: instance must be of the type switchId selects. A null instance passes every
     * cast and then fails with NullPointerException at the first field assignment of the chosen
     * method.
     */
    @Override
    public final void injectMembers(Object instance) {
        // In each branch the cast is evaluated as the method argument, before any field is
        // written. An instance of the wrong type therefore fails before it is partly filled.
        switch (this.switchId) {
            case 0:
                // The returned instance is ignored here and in every branch. Injection works only
                // by mutating the object passed in, so the caller keeps its own reference.
                injectSecurityPromptFragment((SecurityPromptFragment) instance);
                return;
            case 1:
                injectPrivacySettingsFragment((PrivacySettingsFragment) instance);
                return;
            case 2:
                injectBankListFragment((BankListFragment) instance);
                return;
            case 3:
                injectContractDialogFragment((ContractDialogFragment) instance);
                return;
            case 4:
                injectCampaignsFragment((CampaignsFragment) instance);
                return;
            case 5:
                injectChangePasswordFragment((ChangePasswordFragment) instance);
                return;
            case 6:
                injectEventSocialFragment2((EventSocialFragment2) instance);
                return;
            case 7:
                injectCouponDetailsFragment((CouponDetailsFragment) instance);
                return;
            case 8:
                injectBankAccountBottomSheet((BankAccountBottomSheet) instance);
                return;
            case 9:
                injectEventDetailFragment((EventDetailFragment) instance);
                return;
            case 10:
                injectForgotPasswordActivationFragment((ForgotPasswordActivationFragment) instance);
                return;
            case 11:
                // Case 11 takes EventDetailFragment3 and routes it to injectEventDetailFragment2,
                // so the method name and the type name do not match.
                injectEventDetailFragment2((EventDetailFragment3) instance);
                return;
            case 12:
                injectOtherGameFragment((OtherGameFragment) instance);
                return;
            case 13:
                injectInboxFragment((InboxFragment) instance);
                return;
            case 14:
                // Written fully qualified because the imported BulletinFragment is a different
                // class, the one from the bulletin_fragment package that case 23 handles. Swapping
                // the two would make the casts fail.
                injectBulletinFragment((app.fragments3.BulletinFragment) instance);
                return;
            case 15:
                injectLoginRequiredFragment((LoginRequiredFragment) instance);
                return;
            case 16:
                injectDorroMexFragment((DorroMexFragment) instance);
                return;
            case 17:
                injectProfileFragment((ProfileFragment) instance);
                return;
            case 18:
                injectMyCouponsContainerFragment((MyCouponsContainerFragment) instance);
                return;
            case 19:
                injectNotificationSettingsFragment((NotificationSettingsFragment) instance);
                return;
            case 20:
                injectItemBinder((ItemBinder) instance);
                return;
            case 21:
                injectPopularEventDetailFragment((PopularEventDetailFragment) instance);
                return;
            case 22:
                injectBulletinListFragment((BulletinListFragment) instance);
                return;
            case 23:
                // This is the imported BulletinFragment from the bulletin_fragment package, not
                // the app.fragments3 type of case 14. Its method also sets a preferences field
                // that the other one lacks.
                injectBulletinFragment2((BulletinFragment) instance);
                return;
            case 24:
                injectActivationDialogFragment((ActivationDialogFragment) instance);
                return;
            case 25:
                injectSocialFeedSheetFragment((SocialFeedSheetFragment) instance);
                return;
            case 26:
                injectEvleTiaDialog((EvleTiaDialog) instance);
                return;
            case 27:
                injectKingsFragment((KingsFragment) instance);
                return;
            case 28:
                injectSocialFeedFragment((SocialFeedFragment) instance);
                return;
            // Also catches 29 and every id outside 0 to 28. An unexpected id still casts to
            // QuaveNixFragment and throws ClassCastException for any other type.
            default:
                injectQuaveNixFragment((QuaveNixFragment) instance);
                return;
        }
    }

    private SecurityPromptFragment injectSecurityPromptFragment(SecurityPromptFragment instance) {
        // Every method that sets navigation, snackBarModule and fireStoreManager sets them first,
        // in this order, and only then sets the fields specific to its type.
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        // resolved from the component but not stored
        TabNavigator navigator = this.component.appComponent.tabNavigatorProvider.get();
        return instance;
    }

    /**
     * Stores the same four fields as SecurityPromptFragment, plus sharedPref taken from
     * sharedPrefsProvider.
     */
    private PrivacySettingsFragment injectPrivacySettingsFragment(PrivacySettingsFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        instance.sharedPref = this.component.appComponent.sharedPrefsProvider.get();
        return instance;
    }

    /**
     * Gets only the three shared fields and no viewModelFactory. EventDetailFragment3,
     * OtherGameFragment, LoginRequiredFragment and ItemBinder are filled the same way.
     */
    private BankListFragment injectBankListFragment(BankListFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        return instance;
    }

    /**
     * Gets only viewModelFactory, without the navigation, snackbar or bulletin repository fields.
     * The same holds for BankAccountBottomSheet, DorroMexFragment and EvleTiaDialog.
     */
    private ContractDialogFragment injectContractDialogFragment(ContractDialogFragment instance) {
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    /**
     * Sets navigation and navManager from two separate tabNavigatorProvider.get() calls. Whether
     * both fields hold one object depends on that provider, not on this method. appTimer comes
     * from appTimerProvider, which is otherwise read only for BulletinListFragment.
     */
    private CampaignsFragment injectCampaignsFragment(CampaignsFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        instance.appTimer = this.component.appComponent.appTimerProvider.get();
        // resolved from the component but not stored
        SharedPrefs sharedPrefs = this.component.appComponent.sharedPrefsProvider.get();
        instance.navManager = this.component.appComponent.tabNavigatorProvider.get();
        // resolved from the component but not stored
        UserManager couponToggle = this.component.appComponent.couponToggleReaderProvider.get();
        return instance;
    }

    /**
     * The navigator field is a second tabNavigatorProvider.get() result, set next to navigation. A
     * QuaveNixFragment field of the same name is filled from a different provider.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        instance.navigator = this.component.appComponent.tabNavigatorProvider.get();
        return instance;
    }

    /**
     * Has the same six assignments, in the same order, as injectSocialFeedSheetFragment and
     * injectSocialFeedFragment. Keeping the three in step means editing all of them together.
     */
    private EventSocialFragment2 injectEventSocialFragment2(EventSocialFragment2 instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.sharedPref = this.component.appComponent.sharedPrefsProvider.get();
        // couponToggleReaderProvider also fills couponToggle in EventDetailFragment and
        // userManager in ProfileFragment. Its type therefore has to fit all three field names.
        instance.couponToggleReader = this.component.appComponent.couponToggleReaderProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    /**
     * Gets the three shared fields plus viewModelFactory, the same fields stored for
     * InboxFragment, NotificationSettingsFragment, KingsFragment and SecurityPromptFragment.
     */
    private CouponDetailsFragment injectCouponDetailsFragment(CouponDetailsFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    private BankAccountBottomSheet injectBankAccountBottomSheet(BankAccountBottomSheet instance) {
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    /**
     * Unlike EventDetailFragment3, this type also receives viewModelFactory, sharedPreferences and
     * couponToggle.
     */
    private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        // The field here is named sharedPreferences, but the value comes from sharedPrefsProvider,
        // the provider most other methods store into a field named sharedPref.
        instance.sharedPreferences = this.component.appComponent.sharedPrefsProvider.get();
        instance.couponToggle = this.component.appComponent.couponToggleReaderProvider.get();
        return instance;
    }

    /**
     * Skips the three shared fields and sets viewModelFactory, sharedPref and authService.
     * ActivationDialogFragment receives the same set in the same order.
     */
    private ForgotPasswordActivationFragment injectForgotPasswordActivationFragment(ForgotPasswordActivationFragment instance) {
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        instance.sharedPref = this.component.appComponent.sharedPrefsProvider.get();
        // authServiceProvider is read only here and in injectActivationDialogFragment.
        instance.authService = this.component.appComponent.authServiceProvider.get();
        return instance;
    }

    private EventDetailFragment3 injectEventDetailFragment2(EventDetailFragment3 instance) {
        // Receives only the three shared fields. Compare injectEventDetailFragment, whose target
        // also takes viewModelFactory, sharedPreferences and couponToggle.
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        return instance;
    }

    private OtherGameFragment injectOtherGameFragment(OtherGameFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        return instance;
    }

    private InboxFragment injectInboxFragment(InboxFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    private app.fragments3.BulletinFragment injectBulletinFragment(app.fragments3.BulletinFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        // navManager is a second tabNavigatorProvider.get() result alongside navigation. Here it
        // is assigned before viewModelFactory, the reverse of the order in
        // injectPopularEventDetailFragment.
        instance.navManager = this.component.appComponent.tabNavigatorProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    private LoginRequiredFragment injectLoginRequiredFragment(LoginRequiredFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        return instance;
    }

    private DorroMexFragment injectDorroMexFragment(DorroMexFragment instance) {
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    /**
     * Besides the shared fields, stores values from viewModelFactoryProvider,
     * couponToggleReaderProvider, preferencesStoreProvider and infoboxHelperProvider. Each goes
     * under a field name that does not match its provider.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        // lifecycleOwnerRef receives the viewModelFactoryProvider value. Changing that provider's
        // type therefore affects this field as well as every viewModelFactory field.
        instance.lifecycleOwnerRef = this.component.appComponent.viewModelFactoryProvider.get();
        instance.userManager = this.component.appComponent.couponToggleReaderProvider.get();
        // sharedPref here comes from preferencesStoreProvider, whereas every other method that
        // sets a sharedPref field reads sharedPrefsProvider.
        instance.sharedPref = this.component.appComponent.preferencesStoreProvider.get();
        // infoboxHelperProvider is read only by this method.
        instance.resourceProvider = this.component.appComponent.infoboxHelperProvider.get();
        return instance;
    }

    /**
     * Gets the shared fields plus navManager, a second tabNavigatorProvider.get() result, and no
     * viewModelFactory.
     */
    private MyCouponsContainerFragment injectMyCouponsContainerFragment(MyCouponsContainerFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.navManager = this.component.appComponent.tabNavigatorProvider.get();
        return instance;
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    private ItemBinder injectItemBinder(ItemBinder instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        return instance;
    }

    /**
     * Sets the same five fields as the app.fragments3 BulletinFragment method, but with
     * viewModelFactory before navManager.
     */
    private PopularEventDetailFragment injectPopularEventDetailFragment(PopularEventDetailFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        instance.navManager = this.component.appComponent.tabNavigatorProvider.get();
        return instance;
    }

    /**
     * lifecycleOwnerHelper is filled from viewModelFactoryProvider and adapterCallback from
     * sharedPrefsProvider. The field names do not match these providers, so the field types must
     * fit those providers' values.
     */
    private BulletinListFragment injectBulletinListFragment(BulletinListFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.lifecycleOwnerHelper = this.component.appComponent.viewModelFactoryProvider.get();
        instance.appTimer = this.component.appComponent.appTimerProvider.get();
        instance.adapterCallback = this.component.appComponent.sharedPrefsProvider.get();
        return instance;
    }

    private BulletinFragment injectBulletinFragment2(BulletinFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        // preferences is filled from sharedPrefsProvider, as sharedPref is for most other types.
        instance.preferences = this.component.appComponent.sharedPrefsProvider.get();
        return instance;
    }

    private ActivationDialogFragment injectActivationDialogFragment(ActivationDialogFragment instance) {
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        // sharedPref is filled from sharedPrefsProvider here, unlike ProfileFragment, whose
        // sharedPref reads preferencesStoreProvider.
        instance.sharedPref = this.component.appComponent.sharedPrefsProvider.get();
        instance.authService = this.component.appComponent.authServiceProvider.get();
        return instance;
    }

    private SocialFeedSheetFragment injectSocialFeedSheetFragment(SocialFeedSheetFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.sharedPref = this.component.appComponent.sharedPrefsProvider.get();
        instance.couponToggleReader = this.component.appComponent.couponToggleReaderProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    private EvleTiaDialog injectEvleTiaDialog(EvleTiaDialog instance) {
        // As with ContractDialogFragment, only viewModelFactory is set.
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    private KingsFragment injectKingsFragment(KingsFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        // Sets the three shared fields followed by viewModelFactory, the same four-field pattern
        // as CouponDetailsFragment and InboxFragment.
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    private SocialFeedFragment injectSocialFeedFragment(SocialFeedFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.sharedPref = this.component.appComponent.sharedPrefsProvider.get();
        instance.couponToggleReader = this.component.appComponent.couponToggleReaderProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        return instance;
    }

    /**
     * Sets seven fields, the same count as ProfileFragment, including navigation and navManager
     * from two separate tabNavigatorProvider.get() calls.
     */
    private QuaveNixFragment injectQuaveNixFragment(QuaveNixFragment instance) {
        instance.navigation = this.component.appComponent.tabNavigatorProvider.get();
        instance.snackBarModule = this.component.appComponent.snackbarHelperProvider.get();
        instance.fireStoreManager = this.component.appComponent.bulletinRepositoryProvider.get();
        instance.navManager = this.component.appComponent.tabNavigatorProvider.get();
        // navigator here holds the preferencesStoreProvider value, unlike ChangePasswordFragment's
        // navigator, which is filled from tabNavigatorProvider.
        instance.navigator = this.component.appComponent.preferencesStoreProvider.get();
        instance.viewModelFactory = this.component.appComponent.viewModelFactoryProvider.get();
        // The only value obtained through a method on appComponent rather than a provider field's
        // get(). Whether it returns a new object on each call is decided by that method.
        instance.stringResourceProvider = this.component.appComponent.getStringResourceProvider();
        return instance;
    }
}
