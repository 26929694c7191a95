/*
 * Writes values from the application component into the public fields of one of thirty target
 * types, and the id given at construction fixes which type. A caller creates an instance with an
 * ActivityInjector and an id, then hands each target object to injectMembers. injectMembers casts
 * the object to the type bound to that id and fills its fields from providers on
 * component.appComponent, with one get() per field. Most branches set the same base trio (a
 * TabNavigator in navigation, a SnackbarHelper in snackBarModule and a BulletinRepository in
 * fireStoreManager), usually followed by a ViewModelProvider.Factory, and then add the extras that
 * type declares. Nothing changes after construction, so one instance injects the same type on
 * every call.
 */
package app.injection;

import support.SupportFragment;
import androidx.lifecycle.ViewModelProvider;
import app.bootstrap.OfflineActionQueue;
import app.blockedusers.BlockedUsersFragment;
import app.bulletin6.FlowType;
import app.auth2.TokenChecker;
import app.coupon3.SocialProfileFragment;
import app.coupons.CouponsFragment;
import app.discover.fragments.BranchEventsFragment;
import app.discover.fragments.SocialWidgetFragment;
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
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;
import app.bulletin2.BulletinRepository;
import injector.MembersInjector;
import tabs.navigation.TabNavigator;

public final class FieldInjector7 implements MembersInjector {
    /**
     * Chooses the branch in injectMembers. Ids 0 through 28 each name one type, and every other
     * value, including negatives and 29 upward, falls to the SocialFeedsFragment branch.
     */
    public final int id;
    /**
     * Source of every injected value. injectMembers reads only its appComponent, where the
     * providers live, plus that AppComponent's context() for the ErrorMessageResolver in branch 3.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments as given with no range check. A mismatched id shows up only later,
     * inside injectMembers, as a ClassCastException when the object isn't the type that id
     * selects.
     */
    public FieldInjector7(ActivityInjector activityInjector, int id) {
        this.id = id;
        this.component = activityInjector;
    }

    // Fills the injected fields of the target type selected by id.
    @Override
    public final void injectMembers(Object obj) {
        // The cast that opens each branch is the only type check. An object whose class doesn't
        // match the id throws ClassCastException before any field is written. A null obj passes
        // the cast and then fails with NullPointerException at the branch's first assignment.
        switch (this.id) {
            case 0:
                // Branch 0 is the base pattern that most others repeat: navigation,
                // snackBarModule, fireStoreManager, then the factory in viewModelFactory, each
                // from its own provider on the AppComponent.
                SupportFragment viewModelFragment = (SupportFragment) obj;
                // component is final, so every branch reads the same ActivityInjector that was
                // handed to the constructor, however many times it is read.
                ActivityInjector activityInjector = this.component;
                AppComponent appComponent = activityInjector.appComponent;
                // Each field gets a separate get() call. Whether two fields, or two targets,
                // receive the same object is decided by the provider's scoping, not by this code.
                viewModelFragment.navigation = (TabNavigator) appComponent.navigationProvider.get();
                AppComponent appComponent2 = activityInjector.appComponent;
                // Assignments run top to bottom. If a provider's get() throws, fields assigned
                // earlier in the branch keep their new values and later ones keep their previous
                // values.
                viewModelFragment.snackBarModule = (SnackbarHelper) appComponent2.snackBarModuleProvider.get();
                viewModelFragment.fireStoreManager = (BulletinRepository) appComponent2.fireStoreManagerProvider.get();
                viewModelFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
            case 1:
                // AddIbanFragment gets exactly the base four. BankAccountsFragment (2),
                // BankAccountFragment (9) and WithdrawFragment (17) follow the same pattern, and
                // each type is wired in its own branch, so a field added to one of them must be
                // assigned in that branch.
                AddIbanFragment ibanFragment3 = (AddIbanFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                AppComponent appComponent3 = activityInjector2.appComponent;
                ibanFragment3.navigation = (TabNavigator) appComponent3.navigationProvider.get();
                AppComponent appComponent4 = activityInjector2.appComponent;
                ibanFragment3.snackBarModule = (SnackbarHelper) appComponent4.snackBarModuleProvider.get();
                ibanFragment3.fireStoreManager = (BulletinRepository) appComponent4.fireStoreManagerProvider.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent4.viewModelFactoryProvider.get();
                return;
            case 2:
                BankAccountsFragment ibanFragment4 = (BankAccountsFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                AppComponent appComponent5 = activityInjector3.appComponent;
                ibanFragment4.navigation = (TabNavigator) appComponent5.navigationProvider.get();
                AppComponent appComponent6 = activityInjector3.appComponent;
                ibanFragment4.snackBarModule = (SnackbarHelper) appComponent6.snackBarModuleProvider.get();
                ibanFragment4.fireStoreManager = (BulletinRepository) appComponent6.fireStoreManagerProvider.get();
                ibanFragment4.viewModelFactory = (ViewModelProvider.Factory) appComponent6.viewModelFactoryProvider.get();
                return;
            case 3:
                // BlockedUsersFragment gets the base four plus a utilHelper.
                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) obj;
                ActivityInjector activityInjector4 = this.component;
                AppComponent appComponent7 = activityInjector4.appComponent;
                blockedUsersFragment.navigation = (TabNavigator) appComponent7.navigationProvider.get();
                AppComponent appComponent8 = activityInjector4.appComponent;
                blockedUsersFragment.snackBarModule = (SnackbarHelper) appComponent8.snackBarModuleProvider.get();
                blockedUsersFragment.fireStoreManager = (BulletinRepository) appComponent8.fireStoreManagerProvider.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent8.viewModelFactoryProvider.get();
                UserManager couponToggleReader = (UserManager) appComponent8.couponToggleReaderProvider.get();
                // utilHelper is the one value in this class built with new rather than fetched
                // from a provider. Each injection creates its own ErrorMessageResolver around the
                // AppComponent's context(), so two BlockedUsersFragment instances never share one.
                blockedUsersFragment.utilHelper = new ErrorMessageResolver(appComponent8.context());
                return;
            case 4:
                // LoginBottomSheet takes none of the base trio. It gets only the factory, a
                // SharedPrefs in sharedPrefToken and a TokenChecker in networkManager. It reaches
                // appComponent through this.component on each line instead of a local
                // ActivityInjector, which reads the same field.
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) obj;
                loginBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent9 = this.component.appComponent;
                loginBottomSheet.sharedPrefToken = (SharedPrefs) appComponent9.sharedPrefsProvider.get();
                loginBottomSheet.networkManager = (TokenChecker) appComponent9.tokenCheckerProvider.get();
                return;
            case 5:
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) obj;
                ActivityInjector activityInjector5 = this.component;
                AppComponent appComponent10 = activityInjector5.appComponent;
                scratchCardFragment.navigation = (TabNavigator) appComponent10.navigationProvider.get();
                AppComponent appComponent11 = activityInjector5.appComponent;
                scratchCardFragment.snackBarModule = (SnackbarHelper) appComponent11.snackBarModuleProvider.get();
                scratchCardFragment.fireStoreManager = (BulletinRepository) appComponent11.fireStoreManagerProvider.get();
                // ScratchCardFragment declares its factory field as factory rather than
                // viewModelFactory. The name used here must match the target's declaration, so
                // renaming either side affects this branch alone.
                scratchCardFragment.factory = (ViewModelProvider.Factory) appComponent11.viewModelFactoryProvider.get();
                return;
            case 6:
                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment) obj;
                ActivityInjector activityInjector6 = this.component;
                AppComponent appComponent12 = activityInjector6.appComponent;
                socialWidgetFragment.navigation = (TabNavigator) appComponent12.navigationProvider.get();
                AppComponent appComponent13 = activityInjector6.appComponent;
                socialWidgetFragment.snackBarModule = (SnackbarHelper) appComponent13.snackBarModuleProvider.get();
                socialWidgetFragment.fireStoreManager = (BulletinRepository) appComponent13.fireStoreManagerProvider.get();
                // storeHolder, despite its name, receives the ViewModelProvider.Factory.
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory) appComponent13.viewModelFactoryProvider.get();
                return;
            case 7:
                ContactSupportFragment contactSupportFragment = (ContactSupportFragment) obj;
                ActivityInjector activityInjector7 = this.component;
                AppComponent appComponent14 = activityInjector7.appComponent;
                contactSupportFragment.navigation = (TabNavigator) appComponent14.navigationProvider.get();
                AppComponent appComponent15 = activityInjector7.appComponent;
                contactSupportFragment.snackBarModule = (SnackbarHelper) appComponent15.snackBarModuleProvider.get();
                contactSupportFragment.fireStoreManager = (BulletinRepository) appComponent15.fireStoreManagerProvider.get();
                // navigator here receives a PreferencesStore, not a TabNavigator; the TabNavigator
                // already went into navigation.
                contactSupportFragment.navigator = (PreferencesStore) appComponent15.preferencesStoreProvider.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent15.viewModelFactoryProvider.get();
                return;
            case 8:
                // Worked example: an injector with id 8 given a DashboardFragment sets six fields
                // (navigation, snackBarModule, fireStoreManager, lifecycleObserver, sharedStore
                // and eventTracker) and calls navigationProvider.get() twice along the way.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                ActivityInjector activityInjector8 = this.component;
                AppComponent appComponent16 = activityInjector8.appComponent;
                dashboardFragment.navigation = (TabNavigator) appComponent16.navigationProvider.get();
                AppComponent appComponent17 = activityInjector8.appComponent;
                dashboardFragment.snackBarModule = (SnackbarHelper) appComponent17.snackBarModuleProvider.get();
                dashboardFragment.fireStoreManager = (BulletinRepository) appComponent17.fireStoreManagerProvider.get();
                // lifecycleObserver receives the ViewModelProvider.Factory, and eventTracker below
                // receives a SharedPrefs. The field names don't match the injected types, so trace
                // them by the casts.
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory) appComponent17.viewModelFactoryProvider.get();
                // sharedStore is a second TabNavigator drawn from the same provider as navigation.
                // The two are one object only if that provider hands out a shared instance.
                dashboardFragment.sharedStore = (TabNavigator) appComponent17.navigationProvider.get();
                UserManager couponToggleReader2 = (UserManager) appComponent17.couponToggleReaderProvider.get();
                dashboardFragment.eventTracker = (SharedPrefs) appComponent17.sharedPrefsProvider.get();
                return;
            case 9:
                BankAccountFragment bankAccountFragment = (BankAccountFragment) obj;
                ActivityInjector activityInjector9 = this.component;
                AppComponent appComponent18 = activityInjector9.appComponent;
                bankAccountFragment.navigation = (TabNavigator) appComponent18.navigationProvider.get();
                AppComponent appComponent19 = activityInjector9.appComponent;
                bankAccountFragment.snackBarModule = (SnackbarHelper) appComponent19.snackBarModuleProvider.get();
                bankAccountFragment.fireStoreManager = (BulletinRepository) appComponent19.fireStoreManagerProvider.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent19.viewModelFactoryProvider.get();
                return;
            case 10:
                // SocialPostFragment adds a SharedPrefs in sharedPref and a UserManager in
                // couponToggleReader to the base four. SocialProfileFragment (19) and the default
                // SocialFeedsFragment branch set the same six fields in the same order.
                SocialPostFragment socialPostFragment = (SocialPostFragment) obj;
                ActivityInjector activityInjector10 = this.component;
                AppComponent appComponent20 = activityInjector10.appComponent;
                socialPostFragment.navigation = (TabNavigator) appComponent20.navigationProvider.get();
                AppComponent appComponent21 = activityInjector10.appComponent;
                socialPostFragment.snackBarModule = (SnackbarHelper) appComponent21.snackBarModuleProvider.get();
                socialPostFragment.fireStoreManager = (BulletinRepository) appComponent21.fireStoreManagerProvider.get();
                socialPostFragment.sharedPref = (SharedPrefs) appComponent21.sharedPrefsProvider.get();
                socialPostFragment.couponToggleReader = (UserManager) appComponent21.couponToggleReaderProvider.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent21.viewModelFactoryProvider.get();
                return;
            case 11:
                // Same four fields as branch 0. MiraLixFragment (12),
                // OtherGameTransactionDetailFragment (13) and SocialBestsFragment (27) follow it
                // as well.
                PasswordResetSuccessFragment passwordResetSuccessFragment = (PasswordResetSuccessFragment) obj;
                ActivityInjector activityInjector11 = this.component;
                AppComponent appComponent22 = activityInjector11.appComponent;
                passwordResetSuccessFragment.navigation = (TabNavigator) appComponent22.navigationProvider.get();
                AppComponent appComponent23 = activityInjector11.appComponent;
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper) appComponent23.snackBarModuleProvider.get();
                passwordResetSuccessFragment.fireStoreManager = (BulletinRepository) appComponent23.fireStoreManagerProvider.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent23.viewModelFactoryProvider.get();
                return;
            case 12:
                MiraLixFragment miraLixFragment = (MiraLixFragment) obj;
                ActivityInjector activityInjector12 = this.component;
                AppComponent appComponent24 = activityInjector12.appComponent;
                miraLixFragment.navigation = (TabNavigator) appComponent24.navigationProvider.get();
                AppComponent appComponent25 = activityInjector12.appComponent;
                miraLixFragment.snackBarModule = (SnackbarHelper) appComponent25.snackBarModuleProvider.get();
                miraLixFragment.fireStoreManager = (BulletinRepository) appComponent25.fireStoreManagerProvider.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent25.viewModelFactoryProvider.get();
                return;
            case 13:
                OtherGameTransactionDetailFragment otherGameTransactionDetailFragment = (OtherGameTransactionDetailFragment) obj;
                ActivityInjector activityInjector13 = this.component;
                AppComponent appComponent26 = activityInjector13.appComponent;
                otherGameTransactionDetailFragment.navigation = (TabNavigator) appComponent26.navigationProvider.get();
                AppComponent appComponent27 = activityInjector13.appComponent;
                otherGameTransactionDetailFragment.snackBarModule = (SnackbarHelper) appComponent27.snackBarModuleProvider.get();
                otherGameTransactionDetailFragment.fireStoreManager = (BulletinRepository) appComponent27.fireStoreManagerProvider.get();
                otherGameTransactionDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent27.viewModelFactoryProvider.get();
                return;
            case 14:
                ((InfoBoxDialogFragment) obj).infoboxManager = (InfoboxHelper) this.component.appComponent.infoboxHelperProvider.get();
                return;
            case 15:
                ((EventDetailsBottomSheetDialog) obj).fireStoreManager = (BulletinRepository) this.component.appComponent.fireStoreManagerProvider.get();
                return;
            case 16:
                // CouponsFragment gets the base four plus an OfflineActionQueue in
                // connectionManager. This is the only branch that reads
                // offlineActionQueueProvider.
                CouponsFragment couponsFragment = (CouponsFragment) obj;
                ActivityInjector activityInjector14 = this.component;
                AppComponent appComponent28 = activityInjector14.appComponent;
                couponsFragment.navigation = (TabNavigator) appComponent28.navigationProvider.get();
                AppComponent appComponent29 = activityInjector14.appComponent;
                couponsFragment.snackBarModule = (SnackbarHelper) appComponent29.snackBarModuleProvider.get();
                couponsFragment.fireStoreManager = (BulletinRepository) appComponent29.fireStoreManagerProvider.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent29.viewModelFactoryProvider.get();
                couponsFragment.connectionManager = (OfflineActionQueue) appComponent29.offlineActionQueueProvider.get();
                return;
            case 17:
                WithdrawFragment ibanFragment2 = (WithdrawFragment) obj;
                ActivityInjector activityInjector15 = this.component;
                AppComponent appComponent30 = activityInjector15.appComponent;
                ibanFragment2.navigation = (TabNavigator) appComponent30.navigationProvider.get();
                AppComponent appComponent31 = activityInjector15.appComponent;
                ibanFragment2.snackBarModule = (SnackbarHelper) appComponent31.snackBarModuleProvider.get();
                ibanFragment2.fireStoreManager = (BulletinRepository) appComponent31.fireStoreManagerProvider.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent31.viewModelFactoryProvider.get();
                return;
            case 18:
                // MyCouponsFragment gets the base four, with the factory in viewModelFactory.
                MyCouponsFragment myCouponsFragment = (MyCouponsFragment) obj;
                ActivityInjector activityInjector16 = this.component;
                AppComponent appComponent32 = activityInjector16.appComponent;
                myCouponsFragment.navigation = (TabNavigator) appComponent32.navigationProvider.get();
                AppComponent appComponent33 = activityInjector16.appComponent;
                myCouponsFragment.snackBarModule = (SnackbarHelper) appComponent33.snackBarModuleProvider.get();
                myCouponsFragment.fireStoreManager = (BulletinRepository) appComponent33.fireStoreManagerProvider.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent33.viewModelFactoryProvider.get();
                TabNavigator tabNavigator = (TabNavigator) appComponent33.navigationProvider.get();
                return;
            case 19:
                SocialProfileFragment socialProfileFragment = (SocialProfileFragment) obj;
                ActivityInjector activityInjector17 = this.component;
                AppComponent appComponent34 = activityInjector17.appComponent;
                socialProfileFragment.navigation = (TabNavigator) appComponent34.navigationProvider.get();
                AppComponent appComponent35 = activityInjector17.appComponent;
                socialProfileFragment.snackBarModule = (SnackbarHelper) appComponent35.snackBarModuleProvider.get();
                socialProfileFragment.fireStoreManager = (BulletinRepository) appComponent35.fireStoreManagerProvider.get();
                socialProfileFragment.sharedPref = (SharedPrefs) appComponent35.sharedPrefsProvider.get();
                socialProfileFragment.couponToggleReader = (UserManager) appComponent35.couponToggleReaderProvider.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent35.viewModelFactoryProvider.get();
                return;
            case 20:
                ((FlowType) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            case 21:
                // PhoneActivationFragment skips the base trio and takes the factory plus a
                // TwoFaStatusListener. This is the only use of twoFaStatusListenerProvider in this
                // class.
                PhoneActivationFragment phoneActivationFragment = (PhoneActivationFragment) obj;
                phoneActivationFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                phoneActivationFragment.twoFaStatusListener = (TwoFaStatusListener) this.component.appComponent.twoFaStatusListenerProvider.get();
                return;
            case 22:
                // BranchEventsFragment gets the base four, with the factory in viewModelFactory.
                BranchEventsFragment branchEventsFragment = (BranchEventsFragment) obj;
                ActivityInjector activityInjector18 = this.component;
                AppComponent appComponent36 = activityInjector18.appComponent;
                branchEventsFragment.navigation = (TabNavigator) appComponent36.navigationProvider.get();
                AppComponent appComponent37 = activityInjector18.appComponent;
                branchEventsFragment.snackBarModule = (SnackbarHelper) appComponent37.snackBarModuleProvider.get();
                branchEventsFragment.fireStoreManager = (BulletinRepository) appComponent37.fireStoreManagerProvider.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent37.viewModelFactoryProvider.get();
                TabNavigator tabNavigator2 = (TabNavigator) appComponent37.navigationProvider.get();
                return;
            case 23:
                // BulletinContainerFragment gets no factory. Its fourth field, navManager, is a
                // second TabNavigator from the same provider as navigation.
                BulletinContainerFragment bulletinContainerFragment = (BulletinContainerFragment) obj;
                ActivityInjector activityInjector19 = this.component;
                AppComponent appComponent38 = activityInjector19.appComponent;
                bulletinContainerFragment.navigation = (TabNavigator) appComponent38.navigationProvider.get();
                AppComponent appComponent39 = activityInjector19.appComponent;
                bulletinContainerFragment.snackBarModule = (SnackbarHelper) appComponent39.snackBarModuleProvider.get();
                bulletinContainerFragment.fireStoreManager = (BulletinRepository) appComponent39.fireStoreManagerProvider.get();
                bulletinContainerFragment.navManager = (TabNavigator) appComponent39.navigationProvider.get();
                return;
            case 24:
                // PaymentAmountFragment ends up with navigation, snackBarModule, fireStoreManager
                // and a TabNavigator in analyticsTracker. No factory field of the fragment is
                // assigned in this branch.
                PaymentAmountFragment paymentAmountFragment = (PaymentAmountFragment) obj;
                ActivityInjector activityInjector20 = this.component;
                AppComponent appComponent40 = activityInjector20.appComponent;
                paymentAmountFragment.navigation = (TabNavigator) appComponent40.navigationProvider.get();
                AppComponent appComponent41 = activityInjector20.appComponent;
                paymentAmountFragment.snackBarModule = (SnackbarHelper) appComponent41.snackBarModuleProvider.get();
                paymentAmountFragment.fireStoreManager = (BulletinRepository) appComponent41.fireStoreManagerProvider.get();
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) appComponent41.viewModelFactoryProvider.get();
                paymentAmountFragment.analyticsTracker = (TabNavigator) appComponent41.navigationProvider.get();
                return;
            case 25:
                ScratchCardWebFragment scratchCardWebFragment = (ScratchCardWebFragment) obj;
                ActivityInjector activityInjector21 = this.component;
                AppComponent appComponent42 = activityInjector21.appComponent;
                scratchCardWebFragment.navigation = (TabNavigator) appComponent42.navigationProvider.get();
                AppComponent appComponent43 = activityInjector21.appComponent;
                scratchCardWebFragment.snackBarModule = (SnackbarHelper) appComponent43.snackBarModuleProvider.get();
                scratchCardWebFragment.fireStoreManager = (BulletinRepository) appComponent43.fireStoreManagerProvider.get();
                // sharedPref here receives a PreferencesStore, whereas the sharedPref fields in
                // branches 10, 19 and the default receive SharedPrefs. The same field name carries
                // different types across targets, so check the target's declaration before
                // changing a cast.
                scratchCardWebFragment.sharedPref = (PreferencesStore) appComponent43.preferencesStoreProvider.get();
                scratchCardWebFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent43.viewModelFactoryProvider.get();
                return;
            case 26:
                // The EventDetailsFragment is handled through a BaseFragment reference, so only
                // the three base fields are set. Because they are accessed through BaseFragment,
                // navigation, snackBarModule and fireStoreManager are declared on BaseFragment or
                // one of its supertypes.
                BaseFragment baseFragment = (EventDetailsFragment) obj;
                ActivityInjector activityInjector22 = this.component;
                AppComponent appComponent44 = activityInjector22.appComponent;
                baseFragment.navigation = (TabNavigator) appComponent44.navigationProvider.get();
                AppComponent appComponent45 = activityInjector22.appComponent;
                baseFragment.snackBarModule = (SnackbarHelper) appComponent45.snackBarModuleProvider.get();
                baseFragment.fireStoreManager = (BulletinRepository) appComponent45.fireStoreManagerProvider.get();
                return;
            case 27:
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                ActivityInjector activityInjector23 = this.component;
                AppComponent appComponent46 = activityInjector23.appComponent;
                socialBestsFragment.navigation = (TabNavigator) appComponent46.navigationProvider.get();
                AppComponent appComponent47 = activityInjector23.appComponent;
                socialBestsFragment.snackBarModule = (SnackbarHelper) appComponent47.snackBarModuleProvider.get();
                socialBestsFragment.fireStoreManager = (BulletinRepository) appComponent47.fireStoreManagerProvider.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent47.viewModelFactoryProvider.get();
                return;
            case 28:
                QuaveNixFragment quaveNixFragment = (QuaveNixFragment) obj;
                ActivityInjector activityInjector24 = this.component;
                AppComponent appComponent48 = activityInjector24.appComponent;
                quaveNixFragment.navigation = (TabNavigator) appComponent48.navigationProvider.get();
                AppComponent appComponent49 = activityInjector24.appComponent;
                quaveNixFragment.snackBarModule = (SnackbarHelper) appComponent49.snackBarModuleProvider.get();
                quaveNixFragment.fireStoreManager = (BulletinRepository) appComponent49.fireStoreManagerProvider.get();
                // QuaveNixFragment takes the factory in vmFactory and a PreferencesStore, not
                // SharedPrefs, in sharedPref.
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory) appComponent49.viewModelFactoryProvider.get();
                quaveNixFragment.sharedPref = (PreferencesStore) appComponent49.preferencesStoreProvider.get();
                return;
            default:
                // Reached for every id other than 0 through 28. For example, an injector built
                // with id 29 or -1 casts its object to SocialFeedsFragment, and any other type
                // throws ClassCastException here.
                SocialFeedsFragment socialFeedsFragment = (SocialFeedsFragment) obj;
                ActivityInjector activityInjector25 = this.component;
                AppComponent appComponent50 = activityInjector25.appComponent;
                socialFeedsFragment.navigation = (TabNavigator) appComponent50.navigationProvider.get();
                AppComponent appComponent51 = activityInjector25.appComponent;
                socialFeedsFragment.snackBarModule = (SnackbarHelper) appComponent51.snackBarModuleProvider.get();
                socialFeedsFragment.fireStoreManager = (BulletinRepository) appComponent51.fireStoreManagerProvider.get();
                socialFeedsFragment.sharedPref = (SharedPrefs) appComponent51.sharedPrefsProvider.get();
                socialFeedsFragment.couponToggleReader = (UserManager) appComponent51.couponToggleReaderProvider.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent51.viewModelFactoryProvider.get();
                return;
        }
    }
}
