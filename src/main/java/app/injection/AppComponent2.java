/*
 * Builds member injection for one activity and for the fragments it hosts.
 * androidInjectorFactories merges the app component's injector factories with this activity's
 * switching providers for five fragment groups and a block of fragments that have no members. It
 * then puts a few hand-written injectors over them and wraps every entry so that fillMembers runs
 * after the screen's own injector. injectMembers rebuilds that map on each call, gives it to the
 * activity's dispatching injector, then writes the activity's own fields, chosen by index. The
 * hand-written injectors, fillMembers and injectMembers all read the app component that the
 * constructor stores.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.auth2.AuthService;
import app.login.TwoFaResendController;
import app.prefs.PreferencesStore;
import app.socket.JalveDorSocketClient;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import app.bulletin2.BulletinRepository;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import session.LoadingSpinnerDialog;
import tabs.navigation.TabNavigator;
import app.auth2.TokenChecker;
import app.bootstrap.OfflineActionQueue;
import app.jalvedor.web.JalveDorWebBridge;
import app.prefs.SharedPrefs;
import app.remoteconfig.RemoteConfig;
import com.google.common.collect.ImmutableMap;
import com.oblelia.oblelia_mobile_android.EmptyActivity;
import com.oblelia.oblelia_mobile_android.ui.CropViewActivity;
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity;
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity;
import com.oblelia.oblelia_mobile_android.SplashActivity;
import com.oblelia.oblelia_mobile_android.base.BaseActivity;
import com.oblelia.oblelia_mobile_android.base.UriHolder;
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity;
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivityNew;
import com.oblelia.oblelia_mobile_android.util.AnalyticsTracker;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The injector of one activity, built by ActivityFactory. index names the activity: 0
 * ContractActivity, 1 CropViewActivity, 2 EmptyActivity, 3 ForgotPasswordActivity, 4
 * MainActivity, 5 RegisterActivity, 6 SplashActivity, 7 TeamSelectionActivity, 8
 * Web2CaseWebViewActivity, 9 WebContentActivity, 10 WelcomeActivityNew, 11 WelcomeActivity. The
 * screens' injectors it hands out read the app-level providers through appComponent.
 */
public final class AppComponent2 extends FragmentComponent {
    /**
     * Chooses both the provider class that each group method returns and the case that
     * injectMembers runs. Index 11, and any value outside 0 to 11, takes the default branch of the
     * group switches. In injectMembers, values outside 0 to 11 write only the members that every
     * activity shares.
     */
    public final int index;

    /**
     * The superclass chain stores appComponent under all four field names, so the group providers
     * can reach it under whichever name they read.
     */
    public AppComponent2(AppComponent appComponent, int index) {
        super(appComponent);
        this.index = index;
    }

    /**
     * The boolean is ignored, so this builds the same injector as the two-argument form.
     */
    public AppComponent2(AppComponent appComponent, int index, boolean unused) {
        this(appComponent, index);
    }

    /**
     * The fragments that each group's switching provider builds injector factories for, in the
     * order of its positions. Every activity has the same five groups, each in its own provider
     * class.
     */
    private static final Class<?>[] GROUP_A = {
            analysis.ui.AnalysisFragment.class,
            com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment.class,
            app.forgotpassword.ForgotPasswordActivationFragment.class,
            app.forgotpassword.ForgotPasswordNewPasswordFragment.class,
            com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2.class,
            com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment.class,
            app.ui.infobox.InfoBoxDialogFragment.class,
            com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.WebContentDialogFragment.class,
            app.bulletin6.FlowType.class,
            app.fragments3.MyCouponsContainerFragment.class,
            app.discover.fragments.ReferralScreen.class,
            com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment.class,
            app.social3.SocialFeedsFragment.class,
            app.social3.SearchDialogFragment.class,
            app.social3.CircleWinnerSearchDialogFragment.class,
            app.discover.fragments.SocialWidgetFragment.class,
            app.discover.fragments.CircularUserWidgetFragment.class,
            app.discover.fragments.CampaignsFragment.class,
            ui.loginrequired.LoginRequiredFragment.class,
            app.discover.fragments.SocialHighlightsFragment.class,
            app.fragments3.EventDetailsFragment.class,
            app.discover.fragments.BranchEventsFragment.class,
            app.social.feed2.SocialFeedFragment.class,
            app.discover.fragments.PopularEventDetailFragment.class,
            app.discover.fragments.EventListFragment.class,
            social.SocialFeedFragment.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3.class,
            app.ui.worldcup.WorldCupFragment.class,
            app.games.GamesOfChanceFragment.class,
            app.fragments3.MainContainerFragment.class,
    };
    /**
     * Thirty classes, positions 0 to 29. For index 3, DelegateProviderFactory receives these
     * positions remapped through DELEGATEPROVIDERFACTORY_POSITIONS rather than as they stand.
     */
    private static final Class<?>[] GROUP_B = {
            app.ui.home.NotificationFragment.class,
            app.profile.ui.FollowTabsFragment.class,
            app.profile3.WaitingFragment.class,
            changepassword.ChangePasswordFragment.class,
            support.SupportFragment.class,
            app.forgotpassword.PasswordResetSuccessFragment.class,
            app.phone.PhoneChangeFragment.class,
            app.phone.PhoneActivationFragment.class,
            app.event.fragment.SolraVexFragment.class,
            app.fragments3.SocialContainerFragment.class,
            app.changephone.FormFragment.class,
            app.status.CountryCityFragment.class,
            app.profile.payment.ItemBinder.class,
            app.ui.security.SecurityPromptFragment.class,
            app.profile.payment.PaymentAmountFragment.class,
            app.coupons.CouponsFragment.class,
            com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment.class,
            app.coupons.LotteryFragment.class,
            app.coupons.LotteryWebFragment.class,
            app.evtavio.EvtaVioFragment.class,
            app.fragments3.DashboardFragment.class,
            app.evtavio.SolraVexDetailFragment.class,
            app.belrabex.BelrabexTabsFragment.class,
            app.belrabex.BelrabexPlayFragment.class,
            app.belrabex.BelrabexResultsFragment.class,
            app.campaign.CampaignsFragment.class,
            app.campaign.CampaignDetailFragment.class,
            app.fragments.LiveStreamBulletinFragment.class,
            app.fragments2.TwoFactorFragment.class,
            app.login.TwoFactorDialog.class,
    };
    /**
     * Thirty classes. IbanFragment's entry from this group is later overwritten by the
     * hand-written injector put into the map.
     */
    private static final Class<?>[] GROUP_C = {
            app.login.sheet.LoginBottomSheet.class,
            app.contract2.ContractDialogFragment.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2.class,
            com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment.class,
            app.avatarupload.CropViewFragment.class,
            app.forgotpassword.PasswordRemindBottomSheet.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment.class,
            app.forgotpassword.ForgotPasswordFragment.class,
            app.forgotpassword.NewPasswordFragment.class,
            com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment.class,
            app.socialfeed.detail.SocialFeedDetailFragment.class,
            com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment.class,
            app.bulletin4.BulletinsFragment.class,
            app.coupon3.ProfileFragment.class,
            app.profile.payment.TransactionListFragment.class,
            app.settings.PrivacySettingsFragment.class,
            app.fragments3.BulletinContainerFragment.class,
            app.sysaVia.SysaViaFragment.class,
            notifications.NotificationSettingsFragment.class,
            category.ProfileFragment.class,
            app.profile.payment.PaymentPagerFragment.class,
            app.profile.payment.IbanFragment.class,
            app.callback.RaffleFragment.class,
            app.profile.payment.WithdrawFragment.class,
            app.profile.payment.BankAccountsFragment.class,
            app.profile.payment.BankDetailFragment.class,
            app.dorromex.DorroMexFragment.class,
            app.fragments3.BulletinFragment.class,
            app.blockedusers.BlockedUsersFragment.class,
    };
    /**
     * Thirty classes. For index 7, positions reach ServiceProviderFactory remapped through
     * SERVICEPROVIDERFACTORY_POSITIONS. EventDetailFragment3 here loses to its earlier GROUP_A
     * entry because the loops use putIfAbsent.
     */
    private static final Class<?>[] GROUP_D = {
            app.scratchcard2.ScratchCardWebFragment.class,
            app.webview.TuttturWebFragment.class,
            app.scratchcard.ScratchCardFragment.class,
            app.evnetia.EvneTiaFragment.class,
            app.othergame.OtherGameFragment.class,
            games.transactions.OtherGameTransactionFragment.class,
            app.miralix.MiraLixFragment.class,
            app.filterlist.EvleTiaDialog.class,
            contactinfo.ContactInfoBottomSheet.class,
            app.games.othergame.OtherGameTransactionDetailFragment.class,
            app.quavenix.QuaveNixFragment.class,
            com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment.class,
            app.coupon3.SocialProfileFragment.class,
            com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment.class,
            app.social.feed.QuaveNixFragment.class,
            app.social.filter.SocialBestsFragment.class,
            app.social.authors.AuthorsFragment.class,
            app.fragments3.ChildNavFragment.class,
            com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment.class,
            com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment.class,
            com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment.class,
            com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment.class,
            com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment.class,
            com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment.class,
            com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment.class,
            com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment3.class,
            com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment.class,
            com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3.class,
            com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterDialog.class,
    };
    /**
     * Thirteen classes, positions 0 to 12. EventDetailsBottomSheetDialog here is added before the
     * NO_MEMBERS loop, so this entry keeps the key.
     */
    private static final Class<?>[] GROUP_E = {
            app.login.TwoFaDialogFragment.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment.class,
            app.favorite.search.LiveResultsFragment.class,
            app.gallery.GalleryFragment.class,
            app.register.ActivationDialogFragment.class,
            app.actions.BankListFragment.class,
            app.profile.payment.CompareBankFragment.class,
            app.profile.payment.BankAccountFragment.class,
            app.profile.payment.BankAccountBottomSheet.class,
            app.profile.payment.AddIbanFragment.class,
            app.support.ContactSupportFragment.class,
            app.fetch.WorldCupFragment.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog.class,
    };
    /**
     * Six classes, so each activity's block provider receives six consecutive positions, starting
     * at the offset computed in androidInjectorFactories.
     */
    private static final Class<?>[] NO_MEMBERS = {
            com.oblelia.oblelia_mobile_android.ui.social_fragment.PopularBetsFilterBottomSheet.class,
            app.social.feed2.FilterDialogFragment.class,
            com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialCouponsFilterDialog.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog.class,
            com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet.class,
            app.update.UpdateAppDialogFragment.class,
    };

    /** Where the two providers that number their fragments otherwise keep each of the group's. */
    private static final int[] DELEGATEPROVIDERFACTORY_POSITIONS = {29, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25, 24, 26, 27, 28};
    /**
     * Shifts each position down by one and sends position 0 to 29. For example, GROUP_D position 0
     * (ScratchCardWebFragment) is built at 29, and position 5 is built at 4. The delegate table
     * does the same, except that its positions 25 and 26 go to 25 and 24.
     */
    private static final int[] SERVICEPROVIDERFACTORY_POSITIONS = {29, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28};

    /** The injector factories of the activity's fragments, after the activities' ones. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
        // Two of the injectors name the same screen class (EventDetailFragment3, EventDetailsBottomSheetDialog):
        // the first, which injects its members, keeps the key.
        Map builder = new java.util.LinkedHashMap();
        // The app-level factories go in first. Since every group loop uses putIfAbsent, any class
        // the app component already maps keeps the app component's factory. The LinkedHashMap
        // keeps this insertion order through to the returned copy.
        builder.putAll(appComponent.androidInjectorFactories());
        // Each group entry pairs class i with the provider built for position i. The provider
        // class itself depends on index, so position i only means something together with this
        // activity's provider class.
        for (int i = 0; i < GROUP_A.length; i++) builder.putIfAbsent(GROUP_A[i], groupA(i));
        for (int i = 0; i < GROUP_B.length; i++) builder.putIfAbsent(GROUP_B[i], groupB(i));
        for (int i = 0; i < GROUP_C.length; i++) builder.putIfAbsent(GROUP_C[i], groupC(i));
        for (int i = 0; i < GROUP_D.length; i++) builder.putIfAbsent(GROUP_D[i], groupD(i));
        for (int i = 0; i < GROUP_E.length; i++) builder.putIfAbsent(GROUP_E[i], groupE(i));
        // The fragments that inject nothing come six to an activity, five activities to a block.
        int first = 6 * (index % 5);
        // Worked example: index 7 gives first = 6 * (7 % 5) = 12, so SecondProviderBlock receives
        // positions 12 to 17. Index 11 gives first = 6, so ProviderSet10B receives positions 6 to
        // 11.
        for (int i = 0; i < NO_MEMBERS.length; i++) {
            // Index 0 to 4 uses FirstProviderBlock, 5 to 9 uses SecondProviderBlock, and 10 or
            // higher uses ProviderSet10B. Only index 10 and 11 fall in that last block, at offsets
            // 0 and 6.
            Provider block = index < 5 ? new FirstProviderBlock(this, first + i)
                    : index < 10 ? new SecondProviderBlock(this, first + i) : new ProviderSet10B(this, first + i);
            builder.putIfAbsent(NO_MEMBERS[i], block);
        }
        // The injectors that ActivityProvider and FeatureProvider2 build for these two are
        // PhoneChangeFragment's and DashboardFragment's: EventListFragment's members come from
        // fillMembers, IbanFragment's are written here.
        builder.put(app.discover.fragments.EventListFragment.class,
                (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> { });
        // The contact info screen (ContactInfoClickListener's host) injects only its view model factory: fillMembers sets it.
        builder.put(app.account.ContactInfoFragment.class,
                (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> { });
        // Unlike the group loops, put replaces the GROUP_C entry for IbanFragment. The two fields
        // written here come straight from the app component's view model factory provider and
        // coupon toggle provider.
        builder.put(app.profile.payment.IbanFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> {
            app.profile.payment.IbanFragment fragment = (app.profile.payment.IbanFragment) target;
            fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
            fragment.userManager = (UserManager) appComponent.couponToggleReaderProvider.get();
        });
        // Adds OddChangeDialogFragment, which sets only eventApi from the app component. Any other
        // null members it has are left to fillMembers in the wrapper below.
        builder.put(app.oddchange.OddChangeDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target ->
                ((app.oddchange.OddChangeDialogFragment) target).eventApi = (api.EventApi) appComponent.eventApiProvider.get());
        // Wraps every entry, app-level ones included. Each injection first runs the entry's own
        // injector and then fillMembers on the same target, so fields that injector left null are
        // filled afterwards. The inner provider's get runs only when the wrapped provider's get is
        // called.
        builder.replaceAll((type, provider) -> (Provider) () -> {
            AndroidInjector.Factory factory = (AndroidInjector.Factory) ((Provider) provider).get();
            return (AndroidInjector.Factory) instance -> {
                // A new injector is created from the wrapped factory for each instance passed in,
                // just as the unwrapped factory would.
                AndroidInjector injector = factory.create(instance);
                return (AndroidInjector) target -> {
                    injector.inject(target);
                    fillMembers(target);
                };
            };
        });
        // The copy is immutable and keeps the LinkedHashMap's order. A fresh map is built on every
        // call, and injectMembers calls this once per activity injection.
        return ImmutableMap.copyOf(builder);
    }

    /**
     * A screen holds one dependency under several @Inject names (its view model factory under some
     * names without the annotation), and each screen's injector sets only some of them: every name
     * it left empty gets the instance that another name of the same type holds, else the one that
     * the app component provides for that type.
     */
    private void fillMembers(Object target) {
        // Walks from the target's class up its superclasses. The walk stops at the first class
        // whose name starts with "android", which also matches androidx classes, so framework base
        // classes are never scanned or written.
        try {
            for (Class<?> type = target.getClass(); !type.getName().startsWith("android"); type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    field.setAccessible(true);
                    // A field counts when it carries @Inject, or when its declared type is exactly
                    // ViewModelProvider.Factory, even without the annotation. Primitive fields
                    // read back as boxed values, which are never null, so they are never
                    // overwritten.
                    boolean member = field.isAnnotationPresent(Inject.class) || field.getType() == ViewModelProvider.Factory.class;
                    // Only null fields are touched, so values set by the screen's own injector
                    // always win.
                    if (member && field.get(target) == null) {
                        // When instanceOf finds no source it returns null, and the field stays
                        // null.
                        field.set(target, instanceOf(target, field.getType()));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // Reflection's checked access error is rethrown unchecked, so it surfaces inside the
            // injector call.
            throw new IllegalStateException(e);
        }
    }

    private Object instanceOf(Object target, Class<?> wanted) throws IllegalAccessException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                // A field without @Inject is never used as a source, even when it holds a value of
                // the wanted type.
                if (field.getType() == wanted && field.isAnnotationPresent(Inject.class) && field.get(target) != null) {
                    return field.get(target);
                }
            }
        }
        // Scans the app component's public fields for one whose generic type's first type argument
        // is exactly wanted, for example a Provider<TokenChecker> field when wanted is
        // TokenChecker. It skips null fields and returns the provider's get result.
        for (Field field : AppComponent.class.getFields()) {
            if (field.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == wanted
                    && field.get(appComponent) != null) {
                return ((Provider) field.get(appComponent)).get();
            }
        }
        // No source was found, so the caller leaves the field null.
        return null;
    }

    /**
     * Picks the switching provider class for this activity's GROUP_A fragments. The position
     * passes through unchanged and names the fragment within that class.
     */
    private Provider groupA(int position) {
        switch (index) {
            case 0: return new ObjectProvider0(this, position);
            case 1: return new ObjectProvider1(this, position);
            case 2: return new ProviderFactory6(this, position);
            case 3: return new ProviderFactory(this, position);
            case 4: return new ServiceProvider2(this, position);
            case 5: return new ObjectProvider5(this, position);
            case 6: return new ProviderSet6A(this, position);
            case 7: return new ViewModelProviderSwitch(this, position);
            case 8: return new ServiceProviderFactory2(this, position);
            case 9: return new ObjectProviderC(this, position);
            case 10: return new ProviderSet10A(this, position);
            default: return new ModuleSwitchingFactory(this, position);
        }
    }

    /**
     * Same choice for GROUP_B. Only index 3 remaps the position, through
     * DELEGATEPROVIDERFACTORY_POSITIONS. For example, position 0 (NotificationFragment) becomes
     * 29, and position 26 (CampaignDetailFragment) becomes 24.
     */
    private Provider groupB(int position) {
        switch (index) {
            case 0: return new ProviderSwitchZeroB(this, position);
            case 1: return new ProviderSwitchFactory(this, position);
            case 2: return new ProviderSet2(this, position);
            case 3: return new DelegateProviderFactory(this, DELEGATEPROVIDERFACTORY_POSITIONS[position]);
            case 4: return new ObjectFactory(this, position);
            case 5: return new ProviderSwitchFive(this, position);
            case 6: return new ProviderSwitch2(this, position);
            case 7: return new IndexedFactoryA(this, position);
            case 8: return new SwitchProvider2(this, position);
            case 9: return new ProviderSwitchB(this, position);
            case 10: return new PrimaryProvider(this, position);
            default: return new ViewModelProviderFactory2(this, position);
        }
    }

    /**
     * Same choice for GROUP_C, with every position passed unchanged.
     */
    private Provider groupC(int position) {
        switch (index) {
            case 0: return new ProviderSwitchZero(this, position);
            case 1: return new ObjectProviderA(this, position);
            case 2: return new SwitchingFactory2(this, position);
            case 3: return new ObjectProviderSwitch(this, position);
            case 4: return new ViewModelFactoryProvider(this, position);
            case 5: return new ObjectProviderF(this, position);
            case 6: return new SupplierFactoryB(this, position);
            case 7: return new ComponentSwitchingFactory(this, position);
            case 8: return new RepositorySwitchFactory(this, position);
            case 9: return new ProviderSwitchNineB(this, position);
            case 10: return new ObjectFactory2(this, position);
            default: return new ProviderFactoryB(this, position);
        }
    }

    /**
     * Same choice for GROUP_D. Only index 7 remaps the position, through
     * SERVICEPROVIDERFACTORY_POSITIONS.
     */
    private Provider groupD(int position) {
        switch (index) {
            case 0: return new ObjectProviderD(this, position);
            case 1: return new ComponentProvider2(this, position);
            case 2: return new SwitchingFactory(this, position);
            case 3: return new ServiceProviderSwitch(this, position);
            case 4: return new ObjectProviderFactory(this, position);
            case 5: return new ObjectProviderB(this, position);
            case 6: return new ProviderSet6B(this, position);
            case 7: return new ServiceProviderFactory(this, SERVICEPROVIDERFACTORY_POSITIONS[position]);
            case 8: return new ServiceFactory(this, position);
            case 9: return new ProviderSwitchNine(this, position);
            case 10: return new SupplierFactoryC(this, position);
            default: return new IndexedFactoryB(this, position);
        }
    }

    /**
     * Same choice for GROUP_E, positions 0 to 12.
     */
    private Provider groupE(int position) {
        switch (index) {
            case 0: return new ProviderSwitchZeroC(this, position);
            case 1: return new ProviderSwitchOne(this, position);
            case 2: return new SupplierFactoryA(this, position);
            case 3: return new ScopedSwitchingFactory(this, position);
            case 4: return new ServiceSwitchFactory(this, position);
            case 5: return new ProviderSwitchA(this, position);
            case 6: return new SecondaryProvider(this, position);
            case 7: return new ProviderFactoryA(this, position);
            case 8: return new FactoryProvider(this, position);
            case 9: return new ProviderFactory3(this, position);
            case 10: return new ProviderFactory7(this, position);
            default: return new SwitchProvider(this, position);
        }
    }

    @Override
    public void injectMembers(Object instance) {
        // Every activity this injects must extend BaseActivity, or this cast throws before any
        // field is written.
        BaseActivity activity = (BaseActivity) instance;
        // Gives the activity a dispatching injector over the map built just now, with no
        // string-keyed factories, so the fragments it later injects use this activity's providers.
        activity.dispatchingAndroidInjector =
                DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), ImmutableMap.of());
        // This member is written for every index, before the per-activity switch.
        activity.networkManager = (TokenChecker) appComponent.tokenCheckerProvider.get();
        // Each case casts to the activity class that index stands for, so an index paired with the
        // wrong activity fails here with a cast error. The cases return, so their order does not
        // matter.
        switch (index) {
            case 0: {
                ((ContractActivity) instance).viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 1: {
                ((CropViewActivity) instance).viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 3: {
                ((ForgotPasswordActivity) instance).navManager = (TabNavigator) appComponent.tabNavigatorProvider.get();
                return;
            }
            case 5: {
                RegisterActivity registerActivity = (RegisterActivity) instance;
                registerActivity.viewModelProvider = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                registerActivity.session = (PreferencesStore) appComponent.preferencesStoreProvider.get();
                return;
            }
            // EmptyActivity's navigator gets the SharedPrefs binding and its connectionManager
            // gets the offline action queue.
            case 2: {
                EmptyActivity emptyActivity = (EmptyActivity) instance;
                emptyActivity.navigator = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                emptyActivity.connectionManager = (OfflineActionQueue) appComponent.offlineActionQueueProvider.get();
                return;
            }
            // MainActivity takes the most members. Several share one binding: sharedPref and
            // deviceHelper both read the preferences store provider.
            case 4: {
                MainActivity mainActivity = (MainActivity) instance;
                mainActivity.navManager = (TabNavigator) appComponent.tabNavigatorProvider.get();
                mainActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                mainActivity.sharedPref = (PreferencesStore) appComponent.preferencesStoreProvider.get();
                mainActivity.socketManager = (JalveDorSocketClient) appComponent.socketClientProvider.get();
                mainActivity.userManager = (UserManager) appComponent.couponToggleReaderProvider.get();
                mainActivity.connectionManager = (OfflineActionQueue) appComponent.offlineActionQueueProvider.get();
                mainActivity.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                mainActivity.notificationManagerOnBackground = (UriHolder) appComponent.uriHolderProvider.get();
                mainActivity.appTimer = (IAppTimer) appComponent.appTimerProvider.get();
                mainActivity.couponVerificator = (JalveDorWebBridge) appComponent.jalveDorWebBridgeProvider.get();
                mainActivity.authService = (AuthService) appComponent.authServiceProvider.get();
                mainActivity.twoFAManager = (TwoFaResendController) appComponent.twoFaResendControllerProvider.get();
                mainActivity.deviceHelper = (PreferencesStore) appComponent.preferencesStoreProvider.get();
                // The only member here not read from an app component provider: it gets the
                // LoadingSpinnerDialog singleton directly.
                mainActivity.sessionHelper = LoadingSpinnerDialog.INSTANCE;
                mainActivity.infoboxManager = (InfoboxHelper) appComponent.infoboxHelperProvider.get();
                mainActivity.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                return;
            }
            // SplashActivity reads six bindings, including remote config and analytics, which no
            // other case here uses.
            case 6: {
                SplashActivity splashActivity = (SplashActivity) instance;
                splashActivity.navigator = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                splashActivity.remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
                splashActivity.couponVerificator = (JalveDorWebBridge) appComponent.jalveDorWebBridgeProvider.get();
                splashActivity.navigationHelper = (UriHolder) appComponent.uriHolderProvider.get();
                splashActivity.appTimer = (IAppTimer) appComponent.appTimerProvider.get();
                splashActivity.firebaseAnalyticsManager = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                return;
            }
            case 7: {
                TeamSelectionActivity teamSelectionActivity = (TeamSelectionActivity) instance;
                teamSelectionActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                teamSelectionActivity.sharedPref = (PreferencesStore) appComponent.preferencesStoreProvider.get();
                return;
            }
            case 8: {
                Web2CaseWebViewActivity web2CaseActivity = (Web2CaseWebViewActivity) instance;
                web2CaseActivity.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                return;
            }
            case 9: {
                WebContentActivity webContentActivity = (WebContentActivity) instance;
                webContentActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 10: {
                WelcomeActivityNew welcomeActivityNew = (WelcomeActivityNew) instance;
                welcomeActivityNew.sharedPref = (PreferencesStore) appComponent.preferencesStoreProvider.get();
                return;
            }
            case 11: {
                WelcomeActivity welcomeActivity = (WelcomeActivity) instance;
                welcomeActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            // Reached only for an index outside 0 to 11, after the dispatching injector and
            // networkManager are already set.
            default:
                // The other activities inject only the members every activity has.
                return;
        }
    }
}
