/*
 * Fills the dependency fields of one of thirty screen classes, selected by caseId, from providers
 * held on component.appComponent. injectMembers casts the incoming object to the class for its
 * caseId, then calls get() on each needed provider in turn and assigns the result, narrowing many
 * results with casts to TabNavigator, SnackbarHelper or ViewModelProvider.Factory. Most branches
 * set navigation, snackBarModule and fireStoreManager, usually with a view-model factory and
 * sometimes class-specific extras, while four branches set only one or two fields. The caller must
 * pair each caseId with its class, since a mismatch fails at the first cast.
 */
package app.injection;

import app.blockedusers.BlockedUsersFragment;
import app.bulletin6.FlowType;
import app.support.ContactSupportFragment;
import app.coupon3.SocialProfileFragment;
import app.coupons.CouponsFragment;
import app.discover.fragments.BranchEventsFragment;
import app.discover.fragments.SocialWidgetFragment;
import app.fragments3.BulletinContainerFragment;
import app.forgotpassword.PasswordResetSuccessFragment;
import app.miralix.MiraLixFragment;
import app.games.othergame.OtherGameTransactionDetailFragment;
import app.login.sheet.LoginBottomSheet;
import app.members.MembersInjector;
import app.phone.PhoneActivationFragment;
import app.prefs.PreferencesStore;
import app.profile.payment.BankAccountFragment;
import app.profile.payment.WithdrawFragment;
import app.profile.payment.AddIbanFragment;
import app.profile.payment.BankAccountsFragment;
import app.profile.payment.PaymentAmountFragment;
import app.scratchcard.ScratchCardFragment;
import app.scratchcard2.ScratchCardWebFragment;
import app.social.feed.QuaveNixFragment;
import app.social3.SocialFeedsFragment;
import app.ui.infobox.InfoBoxDialogFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import support.SupportFragment;
import androidx.lifecycle.ViewModelProvider;
import tabs.navigation.TabNavigator;

public final class MembersInjectorSwitch implements MembersInjector  {
    /**
     * Fixed at construction, so one injector serves a single class. Example: 9 targets
     * BankAccountFragment, while 29 or any negative value falls to the default branch and expects
     * a SocialFeedsFragment.
     */
    public final int caseId;
    /**
     * Only its appComponent is read; every injected value comes from a provider or a factory
     * method on that object.
     */
    public final ActivityInjector component;
    /**
     * Both arguments are stored unchecked, so a wrong caseId or a null component shows up only
     * when injectMembers runs, the latter as NullPointerException on the appComponent access.
     */
    public MembersInjectorSwitch(ActivityInjector component,int caseId) {
    this.caseId = caseId;
    this.component  = component;
    }

    /**
     * Returns nothing; the results are visible only through the fields of the instance passed in,
     * which stays owned by the caller.
     */
    @Override
    public void injectMembers(Object instance) {
        // Each block ends with its own break; without one, control would fall into the next block
        // and cast the same instance to a different class, throwing ClassCastException.
        switch (caseId) {
            case 0: {



                // A null instance passes this cast and then throws NullPointerException at the
                // first field assignment; an object of another class throws here before any field
                // is touched. Example: caseId 2 given an AddIbanFragment fails at the
                // BankAccountsFragment cast. Fields are assigned one at a time, so a failing get()
                // leaves earlier fields set and later ones unset.
                SupportFragment supportFragment = (SupportFragment) instance;
                // The cast narrows the provider result, so a binding of another type surfaces as
                // ClassCastException during injection rather than at compile time.
                supportFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                supportFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                // fireStoreManager is assigned without a cast in every branch that sets it, so the
                // provider's result already fits the field.
                supportFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                supportFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 1: {



                // Cases 1, 2, 9, 11, 17 and 27 repeat case 0's four assignments in the same order;
                // only the target class differs.
                AddIbanFragment ibanFragment3 = (AddIbanFragment)instance;
                ibanFragment3.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                ibanFragment3.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                ibanFragment3.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                ibanFragment3.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 2: {



                BankAccountsFragment ibanFragment4  = (BankAccountsFragment) instance;
                ibanFragment4 .navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                ibanFragment4 .snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                ibanFragment4 .fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                ibanFragment4 .viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 3: {



                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment)instance;
                blockedUsersFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                blockedUsersFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                blockedUsersFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                blockedUsersFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // resolved but not stored
                component.appComponent.moduleManagerProvider.get();
                // utilHelper does not come from a provider: each injection constructs a new
                // ErrorMessageResolver from errorResolverDependency(), so every injected fragment
                // gets a resolver object of its own through this path.
                blockedUsersFragment.utilHelper = new ErrorMessageResolver(component.appComponent.errorResolverDependency());

            }

            break;
            case 4: {



                LoginBottomSheet loginBottomSheet = (LoginBottomSheet)instance;
                // This branch skips navigation, snackBarModule and fireStoreManager, and all three
                // of its assignments are uncast, so these fields' types accept the providers'
                // results as they are.
                loginBottomSheet.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                loginBottomSheet.sharedPrefToken =component.appComponent.sharedPrefTokenProvider.get();
                loginBottomSheet.networkManager = component.appComponent.networkManagerProvider.get();


            }

            break;
            case 5: {



                ScratchCardFragment scratchCardFragment = (ScratchCardFragment)instance;
                scratchCardFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                // snackBarModule is assigned uncast here and in cases 12 and 13, unlike the
                // SnackbarHelper cast used by the other branches, so these classes declare the
                // field with a type the provider result already fits.
                scratchCardFragment.snackBarModule = component.appComponent.snackBarModuleProvider.get();
                scratchCardFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                // The factory lands in a field named factory; the same provider fills storeHolder
                // in case 6, lifecycleObserver in case 8 and vmFactory in case 28.
                scratchCardFragment.factory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 6: {



                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment)instance;
                socialWidgetFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                socialWidgetFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                socialWidgetFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                socialWidgetFragment.storeHolder = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 7: {



                ContactSupportFragment contactSupportFragment = (ContactSupportFragment)instance;
                contactSupportFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                contactSupportFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                contactSupportFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                // navigator is filled uncast from preferencesStoreProvider, not from
                // navigationProvider.
                contactSupportFragment.navigator = component.appComponent.preferencesStoreProvider.get();
                contactSupportFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 8: {



                // This branch makes seven provider calls: the shared three, the factory stored as
                // lifecycleObserver, a second navigation result for sharedStore, one moduleManager
                // lookup and the token for eventTracker.
                DashboardFragment dashboardFragment = (DashboardFragment)instance;
                dashboardFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                dashboardFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                dashboardFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                dashboardFragment.lifecycleObserver = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // sharedStore takes a second, separate get() from navigationProvider; whether it
                // is the same object as navigation depends on how that provider is scoped.
                dashboardFragment.sharedStore = (TabNavigator) component.appComponent.navigationProvider.get();
                // resolved but not stored
                component.appComponent.moduleManagerProvider.get();
                dashboardFragment.eventTracker = component.appComponent.sharedPrefTokenProvider.get();


            }

            break;
            case 9: {



                BankAccountFragment bankAccountFragment = (BankAccountFragment)instance;
                bankAccountFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                bankAccountFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                bankAccountFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                bankAccountFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 10: {



                SocialPostFragment socialPostFragment = (SocialPostFragment)instance;
                socialPostFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                socialPostFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                socialPostFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                // Cases 10, 19 and the default fill the same six fields in the same order: the
                // shared three, sharedPref from sharedPrefTokenProvider, moduleManager and finally
                // the factory.
                socialPostFragment.sharedPref = component.appComponent.sharedPrefTokenProvider.get();
                // moduleManager is stored uncast here and in the default branch, while case 19
                // narrows the same provider's result to UserManager.
                socialPostFragment.moduleManager = component.appComponent.moduleManagerProvider.get();
                socialPostFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 11: {



                PasswordResetSuccessFragment passwordResetSuccessFragment = (PasswordResetSuccessFragment)instance;
                passwordResetSuccessFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                passwordResetSuccessFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                passwordResetSuccessFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                passwordResetSuccessFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 12: {



                MiraLixFragment miraLixFragment = (MiraLixFragment)instance;
                miraLixFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                miraLixFragment.snackBarModule = component.appComponent.snackBarModuleProvider.get();
                miraLixFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                miraLixFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 13: {



                OtherGameTransactionDetailFragment otherGameFragment = (OtherGameTransactionDetailFragment)instance;
                otherGameFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                otherGameFragment.snackBarModule = component.appComponent.snackBarModuleProvider.get();
                otherGameFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                otherGameFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 14: {






                InfoBoxDialogFragment infoBoxDialogFragment = (InfoBoxDialogFragment)instance;
                // infoboxManager is the single field set; no navigation, snackbar or factory is
                // injected into this class.
                infoBoxDialogFragment.infoboxManager = component.appComponent.infoboxManagerProvider.get();


            }

            break;
            case 15: {






                EventDetailsBottomSheetDialog eventFragment = (EventDetailsBottomSheetDialog)instance;
                // fireStoreManager is the only field this branch fills.
                eventFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();


            }

            break;
            case 16: {



                CouponsFragment couponsFragment = (CouponsFragment)instance;
                couponsFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                couponsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                couponsFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                couponsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // connectionManager is set last and only by this branch; no other case reads
                // connectionManagerProvider.
                couponsFragment.connectionManager = component.appComponent.connectionManagerProvider.get();


            }

            break;
            case 17: {



                WithdrawFragment ibanFragment2 = (WithdrawFragment)instance;
                ibanFragment2.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                ibanFragment2.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                ibanFragment2.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                ibanFragment2.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 18: {



                MyCouponsFragment myCouponsFragment = (MyCouponsFragment)instance;
                myCouponsFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                myCouponsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                myCouponsFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                myCouponsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // resolved but not stored
                component.appComponent.navigationProvider.get();


            }

            break;
            case 19: {



                SocialProfileFragment socialProfileFragment = (SocialProfileFragment)instance;
                socialProfileFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                socialProfileFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                socialProfileFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                socialProfileFragment.sharedPref = component.appComponent.sharedPrefTokenProvider.get();
                // If the module manager is not a UserManager, injection of this fragment
                // fails with ClassCastException.
                socialProfileFragment.moduleManager = (UserManager) component.appComponent.moduleManagerProvider.get();
                socialProfileFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 20: {






                // FlowType is handled like the screen classes: cast first, then its single
                // injected field is set.
                FlowType flowType = (FlowType)instance;
                // The factory is assigned uncast here, as in cases 4 and 21.
                flowType.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 21: {





                // PhoneActivationFragment receives only a factory and a listener, with no
                // navigation or snackbar fields.
                PhoneActivationFragment phoneActivationFragment = (PhoneActivationFragment)instance;
                phoneActivationFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                // twoFaStatusListenerProvider is read by this branch only.
                phoneActivationFragment.twoFaStatusListener = component.appComponent.twoFaStatusListenerProvider.get();


            }

            break;
            case 22: {




                BranchEventsFragment branchEventsFragment = (BranchEventsFragment)instance;
                branchEventsFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                branchEventsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                branchEventsFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                branchEventsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // resolved but not stored
                component.appComponent.navigationProvider.get();


            }

            break;
            case 23: {



                BulletinContainerFragment bulletinContainerFragment = (BulletinContainerFragment)instance;
                bulletinContainerFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                bulletinContainerFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                bulletinContainerFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                // navManager takes another navigationProvider result, and this branch sets no
                // view-model factory at all.
                bulletinContainerFragment.navManager = (TabNavigator) component.appComponent.navigationProvider.get();


            }

            break;
            case 24: {



                PaymentAmountFragment paymentAmountFragment = (PaymentAmountFragment)instance;
                paymentAmountFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                paymentAmountFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                paymentAmountFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                // resolved but not stored
                component.appComponent.viewModelFactoryProvider.get();
                // analyticsTracker receives a navigationProvider result cast to TabNavigator, so
                // PaymentAmountFragment ends up with no factory field set by this branch.
                paymentAmountFragment.analyticsTracker = (TabNavigator) component.appComponent.navigationProvider.get();


            }

            break;
            case 25: {



                ScratchCardWebFragment cardWebFragment = (ScratchCardWebFragment)instance;
                cardWebFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                cardWebFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                cardWebFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                // sharedPref here comes from preferencesStoreProvider cast to PreferencesStore, as
                // in case 28, whereas cases 10, 19 and the default fill sharedPref from
                // sharedPrefTokenProvider.
                cardWebFragment.sharedPref = (PreferencesStore) component.appComponent.preferencesStoreProvider.get();
                cardWebFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 26: {




                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment)instance;
                eventDetailsFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                eventDetailsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                // Only the shared three fields are set; EventDetailsFragment receives no
                // view-model factory from this injector.
                eventDetailsFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();


            }

            break;
            case 27: {



                SocialBestsFragment socialBestsFragment = (SocialBestsFragment)instance;
                socialBestsFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                socialBestsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                socialBestsFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                socialBestsFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();


            }

            break;
            case 28: {



                QuaveNixFragment quaveNixFragment = (QuaveNixFragment)instance;
                quaveNixFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                quaveNixFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                quaveNixFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                quaveNixFragment.vmFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // The preference store is fetched after the factory, completing the five fields of
                // this branch.
                quaveNixFragment.sharedPref = (PreferencesStore) component.appComponent.preferencesStoreProvider.get();


            }

            break;
            default: {



                // Reached for caseId 29 and above and for any negative id, so every out-of-range
                // id is handled as a SocialFeedsFragment.
                SocialFeedsFragment socialFeedsFragment = (SocialFeedsFragment)instance;
                socialFeedsFragment.navigation = (TabNavigator) component.appComponent.navigationProvider.get();
                socialFeedsFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackBarModuleProvider.get();
                socialFeedsFragment.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
                socialFeedsFragment.sharedPref = component.appComponent.sharedPrefTokenProvider.get();
                socialFeedsFragment.moduleManager = component.appComponent.moduleManagerProvider.get();
                socialFeedsFragment.viewModelFactory = (ViewModelProvider.Factory)component.appComponent.viewModelFactoryProvider.get();


            }

        }

    }
    }
