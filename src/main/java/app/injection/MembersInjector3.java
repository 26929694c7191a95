/*
 * Fills the injectable fields of one fragment or dialog type from providers held on the
 * component's appComponent, with the type chosen by the index given at construction. injectMembers
 * casts the instance to that type, then assigns each field the result of a provider's get(), cast
 * to the field's type. Only case 3 constructs a new object itself. Most screens receive the same
 * four values (tab navigator, snackbar helper, bulletin repository, view model factory), while
 * some add extra values and a few take only one or two. Each instance therefore serves exactly one
 * type, and passing an instance of any other type throws ClassCastException.
 */
package app.injection;

import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment;
import androidx.lifecycle.ViewModelProvider;
import app.blockedusers.BlockedUsersFragment;
import app.bootstrap.OfflineActionQueue;
import app.bulletin2.BulletinRepository;
import app.core.MembersInjector;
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
import app.scratchcard2.ScratchCardWebFragment;
import app.auth2.TokenChecker;
import app.bulletin6.FlowType;
import app.social.feed.QuaveNixFragment;
import app.social3.SocialFeedsFragment;
import app.support.ContactSupportFragment;
import app.ui.infobox.InfoBoxDialogFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import support.SupportFragment;
import tabs.navigation.TabNavigator;

/**
 * The index is final, so an instance always takes the same branch for its whole life.
 */
public final class MembersInjector3 implements MembersInjector {

   /**
    * Indexes 0 to 28 have explicit branches. Any other value, including negatives, falls to
    * default, which expects a SocialFeedsFragment.
    */
   public final int index;
   /**
    * Only its appComponent is read, once for each injected field. The injector keeps no mutable
    * state, so one instance can inject many objects of its type.
    */
   public final ActivityInjector component;


   /**
    * The index is not range-checked here. An out-of-range value shows up only when injectMembers
    * reaches default and the cast to SocialFeedsFragment fails for a different type.
    */
   public MembersInjector3(ActivityInjector component, int index) {
      this.index = index;
      this.component = component;
   }

   // The index picks the screen whose fields are filled from the app component.
   @Override
   public final void injectMembers(Object instance) {

      // For example, an injector built with index 4 casts the instance to LoginBottomSheet and
      // makes three get() calls, while the same call with index 30 takes default. A null instance
      // passes the cast and then throws NullPointerException on the first field write. Fields are
      // written in order, so if a provider's get() throws partway through, the earlier fields stay
      // set and the later ones keep their old values.
      switch (index) {
         case 0: {
            SupportFragment f = ((SupportFragment) instance);
            ActivityInjector com = this.component;
            // Every value comes from its own get() call. Whether repeated calls hand out one
            // shared object is decided by the provider, not here.
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 1: {
            AddIbanFragment f = ((AddIbanFragment) instance);
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));

            break;
         }
         case 2: {
            BankAccountsFragment f = ((BankAccountsFragment) instance);
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 3: {
            BlockedUsersFragment f = ((BlockedUsersFragment) instance);
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            // Result unused; the provider is still resolved.
            UserManager r = ((UserManager) (com.appComponent.couponToggleReader.get()));
            // Unlike every other field, utilHelper is a new ErrorMessageResolver built on each
            // injection from the component's string resource provider, so two BlockedUsersFragment
            // instances never share one.
            f.utilHelper = new ErrorMessageResolver(com.appComponent.stringResourceProvider());
            break;
         }

         case 4: {
            LoginBottomSheet l = ((LoginBottomSheet) instance);
            ActivityInjector com = this.component;
            // The login sheet gets no tab navigator, snackbar helper or bulletin repository. It
            // receives only the factory, SharedPrefs and the token checker.
            l.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            l.sharedPrefToken = ((SharedPrefs) (com.appComponent.sharedPrefs.get()));
            // networkManager receives the TokenChecker.
            l.networkManager = ((TokenChecker) (com.appComponent.tokenChecker.get()));
            break;
         }

         case 5: {
            ScratchCardFragment s = ((ScratchCardFragment) instance);
            ActivityInjector com = this.component;
            s.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            s.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            s.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // The view model factory goes into a field named factory here, rather than
            // viewModelFactory.
            s.factory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 6: {
            SocialWidgetFragment s = (SocialWidgetFragment) instance;
            ActivityInjector com = this.component;
            s.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            s.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            s.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // storeHolder receives the view model factory provider's result.
            s.storeHolder = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }


         case 7: {
            ContactSupportFragment f = (ContactSupportFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // navigator receives the PreferencesStore, while the TabNavigator goes into navigation
            // above.
            f.navigator = ((PreferencesStore) (com.appComponent.preferencesStore.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 8: {
            DashboardFragment f = (DashboardFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // lifecycleObserver receives the view model factory.
            f.lifecycleObserver = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            // sharedStore gets the result of a second tabNavigator get() call, so it is the same
            // object as navigation only if that provider returns a shared instance.
            f.sharedStore = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            // Result unused; the provider is still resolved.
            UserManager r = ((UserManager) (com.appComponent.couponToggleReader.get()));
            // eventTracker receives the SharedPrefs value.
            f.eventTracker = ((SharedPrefs) (com.appComponent.sharedPrefs.get()));
            break;
         }

         case 9: {
            BankAccountFragment b = (BankAccountFragment) instance;
            ActivityInjector com = this.component;
            b.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            b.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            b.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            b.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 10: {
            SocialPostFragment p = (SocialPostFragment) instance;
            ActivityInjector com = this.component;
            p.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            p.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            p.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // Here sharedPref is SharedPrefs, while cases 25 and 28 fill a field of the same name
            // from PreferencesStore instead, so the provider must match each screen's field type.
            p.sharedPref = ((SharedPrefs) (com.appComponent.sharedPrefs.get()));
            // couponToggleReader receives the UserManager. Cases 3 and 8 call the same provider
            // but discard the result.
            p.couponToggleReader = ((UserManager) (com.appComponent.couponToggleReader.get()));
            p.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 11: {
            PasswordResetSuccessFragment f = (PasswordResetSuccessFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 12: {
            MiraLixFragment f = (MiraLixFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }
         case 13: {
            OtherGameTransactionDetailFragment o = (OtherGameTransactionDetailFragment) instance;
            ActivityInjector com = this.component;
            o.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            o.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            o.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            o.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 14: {
            InfoBoxDialogFragment i = (InfoBoxDialogFragment) instance;
            ActivityInjector com = this.component;
            // The info box dialog needs only the InfoboxHelper, and none of the four common values
            // are set.
            i.infoboxManager = ((InfoboxHelper) (com.appComponent.infoboxHelper.get()));
            break;
         }

         case 15: {
            EventDetailsBottomSheetDialog e = (EventDetailsBottomSheetDialog) instance;
            ActivityInjector com = this.component;
            // This bottom sheet receives only the bulletin repository.
            e.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            break;
         }

         case 16: {

            CouponsFragment f = (CouponsFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            // CouponsFragment is the only screen that receives the OfflineActionQueue, stored as
            // connectionManager.
            f.connectionManager = ((OfflineActionQueue) (com.appComponent.offlineActionQueue.get()));
            break;
         }

         case 17: {
            WithdrawFragment ib = (WithdrawFragment) instance;
            ActivityInjector com = this.component;
            ib.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            ib.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            ib.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            ib.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 18: {
            MyCouponsFragment f = (MyCouponsFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            // Result unused; the provider is still resolved.
            TabNavigator t = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            break;
         }

         case 19: {
            SocialProfileFragment f = (SocialProfileFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.sharedPref = ((SharedPrefs) (com.appComponent.sharedPrefs.get()));
            // Same six values in the same order as case 10 and default.
            f.couponToggleReader = ((UserManager) (com.appComponent.couponToggleReader.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 20: {

            FlowType f = (FlowType) instance;
            ActivityInjector com = this.component;
            // FlowType is injected with nothing but the view model factory.
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 21: {
            PhoneActivationFragment p = (PhoneActivationFragment) instance;
            ActivityInjector com = this.component;
            p.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            // Phone activation gets the factory plus the two-factor status listener, and none of
            // the navigation or repository values.
            p.twoFaStatusListener = ((TwoFaStatusListener) (com.appComponent.twoFaStatusListener.get()));
            break;
         }

         case 22: {
            BranchEventsFragment b = (BranchEventsFragment) instance;
            ActivityInjector com = this.component;
            b.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            b.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            b.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            b.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            // Result unused; the provider is still resolved.
            TabNavigator t = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            break;
         }

         case 23: {
            BulletinContainerFragment b = (BulletinContainerFragment) instance;
            ActivityInjector com = this.component;
            b.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            b.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            b.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // navManager gets a second tabNavigator result, and this screen is assigned no view
            // model factory.
            b.navManager = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            break;
         }

         case 24: {
            PaymentAmountFragment p = (PaymentAmountFragment) instance;
            ActivityInjector com = this.component;
            p.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            p.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            p.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // Result unused; the provider is still resolved.
            ViewModelProvider.Factory factory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            // analyticsTracker is filled from the tab navigator provider.
            p.analyticsTracker = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            break;

         }

         case 25: {
            ScratchCardWebFragment s = (ScratchCardWebFragment) instance;
            ActivityInjector com = this.component;
            s.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            s.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            s.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // Here sharedPref is a PreferencesStore, not SharedPrefs.
            s.sharedPref = ((PreferencesStore) (com.appComponent.preferencesStore.get()));
            s.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 26: {
            EventDetailsFragment e = (EventDetailsFragment) instance;
            ActivityInjector com = this.component;
            e.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            e.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            e.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            // EventDetailsFragment stops after the three common values, and no view model factory
            // is assigned.
            break;
         }

         case 27: {
            SocialBestsFragment s = (SocialBestsFragment) instance;
            ActivityInjector com = this.component;
            s.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            s.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            s.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            s.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

         case 28: {
            QuaveNixFragment f = (QuaveNixFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.vmFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            // vmFactory holds the factory, and sharedPref holds a PreferencesStore, as in case 25.
            f.sharedPref = ((PreferencesStore) (com.appComponent.preferencesStore.get()));
            break;
         }

         default: {
            // Reached for index 29 and for every value outside 0 to 28. An instance that is not a
            // SocialFeedsFragment throws ClassCastException here.
            SocialFeedsFragment f = (SocialFeedsFragment) instance;
            ActivityInjector com = this.component;
            f.navigation = ((TabNavigator) (com.appComponent.tabNavigator.get()));
            f.snackBarModule = ((SnackbarHelper) (com.appComponent.snackBarHelper.get()));
            f.fireStoreManager = ((BulletinRepository) (com.appComponent.bulletinRepository.get()));
            f.sharedPref = ((SharedPrefs) (com.appComponent.sharedPrefs.get()));
            f.couponToggleReader = ((UserManager) (com.appComponent.couponToggleReader.get()));
            f.viewModelFactory = ((ViewModelProvider.Factory) (com.appComponent.viewModelFactory.get()));
            break;
         }

   }
}}
