/*
 * Builds the relative endpoint paths of the server API as string constants. Each path joins a
 * private section prefix such as "auth/" with an action name, so AUTH_LOGIN becomes "auth/login".
 * The paths have no leading slash and no host. Besides the paths, the class exposes the
 * Authorization header name and the static prefix itself. All values are compile-time constant
 * expressions, so the compiler copies them into every class that uses them, and changing one means
 * rebuilding those classes.
 */
package com.oblelia.oblelia_mobile_android.helpers.settings;

public class Requests
{
    /**
     * Matches the standard HTTP Authorization header name, and is public so callers can name that
     * header through this constant.
     */
    public static final String AUTH_HEADER = "Authorization";

    /**
     * Each section prefix ends in a slash so that plain concatenation yields a path; without it
     * AUTH + "login" would become "authlogin".
     */
    private static final String AUTH = "auth/";
    private static final String BETTING = "betting/";
    private static final String BULLETIN = "bulletin/";
    private static final String SETTINGS = "settings/";
    private static final String FINANCE = "finance/";
    private static final String PROFILE = "profile/";
    private static final String SOCIAL = "social/";
    /**
     * The prefix is singular, so NOTIFICATIONS_CHECK resolves to "notification/check" even though
     * the constant names say notifications.
     */
    private static final String NOTIFICATIONS = "notification/";
    private static final String STATS = "statistics/";
    /**
     * Unlike the other prefixes this one is public, so callers can build static paths beyond the
     * four declared below.
     */
    public static final String STATIC = "static/";
    /**
     * INFO and GET carry no slash because they are suffixes appended after a prefix: SETTINGS +
     * GET gives "settings/get".
     */
    private static final String INFO = "info";
    private static final String GET = "get";

    /* Startup Requests */
    public static final String AUTH_LOGIN = AUTH + "login";
    /**
     * Shares the word validate with PROFILE_VALIDATE_FIELD but differs by prefix: this is
     * "auth/validate", the other is "profile/validate".
     */
    public static final String AUTH_VALIDATE = AUTH + "validate";

    /* Notifications */
    public static final String NOTIFICATIONS_CHECK = NOTIFICATIONS + "check";
    public static final String NOTIFICATIONS_GET = NOTIFICATIONS + "get";
    public static final String NOTIFICATIONS_MARK_READ = NOTIFICATIONS + "mark-read";

    /* Settings */
    public static final String SETTINGS_INFO = SETTINGS + INFO;
    /**
     * Uses the same pair of suffixes as PROFILE_INFO and PROFILE_GET, giving "settings/info" and
     * "settings/get".
     */
    public static final String SETTINGS_GET = SETTINGS + GET;

    /* Static Requests */
    public static final String STATIC_USERTERMS = STATIC + "terms-and-conditions";
    /**
     * Built from the public STATIC prefix, so this resolves to "static/about-us".
     */
    public static final String STATIC_ABOUTUS = STATIC + "about-us";
    public static final String STATIC_BANK_DETAILS = STATIC + "bank-details";
    public static final String STATIC_GET_LANDING = STATIC + "get-landing";

    /* /settings */
    public static final String SETTINGS_SYSTEM_TIME = SETTINGS + "system-time";

    /* /social */
    public static final String SOCIAL_WAITING = SOCIAL + "waiting";
    public static final String SOCIAL_LIST = SOCIAL + "list";
    public static final String SOCIAL_ACCEPT = SOCIAL + "accept-follower-request";
    /**
     * The action "custom-filters" is repeated under social, finance, betting and bulletin, and
     * only the prefix tells these four paths apart. FINANCE_CUSTOM_FILTER has a singular name but
     * still resolves to "finance/custom-filters".
     */
    public static final String SOCIAL_CUSTOM_FILTERS = SOCIAL + "custom-filters";
    public static final String SOCIAL_GET = SOCIAL + "get";
    /**
     * Same action as BULLETIN_SINGLE_EVENT but under the social prefix, so the two are distinct
     * paths: "social/single-event" versus "bulletin/single-event".
     */
    public static final String SOCIAL_SINGLE_EVENT = SOCIAL + "single-event";
    public static final String SOCIAL_SHARE_COUPON = SOCIAL + "share-coupon";
    public static final String SOCIAL_LIKE = SOCIAL + "like";
    public static final String SOCIAL_UNLIKE = SOCIAL + "unlike";
    public static final String SOCIAL_FEED_COMMENTS = SOCIAL + "feed-comments";
    public static final String SOCIAL_FEED_LIKES = SOCIAL + "feed-likes";
    public static final String SOCIAL_FOLLOWING = SOCIAL + "following";
    public static final String SOCIAL_FOLLOWERS = SOCIAL + "followers";
    public static final String SOCIAL_FOLLOW = SOCIAL + "follow";
    public static final String SOCIAL_UNFOLLOW = SOCIAL + "unfollow";
    public static final String SOCIAL_ADD_COMMENT = SOCIAL + "add-comment";
    /**
     * Name and path order differ: SOCIAL_ADD_FEED_EVENT resolves to "social/add-event-feed".
     */
    public static final String SOCIAL_ADD_FEED_EVENT = SOCIAL + "add-event-feed";
    public static final String SOCIAL_DENY = SOCIAL + "deny-follower-request";
    /**
     * Resolves to "social/get-more-comments"; the constant name leaves out the get part.
     */
    public static final String SOCIAL_MORE_COMMENTS = SOCIAL + "get-more-comments";
    public static final String SOCIAL_DELETE_COMMENT = SOCIAL + "delete-comment";
    public static final String SOCIAL_REPORT_COMMENT = SOCIAL + "report-comment";
    public static final String SOCIAL_DELETE_FEED = SOCIAL + "delete-feed";
    public static final String SOCIAL_REPORT_FEED = SOCIAL + "report-feed";
    public static final String SOCIAL_CHANGE_COMMENT_SETTING = SOCIAL + "change-comment-setting";
    public static final String SOCIAL_SUBSCRIBE = SOCIAL + "subscribe";
    public static final String SOCIAL_UNSUBSCRIBE = SOCIAL + "unsubscribe";
    public static final String SOCIAL_PLAYER_FEEDS = SOCIAL + "player-feeds";
    public static final String SOCIAL_GET_COUPON_FEED_ID = SOCIAL + "get-coupon-feed-id";

    /* /profile */
    public static final String PROFILE_REGISTER = PROFILE + "register";
    public static final String PROFILE_VALIDATE_FIELD = PROFILE + "validate";
    public static final String PROFILE_DETAIL = PROFILE + "detail";
    public static final String PROFILE_FORGOT_PASSWORD = PROFILE + "forgot-password";
    public static final String PROFILE_PRIVACY_SETTINGS = PROFILE + "privacy-settings";
    public static final String PROFILE_NOTIFICATION_SETTINGS = PROFILE + "notification-settings";
    public static final String PROFILE_CHANGE_PASSWORD = PROFILE + "change-password";
    public static final String PROFILE_CHANGE_EMAIL = PROFILE + "change-email";
    public static final String PROFILE_CHANGE_NOTIFICATION_SETTING = PROFILE + "change-notification-setting";
    public static final String PROFILE_CHANGE_PRIVACY_SETTING = PROFILE + "change-privacy-setting";
    public static final String PROFILE_CHANGE_MOBILE = PROFILE + "change-mobile";
    public static final String PROFILE_ACTIVATE_MOBILE = PROFILE + "activate-mobile";
    public static final String PROFILE_SEND_EMAIL_ACTIVATION = PROFILE + "send-email-activation";
    public static final String PROFILE_SAVE_IDENTIFICATION = PROFILE + "save-identification";
    public static final String PROFILE_AVATAR_UPLOAD = PROFILE + "avatar-upload";
    public static final String PROFILE_SEND_MOBILE_ACTIVATION = PROFILE + "send-mobile-activation";
    public static final String PROFILE_RESET_PASSWORD = PROFILE + "reset-password";
    public static final String PROFILE_INFO = PROFILE + INFO;
    public static final String PROFILE_GET = PROFILE + GET;
    public static final String PROFILE_SAVE_EXTRA_IDENTIFICATION = PROFILE + "save-extra-identification";
    /**
     * A distinct path from PROFILE_SAVE_IDENTIFICATION: this one resolves to
     * "profile/save-identification-logged-in".
     */
    public static final String PROFILE_SAVE_IDENTIFICATION_LOGGEDIN = PROFILE + "save-identification-logged-in";

    /* /finance */
    public static final String FINANCE_CUSTOM_FILTER = FINANCE + "custom-filters";
    public static final String FINANCE_TRANSACTION_LIST = FINANCE + "transaction-list";
    public static final String FINANCE_ACCOUNT_LIST = FINANCE + "account-list";
    public static final String FINANCE_ADD_ACCOUNT = FINANCE + "add-account";
    public static final String FINANCE_UPDATE_ACCOUNT = FINANCE + "update-account";
    public static final String FINANCE_REMOVE_ACCOUNT = FINANCE + "remove-account";
    public static final String FINANCE_WITHDRAW = FINANCE + "withdraw";
    public static final String FINANCE_PAY_MOBILE_PAYMENT = FINANCE + "pay-mobile-payment";
    public static final String FINANCE_GET_MOBILE_PAYMENT_DETAIL = FINANCE + "get-mobile-payment-detail";

    /* /betting */
    public static final String BETTING_VERIFY = BETTING + "verify";
    public static final String BETTING_CALCULATE = BETTING + "calculate";
    public static final String BETTING_LIST = BETTING + "list";
    public static final String BETTING_CUSTOM_FILTERS = BETTING + "custom-filters";
    public static final String BETTING_SAVE = BETTING + "save";
    /**
     * The constant name leaves out the "get-" that appears in the path, so this resolves to
     * "betting/get-multiple-play-status"; BETTING_MULTIPLE_CANCEL_STATUS does the same.
     */
    public static final String BETTING_MULTIPLE_PLAY_STATUS = BETTING + "get-multiple-play-status";
    public static final String BETTING_PLAY = BETTING + "play";
    public static final String BETTING_CANCEL = BETTING + "cancel";
    public static final String BETTING_MULTIPLE_CANCEL_STATUS = BETTING + "get-multiple-cancel-status";

    /* /bulletin */
    public static final String BULLETIN_EVENTS = BULLETIN + "events";
    public static final String BULLETIN_CUSTOM_FILTERS = BULLETIN + "custom-filters";
    /**
     * Resolves to "bulletin/reason-to-bet"; the 2 appears only in the constant name.
     */
    public static final String BULLETIN_REASON2BET = BULLETIN + "reason-to-bet";
    public static final String BULLETIN_SEARCH = BULLETIN + "search";
    public static final String BULLETIN_TYPES = BULLETIN + "types";
    public static final String BULLETIN_NEXT_BETS = BULLETIN + "next-bets";
    public static final String BULLETIN_SINGLE_EVENT = BULLETIN + "single-event";

    /* /statistics */
    public static final String STATS_FILTERS = STATS + "filters";
    /**
     * The STATS prefix is "statistics/", so this gives "statistics/get-best-ranks", and the next
     * constant gives "statistics/get-event-statistics".
     */
    public static final String STATS_GET_BEST_RANKS = STATS + "get-best-ranks";
    public static final String STATS_EVENT_STATISTICS = STATS + "get-event-statistics";

}
