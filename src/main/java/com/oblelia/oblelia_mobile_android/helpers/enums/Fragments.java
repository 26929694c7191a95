/*
 * Registers each navigable screen as one enum constant holding its fragment class, hosting
 * activity, a route name, the activity and screen name it sits under, a category name and a Bundle
 * of parameters. Parent links are filled by reading getFragmentName and getFragmentEventName from
 * constants declared earlier, which forms a tree from landing, the main tabs, settings and bank
 * screens. getFragmentByName turns a route name back into its constant. Each constant is one
 * process-wide instance, so the ids and params set on it are shared state: a caller sets them, and
 * getContentId and getExtraContentId consume the ids once.
 */
package com.oblelia.oblelia_mobile_android.helpers.enums;

import android.os.Bundle;

import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.BulletinFragment;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.NextBetsFragment;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.SingleEventCommentsFragment;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.SingleEventFragment;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.SingleEventRatiosFragment;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.SingleEventReason2BetFragment;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.SingleEventStatsFragment;
import com.oblelia.oblelia_mobile_android.coupons.fragments.CouponRunningBallWithWebview;
import com.oblelia.oblelia_mobile_android.coupons.fragments.CouponsFragment;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.bases.DummyActivity;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.landingview.activities.LandingViewActivity;
import com.oblelia.oblelia_mobile_android.landingview.fragments.LandingFragment;
import com.oblelia.oblelia_mobile_android.leaderboard.fragments.LeaderBoardFragment;
import com.oblelia.oblelia_mobile_android.livechat.LiveChat;
import com.oblelia.oblelia_mobile_android.notifications.fragments.NotificationsFragment;
import com.oblelia.oblelia_mobile_android.profile.fragments.ProfileFragment;
import com.oblelia.oblelia_mobile_android.registration.activities.RegistrationActivity;
import com.oblelia.oblelia_mobile_android.registration.fragments.ExtraIdentificationFragment;
import com.oblelia.oblelia_mobile_android.registration.fragments.ForgotPasswordFragment;
import com.oblelia.oblelia_mobile_android.registration.fragments.IdentificationFragment;
import com.oblelia.oblelia_mobile_android.registration.fragments.LoginFragment;
import com.oblelia.oblelia_mobile_android.registration.fragments.RegisterFragment;
import com.oblelia.oblelia_mobile_android.registration.fragments.StaticContentFragment;
import com.oblelia.oblelia_mobile_android.settings.activities.SettingsActivity;
import com.oblelia.oblelia_mobile_android.settings.fragments.ResultFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.SettingsMenuFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings.AccountSettingsFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings.EmailChangeFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings.MobileChangeFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings.PasswordChangeFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.activation.ActivationMenuFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.activation.EmailActivationFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.activation.MobileActivationFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.applicationSettings.ApplicationSettingsFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.applicationSettings.NotificationSettingsFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.AddBankAccountFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.BankAccountHistoryFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.BankAccountsFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.BankDetailFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.DepositFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.MobilePaymentFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.WithDrawFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.PlayerListFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.ShareFeedFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.SingleFeedFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.SocialFragment;
import com.oblelia.oblelia_mobile_android.static_contents.activities.StaticContentActivity;

/**
 * Uygulama içerisinde kullanılan ekranları tutar bu sayede ekranlar arası geçişleri sağlamak daha kolay olur
 */

public enum Fragments {

    //region landing
    landing(LandingFragment.class, LandingViewActivity.class, "landing", "Landing"),
    //endregion

    //region Registration
    login(LoginFragment.class, RegistrationActivity.class, "giris", LandingViewActivity.class, landing.getFragmentName(), "Login"),
    /**
     * The five-argument constructor copies the own activity into the previous-activity slot, so
     * forgotPassword's previous activity is RegistrationActivity; only entries built with an
     * explicit activity, like login and register, point back to LandingViewActivity.
     */
    forgotPassword(ForgotPasswordFragment.class, RegistrationActivity.class, "sifremi-unuttum", login.getFragmentName(), "ForgotPassword"),
    register(RegisterFragment.class, RegistrationActivity.class, "uye-ol", LandingViewActivity.class, landing.getFragmentName(), "Register"),
    /**
     * Owner and category are read from constants declared above, which are already built when this
     * argument is evaluated; identification and extraIdentification both report under register's
     * category "Register".
     */
    identification(IdentificationFragment.class, RegistrationActivity.class, "ikinci-adim", register.getFragmentName(), register.getFragmentEventName()),
    extraIdentification(ExtraIdentificationFragment.class, RegistrationActivity.class, "ucuncu-adim", identification.getFragmentName(), register.getFragmentEventName()),
    //endregion

    //region Main
    main(null, MainActivity.class, "main", "main_not_a_screen"),
    //endregion

    //region Social
    social(SocialFragment.class, MainActivity.class, "sosyal-bahis", "", "Social"),
    /**
     * Top-level tabs such as social pass an empty owner name, whereas the four-argument
     * constructor used by landing and main leaves it null, so getOwnerFragmentName can return
     * null, "" or a parent's name.
     */
    singleFeed(SingleFeedFragment.class, MainActivity.class, "feed-detail", social.getFragmentName(), social.getFragmentEventName()),
    shareFeed(ShareFeedFragment.class, MainActivity.class, "feed-share", social.getFragmentName(), social.getFragmentEventName()),
    /**
     * whoLikes and whoComments share PlayerListFragment and differ only by route name, so
     * getFragmentByName("yorum-yapanlar") yields whoComments, not whoLikes.
     */
    whoLikes(PlayerListFragment.class, MainActivity.class, "tuttum-isaretleyenler", social.getFragmentName(), social.getFragmentEventName()),
    whoComments(PlayerListFragment.class, MainActivity.class, "yorum-yapanlar", social.getFragmentName(), social.getFragmentEventName()),
    //endregion

    //region LeaderBoard
    leaderboard(LeaderBoardFragment.class, MainActivity.class, "en-iyiler", "", "BestOf"),
    //endregion

    //region Coupons
    coupons(CouponsFragment.class, MainActivity.class, "kuponlarim", "", "CouponFollow"),
    /**
     * fragmentClass is null here, as for main, accountsSettingsMenu, bankSettings and helpMenu, so
     * getFragmentClass returns null for these entries.
     */
    couponTracking(null, CouponRunningBallWithWebview.class, "kupon-takip", coupons.getFragmentName(), coupons.getFragmentEventName()),
    //endregion

    //region Bulletin
    bulletin(BulletinFragment.class, MainActivity.class, "bulten", "", "Draw"),
    nextBets(NextBetsFragment.class, MainActivity.class, "benzer-bahisler", bulletin.getFragmentName(), bulletin.getFragmentEventName()),
    singleEvent(SingleEventFragment.class, MainActivity.class, "mac-detayi", bulletin.getFragmentName(), bulletin.getFragmentEventName()),
    /**
     * The owner is singleEvent while the category stays bulletin's "Draw", so all four
     * single-event tabs sit under the match detail in the tree yet report the same category as the
     * bulletin.
     */
    singleEventRatios(SingleEventRatiosFragment.class, MainActivity.class, "oranlar", singleEvent.getFragmentName(), bulletin.getFragmentEventName()),
    singleEventReason2Bet(SingleEventReason2BetFragment.class, MainActivity.class, "kupon-iq", singleEvent.getFragmentName(), bulletin.getFragmentEventName()),
    singleEventComments(SingleEventCommentsFragment.class, MainActivity.class, "yorumlar", singleEvent.getFragmentName(), bulletin.getFragmentEventName()),
    singleEventStats(SingleEventStatsFragment.class, MainActivity.class, "istatistik", singleEvent.getFragmentName(), bulletin.getFragmentEventName()),
    //endregion

    //region Profile
    profile(ProfileFragment.class, MainActivity.class, "profil", "", "Profile"),
    /**
     * Same fragment class as profile but hosted in DummyActivity; the route name "profil_" differs
     * from "profil", so a name lookup keeps the two apart.
     */
    otherProfile(ProfileFragment.class, DummyActivity.class, "profil_", "", "OtherProfile"),
    /**
     * The three follower lists reuse PlayerListFragment and the profile category; only the route
     * name tells them apart.
     */
    whoFollowers(PlayerListFragment.class, MainActivity.class, "takipci", profile.getFragmentName(), profile.getFragmentEventName()),
    whoFollowings(PlayerListFragment.class, MainActivity.class, "takip-edilen", profile.getFragmentName(), profile.getFragmentEventName()),
    whoWaits(PlayerListFragment.class, MainActivity.class, "takipci-istegi", profile.getFragmentName(), profile.getFragmentEventName()),
    //endregion

    //region Notifications

    notifications(NotificationsFragment.class,MainActivity.class,"bildirimler",social.getFragmentName(),"App"),

    //endregion

    //region Settings

    settingsMenu(SettingsMenuFragment.class, SettingsActivity.class, "ayarlar", MainActivity.class, profile.getFragmentName(), profile.getFragmentEventName()),

    /**
     * Settings children use the five-argument constructor, so their previous activity is
     * SettingsActivity itself; only settingsMenu, built with an explicit MainActivity, points
     * outside it.
     */
    activationMenu(ActivationMenuFragment.class, SettingsActivity.class, "aktivasyon", settingsMenu.getFragmentName(), profile.getFragmentEventName()),
    /**
     * Reuses IdentificationFragment from the registration flow, but hosted in SettingsActivity
     * with activationMenu as owner.
     */
    idActivation(IdentificationFragment.class, SettingsActivity.class, "kimlik-bilgileri-aktivasyonu", activationMenu.getFragmentName(), profile.getFragmentEventName()),
    mobileActivation(MobileActivationFragment.class, SettingsActivity.class, "telefon-aktivasyonu", activationMenu.getFragmentName(), profile.getFragmentEventName()),
    emailActivation(EmailActivationFragment.class, SettingsActivity.class, "e-posta-aktivasyonu", activationMenu.getFragmentName(), profile.getFragmentEventName()),

    accountsSettingsMenu(null, SettingsActivity.class, "hesap-ayarlari-menu", settingsMenu.getFragmentName(), profile.getFragmentEventName()),
    accountsSettings(AccountSettingsFragment.class, SettingsActivity.class, "hesap-ayarlari", settingsMenu.getFragmentName(), profile.getFragmentEventName()),
    /**
     * Route names may contain a slash; getFragmentByName compares the whole string exactly, so
     * "degistir/telefon" must be passed as is.
     */
    mobileChange(MobileChangeFragment.class, SettingsActivity.class, "degistir/telefon", accountsSettings.getFragmentName(), profile.getFragmentEventName()),
    emailChange(EmailChangeFragment.class, SettingsActivity.class, "degistir/e-posta", accountsSettings.getFragmentName(), profile.getFragmentEventName()),
    extraIdentificationChange(ExtraIdentificationFragment.class,SettingsActivity.class,"kimlik-bilgileri",accountsSettings.getFragmentName(), profile.getFragmentEventName()),
    changePassword(PasswordChangeFragment.class, SettingsActivity.class, "sifre", settingsMenu.getFragmentName(), profile.getFragmentEventName()),

    applicationSettings(ApplicationSettingsFragment.class, SettingsActivity.class, "uygulama-ayarlari", settingsMenu.getFragmentName(), profile.getFragmentEventName()),
    notificationSettings(NotificationSettingsFragment.class, SettingsActivity.class, "bildirim-ayarlari", applicationSettings.getFragmentName(), profile.getFragmentEventName()),

    /**
     * bankSettings sets its own category "Banking", which every bank screen below copies instead
     * of profile's.
     */
    bankSettings(null, SettingsActivity.class, "banka-islemleri", settingsMenu.getFragmentName(), "Banking"),
    deposit(DepositFragment.class, SettingsActivity.class, "para-yatirma", bankSettings.getFragmentName(), bankSettings.getFragmentEventName()),
    /**
     * Owner chain runs two levels deep: bankDetail under deposit, deposit under bankSettings,
     * bankSettings under settingsMenu.
     */
    bankDetail(BankDetailFragment.class, SettingsActivity.class, "banka-detay", deposit.getFragmentName(), bankSettings.getFragmentEventName()),
    mobilePayment(MobilePaymentFragment.class, SettingsActivity.class, "mobil-odeme", bankSettings.getFragmentName(), bankSettings.getFragmentEventName()),
    withDraw(WithDrawFragment.class, SettingsActivity.class, "para-cekme", bankSettings.getFragmentName(), bankSettings.getFragmentEventName()),
    bankHistory(BankAccountHistoryFragment.class, SettingsActivity.class, "hesap-hareketleri", bankSettings.getFragmentName(), bankSettings.getFragmentEventName()),
    bankAccounts(BankAccountsFragment.class, SettingsActivity.class, "hesap-bilgilerim", bankSettings.getFragmentName(), bankSettings.getFragmentEventName()),
    addBankAccount(AddBankAccountFragment.class, SettingsActivity.class, "hesap-ekle", bankAccounts.getFragmentName(), bankSettings.getFragmentEventName()),

    helpMenu(null, LiveChat.class, "yardim", settingsMenu.getFragmentName(), "Help"),

    /**
     * A trailing String selects the constructor that stores it under "requestUrl" in this
     * constant's Bundle, so aboutUs.getParams() holds "static/about-us".
     */
    aboutUs(StaticContentFragment.class, StaticContentActivity.class, "hakkimizda", settingsMenu.getFragmentName(), "App", "static/about-us"),
    /**
     * Hosted in StaticContentActivity but owned by register, the same owner name as
     * identification.
     */
    terms(StaticContentFragment.class, StaticContentActivity.class, "kullanici-sozlesmesi", register.getFragmentName(), "Terms", "static/terms-and-conditions"),
    //endregion

    resultFragment(ResultFragment.class,null,"bilgi ekrani","","Result"),
    /**
     * Unlike aboutUs and terms, no requestUrl is stored, so its Bundle starts empty until
     * setParams supplies one.
     */
    static_content(StaticContentFragment.class, StaticContentActivity.class, "static-content","", "Static_Content"),
    /**
     * Passing a null activity also nulls the previous activity, since the five-argument path
     * copies activityClass into that slot; getActivity and getPreviousActivity both return null
     * for resultFragment and tabbedFragment.
     */
    tabbedFragment(TabbedFragment.class,null,"tabblı ekran","","Tabs");

    //region Attributes
    public static String DEFAULT="default";
    /**
     * Null for entries that are not backed by a fragment; see couponTracking.
     */
    private Class<? extends BaseFragment> fragmentClass;
    private Class<? extends BaseActivity> activityClass;
    private String fragmentName;
    /**
     * Equals activityClass unless a constructor with an explicit previous activity was used.
     */
    private Class<? extends BaseActivity> previousActivityClass;
    private String previousFragmentName;
    /**
     * Holds the constructor's fragmentEventName and is returned by getFragmentEventName.
     */
    private String fragmentCategoryName;
    /**
     * Single-use id: written by setContentId, cleared to null by getContentId.
     */
    private String contentId = null;
    private String extraContentId = null;
    /**
     * One Bundle per constant, shared by every caller for the life of the process; changes made
     * through getParams or setParams persist on the constant.
     */
    private Bundle params = new Bundle();
    //endregion
    //region Constructors

    Fragments(Class<? extends BaseFragment> fragmentClass, Class<? extends BaseActivity> activityClass, String fragmentName, Class<? extends BaseActivity> previousActivityClass, String previousFragmentName, String fragmentEventName, Bundle params) {
        // Terminal constructor; every other constructor ends here, and the Bundle passed in
        // replaces the field's initial one.
        this.fragmentClass = fragmentClass;
        this.activityClass = activityClass;
        this.fragmentName = fragmentName;
        this.previousActivityClass = previousActivityClass;
        this.previousFragmentName = previousFragmentName;
        this.fragmentCategoryName = fragmentEventName;
        this.params = params;
    }

    /**
     * Root-screen form: owner name null and previous activity equal to its own, e.g. landing gets
     * LandingViewActivity for both.
     */
    Fragments(Class<? extends BaseFragment> fragmentClass, Class<? extends BaseActivity> activityClass, String fragmentName, String fragmentEventName) {
        this(fragmentClass, activityClass, fragmentName, activityClass, null, fragmentEventName);

    }

    /**
     * Owner given, previous activity defaults to the own activity via the six-argument Bundle
     * constructor, and each constant gets its own fresh Bundle.
     */
    Fragments(Class<? extends BaseFragment> fragmentClass, Class<? extends BaseActivity> activityClass, String fragmentName, String previousFragmentName, String fragmentEventName) {
        this(fragmentClass, activityClass, fragmentName, previousFragmentName, fragmentEventName, new Bundle());
    }

    /**
     * Delegates first so the fresh Bundle exists, then adds the URL to it under "requestUrl".
     */
    Fragments(Class<? extends BaseFragment> fragmentClass, Class<? extends BaseActivity> activityClass, String fragmentName, String previousFragmentName, String fragmentEventName, String requestUrl) {
        this(fragmentClass, activityClass, fragmentName, previousFragmentName, fragmentEventName);
        this.params.putString("requestUrl", requestUrl);
    }

    /**
     * Explicit previous activity, used where the screen sits under another activity, e.g. login
     * and register under LandingViewActivity and settingsMenu under MainActivity.
     */
    Fragments(Class<? extends BaseFragment> fragmentClass, Class<? extends BaseActivity> activityClass, String fragmentName, Class<? extends BaseActivity> previousActivityClass, String previousFragmentName, String fragmentEventName) {
        this(fragmentClass, activityClass, fragmentName, previousActivityClass, previousFragmentName, fragmentEventName, new Bundle());
    }



    /**
     * Copies activityClass into the previous-activity slot before reaching the terminal
     * constructor.
     */
    Fragments(Class<? extends BaseFragment> fragmentClass, Class<? extends BaseActivity> activityClass, String fragmentName, String previousFragmentName, String fragmentEventName, Bundle params) {
        this(fragmentClass, activityClass, fragmentName, activityClass, previousFragmentName, fragmentEventName, params);
    }

    //endregion

    //region Global Methods

    /**
     * Fragment name witch opened
     */
    public String getFragmentName() {
        return fragmentName;
    }

    /**
     * Activity witch opened
     */
    public Class<? extends BaseActivity> getActivity() {
        return activityClass;
    }

    /**
     * Returns the owner route name: null for four-argument roots, "" for top-level tabs, otherwise
     * a parent's name.
     */
    public String getOwnerFragmentName() {
        return previousFragmentName;
    }


    public Class<? extends BaseActivity> getPreviousActivity() {
        return previousActivityClass;
    }

    /**
     * All route names are distinct, so at most one constant matches; equals is called on the
     * stored non-null names, so a null or unknown argument returns null instead of throwing.
     */
    public static Fragments getFragmentByName(String fragmentName) {
        for (Fragments fragment : Fragments.values()) {
            if (fragment.getFragmentName().equals(fragmentName)) {
                return fragment;
            }
        }
        return null;
    }

    public Class<? extends BaseFragment> getFragmentClass() {
        return fragmentClass;
    }

    public String getContentId() {
        // Read-and-clear: after setContentId("42"), the first call returns "42" and a second
        // returns null, so only one reader gets the id.
        String tmp_ContentId = contentId;
        contentId = null;
        return tmp_ContentId;
    }
    /**
     * Cleared independently of contentId, so each id is consumed by its own getter.
     */
    public String getExtraContentId() {
        String tmp_ExtraContentId = extraContentId;
        extraContentId = null;
        return tmp_ExtraContentId;
    }

    /**
     * Overwrites any unread ids and returns the same constant so the call can be chained.
     */
    public Fragments setContentId(String contentId,String extraContentId) {
        this.contentId = contentId;
        this.extraContentId=extraContentId;
        return this;
    }
    /**
     * Passing null also clears any extra id left by an earlier call.
     */
    public Fragments setContentId(String contentId) {
        return setContentId(contentId,null);
    }

    public String getFragmentEventName() {
        return fragmentCategoryName;
    }

    public void setParams(Bundle params) {
        // A null or empty Bundle is ignored, keeping the current one (e.g. aboutUs's requestUrl);
        // a non-empty one replaces it whole, so keys not in it, such as requestUrl, are lost
        // rather than merged.
        if (params != null && !params.isEmpty())
            this.params = params;
    }

    public Bundle getParams() {
        // Returns the constant's own Bundle, so edits by the caller are seen by every later
        // caller.
        return params;
    }

    //endregion
}
