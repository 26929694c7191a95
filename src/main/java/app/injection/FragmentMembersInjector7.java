/*
 * Fills the injectable fields of one fragment or dialog class, and which class is decided by the
 * index given at construction. inject() casts the object it receives to that class, reads
 * providers from the shared AppComponent reached through component.appComponent, and assigns each
 * result to a field of the instance. Most cases set the same four values (tab navigator, snackbar
 * helper, bulletin repository and view-model factory) and some add a few extras; a handful of
 * dialogs get only one or two fields. Indices 0 to 28 have explicit cases, and every other value
 * reaches the SocialFeedsFragment branch. Passing an object of the wrong class for the index fails
 * with ClassCastException before any field is set.
 */
package app.injection;

import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import app.bootstrap.OfflineActionQueue;
import app.blockedusers.BlockedUsersFragment;
import app.bulletin2.BulletinRepository;
import app.bulletin6.FlowType;
import app.coupon3.SocialProfileFragment;
import app.coupons.CouponsFragment;
import app.discover.fragments.BranchEventsFragment;
import app.discover.fragments.SocialWidgetFragment;
import app.fragments2.TwoFaStatusListener;
import app.fragments3.BulletinContainerFragment;
import app.forgotpassword.PasswordResetSuccessFragment;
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
import app.social.feed.QuaveNixFragment;
import app.social3.SocialFeedsFragment;
import app.support.ContactSupportFragment;
import app.ui.infobox.InfoBoxDialogFragment;
import app.auth2.TokenChecker;
import app.scratchcard2.ScratchCardWebFragment;
import support.SupportFragment;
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
 * Holds no target of its own. The object to fill arrives as the inject() argument, so one instance
 * can fill many objects of its chosen class, one call each.
 */
public final class FragmentMembersInjector7 implements AndroidInjector {
    /**
     * Fixed branch selector for inject(). 0 to 28 are explicit cases; 29, negatives and anything
     * larger all reach the default branch.
     */
    public final int index;
    /**
     * Only its appComponent field is read, and every provider used below comes from there.
     */
    public final AppComponent2 component;

    public FragmentMembersInjector7(ActivityInjector componentImpl, int i) {
        this.index = i;
        // The parameter is typed ActivityInjector and is cast at once. Any implementation that is
        // not an AppComponent2 therefore fails here, at construction, rather than later in
        // inject().
        this.component = (AppComponent2) componentImpl;
    }

    /**
     * Returns nothing and keeps no reference to the instance. Its only effect is the fields it
     * assigns on that object.
     */
    @Override
    public final void inject(Object instance) {
        // The index is read on every call, so a given instance always casts to the same class. To
        // inject a different class you need an instance built with the matching index.
        switch (this.index) {
            case 0:
                // The plain SupportFragment case. DelegateProvider's index 5 builds this injector
                // with index 0, so a fragment seeded there ends up here.
                SupportFragment supportFragment = (SupportFragment) instance;
                AppComponent2 componentImpl = this.component;
                // Each provider's get() result is cast to the field's type. A binding that yields
                // some other type fails right here with ClassCastException.
                supportFragment.navigation = (TabNavigator) componentImpl.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = componentImpl.appComponent;
                // The assignments run top to bottom. If a provider throws partway through, the
                // fields already set keep their values and the later ones stay unset.
                supportFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                supportFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                supportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            case 1:
                // Like cases 0, 2, 9, 11, 12, 13, 17 and 27, this case sets exactly the four
                // common fields and nothing more.
                AddIbanFragment ibanFragment3 = (AddIbanFragment) instance;
                AppComponent2 componentImpl2 = this.component;
                ibanFragment3.navigation = (TabNavigator) componentImpl2.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent2 = componentImpl2.appComponent;
                ibanFragment3.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                ibanFragment3.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
            case 2:
                BankAccountsFragment ibanFragment4 = (BankAccountsFragment) instance;
                AppComponent2 componentImpl3 = this.component;
                ibanFragment4.navigation = (TabNavigator) componentImpl3.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent3 = componentImpl3.appComponent;
                ibanFragment4.snackBarModule = (SnackbarHelper) appComponent3.snackbarHelperProvider.get();
                ibanFragment4.fireStoreManager = (BulletinRepository) appComponent3.bulletinRepositoryProvider.get();
                ibanFragment4.viewModelFactory = (ViewModelProvider.Factory) appComponent3.viewModelFactoryProvider.get();
                return;
            case 3:
                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) instance;
                AppComponent2 componentImpl4 = this.component;
                blockedUsersFragment.navigation = (TabNavigator) componentImpl4.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent4 = componentImpl4.appComponent;
                blockedUsersFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelperProvider.get();
                blockedUsersFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepositoryProvider.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactoryProvider.get();
                UserManager couponToggleReader = (UserManager) appComponent4.couponToggleReaderProvider.get();
                // utilHelper does not come from a provider. A new ErrorMessageResolver is built
                // from appComponent4.context() on every inject call, so each BlockedUsersFragment
                // gets its own instance.
                blockedUsersFragment.utilHelper = new ErrorMessageResolver(appComponent4.context());
                return;
            case 4:
                // LoginBottomSheet gets none of navigation, snackBarModule or fireStoreManager. It
                // receives only the view-model factory, the SharedPrefs binding in sharedPrefToken
                // and the TokenChecker in networkManager.
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) instance;
                AppComponent2 componentImpl5 = this.component;
                loginBottomSheet.viewModelFactory = (ViewModelProvider.Factory) componentImpl5.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent5 = componentImpl5.appComponent;
                loginBottomSheet.sharedPrefToken = (SharedPrefs) appComponent5.sharedPrefsProvider.get();
                loginBottomSheet.networkManager = (TokenChecker) appComponent5.tokenCheckerProvider.get();
                return;
            case 5:
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) instance;
                AppComponent2 componentImpl6 = this.component;
                scratchCardFragment.navigation = (TabNavigator) componentImpl6.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent6 = componentImpl6.appComponent;
                scratchCardFragment.snackBarModule = (SnackbarHelper) appComponent6.snackbarHelperProvider.get();
                scratchCardFragment.fireStoreManager = (BulletinRepository) appComponent6.bulletinRepositoryProvider.get();
                // ScratchCardFragment receives the view-model factory in a field named factory,
                // not viewModelFactory.
                scratchCardFragment.factory = (ViewModelProvider.Factory) appComponent6.viewModelFactoryProvider.get();
                return;
            case 6:
                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment) instance;
                AppComponent2 componentImpl7 = this.component;
                socialWidgetFragment.navigation = (TabNavigator) componentImpl7.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent7 = componentImpl7.appComponent;
                socialWidgetFragment.snackBarModule = (SnackbarHelper) appComponent7.snackbarHelperProvider.get();
                socialWidgetFragment.fireStoreManager = (BulletinRepository) appComponent7.bulletinRepositoryProvider.get();
                // Here the view-model factory goes into storeHolder. Go by the cast type, not the
                // field name, when tracing what this fragment holds.
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory) appComponent7.viewModelFactoryProvider.get();
                return;
            case 7:
                ContactSupportFragment contactSupportFragment = (ContactSupportFragment) instance;
                AppComponent2 componentImpl8 = this.component;
                contactSupportFragment.navigation = (TabNavigator) componentImpl8.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent8 = componentImpl8.appComponent;
                contactSupportFragment.snackBarModule = (SnackbarHelper) appComponent8.snackbarHelperProvider.get();
                contactSupportFragment.fireStoreManager = (BulletinRepository) appComponent8.bulletinRepositoryProvider.get();
                // navigator receives the PreferencesStore binding, not a TabNavigator; the
                // TabNavigator for this fragment is the navigation field set above.
                contactSupportFragment.navigator = (PreferencesStore) appComponent8.preferencesStoreProvider.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent8.viewModelFactoryProvider.get();
                return;
            case 8:
                DashboardFragment dashboardFragment = (DashboardFragment) instance;
                AppComponent2 componentImpl9 = this.component;
                dashboardFragment.navigation = (TabNavigator) componentImpl9.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent9 = componentImpl9.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent9.snackbarHelperProvider.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent9.bulletinRepositoryProvider.get();
                // Field names here do not match their types. lifecycleObserver holds the
                // view-model factory, sharedStore holds a TabNavigator from a second get() on the
                // navigator provider, and eventTracker holds the SharedPrefs binding.
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory) appComponent9.viewModelFactoryProvider.get();
                dashboardFragment.sharedStore = (TabNavigator) appComponent9.tabNavigatorProvider.get();
                UserManager couponToggleReader2 = (UserManager) appComponent9.couponToggleReaderProvider.get();
                dashboardFragment.eventTracker = (SharedPrefs) appComponent9.sharedPrefsProvider.get();
                return;
            case 9:
                BankAccountFragment bankAccountFragment = (BankAccountFragment) instance;
                AppComponent2 componentImpl10 = this.component;
                bankAccountFragment.navigation = (TabNavigator) componentImpl10.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent10 = componentImpl10.appComponent;
                bankAccountFragment.snackBarModule = (SnackbarHelper) appComponent10.snackbarHelperProvider.get();
                bankAccountFragment.fireStoreManager = (BulletinRepository) appComponent10.bulletinRepositoryProvider.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent10.viewModelFactoryProvider.get();
                return;
            case 10:
                SocialPostFragment socialPostFragment = (SocialPostFragment) instance;
                AppComponent2 componentImpl11 = this.component;
                socialPostFragment.navigation = (TabNavigator) componentImpl11.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent11 = componentImpl11.appComponent;
                socialPostFragment.snackBarModule = (SnackbarHelper) appComponent11.snackbarHelperProvider.get();
                socialPostFragment.fireStoreManager = (BulletinRepository) appComponent11.bulletinRepositoryProvider.get();
                // Cases 10, 19 and default share one shape: the four common fields plus
                // SharedPrefs in sharedPref and the UserManager binding in couponToggleReader, set
                // in the same order.
                socialPostFragment.sharedPref = (SharedPrefs) appComponent11.sharedPrefsProvider.get();
                socialPostFragment.couponToggleReader = (UserManager) appComponent11.couponToggleReaderProvider.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent11.viewModelFactoryProvider.get();
                return;
            case 11:
                PasswordResetSuccessFragment passwordResetSuccessFragment = (PasswordResetSuccessFragment) instance;
                AppComponent2 componentImpl12 = this.component;
                passwordResetSuccessFragment.navigation = (TabNavigator) componentImpl12.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent12 = componentImpl12.appComponent;
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper) appComponent12.snackbarHelperProvider.get();
                passwordResetSuccessFragment.fireStoreManager = (BulletinRepository) appComponent12.bulletinRepositoryProvider.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent12.viewModelFactoryProvider.get();
                return;
            case 12:
                MiraLixFragment miraLixFragment = (MiraLixFragment) instance;
                AppComponent2 componentImpl13 = this.component;
                miraLixFragment.navigation = (TabNavigator) componentImpl13.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent13 = componentImpl13.appComponent;
                miraLixFragment.snackBarModule = (SnackbarHelper) appComponent13.snackbarHelperProvider.get();
                miraLixFragment.fireStoreManager = (BulletinRepository) appComponent13.bulletinRepositoryProvider.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent13.viewModelFactoryProvider.get();
                return;
            case 13:
                OtherGameTransactionDetailFragment otherGameTransactionDetailFragment = (OtherGameTransactionDetailFragment) instance;
                AppComponent2 componentImpl14 = this.component;
                otherGameTransactionDetailFragment.navigation = (TabNavigator) componentImpl14.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent14 = componentImpl14.appComponent;
                otherGameTransactionDetailFragment.snackBarModule = (SnackbarHelper) appComponent14.snackbarHelperProvider.get();
                otherGameTransactionDetailFragment.fireStoreManager = (BulletinRepository) appComponent14.bulletinRepositoryProvider.get();
                otherGameTransactionDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent14.viewModelFactoryProvider.get();
                return;
            case 14:
                InfoBoxDialogFragment infoBoxDialogFragment = (InfoBoxDialogFragment) instance;
                AppComponent2 componentImpl15 = this.component;
                // InfoBoxDialogFragment gets a single field, infoboxManager, from the
                // InfoboxHelper provider. None of the four common fields are set for it.
                infoBoxDialogFragment.infoboxManager = (InfoboxHelper) componentImpl15.appComponent.infoboxHelperProvider.get();
                return;
            case 15:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog = (EventDetailsBottomSheetDialog) instance;
                AppComponent2 componentImpl16 = this.component;
                // EventDetailsBottomSheetDialog receives only fireStoreManager. Navigation,
                // snackbar and view-model factory are not set.
                eventDetailsBottomSheetDialog.fireStoreManager = (BulletinRepository) componentImpl16.appComponent.bulletinRepositoryProvider.get();
                return;
            case 16:
                CouponsFragment couponsFragment = (CouponsFragment) instance;
                AppComponent2 componentImpl17 = this.component;
                couponsFragment.navigation = (TabNavigator) componentImpl17.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent16 = componentImpl17.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent16.snackbarHelperProvider.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent16.bulletinRepositoryProvider.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent16.viewModelFactoryProvider.get();
                // CouponsFragment adds connectionManager, taken from the OfflineActionQueue
                // provider, after the four common fields.
                couponsFragment.connectionManager = (OfflineActionQueue) appComponent16.offlineActionQueueProvider.get();
                return;
            case 17:
                WithdrawFragment ibanFragment2 = (WithdrawFragment) instance;
                AppComponent2 componentImpl18 = this.component;
                ibanFragment2.navigation = (TabNavigator) componentImpl18.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent17 = componentImpl18.appComponent;
                ibanFragment2.snackBarModule = (SnackbarHelper) appComponent17.snackbarHelperProvider.get();
                ibanFragment2.fireStoreManager = (BulletinRepository) appComponent17.bulletinRepositoryProvider.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent17.viewModelFactoryProvider.get();
                return;
            case 18:
                MyCouponsFragment myCouponsFragment = (MyCouponsFragment) instance;
                AppComponent2 componentImpl19 = this.component;
                myCouponsFragment.navigation = (TabNavigator) componentImpl19.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent18 = componentImpl19.appComponent;
                myCouponsFragment.snackBarModule = (SnackbarHelper) appComponent18.snackbarHelperProvider.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) appComponent18.bulletinRepositoryProvider.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent18.viewModelFactoryProvider.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent18.tabNavigatorProvider.get();
                return;
            case 19:
                SocialProfileFragment socialProfileFragment = (SocialProfileFragment) instance;
                AppComponent2 componentImpl20 = this.component;
                socialProfileFragment.navigation = (TabNavigator) componentImpl20.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent19 = componentImpl20.appComponent;
                socialProfileFragment.snackBarModule = (SnackbarHelper) appComponent19.snackbarHelperProvider.get();
                socialProfileFragment.fireStoreManager = (BulletinRepository) appComponent19.bulletinRepositoryProvider.get();
                socialProfileFragment.sharedPref = (SharedPrefs) appComponent19.sharedPrefsProvider.get();
                socialProfileFragment.couponToggleReader = (UserManager) appComponent19.couponToggleReaderProvider.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent19.viewModelFactoryProvider.get();
                return;
            case 20:
                FlowType flowType = (FlowType) instance;
                AppComponent2 componentImpl21 = this.component;
                // FlowType receives only the view-model factory.
                flowType.viewModelFactory = (ViewModelProvider.Factory) componentImpl21.appComponent.viewModelFactoryProvider.get();
                return;
            case 21:
                PhoneActivationFragment phoneActivationFragment = (PhoneActivationFragment) instance;
                AppComponent2 componentImpl22 = this.component;
                // PhoneActivationFragment gets only two fields: the view-model factory and the
                // TwoFaStatusListener binding. Both are read directly through
                // componentImpl22.appComponent.
                phoneActivationFragment.viewModelFactory = (ViewModelProvider.Factory) componentImpl22.appComponent.viewModelFactoryProvider.get();
                phoneActivationFragment.twoFaStatusListener = (TwoFaStatusListener) componentImpl22.appComponent.twoFaStatusListenerProvider.get();
                return;
            case 22:
                BranchEventsFragment branchEventsFragment = (BranchEventsFragment) instance;
                AppComponent2 componentImpl23 = this.component;
                branchEventsFragment.navigation = (TabNavigator) componentImpl23.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent21 = componentImpl23.appComponent;
                branchEventsFragment.snackBarModule = (SnackbarHelper) appComponent21.snackbarHelperProvider.get();
                branchEventsFragment.fireStoreManager = (BulletinRepository) appComponent21.bulletinRepositoryProvider.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent21.viewModelFactoryProvider.get();
                TabNavigator tabNavigator2 = (TabNavigator) appComponent21.tabNavigatorProvider.get();
                return;
            case 23:
                BulletinContainerFragment bulletinContainerFragment = (BulletinContainerFragment) instance;
                AppComponent2 componentImpl24 = this.component;
                bulletinContainerFragment.navigation = (TabNavigator) componentImpl24.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent22 = componentImpl24.appComponent;
                bulletinContainerFragment.snackBarModule = (SnackbarHelper) appComponent22.snackbarHelperProvider.get();
                bulletinContainerFragment.fireStoreManager = (BulletinRepository) appComponent22.bulletinRepositoryProvider.get();
                // BulletinContainerFragment gets no view-model factory. Its fourth field,
                // navManager, takes another get() from the same TabNavigator provider as
                // navigation.
                bulletinContainerFragment.navManager = (TabNavigator) appComponent22.tabNavigatorProvider.get();
                return;
            case 24:
                PaymentAmountFragment paymentAmountFragment = (PaymentAmountFragment) instance;
                AppComponent2 componentImpl25 = this.component;
                paymentAmountFragment.navigation = (TabNavigator) componentImpl25.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent23 = componentImpl25.appComponent;
                paymentAmountFragment.snackBarModule = (SnackbarHelper) appComponent23.snackbarHelperProvider.get();
                paymentAmountFragment.fireStoreManager = (BulletinRepository) appComponent23.bulletinRepositoryProvider.get();
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) appComponent23.viewModelFactoryProvider.get();
                // analyticsTracker holds a TabNavigator, taken from the navigator provider; go by
                // the type, not the name.
                paymentAmountFragment.analyticsTracker = (TabNavigator) appComponent23.tabNavigatorProvider.get();
                return;
            case 25:
                ScratchCardWebFragment scratchCardWebFragment = (ScratchCardWebFragment) instance;
                AppComponent2 componentImpl26 = this.component;
                scratchCardWebFragment.navigation = (TabNavigator) componentImpl26.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent24 = componentImpl26.appComponent;
                scratchCardWebFragment.snackBarModule = (SnackbarHelper) appComponent24.snackbarHelperProvider.get();
                scratchCardWebFragment.fireStoreManager = (BulletinRepository) appComponent24.bulletinRepositoryProvider.get();
                // This sharedPref is a PreferencesStore from preferencesStoreProvider. The
                // sharedPref fields in cases 10, 19 and default take SharedPrefs from a different
                // provider.
                scratchCardWebFragment.sharedPref = (PreferencesStore) appComponent24.preferencesStoreProvider.get();
                scratchCardWebFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent24.viewModelFactoryProvider.get();
                return;
            case 26:
                // The variable is typed BaseFragment while the cast checks EventDetailsFragment.
                // Because the three assignments below compile against BaseFragment, those fields
                // live on BaseFragment or one of its supertypes.
                BaseFragment eventDetailsFragment = (EventDetailsFragment) instance;
                AppComponent2 componentImpl27 = this.component;
                eventDetailsFragment.navigation = (TabNavigator) componentImpl27.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent25 = componentImpl27.appComponent;
                eventDetailsFragment.snackBarModule = (SnackbarHelper) appComponent25.snackbarHelperProvider.get();
                eventDetailsFragment.fireStoreManager = (BulletinRepository) appComponent25.bulletinRepositoryProvider.get();
                return;
            case 27:
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) instance;
                AppComponent2 componentImpl28 = this.component;
                socialBestsFragment.navigation = (TabNavigator) componentImpl28.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent26 = componentImpl28.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent26.snackbarHelperProvider.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent26.bulletinRepositoryProvider.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent26.viewModelFactoryProvider.get();
                return;
            case 28:
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) instance;
                AppComponent2 componentImpl29 = this.component;
                quaveNixFragment.navigation = (TabNavigator) componentImpl29.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent27 = componentImpl29.appComponent;
                quaveNixFragment.snackBarModule = (SnackbarHelper) appComponent27.snackbarHelperProvider.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) appComponent27.bulletinRepositoryProvider.get();
                // QuaveNixFragment takes the view-model factory in vmFactory and a
                // PreferencesStore, not SharedPrefs, in sharedPref.
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory) appComponent27.viewModelFactoryProvider.get();
                quaveNixFragment.sharedPref = (PreferencesStore) appComponent27.preferencesStoreProvider.get();
                return;
            // Serves index 29 and every value outside 0 to 28. Example: index -1 or 100 casts the
            // instance to SocialFeedsFragment and sets six fields.
            default:
                SocialFeedsFragment socialFeedsFragment = (SocialFeedsFragment) instance;
                AppComponent2 componentImpl30 = this.component;
                socialFeedsFragment.navigation = (TabNavigator) componentImpl30.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent28 = componentImpl30.appComponent;
                socialFeedsFragment.snackBarModule = (SnackbarHelper) appComponent28.snackbarHelperProvider.get();
                socialFeedsFragment.fireStoreManager = (BulletinRepository) appComponent28.bulletinRepositoryProvider.get();
                socialFeedsFragment.sharedPref = (SharedPrefs) appComponent28.sharedPrefsProvider.get();
                socialFeedsFragment.couponToggleReader = (UserManager) appComponent28.couponToggleReaderProvider.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent28.viewModelFactoryProvider.get();
                return;
        }
    }
}
