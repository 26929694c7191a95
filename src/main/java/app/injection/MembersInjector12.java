/*
 * Fills the fields of one screen object per call with dependencies taken from the shared
 * application component. inject casts its argument to the screen class that belongs to caseIndex,
 * then reaches through component.appComponent and calls get on one provider per field. Most
 * branches set the same base fields: a TabNavigator, a SnackbarHelper, a BulletinRepository and
 * often a ViewModelProvider.Factory. Some branches add SharedPrefs, PreferencesStore, an
 * OfflineActionQueue or a TwoFaStatusListener. No state is kept between calls beyond the two final
 * fields, so one instance can inject any number of targets of its class.
 */
package app.injection;
import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;
import app.blockedusers.BlockedUsersFragment;
import app.fragments3.BulletinContainerFragment;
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
import app.bootstrap.OfflineActionQueue;
import app.support.ContactSupportFragment;
import app.coupons.CouponsFragment;
import app.discover.fragments.BranchEventsFragment;
import app.discover.fragments.SocialWidgetFragment;
import app.bulletin2.BulletinRepository;
import app.bulletin6.FlowType;
import app.forgotpassword.PasswordResetSuccessFragment;
import app.miralix.MiraLixFragment;
import app.ui.infobox.InfoBoxDialogFragment;
import app.login.sheet.LoginBottomSheet;
import tabs.navigation.TabNavigator;
import app.auth2.TokenChecker;
import app.games.othergame.OtherGameTransactionDetailFragment;
import app.profile.payment.BankAccountFragment;
import app.profile.payment.WithdrawFragment;
import app.profile.payment.AddIbanFragment;
import app.profile.payment.BankAccountsFragment;
import app.profile.payment.PaymentAmountFragment;
import app.phone.PhoneActivationFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.scratchcard.ScratchCardFragment;
import app.scratchcard2.ScratchCardWebFragment;
import app.social3.SocialFeedsFragment;
import app.coupon3.SocialProfileFragment;
import app.social.feed.QuaveNixFragment;
import support.SupportFragment;
import app.fragments2.TwoFaStatusListener;

// Field injection for several screens; caseIndex selects the target type.
public final class MembersInjector12 implements AndroidInjector {
    /**
     * Decides which branch inject runs, and therefore which class the target must be. Every int is
     * covered: 0 to 28 each have a branch, and any other value uses the default, which expects a
     * SocialFeedsFragment.
     */
    public final int caseIndex;
    /**
     * Only its appComponent field is read. Every injected value comes from a provider on that
     * component, except utilHelper in case 3, which is built from its errorMessageSource().
     */
    public final ActivityInjector component;

    /**
     * Stores the selector and component unchanged. Neither is checked here, so a bad selector or a
     * null component shows up only when inject runs.
     */
    public MembersInjector12(ActivityInjector injected, int selector) {
        this.caseIndex = selector;
        this.component = injected;
    }
    /**
     * A target of the wrong class throws ClassCastException at the cast, before any field is
     * written. A null target passes the cast and throws NullPointerException on its first field
     * store. Each field calls its provider's get separately, so whether two fields share one
     * instance depends on how that provider is bound.
     */
    @Override
    public final void inject(Object target) {
        // Case labels are in no numeric order; matching depends only on the value, and each branch
        // ends with break, so no branch falls into the next.
        switch (caseIndex) {
            case 3: {
                BlockedUsersFragment fragment = (BlockedUsersFragment) target;
                ActivityInjector host = this.component;
                ActivityInjector injected = host;
                {
                    // The first three fields are written through a BaseFragment cast. In Java,
                    // field access resolves by static type, so these writes land on BaseFragment's
                    // fields even if BlockedUsersFragment declares fields of the same names.
                    AppComponent comp = injected.appComponent;
                    ((BaseFragment)fragment).navigation = (TabNavigator) comp.tabNavigatorProvider.get();
                    ((BaseFragment)fragment).snackBarModule = (SnackbarHelper) comp.snackbarHelperProvider.get();
                    ((BaseFragment)fragment).fireStoreManager = (BulletinRepository) comp.bulletinRepositoryProvider.get();
                    // viewModelFactory is written through the BlockedUsersFragment type itself,
                    // unlike the three fields above.
                    fragment.viewModelFactory = (ViewModelProvider.Factory) comp.viewModelFactoryProvider.get();
                    // Resolved but not stored
                    UserManager unusedReader = (UserManager) comp.couponToggleReaderProvider.get();
                    // utilHelper is the one field here not taken from a provider. A new
                    // ErrorMessageResolver is built on every inject call from the component's
                    // errorMessageSource().
                    fragment.utilHelper = new ErrorMessageResolver(comp.errorMessageSource());
                    // This break sits inside a nested block but still exits the switch, so case 3
                    // does not fall through into case 4.
                    break;
                }
            }
            case 4: {
                LoginBottomSheet fragment = (LoginBottomSheet) target;
                ActivityInjector comp = this.component;
                // LoginBottomSheet gets none of the navigator, snackbar or repository fields. It
                // gets only the factory, the SharedPrefs value in sharedPrefToken and the
                // TokenChecker in networkManager.
                fragment.viewModelFactory = (ViewModelProvider.Factory) comp.appComponent.viewModelFactoryProvider.get();
                fragment.sharedPrefToken = (SharedPrefs) comp.appComponent.sharedPrefsProvider.get();
                fragment.networkManager = (TokenChecker) comp.appComponent.tokenCheckerProvider.get();
                break;
            }
            case 8: {
                DashboardFragment fragment = (DashboardFragment) target;
                ActivityInjector comp = this.component;
                // Unlike case 3, these fields are written through the DashboardFragment type
                // directly, without a BaseFragment cast.
                fragment.navigation = (TabNavigator) comp.appComponent.tabNavigatorProvider.get();
                fragment.snackBarModule = (SnackbarHelper) comp.appComponent.snackbarHelperProvider.get();
                fragment.fireStoreManager = (BulletinRepository) comp.appComponent.bulletinRepositoryProvider.get();
                // Field names here do not follow their types. lifecycleObserver receives the
                // view-model factory, sharedStore a second TabNavigator from the same provider,
                // and eventTracker the SharedPrefs value.
                fragment.lifecycleObserver = (ViewModelProvider.Factory) comp.appComponent.viewModelFactoryProvider.get();
                fragment.sharedStore = (TabNavigator) comp.appComponent.tabNavigatorProvider.get();
                // Resolved but not stored
                UserManager unusedReader = (UserManager) comp.appComponent.couponToggleReaderProvider.get();
                fragment.eventTracker = (SharedPrefs) comp.appComponent.sharedPrefsProvider.get();
                break;
            }
            case 14: {
                InfoBoxDialogFragment fragment = (InfoBoxDialogFragment) target;
                // The info-box dialog needs only the InfoboxHelper, and nothing else is resolved
                // for it.
                fragment.infoboxManager = (InfoboxHelper) this.component.appComponent.infoboxHelperProvider.get();
                break;
            }
            case 17: {
                WithdrawFragment fragment = (WithdrawFragment) target;
                // WithdrawFragment gets the common four fields: navigation, snackBarModule,
                // fireStoreManager and viewModelFactory.
                fragment.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                fragment.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                fragment.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 20: {
                FlowType fragment = (FlowType) target;
                // FlowType receives only the view-model factory.
                fragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            // Cases 0, 1, 2, 9, 11, 12, 13, 17 and 27 each fill the same four fields from the same
            // four providers and differ only in the target class.
            case 0:
                // Cases from here on have no braces, so their locals share one scope across the
                // switch. That is why each branch declares distinct names such as sf, fragment0
                // and host1; reusing a name would not compile.
                SupportFragment sf = (SupportFragment) target;
                ActivityInjector host0 = this.component;
                sf.navigation = (TabNavigator) host0.appComponent.tabNavigatorProvider.get();
                sf.snackBarModule = (SnackbarHelper) host0.appComponent.snackbarHelperProvider.get();
                sf.fireStoreManager = (BulletinRepository) host0.appComponent.bulletinRepositoryProvider.get();
                sf.viewModelFactory = (ViewModelProvider.Factory) host0.appComponent.viewModelFactoryProvider.get();
                break;
            case 1:
                AddIbanFragment fragment0 = (AddIbanFragment) target;
                ActivityInjector host1 = this.component;
                fragment0.navigation = (TabNavigator) host1.appComponent.tabNavigatorProvider.get();
                fragment0.snackBarModule = (SnackbarHelper) host1.appComponent.snackbarHelperProvider.get();
                fragment0.fireStoreManager = (BulletinRepository) host1.appComponent.bulletinRepositoryProvider.get();
                fragment0.viewModelFactory = (ViewModelProvider.Factory) host1.appComponent.viewModelFactoryProvider.get();
                break;
            case 2:
                BankAccountsFragment fragment1 = (BankAccountsFragment) target;
                ActivityInjector host2 = this.component;
                fragment1.navigation = (TabNavigator) host2.appComponent.tabNavigatorProvider.get();
                fragment1.snackBarModule = (SnackbarHelper) host2.appComponent.snackbarHelperProvider.get();
                fragment1.fireStoreManager = (BulletinRepository) host2.appComponent.bulletinRepositoryProvider.get();
                fragment1.viewModelFactory = (ViewModelProvider.Factory) host2.appComponent.viewModelFactoryProvider.get();
                break;
            case 5:
                ScratchCardFragment fragment2 = (ScratchCardFragment) target;
                ActivityInjector host3 = this.component;
                fragment2.navigation = (TabNavigator) host3.appComponent.tabNavigatorProvider.get();
                fragment2.snackBarModule = (SnackbarHelper) host3.appComponent.snackbarHelperProvider.get();
                fragment2.fireStoreManager = (BulletinRepository) host3.appComponent.bulletinRepositoryProvider.get();
                // This fragment's view-model factory field is named factory rather than
                // viewModelFactory; case 6 uses storeHolder and case 28 uses vmFactory.
                fragment2.factory = (ViewModelProvider.Factory) host3.appComponent.viewModelFactoryProvider.get();
                break;
            case 6:
                SocialWidgetFragment fragment3 = (SocialWidgetFragment) target;
                ActivityInjector host4 = this.component;
                fragment3.navigation = (TabNavigator) host4.appComponent.tabNavigatorProvider.get();
                fragment3.snackBarModule = (SnackbarHelper) host4.appComponent.snackbarHelperProvider.get();
                fragment3.fireStoreManager = (BulletinRepository) host4.appComponent.bulletinRepositoryProvider.get();
                fragment3.storeHolder = (ViewModelProvider.Factory) host4.appComponent.viewModelFactoryProvider.get();
                break;
            case 7:
                ContactSupportFragment fragment4 = (ContactSupportFragment) target;
                ActivityInjector host5 = this.component;
                fragment4.navigation = (TabNavigator) host5.appComponent.tabNavigatorProvider.get();
                fragment4.snackBarModule = (SnackbarHelper) host5.appComponent.snackbarHelperProvider.get();
                fragment4.fireStoreManager = (BulletinRepository) host5.appComponent.bulletinRepositoryProvider.get();
                // The PreferencesStore goes into a field named navigator, while the TabNavigator
                // still goes into navigation.
                fragment4.navigator = (PreferencesStore) host5.appComponent.preferencesStoreProvider.get();
                fragment4.viewModelFactory = (ViewModelProvider.Factory) host5.appComponent.viewModelFactoryProvider.get();
                break;
            case 9:
                BankAccountFragment fragment5 = (BankAccountFragment) target;
                ActivityInjector host6 = this.component;
                fragment5.navigation = (TabNavigator) host6.appComponent.tabNavigatorProvider.get();
                fragment5.snackBarModule = (SnackbarHelper) host6.appComponent.snackbarHelperProvider.get();
                fragment5.fireStoreManager = (BulletinRepository) host6.appComponent.bulletinRepositoryProvider.get();
                fragment5.viewModelFactory = (ViewModelProvider.Factory) host6.appComponent.viewModelFactoryProvider.get();
                break;
            case 10:
                SocialPostFragment fragment6 = (SocialPostFragment) target;
                ActivityInjector host7 = this.component;
                fragment6.navigation = (TabNavigator) host7.appComponent.tabNavigatorProvider.get();
                fragment6.snackBarModule = (SnackbarHelper) host7.appComponent.snackbarHelperProvider.get();
                fragment6.fireStoreManager = (BulletinRepository) host7.appComponent.bulletinRepositoryProvider.get();
                // Case 10, case 19 and the default branch inject the same six dependencies,
                // including SharedPrefs and UserManager. A change to that set has to be
                // repeated in each of the three branches.
                fragment6.sharedPref = (SharedPrefs) host7.appComponent.sharedPrefsProvider.get();
                fragment6.couponToggleReader = (UserManager) host7.appComponent.couponToggleReaderProvider.get();
                fragment6.viewModelFactory = (ViewModelProvider.Factory) host7.appComponent.viewModelFactoryProvider.get();
                break;
            case 11:
                PasswordResetSuccessFragment fragment7 = (PasswordResetSuccessFragment) target;
                ActivityInjector host8 = this.component;
                fragment7.navigation = (TabNavigator) host8.appComponent.tabNavigatorProvider.get();
                fragment7.snackBarModule = (SnackbarHelper) host8.appComponent.snackbarHelperProvider.get();
                fragment7.fireStoreManager = (BulletinRepository) host8.appComponent.bulletinRepositoryProvider.get();
                fragment7.viewModelFactory = (ViewModelProvider.Factory) host8.appComponent.viewModelFactoryProvider.get();
                break;
            case 12:
                MiraLixFragment fragment8 = (MiraLixFragment) target;
                ActivityInjector host9 = this.component;
                fragment8.navigation = (TabNavigator) host9.appComponent.tabNavigatorProvider.get();
                fragment8.snackBarModule = (SnackbarHelper) host9.appComponent.snackbarHelperProvider.get();
                fragment8.fireStoreManager = (BulletinRepository) host9.appComponent.bulletinRepositoryProvider.get();
                fragment8.viewModelFactory = (ViewModelProvider.Factory) host9.appComponent.viewModelFactoryProvider.get();
                break;
            case 13:
                OtherGameTransactionDetailFragment fragment9 = (OtherGameTransactionDetailFragment) target;
                ActivityInjector host10 = this.component;
                fragment9.navigation = (TabNavigator) host10.appComponent.tabNavigatorProvider.get();
                fragment9.snackBarModule = (SnackbarHelper) host10.appComponent.snackbarHelperProvider.get();
                fragment9.fireStoreManager = (BulletinRepository) host10.appComponent.bulletinRepositoryProvider.get();
                fragment9.viewModelFactory = (ViewModelProvider.Factory) host10.appComponent.viewModelFactoryProvider.get();
                break;
            case 15:
                EventDetailsBottomSheetDialog dialog = (EventDetailsBottomSheetDialog) target;
                // This bottom-sheet dialog gets only the bulletin repository. EventDetailsFragment
                // in case 26 also gets the navigator and snackbar helper.
                dialog.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                break;
            case 16:
                CouponsFragment cpf = (CouponsFragment) target;
                // Reads this.component directly instead of through a local, which has the same
                // effect as the host locals in other branches.
                cpf.navigation = (TabNavigator) this.component.appComponent.tabNavigatorProvider.get();
                cpf.snackBarModule = (SnackbarHelper) this.component.appComponent.snackbarHelperProvider.get();
                cpf.fireStoreManager = (BulletinRepository) this.component.appComponent.bulletinRepositoryProvider.get();
                cpf.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                // Case 16 is the only branch that resolves offlineActionQueueProvider, and it
                // stores the queue in connectionManager.
                cpf.connectionManager = (OfflineActionQueue) this.component.appComponent.offlineActionQueueProvider.get();
                break;
            case 18:
                MyCouponsFragment mc = (MyCouponsFragment) target;
                ActivityInjector hostA = this.component;
                mc.navigation = (TabNavigator) hostA.appComponent.tabNavigatorProvider.get();
                mc.snackBarModule = (SnackbarHelper) hostA.appComponent.snackbarHelperProvider.get();
                mc.fireStoreManager = (BulletinRepository) hostA.appComponent.bulletinRepositoryProvider.get();
                mc.viewModelFactory = (ViewModelProvider.Factory) hostA.appComponent.viewModelFactoryProvider.get();
                TabNavigator mcInner = (TabNavigator) hostA.appComponent.tabNavigatorProvider.get();
                break;
            case 19:
                SocialProfileFragment sp = (SocialProfileFragment) target;
                ActivityInjector hostB = this.component;
                sp.navigation = (TabNavigator) hostB.appComponent.tabNavigatorProvider.get();
                sp.snackBarModule = (SnackbarHelper) hostB.appComponent.snackbarHelperProvider.get();
                sp.fireStoreManager = (BulletinRepository) hostB.appComponent.bulletinRepositoryProvider.get();
                sp.sharedPref = (SharedPrefs) hostB.appComponent.sharedPrefsProvider.get();
                sp.couponToggleReader = (UserManager) hostB.appComponent.couponToggleReaderProvider.get();
                sp.viewModelFactory = (ViewModelProvider.Factory) hostB.appComponent.viewModelFactoryProvider.get();
                break;
            case 21:
                PhoneActivationFragment pf = (PhoneActivationFragment) target;
                ActivityInjector hostC = this.component;
                pf.viewModelFactory = (ViewModelProvider.Factory) hostC.appComponent.viewModelFactoryProvider.get();
                // Case 21 is the only branch that resolves twoFaStatusListenerProvider. It sets no
                // navigator, snackbar helper or repository field.
                pf.twoFaStatusListener = (TwoFaStatusListener) hostC.appComponent.twoFaStatusListenerProvider.get();
                break;
            case 22:
                BranchEventsFragment bf = (BranchEventsFragment) target;
                ActivityInjector hostD = this.component;
                bf.navigation = (TabNavigator) hostD.appComponent.tabNavigatorProvider.get();
                bf.snackBarModule = (SnackbarHelper) hostD.appComponent.snackbarHelperProvider.get();
                bf.fireStoreManager = (BulletinRepository) hostD.appComponent.bulletinRepositoryProvider.get();
                bf.viewModelFactory = (ViewModelProvider.Factory) hostD.appComponent.viewModelFactoryProvider.get();
                TabNavigator bfInner = (TabNavigator) hostD.appComponent.tabNavigatorProvider.get();
                break;
            case 23:
                BulletinContainerFragment cbf = (BulletinContainerFragment) target;
                ActivityInjector hostE = this.component;
                cbf.navigation = (TabNavigator) hostE.appComponent.tabNavigatorProvider.get();
                cbf.snackBarModule = (SnackbarHelper) hostE.appComponent.snackbarHelperProvider.get();
                cbf.fireStoreManager = (BulletinRepository) hostE.appComponent.bulletinRepositoryProvider.get();
                // navManager receives another TabNavigator from the same provider as navigation.
                cbf.navManager = (TabNavigator) hostE.appComponent.tabNavigatorProvider.get();
                break;
            case 24:
                PaymentAmountFragment paf = (PaymentAmountFragment) target;
                ActivityInjector hostF = this.component;
                paf.navigation = (TabNavigator) hostF.appComponent.tabNavigatorProvider.get();
                paf.snackBarModule = (SnackbarHelper) hostF.appComponent.snackbarHelperProvider.get();
                paf.fireStoreManager = (BulletinRepository) hostF.appComponent.bulletinRepositoryProvider.get();
                ViewModelProvider.Factory vmf = (ViewModelProvider.Factory) hostF.appComponent.viewModelFactoryProvider.get();
                // analyticsTracker is typed and filled as a TabNavigator, from the same provider
                // that fills navigation.
                paf.analyticsTracker = (TabNavigator) hostF.appComponent.tabNavigatorProvider.get();
                break;
            case 25:
                ScratchCardWebFragment scf = (ScratchCardWebFragment) target;
                ActivityInjector hostG = this.component;
                scf.navigation = (TabNavigator) hostG.appComponent.tabNavigatorProvider.get();
                scf.snackBarModule = (SnackbarHelper) hostG.appComponent.snackbarHelperProvider.get();
                scf.fireStoreManager = (BulletinRepository) hostG.appComponent.bulletinRepositoryProvider.get();
                // Here sharedPref holds a PreferencesStore, as in case 28. The sharedPref fields
                // set in cases 10 and 19 and in the default branch hold SharedPrefs from a
                // different provider.
                scf.sharedPref = (PreferencesStore) hostG.appComponent.preferencesStoreProvider.get();
                scf.viewModelFactory = (ViewModelProvider.Factory) hostG.appComponent.viewModelFactoryProvider.get();
                break;
            case 26:
                EventDetailsFragment ef = (EventDetailsFragment) target;
                ActivityInjector hostH = this.component;
                ef.navigation = (TabNavigator) hostH.appComponent.tabNavigatorProvider.get();
                ef.snackBarModule = (SnackbarHelper) hostH.appComponent.snackbarHelperProvider.get();
                // EventDetailsFragment receives only the navigator, snackbar helper and bulletin
                // repository.
                ef.fireStoreManager = (BulletinRepository) hostH.appComponent.bulletinRepositoryProvider.get();
                break;
            case 27:
                SocialBestsFragment sb = (SocialBestsFragment) target;
                ActivityInjector hostI = this.component;
                sb.navigation = (TabNavigator) hostI.appComponent.tabNavigatorProvider.get();
                sb.snackBarModule = (SnackbarHelper) hostI.appComponent.snackbarHelperProvider.get();
                sb.fireStoreManager = (BulletinRepository) hostI.appComponent.bulletinRepositoryProvider.get();
                sb.viewModelFactory = (ViewModelProvider.Factory) hostI.appComponent.viewModelFactoryProvider.get();
                break;
            case 28:
                QuaveNixFragment st = (QuaveNixFragment) target;
                ActivityInjector hostJ = this.component;
                st.navigation = (TabNavigator) hostJ.appComponent.tabNavigatorProvider.get();
                st.snackBarModule = (SnackbarHelper) hostJ.appComponent.snackbarHelperProvider.get();
                st.fireStoreManager = (BulletinRepository) hostJ.appComponent.bulletinRepositoryProvider.get();
                // The factory is stored in vmFactory, and the PreferencesStore in sharedPref.
                st.vmFactory = (ViewModelProvider.Factory) hostJ.appComponent.viewModelFactoryProvider.get();
                st.sharedPref = (PreferencesStore) hostJ.appComponent.preferencesStoreProvider.get();
                break;
            // Reached for any caseIndex outside 0 to 28, such as 29 or -1. The target is then cast
            // to SocialFeedsFragment, so it must be of that class or the cast throws
            // ClassCastException.
            default:
                SocialFeedsFragment sfs = (SocialFeedsFragment) target;
                ActivityInjector hostK = this.component;
                sfs.navigation = (TabNavigator) hostK.appComponent.tabNavigatorProvider.get();
                sfs.snackBarModule = (SnackbarHelper) hostK.appComponent.snackbarHelperProvider.get();
                sfs.fireStoreManager = (BulletinRepository) hostK.appComponent.bulletinRepositoryProvider.get();
                sfs.sharedPref = (SharedPrefs) hostK.appComponent.sharedPrefsProvider.get();
                sfs.couponToggleReader = (UserManager) hostK.appComponent.couponToggleReaderProvider.get();
                sfs.viewModelFactory = (ViewModelProvider.Factory) hostK.appComponent.viewModelFactoryProvider.get();
                break;
        }
    }
}
