/*
 * Declares the HTTP endpoints of a betting backend as a Retrofit service interface. A Retrofit
 * instance generates the implementation, and each method sends one request and decodes the JSON
 * reply into a BaseResponse wrapper. Three calling styles coexist. Methods returning LiveData of
 * ApiResponse need a call adapter that can build LiveData. Methods returning Call are run by the
 * caller with execute or enqueue. Methods with a trailing Continuation are Kotlin suspend
 * functions seen from Java. The interface holds no state and imposes no order of calls.
 */
package api;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.login.LoginResponse;
import com.oblelia.data.model.team_selection.SupportedTeamResponse;
import com.oblelia.data.model.team_selection.TeamSelection;
import com.oblelia.data.util.ApiResponse;
import com.oblelia.oblelia_mobile_android.ui.contract_fragment.data.ContractConfirmBody;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.Identification;
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse;
import com.oblelia.oblelia_mobile_android.vo.Register;
import com.oblelia.oblelia_mobile_android.vo.account.ChangeUsernameModel;
import com.oblelia.oblelia_mobile_android.vo.account.CheckUsernameModel;
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisResponse;
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerRequest;
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerResponse;
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorSocketResponse;
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings;
import com.oblelia.oblelia_mobile_android.vo.jalvedor.CouponSaveRequest;
import com.oblelia.oblelia_mobile_android.vo.jalvedor.CouponSaveResponse;
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon;
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountResponse;
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponFilterResponse;
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponListResponse;
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponSetting;
import com.oblelia.oblelia_mobile_android.vo.coupon.LotteryCouponDetail;
import com.oblelia.oblelia_mobile_android.vo.coupon.LotteryListResponse;
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexCancel;
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexDetailResponse;
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexListResponse;
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordChangeByCodeModel;
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordSendCodeResponse;
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordValidateCodeModel;
import com.oblelia.oblelia_mobile_android.vo.login.ContractData;
import com.oblelia.oblelia_mobile_android.vo.login.ContractResponse;
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstModel;
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstResponse;
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindSecondModel;
import com.oblelia.oblelia_mobile_android.vo.login.TrustedDevice;
import com.oblelia.oblelia_mobile_android.vo.login.TrustedDeviceResponse;
import com.oblelia.oblelia_mobile_android.vo.login.TwoFARequest;
import com.oblelia.oblelia_mobile_android.vo.login.Username;
import com.oblelia.oblelia_mobile_android.vo.login.UsernameRequest;
import com.oblelia.oblelia_mobile_android.vo.lottery_game.TicketListForGameTypeResponse;
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameDashboard;
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTokenRequest;
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTransactionDetailResponse;
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTransactionsResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.AccountDetailResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.Balance;
import com.oblelia.oblelia_mobile_android.vo.profile.ChangeMailRequest;
import com.oblelia.oblelia_mobile_android.vo.profile.ChangePhoneNumberRequest;
import com.oblelia.oblelia_mobile_android.vo.profile.PaginatedShallowProfile;
import com.oblelia.oblelia_mobile_android.vo.profile.PrivacySettingsChangeModel;
import com.oblelia.oblelia_mobile_android.vo.profile.PrivacySettingsResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer;
import com.oblelia.oblelia_mobile_android.vo.profile.notification_responses.NotificationSettingsChangeRequest;
import com.oblelia.oblelia_mobile_android.vo.profile.notification_responses.NotificationSettingsResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.PromotionCodeRequest;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.PromotionCodeResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.security.ChangePasswordRequest;
import com.oblelia.oblelia_mobile_android.vo.profile.security.SecuritySettings;
import com.oblelia.oblelia_mobile_android.vo.scratch_card.CardScratchRequest;
import com.oblelia.oblelia_mobile_android.vo.scratch_card.CardScratchResponse;
import com.oblelia.oblelia_mobile_android.vo.scratch_card.ScratchCardResponse;
import com.oblelia.oblelia_mobile_android.vo.belrabex.ResultedProgramList;
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexPlayRequest;
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexResult;
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexSuccesResponse;
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelrabexSaveRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A path with a leading slash resolves against the host root and drops any path segment of the
 * base URL. A path without one is appended to the base URL, so the two styles only reach the same
 * place when the base URL has no path of its own.
 */
public interface BettingService {
    /**
     * The four contract getters differ only in the fixed number baked into the path, so reaching
     * another number needs another method.
     */
    @GET("v1/contract/0")
    LiveData<ApiResponse<BaseResponse<ContractResponse>>> getContractZero();
    @GET("v1/contract/3")
    LiveData<ApiResponse<BaseResponse<ContractResponse>>> getContractThree();

    @GET("v1/contract/7")
    LiveData<ApiResponse<BaseResponse<ContractResponse>>> getContractSeven();
    @GET("v1/contract/2")
    LiveData<ApiResponse<BaseResponse<ContractResponse>>> getContractTwo();

    /**
     * Retrofit treats the trailing Continuation as a suspend function and resumes the coroutine
     * with the decoded body. A non-2xx status is thrown into the coroutine as an HttpException
     * rather than returned. The int couponId is written as decimal text, e.g. 42 gives
     * v1/lottery/scratch/42.
     */
    @GET("v1/lottery/scratch/{couponId}")
    Object getScratchCard(@Path("couponId") int couponId, Continuation<? super BaseResponse<ScratchCardResponse>> continuation);

    @POST("v1/lottery/scratch/card-scratch")
    Object scratchCard(@Body CardScratchRequest scratchRequest,Continuation<? super BaseResponse<CardScratchResponse>> continuation);


    /**
     * The wildcards are how Kotlin's List of CouponSetting appears in a Java signature. The
     * decoded payload is still a plain list.
     */
    @GET("v2/coupon/settings")
    Object getCouponSettings(Continuation<? super BaseResponse<? extends List<CouponSetting>>> continuation);

    @GET("v1/coupon/filter-list")
    Object getCouponFilterList(Continuation<? super BaseResponse<? extends List<CouponFilterResponse>>> continuation);

    /**
     * The version string fills the path segment after percent-encoding. A null version makes
     * Retrofit throw IllegalArgumentException instead of sending a request.
     */
    @GET("/v1/contract/version/{version}")
    Object getContractByVersion(@Path("version") String contractVersion,Continuation<? super BaseResponse<ContractData>> continuation);

    /**
     * The unbounded wildcard leaves the payload type open, so callers can only treat the decoded
     * data as Object.
     */
    @POST("/v1/contract/confirm")
    Object confirmContract(@Body ContractConfirmBody contractConfirmBody,Continuation<? super BaseResponse<?>> continuation);

    /**
     * This is the Call variant of the same endpoint used by changeTwoFaStatus. A Call can be
     * executed or enqueued only once, so a retry needs clone().
     */
    @POST("v1/player/change-2fa-status")
    Call<BaseResponse<Void>> changeTwoFaStatusCall(@Body TwoFARequest two);

    /**
     * The same model type serves as both the request body and the decoded payload.
     */
    @POST("v1/player/privacy")
    LiveData<ApiResponse<BaseResponse<PrivacySettingsChangeModel>>> updatePrivacySettings(@Body PrivacySettingsChangeModel privacySetting);

    /**
     * Both 2FA methods hit the same path with the same body type; only the way the result is
     * delivered differs.
     */
    @POST("v1/player/change-2fa-status")
    LiveData<ApiResponse<BaseResponse<Void>>> changeTwoFaStatus(@Body TwoFARequest two);

    /**
     * acceptFollower and denyFollower send the same SelectedPlayer body and differ only in the
     * path.
     */
    @POST("/v1/player/social/accept-follower")
    Object acceptFollower(@Body SelectedPlayer selectedPlayer,Continuation<? super BaseResponse<?>> continuation);

    @POST("/v1/player/social/deny-follower")
    Object denyFollower(@Body SelectedPlayer selectedPlayer,Continuation<? super BaseResponse<?>> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null playerId or search is
     * omitted rather than sent empty; the int page and limit are always sent. Example: page 2,
     * playerId null, limit 20, search "ab" gives
     * /v1/player/social/followers?page=2&limit=20&search=ab.
     */
    @GET("/v1/player/social/followers")
    Object getFollowers(@Query("page") int page,
                        @Query("playerId") String playerId,
                        @Query("limit") int pageSize,
                        @Query("search") String search,
                        Continuation<? super BaseResponse<PaginatedShallowProfile>> continuation);

    /**
     * Same query shape and null handling as getFollowers; only the path differs.
     */
    @GET("/v1/player/social/followings")
    Object getFollowings(@Query("page") int page,
                         @Query("playerId") String playerId,
                         @Query("limit") int pageSize,
                         @Query("search") String search,
                         Continuation<? super BaseResponse<PaginatedShallowProfile>> continuation);

    /**
     * Same query shape as getFollowers, aimed at the watchings path.
     */
    @GET("/v1/player/social/watchings")
    Object getWatchings(@Query("page") int page,
                        @Query("playerId") String playerId,
                        @Query("limit") int pageSize,
                        @Query("search") String search,
                        Continuation<? super BaseResponse<PaginatedShallowProfile>> continuation);

    /**
     * Same query shape as getFollowers, aimed at the waitings path.
     */
    @GET("/v1/player/social/waitings")
    Object getWaitings(@Query("page") int page,
                       @Query("playerId") String playerId,
                       @Query("limit") int pageSize,
                       @Query("search") String search,
                       Continuation<? super BaseResponse<PaginatedShallowProfile>> continuation);

    /**
     * Same query shape as getFollowers, aimed at the ban-list path.
     */
    @GET("/v1/player/social/ban-list")
    Object getBlockedUsers(@Query("page") int page,
                           @Query("playerId") String playerId,
                           @Query("limit") int pageSize,
                           @Query("search") String search,
                           Continuation<? super BaseResponse<PaginatedShallowProfile>> continuation);

    /**
     * Both dates pass through as text and the interface checks no format. A null date drops that
     * bound from the query, while the int type is always sent.
     */
    @GET("v1/coupon/count")
    LiveData<ApiResponse<BaseResponse<CouponCountResponse>>> getCouponCount(@Query("type") int type, @Query("start_date") String startDate, @Query("end_date") String endDate);

    @GET("v1/coupon/list?type=7")
    Call<BaseResponse<LotteryListResponse>> getLotteryCouponList(@Query("state") String state, @Query("page") String page, @Query("limit") int limit);

    /**
     * Reads the belrabex result path and decodes it into BelraBexResult. The date query is omitted
     * when null.
     */
    @GET("v1/belrabex/result")
    LiveData<ApiResponse<BaseResponse<BelraBexResult>>> getSolraVexResult(@Query("date") String date);

    /**
     * The int id is placed in the path, so it can never be missing.
     */
    @GET("v1/coupon/superpiyango/{id}")
    LiveData<ApiResponse<BaseResponse<LotteryCouponDetail>>> getLotteryCouponDetail(@Path("id") int id);

    @GET("v1/coupon/solravex/{id}")
    LiveData<ApiResponse<BaseResponse<SolraVexDetailResponse>>> getSolraVexDetail(@Path("id") int id);

    @POST("v1/player/suggest-username")
    LiveData<ApiResponse<BaseResponse<Username>>> suggestUsername(@Body UsernameRequest request);

    /**
     * The getter and the changer share the JalvedorSettings type. The changer sends a whole
     * settings object and receives one back.
     */
    @GET("v1/player/get-jalvedor-setting")
    LiveData<ApiResponse<BaseResponse<JalvedorSettings>>> getJalvedorSettings();

    @POST("v1/player/change-jalvedor-setting")
    LiveData<ApiResponse<BaseResponse<JalvedorSettings>>> changeJalvedorSettings(@Body JalvedorSettings settings);

    /**
     * The fixed minimize=true precedes six caller values, and null strings are dropped. Passing
     * null start and end dates therefore sends no date bounds at all.
     */
    @GET("v1/coupon/list?minimize=true")
    Call<BaseResponse<CouponListResponse>>  getCouponList(@Query("state") String state, @Query("page") String page, @Query("limit") int limit, @Query("order") String order, @Query("start_date") String startDate, @Query("end_date") String endDate);

    /**
     * The fixed type=4 and minimize=true precede state, page and limit. Page is a String and limit
     * an int, so only state and page can be left out by passing null.
     */
    @GET("v1/coupon/list?type=4&minimize=true")
    Call<BaseResponse<SolraVexListResponse>> getSolraVexList(@Query("state") String state, @Query("page") String page, @Query("limit") int limit);

    @POST("v1/coupon/save")
    LiveData<ApiResponse<BaseResponse<CouponSaveResponse>>> saveCoupon(@Body CouponSaveRequest request);

    @POST("v1/player/register")
    LiveData<ApiResponse<BaseResponse<LoginResponse>>> registerPlayer(@Body Register registerModel);

    /**
     * The first password-recovery request takes its own model. The send-code and send-link calls
     * below both reuse PasswordRemindSecondModel.
     */
    @POST("v1/player/password/remind")
    LiveData<ApiResponse<BaseResponse<PasswordRemindFirstResponse>>> remindPassword(@Body PasswordRemindFirstModel passwordRemindFirstModel);

    /**
     * sendPasswordCode and sendPasswordLink send the same body type and differ only in path and
     * decoded payload.
     */
    @POST("v1/player/password/send-code")
    LiveData<ApiResponse<BaseResponse<ForgotPasswordSendCodeResponse>>> sendPasswordCode(@Body PasswordRemindSecondModel passwordRemindSecondModel);

    /**
     * Void as the payload type means no data is read from the reply beyond the wrapper.
     */
    @POST("v1/player/password/validate-code")
    LiveData<ApiResponse<BaseResponse<Void>>> validatePasswordCode(@Body ForgotPasswordValidateCodeModel validateCodeModel);

    @POST("v1/player/password/send-link")
    LiveData<ApiResponse<BaseResponse<Void>>> sendPasswordLink(@Body PasswordRemindSecondModel passwordRemindSecondModel);

    @POST("v1/player/password/change-by-code")
    LiveData<ApiResponse<BaseResponse<Void>>> changePasswordByCode(@Body ForgotPasswordChangeByCodeModel changeByCodeModel);

    /**
     * Unlike most POST-based account calls, the activation code travels in the URL query, so it
     * appears in the request line rather than a body.
     */
    @GET("v1/player/activate")
    LiveData<ApiResponse<BaseResponse<Void>>> activatePlayer(@Query("code") String code);

    @GET("v1/player/send-activation-mail")
    LiveData<ApiResponse<BaseResponse<Void>>> sendActivationMail();

    @GET("v1/analysis")
    LiveData<ApiResponse<BaseResponse<AnalysisResponse>>> getAnalysis();

    @GET("v1/player/identity")
    LiveData<ApiResponse<BaseResponse<AccountDetailResponse>>> getIdentity();

    /**
     * With Object as the payload type, Gson decodes whatever data arrives into generic maps,
     * lists, strings or doubles.
     */
    @POST("v1/player/check/username")
    LiveData<ApiResponse<BaseResponse<Object>>> checkUsername(@Body CheckUsernameModel checkUsernameModel);

    @POST("v1/player/change-username")
    LiveData<ApiResponse<BaseResponse<Object>>> changeUsername(@Body ChangeUsernameModel changeUsernameModel);

    /**
     * The payload is typed as a list of Object, so its elements come back as Gson's generic map,
     * list or primitive values.
     */
    @POST("v1/player/email-change")
    LiveData<ApiResponse<BaseResponse<List<Object>>>> changeEmail(@Body ChangeMailRequest changeEmailRequest);
    @GET("v1/player/send-mobile-activation-code")
    LiveData<ApiResponse<BaseResponse<List<Object>>>> sendMobileActivationCode();

    @POST("v1/player/phone-change")
    LiveData<ApiResponse<BaseResponse<Void>>> changePhoneNumber(@Body ChangePhoneNumberRequest changePhoneNumberRequest);

    @FormUrlEncoded
    @POST("v1/player/activate-mobile-phone")
    LiveData<ApiResponse<BaseResponse<Void>>> activateMobilePhone(
            @Field("activationCode") String activationCode
    );
    /**
     * The notification settings use the v2 path, with POST to change and GET to read the same
     * resource.
     */
    @POST("v2/player/notification")
    LiveData<ApiResponse<BaseResponse<List<Object>>>> changeNotificationSettings(
            @Body NotificationSettingsChangeRequest settings
    );

    @GET("v2/player/notification")
    LiveData<ApiResponse<BaseResponse<NotificationSettingsResponse>>> getNotificationSettings();
    /**
     * The reply payload is a list of Object, so callers learn success from the wrapper rather than
     * from typed data.
     */
    @POST("v1/player/password-change")
    LiveData<ApiResponse<BaseResponse<List<Object>>>> changePassword(
            @Body ChangePasswordRequest changePasswordRequest
    );

    /**
     * The TrustedDevice body is sent as JSON, and a TrustedDeviceResponse comes back.
     */
    @POST("v1/player/trusted-device-add")
    LiveData<ApiResponse<BaseResponse<TrustedDeviceResponse>>> addTrustedDevice(
            @Body TrustedDevice trustedDevice
    );

    @GET("v1/player/security-settings")
    LiveData<ApiResponse<BaseResponse<SecuritySettings>>> getSecuritySettings();

    @GET("v1/player/balance")
    LiveData<ApiResponse<BaseResponse<Balance>>> getBalance();

    /**
     * The promotion code travels in a JSON body, and the decoded PromotionCodeResponse carries the
     * result.
     */
    @POST("v1/promotion/use-promotion-code")
    LiveData<ApiResponse<BaseResponse<PromotionCodeResponse>>> usePromotionCode(
            @Body PromotionCodeRequest promotionCodeRequest
    );

    /**
     * The Identification model is serialized as JSON, and the reply payload is Void.
     */
    @POST("v1/player/identification")
    LiveData<ApiResponse<BaseResponse<Void>>> submitIdentification(
            @Body Identification identificationRequest
    );

    /**
     * The active program and a single result share the BelraBexResult type. The programs list
     * returns ResultedProgramList entries instead.
     */
    @GET("v1/belrabex/active-program")
    LiveData<ApiResponse<BaseResponse<BelraBexResult>>> getActiveBelrabexProgram();

    @GET("v1/belrabex/programs")
    LiveData<ApiResponse<BaseResponse<List<ResultedProgramList>>>> getBelrabexPrograms();

    @POST("v1/belrabex/play")
    LiveData<ApiResponse<BaseResponse<BelraBexSuccesResponse>>> playBelrabex(@Body BelraBexPlayRequest playRequest);

    /**
     * The same SolraVexCancel type is used as both the request body and the decoded payload.
     */
    @POST("v1/belrabex/cancel")
    LiveData<ApiResponse<BaseResponse<SolraVexCancel>>> cancelBelrabex(@Body SolraVexCancel belrabexRequest);

    /**
     * Play and save both decode into BelraBexSuccesResponse while sending different request types.
     */
    @POST("v1/belrabex/save")
    LiveData<ApiResponse<BaseResponse<BelraBexSuccesResponse>>> saveBelrabex(@Body BelrabexSaveRequest belrabexSaveRequest);

    /**
     * The int id in the path selects the coupon whose play result is fetched. The payload type is
     * the same one named for socket responses.
     */
    @GET("v1/coupon/playResult/{id}")
    LiveData<ApiResponse<BaseResponse<JalveDorSocketResponse>>> getCouponPlayResult(@Path("id") int id);

    @POST("v1/coupon/play")
    LiveData<ApiResponse<BaseResponse<JalveDorServerResponse>>> playCoupon(@Body JalveDorServerRequest jalveDorServerRequest);

    @GET("v1/player/privacy")
    LiveData<ApiResponse<BaseResponse<PrivacySettingsResponse>>> getPrivacySettings();

    // Coupon Detail section
    @GET("v2/coupon/iddaa/{couponId}")
    Object getIddaaCoupon(@Path("couponId") int couponId,Continuation<? super BaseResponse<Coupon>> continuation);

    /**
     * Takes only the Continuation, so the request carries no parameters.
     */
    @GET("v1/other-game/dashboard")
    Object getOtherGameDashboard(Continuation<? super BaseResponse<OtherGameDashboard>> continuation);

    /**
     * Unlike the other suspend functions, this returns Retrofit's Response wrapper, so a non-2xx
     * status does not throw. The caller reads code(), headers and body() itself, and body() is
     * null on an unsuccessful status. The payload stays a raw JsonElement for the caller to
     * interpret.
     */
    @POST("v1/other-game/token")
    Object getOtherGameToken(@Body OtherGameTokenRequest otherGameTokenRequest, Continuation<? super Response<BaseResponse<JsonElement>>> continuation);

    /**
     * The state, day and gameSlug strings are omitted when null. The int page and limit are always
     * sent, e.g. page 1 with limit 20 always appears as page=1&limit=20.
     */
    @GET("v1/other-game/transactions")
    Object getOtherGameTransactions(
            @Query("state") String state,
            @Query("day") String day,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("gameSlug") String gameSlug,
            Continuation<? super BaseResponse<OtherGameTransactionsResponse>> continuation
    );

    /**
     * couponHash fills the path and must not be null. gameSlug goes in the query and is omitted
     * when null.
     */
    @GET("v1/other-game/transaction-detail/{couponHash}")
    Object getOtherGameTransactionDetail(
            @Path("couponHash") String couponHash,
            @Query("gameSlug") String gameSlug,
            Continuation<? super BaseResponse<OtherGameTransactionDetailResponse>> continuation
    );

    /**
     * gameType fills a path segment, so each game type reaches its own ticket-list endpoint. The
     * date parameters here are named startDate and endDate, unlike start_date and end_date in the
     * coupon queries.
     */
    @GET("v1/lottery/{gameType}/ticket-list")
    Object getLotteryTicketList(
            @Path("gameType") String gameType,
            @Query("state") String state,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            Continuation<? super BaseResponse<TicketListForGameTypeResponse>> continuation);

    /**
     * gameSlug goes in the query string even though the method is POST. No body parameter is
     * declared, so the request body is empty.
     */
    @POST("v1/other-game/favorite/add")
    Object addOtherGameFavorite(
            @Query("gameSlug") String gameSlug,
            Continuation<? super BaseResponse<? extends List<? extends Object>>> continuation
    );
    /**
     * Mirrors addOtherGameFavorite with the remove path and the same query and empty-body layout.
     */
    @POST("v1/other-game/favorite/remove")
    Object removeOtherGameFavorite(
            @Query("gameSlug") String gameSlug,
            Continuation<? super BaseResponse<? extends List<? extends Object>>> continuation
    );



    @GET("v1/player/supported-team-list")
    Object getSupportedTeamList(Continuation<? super BaseResponse<SupportedTeamResponse>> continuation);

    /**
     * The TeamSelection body is sent as JSON. The wildcard payload leaves the reply data untyped
     * for callers.
     */
    @POST("/v1/player/update-supported-team")
    Object updateSupportedTeam(@Body TeamSelection teamSelection,Continuation<? super BaseResponse<?>> continuation);

    /**
     * Sends a POST with no parameters and no body. Only the wrapper and an untyped list come back.
     */
    @POST("v1/player/info-is-up-to-date")
    Object checkInfoUpToDate(Continuation<? super BaseResponse<? extends List<? extends Object>>> continuation);

    /**
     * The int page and limit are always sent. The reply decodes into a list of
     * NotificationResponse inside the wrapper.
     */
    @GET("/v1/notification/list")
    Object getNotificationList(
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super BaseResponse<? extends List<NotificationResponse>>> continuation
    );
}
