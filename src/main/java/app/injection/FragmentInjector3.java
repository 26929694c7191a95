/*
 * Fills the injected fields of one fragment or dialog class, chosen by the kind code fixed at
 * construction. The constructor only stores the component and kind. injectMembers then switches on
 * kind, casts the passed object to the matching class, and assigns each field from a provider
 * reached through component.appComponent, calling get() once per field. Most cases set the same
 * navigation, snackbar and repository fields and then add view model factories, preference stores,
 * a user manager or a timer. A few cases set only a factory. The object's class must match the
 * kind, or the first cast throws.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.changephone.FormFragment;
import app.coupons.LotteryFragment;
import app.discover.fragments.CampaignsFragment;
import app.discover.fragments.EventListFragment;
import app.favorite.search.LiveResultsFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.NewPasswordFragment;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;
import app.forgotpassword.PasswordRemindBottomSheet;
import app.fragments3.ChildNavFragment;
import app.fragments3.SocialContainerFragment;
import app.fragments3.EventDetailsFragment;
import app.evnetia.EvneTiaFragment;
import app.games.GamesOfChanceFragment;
import app.sysaVia.SysaViaFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.social.authors.AuthorsFragment;
import app.ui.home.NotificationFragment;
import app.webview.TuttturWebFragment;
import app.bulletin2.BulletinRepository;
import app.social.feed2.SocialFeedFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;

/**
 * One instance serves one target class per kind. Its two fields are final and injectMembers writes
 * only to the passed object, so several instances with different kinds can read from the same
 * component.
 */
public final class FragmentInjector3 implements MembersInjector {

    /**
     * Values 0 to 28 select a specific fragment type. Every other value, negative ones included,
     * is handled by the default branch as SocialContainerFragment.
     */
    public final int kind;
    /**
     * Every case, the default one included, reads its providers through this component's
     * appComponent. A null component therefore makes any call to injectMembers throw
     * NullPointerException on the first field's right-hand side.
     */
    public final ActivityInjector component;

    /**
     * Neither argument is checked here. A null component or a kind that does not match the
     * fragment later handed to injectMembers only shows up when injectMembers runs.
     */
    public FragmentInjector3(ActivityInjector component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Fields are assigned one by one in source order. If a provider's result fails its cast
     * partway through a case, the fields set before it keep their new values and the later ones
     * stay untouched. A null instance passes every cast. Java then evaluates the first provider
     * get() and throws NullPointerException at that first field write.
     */
    @Override
    public final void injectMembers(Object instance) {

        // Each kind injects the dependencies of one fragment type.
        switch (kind) {
            // Example: with kind 0, a TransactionListFragment gets four fields. Passing any other
            // class under kind 0 throws ClassCastException at the cast, before any provider is
            // queried.
            case 0: {
                TransactionListFragment x = (TransactionListFragment) instance;
// navigation, snackBarModule and fireStoreManager form the common trio. These three assignments
// repeat in every case except kinds 3, 10 and 20, so a change to how they are supplied has to be
// made in each of those cases.
x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
x.fireStoreManager = (BulletinRepository)
        component.appComponent.bulletinRepository.get();
// The explicit cast narrows whatever the provider returns. If that provider yields another type,
// this line throws ClassCastException after the three fields above are already set.
x.viewModelFactory =
        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 27 sits out of numeric order, which is harmless because switch matching does
            // not depend on case order. This SocialFeedFragment is the imported class from
            // app.social.feed2, not the class with the same simple name that kind 1 casts to.
            case 27: {
                SocialFeedFragment x = (SocialFeedFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();

                // sharedPrefs and couponToggleReader come from two separate component providers.
                // This six-field layout, the trio plus these two plus viewModelFactory, recurs
                // unchanged under kinds 1, 7, 21, 27 and 28. Kind 26 adds one more field to it.
                x.sharedPrefs = (SharedPrefs)
                        component.appComponent.sharedPrefs.get();
                x.couponToggleReader =
                        (UserManager) component.appComponent.couponToggleReader.get();

                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;

            }
            case 2: {
                PlayedCouponsFragment x = (PlayedCouponsFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // eventObserver is filled by a second get() call on the same viewModelFactory
                // provider as the line above, so it also holds a ViewModelProvider.Factory.
                x.eventObserver =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kinds 3, 10 and 20 are the smallest cases. The target receives only a view model
            // factory and none of the navigation, snackbar or repository fields.
            case 3: {
                BulletinFilterDialog x = (BulletinFilterDialog) instance;
                x.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;

            }
            // Kinds 4, 5, 15, 16, 18, 23 and 25 repeat the four-field layout of kind 0: the trio
            // plus viewModelFactory. Kind 22 sets the same four fields.
            case 4: {
                CampaignsFragment x = (CampaignsFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 5: {
                FormFragment x = (FormFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();


                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }

            // Kind 6 sets only the trio, with no view model factory. Code in that fragment that
            // expects a factory field would find nothing assigned by this injector.
            case 6: {
                CompareBankFragment x = (CompareBankFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                return;

            }
            case 7: {
                EventSocialFragment x = (EventSocialFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();

                x.sharedPrefs = (SharedPrefs)
                        component.appComponent.sharedPrefs.get();
                x.couponToggleReader =
                        (UserManager) component.appComponent.couponToggleReader.get();

                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;

            }
            // Kind 8 adds a UserManager to the kind 0 layout, for five fields in total.
            case 8: {
                IbanFragment x = (IbanFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // userManager is drawn from the couponToggleReader provider. That provider is the
                // same source kinds 1, 7, 19, 21, 26, 27 and 28 use for their UserManager-typed
                // fields.
                x.userManager = (UserManager)
                        component.appComponent.couponToggleReader.get();
                return;
            }
            // Kind 9 gets the trio plus a second navigator reference. Kinds 17 and the default
            // branch use the same four-field layout.
            case 9: {
                ChildNavFragment x = (ChildNavFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                // navManager is filled by a second get() from tabNavigator, so this fragment
                // receives two TabNavigator-typed fields from one provider.
                x.navManager =
                        (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            // Single-field form, the same as kinds 3 and 20.
            case 10: {
                ForgotPasswordNewPasswordFragment x = (ForgotPasswordNewPasswordFragment) instance;
                x.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 11: {
                EvneTiaFragment x = (EvneTiaFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                // lifecycleCallback here, toolbarViewModelOwner under kind 12, vmFactory under
                // kinds 13 and 14, and viewModelStoreOwner under kind 19 all receive the
                // viewModelFactory provider's value. Only the field name differs between these
                // fragment classes.
                x.lifecycleCallback =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 12: {
                GamesOfChanceFragment x = (GamesOfChanceFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                // sharedPref is read from preferencesStore, a different provider from the
                // sharedPrefs one used by kinds 1, 7, 21, 26, 27 and 28. Kind 24 uses this same
                // preferencesStore source.
                x.sharedPref =
                        (PreferencesStore) component.appComponent.preferencesStore.get();
                x.toolbarViewModelOwner =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 13 follows the kind 0 layout, but its factory field is named vmFactory.
            case 13: {
                InboxFragment2 x = (InboxFragment2) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.vmFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Example: kind 14 with a LiveResultsFragment sets five fields: the trio, vmFactory,
            // and then appTimer. It is the only case that reads the appTimer provider.
            case 14: {
                LiveResultsFragment x = (LiveResultsFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.vmFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                x.appTimer =
                        (IAppTimer) component.appComponent.appTimer.get();
                return;
            }
            case 15: {
                LotteryFragment x = (LotteryFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 16: {
                SysaViaFragment x = (SysaViaFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 17 uses the same trio-plus-navManager layout as kind 9, with no view model
            // factory.
            case 17: {
                EventDetailsFragment x = (EventDetailsFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();

                x.navManager =
                        (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }
            case 18: {
                NewPasswordFragment x = (NewPasswordFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 19 sets five fields. Its factory goes to viewModelStoreOwner instead of a field
            // named viewModelFactory.
            case 19: {
                NotificationFragment x = (NotificationFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelStoreOwner =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // navigator is a UserManager-typed field filled from the couponToggleReader
                // provider. In this case, tabNavigator feeds only the navigation field.
                x.navigator = (UserManager) component.appComponent.couponToggleReader.get();
                return;
            }
            // Kind 20 takes the single-factory form, like kinds 3 and 10.
            case 20: {
                PasswordRemindBottomSheet x = (PasswordRemindBottomSheet) instance;
                x.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 21 takes the six-field layout shared with kinds 1, 7, 27 and 28.
            case 21: {
                EventListFragment x = (EventListFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();

                x.sharedPrefs = (SharedPrefs)
                        component.appComponent.sharedPrefs.get();
                x.couponToggleReader =
                        (UserManager) component.appComponent.couponToggleReader.get();

                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            case 22: {
                PreEventFragment x = (PreEventFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                SharedPrefs sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefs.get();
                return;
            }
            case 23: {
                PaymentPagerFragment x = (PaymentPagerFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 24 combines the preferencesStore source seen in kind 12 with a field named
            // viewModelFactory, giving five fields.
            case 24: {
                TuttturWebFragment x = (TuttturWebFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.sharedPref =
                        (PreferencesStore) component.appComponent.preferencesStore.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();

                return;
            }
            case 25: {
                ForgotPasswordFragment x = (ForgotPasswordFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 26 is the widest case, with seven fields: the six-field layout plus a second
            // factory.
            case 26: {
                AuthorsFragment x = (AuthorsFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();

                x.sharedPrefs = (SharedPrefs)
                        component.appComponent.sharedPrefs.get();
                x.couponToggleReader =
                        (UserManager) component.appComponent.couponToggleReader.get();

                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                // viewModelFactory2 comes from a second get() on the same provider as
                // viewModelFactory just above.
                x.viewModelFactory2 =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 1 takes the same six-field layout as kind 27, but aimed at a different class.
            case 1: {
                // The fully qualified social.SocialFeedFragment is a different class from the
                // imported app.social.feed2 one used by kind 27. Passing one where the other is
                // expected throws ClassCastException, even though the simple names match.
                social.SocialFeedFragment x = (social.SocialFeedFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();

                x.sharedPrefs = (SharedPrefs)
                        component.appComponent.sharedPrefs.get();
                x.couponToggleReader =
                        (UserManager) component.appComponent.couponToggleReader.get();

                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Kind 28 is the highest explicit kind and uses the six-field layout of kind 1.
            case 28: {
                MostWinningsFragment x = (MostWinningsFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();

                x.sharedPrefs = (SharedPrefs)
                        component.appComponent.sharedPrefs.get();
                x.couponToggleReader =
                        (UserManager) component.appComponent.couponToggleReader.get();

                x.viewModelFactory =
                        (ViewModelProvider.Factory) component.appComponent.viewModelFactory.get();
                return;
            }
            // Catches kind 29 and above and every negative kind. The instance must then be an
            // SocialContainerFragment, or the cast throws ClassCastException before any field is
            // set.
            default: {
                SocialContainerFragment x = (SocialContainerFragment) instance;
                x.navigation = (TabNavigator) component.appComponent.tabNavigator.get();
                x.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelper.get();
                x.fireStoreManager = (BulletinRepository)
                        component.appComponent.bulletinRepository.get();
                // As in kinds 9 and 17, navManager takes a second TabNavigator from the provider
                // that already filled navigation.
                x.navManager =
                        (TabNavigator) component.appComponent.tabNavigator.get();
                return;
            }

        }
    }
}
