/*
 * Fills the injectable fields of many screen and dialog classes from one shared component. An
 * integer code, fixed when the object is built, decides which class is served. The caller builds a
 * MembersInjector with a code and passes objects to injectMembers. That method casts the object to
 * the type bound to the code and assigns each field from a provider held on
 * component.appComponent. Both the component reference and the code are final, so one instance
 * serves a single type for its whole life. Codes 0 to 28 each have their own case, and every other
 * value reaches the default branch.
 */
package injection;

import app.injection.ActivityInjector;

import app.actions.BankListFragment;
import androidx.lifecycle.ViewModelProvider;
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
import injector.Injector;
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
 * Implements Injector through the single injectMembers override. The only state is the two final
 * fields, and nothing is kept between calls.
 */
public final class MembersInjector implements Injector {
    /**
     * Gives access to appComponent, whose provider fields supply the injected values. The default
     * branch also calls its getStringResourceProvider method. The reference is followed again on
     * every assignment rather than cached.
     */
    public final ActivityInjector component;

    /**
     * The code is not checked here. Any value outside 0–28, negative ones included, takes the
     * default branch and is treated as a QuaveNixFragment.
     */
    public MembersInjector(ActivityInjector component,
                           int method) {
        // Runs Object's constructor only. No validation or provider lookup happens until
        // injectMembers runs.
        super();
        // Stored as given. A null component is not rejected here and only fails, with
        // NullPointerException, when injectMembers first dereferences it.
        this.component = component;
        this.method = method;
    }
    /**
     * Selects the switch branch in injectMembers. For example, 9 picks EventDetailFragment and six
     * field assignments, while 29, 100 and -1 all reach the default QuaveNixFragment branch.
     */
    public final int method;



    /**
     * Casts the instance by the chosen code and writes fields in the order listed, each from its
     * own get() call on the matching provider. A mismatch between the instance and the code raises
     * ClassCastException before any field is touched. A null instance passes the cast and fails
     * with NullPointerException on the first assignment. If a get() throws part-way, the fields
     * assigned before it keep their new values.
     */
    @Override
    public final void injectMembers(Object instance) {

        // Every branch ends in return, so no case falls through into the next. Branches set
        // between one field (codes 3, 8, 16 and 26) and seven fields (code 17 and the default).
        switch (method){

            case 0:
                // Sets the same four fields as codes 7, 13, 19 and 27. It starts with navigation,
                // snackBarModule and fireStoreManager, the three fields that the
                // BaseFragment-typed branches also set.
                SecurityPromptFragment f0 = (SecurityPromptFragment) instance;
                f0.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f0.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f0.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f0.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // Resolved from the provider but not stored.
                TabNavigator resolvedNavigator = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                return;
            case 1:
                PrivacySettingsFragment f1 = (PrivacySettingsFragment) instance;
                f1.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f1.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f1.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f1.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // sharedPref receives SharedPrefs here, while in code 17 a field of the same name
                // receives a PreferencesStore. Match providers to each class's declared field
                // type.
                f1.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                return;
            case 2:
                // The variable is typed BaseFragment, so only the three base fields can be set,
                // but the cast still requires a BankListFragment. Codes 11, 12, 15 and 20 follow
                // the same pattern with their own types.
                BaseFragment f2 = (BankListFragment) instance;
                f2.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f2.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f2.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 3:
                ContractDialogFragment f3 = (ContractDialogFragment) instance;
                // Only the view model factory is injected for this dialog; no navigation or
                // snackbar field is set by this branch.
                f3.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 4:
                CampaignsFragment f4 = (CampaignsFragment) instance;
                f4.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f4.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f4.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f4.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // appTimer is written only here and in code 22, the two branches that read
                // appTimerProvider.
                f4.appTimer = (IAppTimer) component.appComponent.appTimerProvider.get();
                // Resolved from the provider but not stored.
                SharedPrefs resolvedSharedPrefs = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                // navManager gets its own get() call, separate from the one for navigation.
                // Whether both fields hold the same TabNavigator depends on how
                // tabNavigatorProvider is scoped.
                f4.navManager = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                // Resolved from the provider but not stored.
                UserManager resolvedCouponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
                return;
            case 5:
                ChangePasswordFragment f5 = (ChangePasswordFragment) instance;
                f5.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f5.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f5.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f5.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // navigator is a TabNavigator here, while in the default branch a field named
                // navigator receives a PreferencesStore instead.
                f5.navigator = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                return;
            case 6:
                EventSocialFragment2 f6 = (EventSocialFragment2) instance;
                f6.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f6.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f6.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f6.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                // Codes 6, 25 and 28 inject the same six fields in the same order.
                f6.couponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
                f6.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 7:
                CouponDetailsFragment f7 = (CouponDetailsFragment) instance;
                f7.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f7.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f7.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f7.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 8:
                BankAccountBottomSheet f8 = (BankAccountBottomSheet) instance;
                // Sets only viewModelFactory, the same single-field shape as codes 3, 16 and 26.
                f8.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 9:
                EventDetailFragment f9 = (EventDetailFragment) instance;
                f9.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f9.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f9.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f9.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                f9.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                // baseDelegate receives the UserManager. Other screens store that object in
                // a field called couponToggleReader.
                f9.baseDelegate = (UserManager) component.appComponent.couponToggleReaderProvider.get();
                return;
            case 10:
                ForgotPasswordActivationFragment f10 = (ForgotPasswordActivationFragment) instance;
                f10.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // Codes 10 and 24 set the same three fields, and they are the only branches that
                // read authServiceProvider. Neither sets navigation, snackBarModule or
                // fireStoreManager.
                f10.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                f10.authService = (AuthService) component.appComponent.authServiceProvider.get();
                return;
            case 11:
                BaseFragment f11 = (EventDetailFragment3) instance;
                f11.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f11.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f11.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 12:
                BaseFragment f12 = (OtherGameFragment) instance;
                f12.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f12.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f12.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 13:
                // The fully qualified declaration names the same InboxFragment class the cast
                // uses, since the import resolves to that class.
                com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment f13 = (InboxFragment) instance;
                f13.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f13.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f13.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f13.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 14:
                // This BulletinFragment is the imported app.fragments3 class. Code 23 handles a
                // different class with the same simple name, so the two codes are not
                // interchangeable.
                BulletinFragment f14 = (BulletinFragment) instance;
                f14.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f14.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f14.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f14.navManager = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f14.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 15:
                BaseFragment f15 = (LoginRequiredFragment) instance;
                f15.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f15.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f15.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 16:
                DorroMexFragment f16 = (DorroMexFragment) instance;
                f16.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 17:
                ProfileFragment f17 = (ProfileFragment) instance;
                f17.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f17.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f17.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                // In this case the field names do not match the types they receive.
                // lifecycleOwnerRef gets the ViewModelProvider.Factory and userManager gets the
                // UserManager. Change a provider here only by the field's declared type,
                // not by its name.
                f17.lifecycleOwnerRef = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                f17.userManager = (UserManager) component.appComponent.couponToggleReaderProvider.get();
                // sharedPref here holds a PreferencesStore from preferencesStoreProvider. Only
                // this branch and the default read that provider.
                f17.sharedPref = (PreferencesStore) component.appComponent.preferencesStoreProvider.get();
                // resourceProvider takes the InfoboxHelper. No other branch reads
                // infoboxHelperProvider.
                f17.resourceProvider = (InfoboxHelper) component.appComponent.infoboxHelperProvider.get();
                return;
            case 18:
                MyCouponsContainerFragment f18 = (MyCouponsContainerFragment) instance;
                f18.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f18.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f18.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                // Sets navManager but no viewModelFactory, unlike code 21, which sets both.
                f18.navManager = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                return;
            case 19:
                NotificationSettingsFragment f19 = (NotificationSettingsFragment) instance;
                f19.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f19.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f19.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f19.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 20:
                BaseFragment f20 = (ItemBinder) instance;
                f20.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f20.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f20.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                return;
            case 21:
                PopularEventDetailFragment f21 = (PopularEventDetailFragment) instance;
                f21.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f21.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f21.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f21.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // Sets both navigation and navManager from separate tabNavigatorProvider calls, as
                // codes 4, 14, 18 and the default also do.
                f21.navManager = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                return;
            case 22:
                com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment f22 = (BulletinListFragment) instance;
                f22.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f22.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f22.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                // lifecycleOwnerHelper receives the view model factory, and adapterCallback on the
                // next lines receives SharedPrefs. As in code 17, these names don't match the
                // injected types, so edit by declared type.
                f22.lifecycleOwnerHelper = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                f22.appTimer = (IAppTimer) component.appComponent.appTimerProvider.get();
                f22.adapterCallback = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                return;
            case 23:
                // Written in full because the simple name BulletinFragment in this file already
                // refers to the imported app.fragments3 class that code 14 uses.
                com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment f23 = (com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment) instance;
                f23.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f23.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f23.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f23.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // The SharedPrefs lands in a field named preferences rather than sharedPref, the
                // name used by codes 1, 6 and 9.
                f23.preferences = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                return;
            case 24:
                ActivationDialogFragment f24 = (ActivationDialogFragment) instance;
                f24.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                f24.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                f24.authService = (AuthService) component.appComponent.authServiceProvider.get();
                return;
            case 25:
                SocialFeedSheetFragment f25 = (SocialFeedSheetFragment) instance;
                f25.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f25.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f25.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f25.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                f25.couponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
                f25.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 26:
                EvleTiaDialog f26 = (EvleTiaDialog) instance;
                f26.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 27:
                KingsFragment f27 = (KingsFragment) instance;
                f27.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f27.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f27.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f27.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            case 28:
                com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment f28 = (SocialFeedFragment) instance;
                f28.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f28.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f28.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f28.sharedPref = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                f28.couponToggleReader = (UserManager) component.appComponent.couponToggleReaderProvider.get();
                f28.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                return;
            // This branch catches code 29 and every unmatched value. Adding a new screen means
            // giving it an explicit case before this one; otherwise it is cast to
            // QuaveNixFragment.
            default:
                // With codes 29, 30 or -1 the instance must be a QuaveNixFragment. Any other type
                // ends in ClassCastException before a field is set.
                QuaveNixFragment f29 = (QuaveNixFragment) instance;
                f29.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                f29.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                f29.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                f29.navManager = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                // navManager and navigator in this branch hold different types: a TabNavigator and
                // a PreferencesStore.
                f29.navigator = (PreferencesStore) component.appComponent.preferencesStoreProvider.get();
                f29.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // The only value not read from a provider field. It comes from a getter on
                // appComponent and is assigned as returned, without a cast.
                f29.stringResourceProvider = component.appComponent.getStringResourceProvider();
                return;
        }
    }
}
