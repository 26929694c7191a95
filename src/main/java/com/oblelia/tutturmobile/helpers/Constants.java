/*
 * Holds app-wide configuration as static fields: server base addresses, font asset paths, avatar
 * size suffixes, analytics category names, numeric screen and tab identifiers, request paths and
 * custom-scheme URIs. It has no methods, and other code reads these fields directly. Some fields
 * in the first block are not final, so any code can reassign them at runtime and every later
 * reader sees the new value.
 */
package com.oblelia.tutturmobile.helpers;

/**
 * The fields are static, so no instance is needed to read them.
 */
public class Constants {
	
	/**
	 * Domain Name related strings
	 */
	public static String API_URL = "https://mobileapi.betapp.example/mobile-api/";
	/**
	 * Like API_URL, this is not final and can be replaced at runtime.
	 */
	public static String UPDATER_URL = "https://static.betapp.example/mobile/app_updater_android.json";
	public static String SENDER_ID = "YOUR_GCM_SENDER_ID";
	public static String ECB = "onNotificationGCM";
	/**
	 * CommonFunctions.getUserAvatarURL prefixes every player avatar path with this, and it ends in
	 * a slash so "player/" follows directly.
	 */
	public static final String AVATAR_URL = "https://avatar.betapp.example/";
	/**
	 * This is a mutable flag, so its value depends on whether any code sets it after startup.
	 */
	public static boolean isDebugMode = false;

	/**
	 * 	Font path 
	 */
	public static String FontPathBold = "fonts/dinprobold.ttf";
	/**
	 * These are relative font paths and must stay in step with the font file names shipped with
	 * the app.
	 */
	public static String FontPathLight = "fonts/dinprolight.ttf";
	public static String FontPathMedium = "fonts/dinpromedium.ttf";
	public static String FontPathRegular = "fonts/dinproregular.ttf";

	/**
	 * 	Other Constants 
	 */
	public static final int PAYMENTLIMIT[] = {50, 98, 98};
	/**
	 * These are file-name suffixes ending in ".jpg". Passed as imageSize to getUserAvatarURL, they
	 * become the last path segment, for example ".../7/g_50.jpg".
	 */
	public static final String SIZE_MEDIUM = "g_50.jpg";
	public static final String SIZE_SMALL = "w_30.jpg";
	public static final String SIZE_LARGE = "g_160.jpg";
	public static final String ANALYTIC_CATEGORY_PROFILE = "Profile";
	public static final int COMMISSION = 2;
	/**
	 * These identifiers take the distinct values 30000 to 30007, with the notification value in
	 * the middle of the tab and draw ones. A new identifier should avoid that range to stay
	 * distinct.
	 */
	public static final int NOTIFICATION_IDENTIFIER = 30005;
	public static final int TAB_SOCIAL_IDENTIFIER = 30000;
	public static final int TAB_BULLETIN_IDENTIFIER = 30001;
	public static final int TAB_COUPON_IDENTIFIER = 30002;
	public static final int TAB_FOLLOW_IDENTIFIER = 30003;
	public static final int TAB_PROFILE_IDENTIFIER = 30004;
	public static final int DRAW_TITLE_IDENTIFIER = 30006;
	public static final int DRAW_LIST_TITLE_IDENTIFIER = 30007;
	public static final int RESULT_CODE_CALL_ADD_MONEY = 50001;
	public static final String ANALYTIC_CATEGORY_COUPON = "Coupon";
	public static final String ANALYTIC_CATEGORY_SPOR_TOTO = "BelraBex";
	public static final String ANALYTIC_CATEGORY_SPOR_MILLI_PIYANGO = "MilliPiyango";
	public static final String ANALYTIC_CATEGORY_INTERACTION = "Interaction";
	public static final String ANALYTIC_CATEGORY_BET = "Bet";
	public static final String ANALYTIC_CATEGORY_LOGISTRATION = "Logistration";
	public static final String ANALYTIC_CATEGORY_MATCH_CENTER = "Match Center";
	public static final String ANALYTIC_CATEGORY_SOCIAL = "Social";
	public static final String ANALYTIC_CATEGORY_RELATIONSHIP = "Relationship";

	/**
	 * The field name is used as it stands, so any renaming must change every reference.
	 */
	public static final String ANAKYTIC_LABEL_GAME_TYPE = "Oyun turu - odd group";
	/**
	 * This is a plain count with no unit attached.
	 */
	public static final int ALLOWED_TEAM_CHARACTER_SIZE = 10;
	/**
	 * The pattern matches exactly ten ASCII digits and nothing else. "0123456789" passes, while a
	 * leading "+", spaces or an eleventh digit fail.
	 */
	public static final String MOBILE_NUMBER_VALIDATION_REGEX = "^[0-9]{10}$";
	/**
	 * sekmeler
	 */
	public static final int SOSYAL_BAHIS_ID = 0;
	public static final int OLAYLAR_ID = 1;
	public static final int ARKADASLARIM_ID = 2;
	public static final int YAZARLAR_ID = 3;

	public static final int BAHSIN_KRALLARI_ID = 4;
	public static final int POPULER_KUPONLAR_ID = 5;

	public static final int EN_IYILER_ID = 6;
	public static final int ROZETLILER_ID = 7;

	public static final int BAHSIN_KRALLARI_2_ID = 8;
	public static final int EN_COK_KAZANANLAR_ID = 9;

	public static final int EN_YUKSEK_ORANLAR_ID = 10;
	public static final int EN_IYI_TAHMINCILER_ID = 11;
	public static final int EN_POPULERLER_ID = 12;

	/**
	 * Spor türleri
	 */
	public static final int BAHIS_KATEGORILERI_ID = 13;
	public static final int IDDAA_ID = 14;
	public static final int FUTBOL_ID = 15;
	public static final int BASKETBOL_ID = 16; 
	public static final int HENTBOL_ID = 17;
	public static final int VOLEYBOL_ID = 18;
	public static final int MOTOR_SPORLARI_ID = 19;
	public static final int TENIS_ID = 20;
	public static final int ATLETIZM_ID = 21;
	public static final int BILARDO_ID = 22;
	public static final int BOKS_ID = 23;
	public static final int UZUN_VADELI_ID = 24;
	public static final int TAKIP_MERKEZI_ID = 25;
	public static final int CANLI_SONUCLAR_ID = 26;
	/**
	 * Hesabım
	 */
	public static final int KUPONLARIM_ID = 28;
	/**
	 * SONUCLAR_ID is 27 and is declared after the field holding 28, so value order does not follow
	 * declaration order here.
	 */
	public static final int SONUCLAR_ID = 27;	
	public static final int SONUCLANMAMIS_ID = 29;	
	public static final int KAZANDIKLARIM_ID = 30;
	public static final int KAYBETTIKLERIM_ID = 31;
	public static final int KAYDETTIKLERIM_ID = 32;
	public static final int IPTAL_ETTIKLERIM_ID = 33;
	
	/**
	 * Detay Pages
	 */
	public static final int FOOTBALL_DETAIL_ID = 34;
	public static final int BASKETBALL_DETAIL_ID = 35;
	public static final int SPECIAL_DETAIL_ID = 36;
	public static final int PROFILE_ID = 37;
	public static final int FEED_ID = 38;
	
	/**
	 * web service requests
	 */
	public static final String MOBILE_PAYMENT_REQUEST = "micro-payment/pay/";
	public static final String PLAYER_PROFILE_SEND_POST_REQUEST = "feeds/add-post-item/";
	public static final String GET_STATUS_REQUEST = "player/status";
	public static final String P_LOGIN = "player/login";
	public static final String FORGOT_PASSWORD = "player/forgot-password";
	public static final String SOCIAL_ADD_COUPON_REQUEST = "bets/import-into-active-coupon/";
	public static final String MULTIBET_REQUEST = "bettor-logic/multi-bets/";
	public static final String PLAYER_PROFILE_REQUEST = "achievement/mobile-player-profile/";
	public static final String SUBMIT_COUPON_REQUEST = "bets/play-iddaa-coupon/";
	public static final String CANCEL_COUPON_REQUEST = "bets/mobile-cancel-coupon/";
	public static final String FOLLOW_MY_COUPON_REQUEST = "bets/coupon-updated-list/";
	/**
	 * This differs from FOLLOW_MY_COUPON_REQUEST only by its suffix and points to a different
	 * path.
	 */
	public static final String FOLLOW_MY_COUPON_REQUEST1 = "bets/list-coupons/";
	public static final String FOLLOW_LIVE_MATCHES_REQUEST = "live-score/event-list/";
	public static final String FOLLOW_COMPLETED_EVENTS_REQUEST = "live-score/completed-event-list/";
	public static final String FOLLOW_MATCH_DETAIL_REQUEST = "live-score/event-components/";
	public static final String PLAYER_LOGOUT_REQUEST = "player/logout/";
	public static final String BULLETIN_REQUEST = "events/list/";
	public static final String PLAYER_SETTINGS_REQUEST = "player/settings/";
	public static final String USER_CONTRACT_REQUEST = "content/content-show";
	public static final String SYSTEM_COMBINATION_REQUEST = "bets/set-iddaa-system-combination/";
	public static final String SET_MULTIPLIER_REQUEST = "bets/set-iddaa-multiplier/";
	public static final String ADD_REMOVE_ODD_REQUEST = "bets/process-iddaa-odd/";
	public static final String NEXTBETS_REQUEST = "bettor-logic/next-bets/";
	public static final String VERIFY_COUPON_REQUEST = "bets/request-iddaa-coupon-play-ticket/";
	public static final String FOLLOW_REQUEST = "friend/subscribe/";
	public static final String UNFOLLOW_REQUEST = "friend/unsubscribe/";
	public static final String CLEAR_ACTIVE_COUPON_REQUEST = "bets/clear-active-iddaa-coupon/";
	public static final String SINGLE_EVENT_REQUEST = "events/single-event/";
	public static final String GET_CURRENT_DIGEST_REQUEST = "events/get-current-digest/";
	public static final String GET_EVENT_COUNT_REQUEST = "events/get-event-counts/";
	public static final String GET_MONEY_REQUEST = "banking/withdraw/";
	public static final String SAVE_EXTRA_IDENTITY = "player/save-identity";
	public static final String SINGLE_FEED_REQUEST = "feeds/single-coupon/";
	public static final String ADD_LIKE_COMMENT_REQUEST = "feeds/add-like-comment/";
	public static final String ADD_TEXT_COMMENT_REQUEST = "feeds/add-text-comment/";
	public static final String DELETE_LIKE_COMMENT_REQUEST = "feeds/delete-like-comment/";
	public static final String DELETE_TEXT_COMMENT_REQUEST = "feeds/delete-text-comment/";

	/**
	 * These two paths have no trailing slash, unlike many of the request paths above.
	 */
	public static final String CHECK_CAMPAIGN = "bets/check-campaign";
	public static final String SAVE_CAMPAIGN = "bets/save-campaign";

    //Requests and WebservicePaths
    public static final String SAVE_ACTIVE_IDDAA_COUPON = "bets/save-active-iddaa-coupon";
    public static final String REMOVE_BET_REQUEST = "bets/remove-iddaa-bet/";
    public static final String TOGGLE_BANK_FLAG = "bets/toggle-iddaa-bank-flag";
    public static final String VALIDATE_FIELD = "player/check";
    public static final String RESET_PASSWORD_REQUEST = "player/reset-password";
    /**
     * Allows 6 to 15 characters, each a lowercase letter, digit, underscore or hyphen. "abc12"
     * fails for being too short, and "Abc123" fails because of the uppercase letter.
     */
    public static final String USERNAME_VALIDATION_REGEX = "^[a-z0-9_-]{6,15}$";
    public static final String ACTIVATE_MOBILE_PHONE_REQUEST = "player/activate-mobile-phone";
    public static final String RESEND_ACTIVATION_CODE_REQUEST = "player/request-mobile-phone-activation";
    public static final String BEST_OF_SINGLE_REQUEST = "content/best-of-single";
    public static final String BANK_DETAILS_REQUEST = "content/bank-details/";
    public static final String NOTIFICATION_GET_COUPON_REQUEST = "bets/get-self-coupon/";
    public static final String READ_ALL_NOTIFICATIONS = "player/mark-all-notifications-as-read/";
    public static final String NOTIFICATION_MARK_COUPON_REQUEST = "player/mark-push-notification-as-read/";
    public static final String NOTIFICATION_REQUEST = "player/get-notifications/";
    public static final String COUPON_SHARE_REQUEST = "share/coupon-ok/";

	//icerik
	public static final String FEED = "tutturapp://singlefeed/";

	/**
	 * This is a request path relative to API_URL, unlike the custom-scheme URIs around it.
	 */
	public static final String DELETE_FEED_REQUEST = "feeds/delete-feed/";
	/**
	 * Despite its name, this holds the feed list path, not a single-feed path.
	 */
	public static final String SINGLE_FEED = "feeds/list/";
	
	public static final String FOOTBALL_DETAIL = "tutturapp://singleevent/football/";
	
	public static final String SPECIAL_DETAIL = "tutturapp://singleevent/special/";
	
	public static final String BASKETBALL_DETAIL = "tutturapp://singleevent/basketball/";
	
	public static final String BASKETBALL_BULLETIN = "tutturapp://bulletin/basketball";
	
	public static final String FOOTBALL_BULLETIN = "tutturapp://bulletin/football";
	
	public static final String SPECIAL_BULLETIN = "tutturapp://bulletin/special";
	
	public static final String KINGS_OF_BETS = "tutturapp://kingsofbets";
	
	public static final String POPULAR = "tutturapp://popular";
	
	public static final String REGISTER = "tutturapp://register";
	
	public static final String PROFILE = "tutturapp://profile/";
	
}
