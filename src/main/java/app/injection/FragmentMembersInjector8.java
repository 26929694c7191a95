/*
 * Sets the dependency fields of one of thirty target classes, and the integer given at
 * construction chooses which class. Every value comes from the owning ActivityInjector's
 * appComponent. One of its members (tabNavigator, snackBarHelper, bulletinRepository,
 * viewModelFactory, sharedPrefs, preferencesStore, couponToggleReader or appTimer) is asked with
 * get(), and the result is cast and assigned straight onto a field of the target. The only state
 * is the two final fields, so one instance can inject any number of objects of its class. The
 * object passed in must match the chosen case's class, or the cast fails before any field is
 * written.
 */
package app.injection;

import app.webview.TuttturWebFragment;
import androidx.lifecycle.ViewModelProvider;
import app.social.authors.AuthorsFragment;
import app.bulletin2.BulletinRepository;
import app.changephone.FormFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import app.coupons.LotteryFragment;
import app.discover.fragments.CampaignsFragment;
import app.discover.fragments.EventListFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.NewPasswordFragment;
import app.forgotpassword.ForgotPasswordNewPasswordFragment;
import app.forgotpassword.PasswordRemindBottomSheet;
import app.fragments3.ChildNavFragment;
import app.fragments3.SocialContainerFragment;
import app.fragments3.EventDetailsFragment;
import app.evnetia.EvneTiaFragment;
import app.games.GamesOfChanceFragment;
import app.ui.home.NotificationFragment;
import injector.MembersInjector;
import app.sysaVia.SysaViaFragment;
import tabs.navigation.TabNavigator;
import app.profile.payment.CompareBankFragment;
import app.profile.payment.IbanFragment;
import app.profile.payment.PaymentPagerFragment;
import app.profile.payment.TransactionListFragment;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.favorite.search.LiveResultsFragment;
import social.SocialFeedFragment;

/** Fills the injected fields of the fragment type selected by caseIndex. */
public final class FragmentMembersInjector8 implements MembersInjector {
    /**
     * caseIndex is fixed at construction, so one instance always fills one fragment type. Values 0
     * to 28 select the cases below. Any other value, negative ones included, falls to the default
     * branch, which expects an SocialContainerFragment.
     */
    public final int caseIndex;
    /**
     * Source of every injected value: each case reads component.appComponent and calls get() on
     * one of its members. A null component or appComponent therefore only shows up as a
     * NullPointerException inside injectMembers, not at construction.
     */
    public final ActivityInjector component;
    /**
     * Stores both arguments as given, without checks. caseIndex can be any int and is interpreted
     * only when injectMembers runs.
     */
    public FragmentMembersInjector8(ActivityInjector component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }
    /**
     * Casts instance to the case's class first, then assigns fields one at a time in source order.
     * A null instance passes the cast but throws NullPointerException at the first assignment. If
     * a get() call or its cast throws partway through, the fields assigned before it stay set, and
     * the object is left partly filled. Each assignment makes its own get() call, even when two
     * fields read the same member.
     */
    @Override
    public final void injectMembers(Object instance) {
        // Every branch ends with return, so no case falls through into the next one's casts and
        // assignments.
        switch (this.caseIndex) {
            case 0:
                // TransactionListFragment gets the four-field set that many cases here share.
                // navigation, snackBarModule and fireStoreManager come from tabNavigator,
                // snackBarHelper and bulletinRepository, and then viewModelFactory follows.
                TransactionListFragment transactionListFragment = (TransactionListFragment) instance;
                transactionListFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                transactionListFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                transactionListFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                transactionListFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 1:
                // This is the SocialFeedFragment imported from the social package; case 27 fills a
                // different class with the same simple name. After the common three fields it
                // takes sharedPref from sharedPrefs and couponToggleReader, a UserManager, before
                // the factory, for six fields in all.
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) instance;
                socialFeedFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                socialFeedFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                socialFeedFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                socialFeedFragment.sharedPref = ((SharedPrefs) this.component.appComponent.sharedPrefs.get());
                socialFeedFragment.couponToggleReader = ((UserManager) this.component.appComponent.couponToggleReader.get());
                socialFeedFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 2:
                // Beyond the usual four, eventObserver is also filled from the viewModelFactory
                // member, through a second, separate get() call.
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) instance;
                myCouponsFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                myCouponsFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                myCouponsFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                myCouponsFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                myCouponsFragment.eventObserver = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 3:
                ((BulletinFilterDialog) instance).viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 4:
                // CampaignsFragment takes the same four fields, in the same order, as case 0.
                CampaignsFragment campaignsFragment = (CampaignsFragment) instance;
                campaignsFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                campaignsFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                campaignsFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                campaignsFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 5:
                // FormFragment also takes the plain four-field set of case 0.
                FormFragment formFragment = (FormFragment) instance;
                formFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                formFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                formFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                formFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 6:
                // CompareBankFragment receives only the three common fields. viewModelFactory is
                // not read for it.
                CompareBankFragment compareBankFragment = (CompareBankFragment) instance;
                compareBankFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                compareBankFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                compareBankFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                return;
            case 7:
                // EventSocialFragment gets the same six fields as case 1, sharedPref from
                // sharedPrefs and couponToggleReader included.
                EventSocialFragment eventSocialFragment = (EventSocialFragment) instance;
                eventSocialFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                eventSocialFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                eventSocialFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                eventSocialFragment.sharedPref = ((SharedPrefs) this.component.appComponent.sharedPrefs.get());
                eventSocialFragment.couponToggleReader = ((UserManager) this.component.appComponent.couponToggleReader.get());
                eventSocialFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 8:
                IbanFragment ibanFragment = (IbanFragment) instance;
                ibanFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                ibanFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                ibanFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                ibanFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                // userManager is filled from the couponToggleReader member, the same source that
                // other cases assign to a field called couponToggleReader.
                ibanFragment.userManager = ((UserManager) this.component.appComponent.couponToggleReader.get());
                return;
            case 9:
                // ChildNavFragment gets no factory. navigation and navManager are both filled from
                // tabNavigator, through two get() calls.
                ChildNavFragment childNavFragment = (ChildNavFragment) instance;
                childNavFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                childNavFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                childNavFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                childNavFragment.navManager = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                return;
            case 10:
                ((ForgotPasswordNewPasswordFragment) instance).viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 11:
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment) instance;
                evneTiaFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                evneTiaFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                evneTiaFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                // lifecycleCallback is typed and filled as a ViewModelProvider.Factory from
                // viewModelFactory, in place of a field named viewModelFactory.
                evneTiaFragment.lifecycleCallback = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 12:
                GamesOfChanceFragment gamesOfChanceFragment = (GamesOfChanceFragment) instance;
                gamesOfChanceFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                gamesOfChanceFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                gamesOfChanceFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                // sharedPref here is a PreferencesStore from preferencesStore. Cases 1, 7, 21, 26,
                // 27 and 28 instead put a SharedPrefs from sharedPrefs into a field of that name,
                // and case 24 follows this case.
                gamesOfChanceFragment.sharedPref = ((PreferencesStore) this.component.appComponent.preferencesStore.get());
                // The factory goes into toolbarViewModelOwner, last of the five fields.
                gamesOfChanceFragment.toolbarViewModelOwner = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 13:
                InboxFragment2 inboxFragment = (InboxFragment2) instance;
                inboxFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                inboxFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                inboxFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                // The factory goes into a field named vmFactory, as in case 14, so renaming that
                // field on the fragment means editing this line too.
                inboxFragment.vmFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 14:
                // Worked example: new FragmentMembersInjector8(component,
                // 14).injectMembers(fragment) sets five fields. The last is appTimer, an IAppTimer
                // taken from the appTimer member, which no other case reads.
                LiveResultsFragment liveResultsFragment = (LiveResultsFragment) instance;
                liveResultsFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                liveResultsFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                liveResultsFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                liveResultsFragment.vmFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                liveResultsFragment.appTimer = ((IAppTimer) this.component.appComponent.appTimer.get());
                return;
            case 15:
                // LotteryFragment takes the plain four-field set of case 0.
                LotteryFragment lotteryFragment = (LotteryFragment) instance;
                lotteryFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                lotteryFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                lotteryFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                lotteryFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 16:
                // SysaViaFragment takes the plain four-field set of case 0.
                SysaViaFragment sysaViaFragment = (SysaViaFragment) instance;
                sysaViaFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                sysaViaFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                sysaViaFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                sysaViaFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 17:
                // EventDetailsFragment has the same shape as case 9: the three common fields plus
                // navManager, again from tabNavigator, and no factory.
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) instance;
                eventDetailsFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                eventDetailsFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                eventDetailsFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                eventDetailsFragment.navManager = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                return;
            case 18:
                // NewPasswordFragment takes the plain four-field set of case 0.
                NewPasswordFragment forgotPasswordFragment2 = (NewPasswordFragment) instance;
                forgotPasswordFragment2.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                forgotPasswordFragment2.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                forgotPasswordFragment2.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                forgotPasswordFragment2.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 19:
                // Five fields: the usual four, then couponToggleReader after the factory. The
                // order only matters if one get() throws and leaves the later fields unset.
                NotificationFragment notificationFragment = (NotificationFragment) instance;
                notificationFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                notificationFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                notificationFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                notificationFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                notificationFragment.couponToggleReader = ((UserManager) this.component.appComponent.couponToggleReader.get());
                return;
            case 20:
                ((PasswordRemindBottomSheet) instance).viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 21:
                // EventListFragment gets the same six fields as case 1, in the same order.
                EventListFragment eventListFragment = (EventListFragment) instance;
                eventListFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                eventListFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                eventListFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                eventListFragment.sharedPref = ((SharedPrefs) this.component.appComponent.sharedPrefs.get());
                eventListFragment.couponToggleReader = ((UserManager) this.component.appComponent.couponToggleReader.get());
                eventListFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 22:
                // PreEventFragment gets the usual four fields. The get() call on sharedPrefs below
                // still runs, so anything that member does or throws during get() happens during
                // this injection.
                PreEventFragment preEventFragment = (PreEventFragment) instance;
                preEventFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                preEventFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                preEventFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                preEventFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                // the preferences are obtained but not stored on the fragment
                SharedPrefs sharedPrefs = ((SharedPrefs) this.component.appComponent.sharedPrefs.get());
                return;
            case 23:
                // PaymentPagerFragment takes the plain four-field set of case 0.
                PaymentPagerFragment paymentPagerFragment = (PaymentPagerFragment) instance;
                paymentPagerFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                paymentPagerFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                paymentPagerFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                paymentPagerFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 24:
                TuttturWebFragment webPageFragment = (TuttturWebFragment) instance;
                webPageFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                webPageFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                webPageFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                // As in case 12, sharedPref on this fragment holds a PreferencesStore from
                // preferencesStore, not a SharedPrefs.
                webPageFragment.sharedPref = ((PreferencesStore) this.component.appComponent.preferencesStore.get());
                webPageFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 25:
                // ForgotPasswordFragment takes the plain four-field set of case 0.
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) instance;
                forgotPasswordFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                forgotPasswordFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                forgotPasswordFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                forgotPasswordFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 26:
                // AuthorsFragment takes seven fields, the most of any case. viewModelFactory and
                // viewModelFactory2 each make their own get() call on the viewModelFactory member.
                AuthorsFragment authorsFragment = (AuthorsFragment) instance;
                authorsFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                authorsFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                authorsFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                authorsFragment.sharedPref = ((SharedPrefs) this.component.appComponent.sharedPrefs.get());
                authorsFragment.couponToggleReader = ((UserManager) this.component.appComponent.couponToggleReader.get());
                authorsFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                authorsFragment.viewModelFactory2 = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 27:
                // The fully qualified name is required because the simple name SocialFeedFragment
                // already refers to the imported social.SocialFeedFragment used in case 1. The six
                // fields match that case.
                app.social.feed2.SocialFeedFragment feedFragment = (app.social.feed2.SocialFeedFragment) instance;
                feedFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                feedFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                feedFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                feedFragment.sharedPref = ((SharedPrefs) this.component.appComponent.sharedPrefs.get());
                feedFragment.couponToggleReader = ((UserManager) this.component.appComponent.couponToggleReader.get());
                feedFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            case 28:
                // MostWinningsFragment gets the same six fields as case 1.
                MostWinningsFragment mostWinningsFragment = (MostWinningsFragment) instance;
                mostWinningsFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                mostWinningsFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                mostWinningsFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                mostWinningsFragment.sharedPref = ((SharedPrefs) this.component.appComponent.sharedPrefs.get());
                mostWinningsFragment.couponToggleReader = ((UserManager) this.component.appComponent.couponToggleReader.get());
                mostWinningsFragment.viewModelFactory = ((ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get());
                return;
            // An out-of-range caseIndex only shows up here, as a ClassCastException, unless the
            // instance really is an SocialContainerFragment.
            default:
                // Values from 29 up, and every negative value, land here. SocialContainerFragment
                // gets the three common fields plus navManager, the same shape as cases 9 and 17.
                SocialContainerFragment emptyContainerFragment = (SocialContainerFragment) instance;
                emptyContainerFragment.navigation = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                emptyContainerFragment.snackBarModule = ((SnackbarHelper) this.component.appComponent.snackBarHelper.get());
                emptyContainerFragment.fireStoreManager = ((BulletinRepository) this.component.appComponent.bulletinRepository.get());
                emptyContainerFragment.navManager = ((TabNavigator) this.component.appComponent.tabNavigator.get());
                return;
        }
    }
}
