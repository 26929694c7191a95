/*
 * Declares the app's HTTP API as a Retrofit service interface, for which Retrofit builds an
 * implementation at run time. Each method ties one HTTP verb to either a fixed endpoint path or a
 * URL passed at call time, and names the type the configured converter parses the response body
 * into. Every method returns an unexecuted Call, which callers run with execute() or enqueue(). A
 * Call can run only once, so a retry needs clone(). Several endpoints have overloads that send
 * different sets of fields to the same path. The names in the annotations, not the Java parameter
 * names, become the wire names.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.services;

import android.support.annotation.Nullable;

import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.responses.CustomFilterResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.BulletinResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.EventTypeResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.MostBettingResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.NextBetsResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.RatiosResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.Reason2BetResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.StatisticResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.CalculateResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.MultiplePlayStatusResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.PlayResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.SaveResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.VerifyResponse;
import com.oblelia.oblelia_mobile_android.coupons.models.responses.MultipleCancelStatusResponse;
import com.oblelia.oblelia_mobile_android.coupons.models.responses.ShareCouponResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.CheckNotificationResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.landingview.models.responses.LandingResponse;
import com.oblelia.oblelia_mobile_android.leaderboard.models.responses.BettingResponse;
import com.oblelia.oblelia_mobile_android.leaderboard.models.responses.LeaderBoardFilterResponse;
import com.oblelia.oblelia_mobile_android.notifications.models.responses.NotificationResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.AccountListResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileDetailResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AuthResponse;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AvatarListResponse;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AvatarUploadResponse;
import com.oblelia.oblelia_mobile_android.registration.models.responses.StaticContentResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.BankListResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.MobilePaymentDetailResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.NotificationSettingsResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.PrivacySettingsResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.ServerTimeResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.TransactionListResponse;
import com.oblelia.oblelia_mobile_android.social.models.responses.CommentResponse;
import com.oblelia.oblelia_mobile_android.social.models.responses.PlayerListResponse;
import com.oblelia.oblelia_mobile_android.social.models.responses.SingleFeedResponse;
import com.oblelia.oblelia_mobile_android.social.models.responses.SocialResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths here have no leading slash, so Retrofit resolves them against the base URL of the Retrofit
 * instance. That base URL must end with a slash, or its last path segment is replaced rather than
 * extended.
 */
public interface ApiServiceInterfaces {

    //<editor-fold defaultstate="collapsed" desc="Bulletin Service">
    @GET("bulletin/events")
    Call<BulletinResponse> getBulletin(@QueryMap Map<String, String> filter);

    /**
     * Uses the same path and query mechanism as getBulletin but parses the body as
     * MostBettingResponse, so the caller's choice of method, not the route, decides the result
     * shape. Every filter entry becomes one query pair.
     */
    @GET("bulletin/events")
    Call<MostBettingResponse> getMostBettingBulletin(@Nullable @QueryMap Map<String, String> filter);

    /**
     * Retrofit sends a boolean query value in its string form, so summary goes out as summary=true
     * or summary=false. A null id drops the id pair from the URL.
     */
    @GET("bulletin/next-bets")
    Call<NextBetsResponse> nextBets(@Query("id") String id, @Query("summary") boolean summary);

    /**
     * Each map entry becomes a query pair. Retrofit throws IllegalArgumentException when the map,
     * a key or a value is null, so callers must pass a filled map.
     */
    @GET("bulletin/single-event")
    Call<RatiosResponse> getRatios(@QueryMap Map<String, String> lastPos);

    /**
     * Retrofit percent-encodes the query text, so spaces and reserved characters in the user's
     * input do not break the URL.
     */
    @GET("bulletin/search")
    Call<BulletinResponse> search(final @Query("q") String query);


    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Profile Settings Service">
    @GET("profile/get")
    Call<ProfileResponse> getStatus(@Nullable @Query("id") String id);

    /**
     * Hits the same path as the one-argument getStatus. Retrofit omits null query values, so this
     * sends the same URL as that overload called with null.
     */
    @GET("profile/get")
    Call<ProfileResponse> getStatus();

    @GET("profile/send-email-activation")
    Call<DefaultResponse> sendEmailActivation();

    @GET("profile/send-mobile-activation")
    Call<DefaultResponse> sendMobileActivation();

    @FormUrlEncoded
    @POST("profile/change-password")
    Call<DefaultResponse> changePassword(final @Field("oldPassword") String currentPass, final @Field("newPassword") String newPass);

    /**
     * Map keys become form field names unchanged, so the caller decides which keys the server
     * receives. Retrofit rejects a null map and any null key or value.
     */
    @FormUrlEncoded
    @POST("profile/change-mobile")
    Call<DefaultResponse> changeMobile(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("profile/change-email")
    Call<DefaultResponse> changeEmail(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("profile/activate-mobile")
    Call<DefaultResponse> mobileActivate(@FieldMap Map<String, String> data);

    /**
     * The Java parameter is called username, but its value is sent as the id query pair.
     */
    @GET("profile/info")
    Call<ProfileResponse> getInfo(final @Query("id") String username);
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Settings Service">
    @GET("settings/get")
    Call<AvatarListResponse> getAvatarList();

    @GET("settings/system-time")
    Call<ServerTimeResponse> getServerTime();

    /**
     * Selects an avatar by id in a form field. The multipart overload below sends to the same
     * path, and the two differ only in how the body is encoded.
     */
    @FormUrlEncoded
    @POST("profile/avatar-upload")
    Call<AvatarUploadResponse> uploadAvatar(final @Field("avatarId") String avatarId);

    /**
     * The caller builds the MultipartBody.Part with its own form name, file name and media type.
     * Retrofit adds it to the multipart body as given.
     */
    @Multipart
    @POST("profile/avatar-upload")
    Call<AvatarUploadResponse> uploadAvatar(@Nullable @Part MultipartBody.Part file);
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Coupon Service">
    @FormUrlEncoded
    @POST("betting/calculate")
    Call<CalculateResponse> doCalculate(final @Field("couponId") String couponId,
                                        final @Field("odds") String coupon,
                                        final @Field("multiplier") int multiplier,
                                        final @Field("banks") String banks,
                                        final @Field("system") String system);

    /**
     * Takes the same five fields as doCalculate. The odds, banks and system strings are sent
     * as-is, so the caller does any packing of coupon data into them.
     */
    @FormUrlEncoded
    @POST("betting/verify")
    Call<VerifyResponse> doVerify(final @Field("couponId") String couponId,
                                  final @Field("odds") String coupon,
                                  final @Field("multiplier") int multiplier,
                                  final @Field("banks") String banks,
                                  final @Field("system") String system);


    /**
     * Overload that also sends playCount, filled from the caller's lastPlayCount. The five-field
     * overload leaves playCount out of the body entirely rather than sending zero.
     */
    @FormUrlEncoded
    @POST("betting/verify")
    Call<VerifyResponse> doVerify(final @Field("couponId") String couponId,
                                  final @Field("playCount") int lastPlayCount,
                                  final @Field("odds") String coupon,
                                  final @Field("multiplier") int multiplier,
                                  final @Field("banks") String banks,
                                  final @Field("system") String system);


    /**
     * Full play request. The int and boolean fields are always present, with booleans sent as true
     * or false. couponId and multipleCouponTimestamp are dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("betting/play")
    Call<PlayResponse> doPlay(@Nullable final @Field("couponId") String couponId,
                              final @Field("playCount") int playCount,
                              final @Field("odds") String coupon,
                              final @Field("multiplier") int multiplier,
                              final @Field("banks") String banks,
                              final @Field("system") String system,
                              final @Field("multipleCouponTimestamp") String multipleCouponTimestamp,
                              final @Field("interrupt") boolean interrupt,
                              final @Field("ratioChangeAccepted") boolean isRatioAccepted,
                              final @Field("cancelTimeAccepted") boolean isTimeAccepted);


    /**
     * Short overload that sends only the five coupon fields. playCount, the timestamp and the
     * three flags are absent from the body, not sent with default values.
     */
    @FormUrlEncoded
    @POST("betting/play")
    Call<PlayResponse> doPlay(final @Field("couponId") String couponId,
                              final @Field("odds") String coupon,
                              final @Field("multiplier") int multiplier,
                              final @Field("banks") String banks,
                              final @Field("system") String system);


    /**
     * Same field set as doCalculate and doVerify, so one coupon state can be calculated, verified
     * and saved with identical arguments.
     */
    @FormUrlEncoded
    @POST("betting/save")
    Call<SaveResponse> doSave(final @Field("couponId") String couponId,
                              final @Field("odds") String coupon,
                              final @Field("multiplier") int multiplier,
                              final @Field("banks") String banks,
                              final @Field("system") String system);

    /**
     * The timestamp goes out under the same wire name, multipleCouponTimestamp, that doPlay uses.
     */
    @FormUrlEncoded
    @POST("betting/get-multiple-play-status")
    Call<MultiplePlayStatusResponse> getMultiplePlayStatus(final @Field("multipleCouponTimestamp") String multipleCouponTimestamp);

    /**
     * Posted as a form with couponId as its only field, even though the call only reads a status.
     */
    @FormUrlEncoded
    @POST("betting/get-multiple-cancel-status")
    Call<MultipleCancelStatusResponse> getMultipleCancelStatus(final @Field("couponId") String couponId);

    /**
     * The caller's range argument is sent as the page query pair, and a primitive int is always
     * included. startDate and endDate go out as plain strings in whatever format the caller built,
     * and a null one is left out of the URL.
     */
    @GET("betting/list")
    Call<BettingResponse> getBettingFeed(final @Query("customFilterId") String customFilterId,
                                         final @Query("page") int range,
                                         final @Query("startDate") String start,
                                         final @Query("endDate") String end);

    /**
     * Minimal cancel request that sends only couponId. It omits cancelCount and multipleCoupon,
     * which the overload below adds.
     */
    @FormUrlEncoded
    @POST("betting/cancel")
    Call<DefaultResponse> cancelCoupon(final @Field("couponId") String couponId);

    /**
     * isTimestamp is sent as multipleCoupon=true or multipleCoupon=false, and cancelCount as its
     * decimal string. Both are always present because they are primitives.
     */
    @FormUrlEncoded
    @POST("betting/cancel")
    Call<DefaultResponse> cancelCoupon(final @Field("couponId") String couponId, final @Field("cancelCount") int cancelCount, final @Field("multipleCoupon") boolean isTimestamp);
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Notification Service">
    @GET("notification/get")
    Call<NotificationResponse> getNotifications(final @Query("last") String last);

    @GET("notification/check")
    Call<CheckNotificationResponse> checkNotification();

    /**
     * A single id is posted per request, so marking several notifications means one Call for each.
     */
    @FormUrlEncoded
    @POST("notification/mark-read")
    Call<DefaultResponse> markRead(@Field("id") String id);
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Register Service">
    @GET("static/terms-and-conditions")
    Call<StaticContentResponse> UserContract();

    @GET("auth/validate")
    Call<DefaultResponse> Validate();

    /**
     * Field names come entirely from the map keys, so this method and ResetPassword put no
     * constraint on which fields are sent.
     */
    @FormUrlEncoded
    @POST("profile/forgot-password")
    Call<DefaultResponse> ForgotPassword(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("profile/reset-password")
    Call<DefaultResponse> ResetPassword(@FieldMap Map<String, String> data);

    /**
     * Form login whose body is parsed as AuthResponse, the same type the two Register overloads
     * and SaveIdentification return.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Call<AuthResponse> Login(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("profile/register")
    Call<AuthResponse> Register(@FieldMap Map<String, String> data);

    /**
     * Multipart registration. Each map value becomes its own part named by its key, followed by
     * the file part. Text values must therefore already be wrapped in RequestBody by the caller.
     */
    @Multipart
    @POST("profile/register")
    Call<AuthResponse> Register(@PartMap Map<String, RequestBody> data,
                                @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("profile/save-extra-identification")
    Call<DefaultResponse> SaveExtraIdentification(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST
    Call<AuthResponse> SaveIdentification(@Url String url, @FieldMap Map<String, String> data);

    /**
     * Sends whatever fields the map holds to the validation path and returns the generic
     * DefaultResponse.
     */
    @FormUrlEncoded
    @POST("profile/validate")
    Call<DefaultResponse> getFieldValidate(@FieldMap Map<String, String> data);

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Static Service">
    @GET("static/get-landing")
    Call<LandingResponse> getStaticLanding();

    /**
     * The caller supplies the content path in url, so one method serves any static page whose body
     * fits StaticContentResponse.
     */
    @GET
    Call<StaticContentResponse> getStaticContent(@Url String url);


    @GET("static/bank-details")
    Call<BankListResponse> getBankDetails();

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="LeaderboardService">
    @GET("statistics/filters")
    Call<LeaderBoardFilterResponse> leaderBoardFilters();
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Social Service">
    @GET("social/list")
    Call<SocialResponse> getSocialList(final @Query("customFilterId") String customFilterId,
                                              final @Nullable @Query("begin") String begin,
                                              final @Nullable @Query("last") String last);

    /**
     * A null last drops that pair, so the request carries only the player id.
     */
    @GET("social/player-feeds")
    Call<SocialResponse> getPlayerFeeds(@Query("id") String id, @Query("last") @Nullable String last);

    /**
     * acceptComment is a String rather than a boolean, so the caller decides its exact textual
     * form.
     */
    @FormUrlEncoded
    @POST("social/change-comment-setting")
    Call<DefaultResponse> changeCommentSetting(@Field("feedId") String feedId, @Field("acceptComment") String flag);

    /**
     * Unlike getSocialList, last is not marked nullable, but Retrofit still omits it from the URL
     * when null.
     */
    @GET("social/single-event")
    Call<SocialResponse> getSingleEventComments(@Query("id") String id, @Query("last") String last);

    @FormUrlEncoded
    @POST("social/add-comment")
    Call<CommentResponse> addComment(@Field("feedId") String feedId, @Field("text") String comment);

    @FormUrlEncoded
    @POST("social/delete-comment")
    Call<DefaultResponse> deleteComment(@Field("playerId") String playerId, @Field("commentId") String commentId);

    /**
     * The Java names differ from the wire names: feedId is sent as id and commentId as last.
     */
    @GET("social/get-more-comments")
    Call<CommentResponse> getMoreComents(@Query("id") String feedId, @Query("last") String commentId);

    /**
     * All three fields are strings and each is omitted when null.
     */
    @FormUrlEncoded
    @POST("social/add-event-feed")
    Call<SingleFeedResponse> addEventFeed(@Field("eventId") String eventId, @Field("gameId") String gameId, @Field("text") String text);


    /**
     * type is an int sent as its decimal string, for example 2 becomes type=2, and is always
     * present.
     */
    @FormUrlEncoded
    @POST("social/report-feed")
    Call<DefaultResponse> reportFeed(@Field("feedId") String feedId, @Field("type") int type);

    /**
     * A comment is addressed by the pair playerId and commentId, the same pair deleteComment uses.
     */
    @FormUrlEncoded
    @POST("social/report-comment")
    Call<DefaultResponse> reportComment(@Field("playerId") String playerId, @Field("commentId") String commentId, @Field("type") int type);

    /**
     * The Java name is shareFeed, but the request goes to the share-coupon path.
     */
    @FormUrlEncoded
    @POST("social/share-coupon")
    Call<DefaultResponse> shareFeed(@Field("feedId") String feedId, @Field("body") String body);

    @FormUrlEncoded
    @POST("social/get-coupon-feed-id")
    Call<ShareCouponResponse> getCouponFeedId(@Field("couponId") String couponId);

    @GET("social/get")
    Call<SingleFeedResponse> getSingleFeed(@Query("id") String feedId);

    @FormUrlEncoded
    @POST("social/delete-feed")
    Call<DefaultResponse> deleteFeed(@Field("feedId") String feedId);

    @FormUrlEncoded
    @POST("social/subscribe")
    Call<DefaultResponse> subscribe(@Field("id") String playerId);

    @FormUrlEncoded
    @POST("social/unsubscribe")
    Call<DefaultResponse> unSubscribe(@Field("id") String playerId);

    /**
     * One method serves more than one action. The caller passes the endpoint in url and the target
     * as the single id field.
     */
    @FormUrlEncoded
    @POST
    Call<DefaultResponse> LikeUnlike(@Url String url, @Field("id") String id);

    /**
     * Built like LikeUnlike: the action's path comes from url, and the player id is the only form
     * field.
     */
    @FormUrlEncoded
    @POST
    Call<DefaultResponse> acceptDeny(@Url String url, @Field("id") String playerId);

    /**
     * The followers, following and waiting lists all page by the same pair, with the player in id
     * and lastPlayerId sent as last.
     */
    @GET("social/followers")
    Call<PlayerListResponse> getFollower(@Query("id") String playerId, @Query("last") String lastPlayerId);

    @GET("social/following")
    Call<PlayerListResponse> getFollowing(@Query("id") String playerId, @Query("last") String lastPlayerId);

    @GET("social/waiting")
    Call<PlayerListResponse> getWaiting(@Query("id") String playerId, @Query("last") String lastPlayerId);

    @FormUrlEncoded
    @POST("social/follow")
    Call<DefaultResponse> follow(@Field("id") String playerId);

    @FormUrlEncoded
    @POST("social/unfollow")
    Call<DefaultResponse> unFollow(@Field("id") String playerId);

    /**
     * Grouped with the social calls but addressed under statistics. page is a primitive and is
     * always sent, while a null range is dropped.
     */
    @GET("statistics/get-best-ranks")
    Call<PlayerListResponse> getBestRanks(@Query("id") String id,
                                          @Query("range") String range,
                                          @Query("page") int page);

    @GET("social/feed-likes")
    Call<PlayerListResponse> getFeedLikes(@Query("id") String id, @Query("last") String last);

    /**
     * Parsed as PlayerListResponse, like getFeedLikes, so it yields players with the same paging
     * by last.
     */
    @GET("social/feed-comments")
    Call<PlayerListResponse> getFeedComments(@Query("id") String id, @Query("last") String last);

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Profile Service">
    @GET("profile/detail")
    Call<ProfileDetailResponse> getProfileDetail();
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Filter Service">
    @GET("bulletin/custom-filters")
    Call<CustomFilterResponse> getCustomFilter4Bulletin(@Query("branchId") String branch);

    @GET("betting/custom-filters")
    Call<CustomFilterResponse> getCustomFilter4Betting();

    @GET("social/custom-filters")
    Call<CustomFilterResponse> getCustomFilter4Social();

    @GET("finance/custom-filters")
    Call<CustomFilterResponse> getCustomFilter4Transaction();

    @GET("bulletin/types")
    Call<EventTypeResponse> getEventType();

    /**
     * The privacy settings path comes from url, and the body is parsed as PrivacySettingsResponse.
     */
    @GET
    Call<PrivacySettingsResponse> getPrivacyToggles(@Url String url);

    /**
     * Same pattern as getPrivacyToggles, but the body is parsed as NotificationSettingsResponse.
     */
    @GET
    Call<NotificationSettingsResponse> getToggleStates(@Url String url);

    /**
     * The caller-given url selects the endpoint, and the map keys become the form field names.
     */
    @FormUrlEncoded
    @POST
    Call<DefaultResponse> changePrivacySettings(@Url String url, @FieldMap Map<String,String> data);

    @FormUrlEncoded
    @POST
    Call<DefaultResponse> changeToggleState(@Url String url, @FieldMap Map<String,String> data);

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Finance Service">
    @FormUrlEncoded
    @POST("finance/transaction-list")
    Call<TransactionListResponse> getTransactionList(@Field("dayLimit") String dayLimit, @Field("type") String type);

    @GET("finance/get-mobile-payment-detail")
    Call<MobilePaymentDetailResponse> getOperatorList();

    /**
     * number and price are sent as strings, so the caller's formatting of the amount, such as its
     * decimal separator, reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST("finance/pay-mobile-payment")
    Call<DefaultResponse> payMobilePayment(@Field("number") String number,@Field("price") String price,@Field("operator") String operator);

    @GET("finance/account-list")
    Call<AccountListResponse> getAccountList();

    /**
     * The argument named IBAN is sent under the wire name bankAccountId.
     */
    @FormUrlEncoded
    @POST("finance/remove-account")
    Call<DefaultResponse> removeAccount(@Field("bankAccountId") String IBAN);

    @FormUrlEncoded
    @POST("finance/add-account")
    Call<DefaultResponse> addAccount(@FieldMap Map<String,String> data);

    /**
     * Like addAccount, every field comes from the map, so the caller must include whatever
     * identifies the account being updated.
     */
    @FormUrlEncoded
    @POST("finance/update-account")
    Call<DefaultResponse> updateAccount(@FieldMap Map<String, String> data);

    /**
     * The map keys are the only source of the withdraw request's field names.
     */
    @FormUrlEncoded
    @POST("finance/withdraw")
    Call<DefaultResponse> withDraw(@FieldMap Map<String, String> data);

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Event Service">
    @GET("bulletin/reason-to-bet")
    Call<Reason2BetResponse> getReason2Bet(@Query("eventId")String eventId);

    /**
     * Takes the same eventId query key as getReason2Bet, but the path lies under statistics rather
     * than bulletin.
     */
    @GET("statistics/get-event-statistics")
    Call<StatisticResponse> getEventStatistics(@Query("eventId") String eventId);
    //</editor-fold>
}
