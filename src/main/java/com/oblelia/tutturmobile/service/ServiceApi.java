/*
 * Sends each server call as an HTTP POST and turns the reply into a typed object or list. Each
 * public wrapper builds one request object for a fixed operation path and hands it to
 * makeWMRequest, or to makeWMRequestForList when the reply is a JSON array. Both entry points
 * first check network connectivity, then build parameters with getRequestParams. The matching
 * getResponse or getResponseForList posts them, logs the body, turns any status other than 200 or
 * 202 into a ServiceFailException, and decodes the rest with the shared gson instance. getResponse
 * also reshapes some replies by operation path before decoding, so the path strings in the
 * wrappers must match the ones it tests character for character.
 */
package com.oblelia.tutturmobile.service;

import com.google.gson.reflect.TypeToken;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.MyLog;
import com.oblelia.tutturmobile.service.call.ActivateMobilePhoneRequest;
import com.oblelia.tutturmobile.service.call.ActivateMobilePhoneResponse;
import com.oblelia.tutturmobile.service.call.AddLikeCommentRequest;
import com.oblelia.tutturmobile.service.call.AddLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.AddTextCommentRequest;
import com.oblelia.tutturmobile.service.call.AddTextCommentResponse;
import com.oblelia.tutturmobile.service.call.Bank;
import com.oblelia.tutturmobile.service.call.BankDetailsRequest;
import com.oblelia.tutturmobile.service.call.BestOfSubTabRequest;
import com.oblelia.tutturmobile.service.call.BestOfSubTabResponse;
import com.oblelia.tutturmobile.service.call.BulletinAddRemoveOddRequest;
import com.oblelia.tutturmobile.service.call.BulletinAddRemoveOddResponse;
import com.oblelia.tutturmobile.service.call.BulletinRequest;
import com.oblelia.tutturmobile.service.call.BulletinResponse;
import com.oblelia.tutturmobile.service.call.CheckSaveCampaignRequest;
import com.oblelia.tutturmobile.service.call.CheckSaveCampaignResponse;
import com.oblelia.tutturmobile.service.call.ClearActiveCouponRequest;
import com.oblelia.tutturmobile.service.call.ClearActiveCouponResponse;
import com.oblelia.tutturmobile.service.call.CouponShareRequest;
import com.oblelia.tutturmobile.service.call.CouponShareResponse;
import com.oblelia.tutturmobile.service.call.CouponToggleBankFlagRequest;
import com.oblelia.tutturmobile.service.call.CouponToggleBankFlagResponse;
import com.oblelia.tutturmobile.service.call.DeleteFeedRequest;
import com.oblelia.tutturmobile.service.call.DeleteFeedResponse;
import com.oblelia.tutturmobile.service.call.DeleteLikeCommentRequest;
import com.oblelia.tutturmobile.service.call.DeleteLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.DeleteTextCommentRequest;
import com.oblelia.tutturmobile.service.call.DeleteTextCommentResponse;
import com.oblelia.tutturmobile.service.call.FollowCancelCouponRequest;
import com.oblelia.tutturmobile.service.call.FollowCancelCouponResponse;
import com.oblelia.tutturmobile.service.call.FollowCompletedEventsRequest;
import com.oblelia.tutturmobile.service.call.FollowCompletedEventsResponse;
import com.oblelia.tutturmobile.service.call.FollowGetSelfCouponRequest;
import com.oblelia.tutturmobile.service.call.FollowGetSelfCouponResponse;
import com.oblelia.tutturmobile.service.call.FollowLiveMatchesRequest;
import com.oblelia.tutturmobile.service.call.FollowLiveMatchesResponse;
import com.oblelia.tutturmobile.service.call.FollowMatchDetailRequest;
import com.oblelia.tutturmobile.service.call.FollowMatchDetailResponse;
import com.oblelia.tutturmobile.service.call.FollowMyCouponsRequest;
import com.oblelia.tutturmobile.service.call.FollowMyCouponsResponse;
import com.oblelia.tutturmobile.service.call.FollowUnfollowRequest;
import com.oblelia.tutturmobile.service.call.FollowUnfollowResponse;
import com.oblelia.tutturmobile.service.call.ForgotPasswordRequest;
import com.oblelia.tutturmobile.service.call.ForgotPasswordResponse;
import com.oblelia.tutturmobile.service.call.GetCurrentDigestRequest;
import com.oblelia.tutturmobile.service.call.GetCurrentDigestResponse;
import com.oblelia.tutturmobile.service.call.GetEventCountRequest;
import com.oblelia.tutturmobile.service.call.GetEventCountResponse;
import com.oblelia.tutturmobile.service.call.GetMoneyRequest;
import com.oblelia.tutturmobile.service.call.GetMoneyResponse;
import com.oblelia.tutturmobile.service.call.GetStatusRequest;
import com.oblelia.tutturmobile.service.call.LoginRequest;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.LogoutRequest;
import com.oblelia.tutturmobile.service.call.LogoutResponse;
import com.oblelia.tutturmobile.service.call.MarkNotificationAsReadRequest;
import com.oblelia.tutturmobile.service.call.MarkNotificationAsReadResponse;
import com.oblelia.tutturmobile.service.call.MobilePaymentRequest;
import com.oblelia.tutturmobile.service.call.MobilePaymentResponse;
import com.oblelia.tutturmobile.service.call.MultibetObject;
import com.oblelia.tutturmobile.service.call.MultibetRequest;
import com.oblelia.tutturmobile.service.call.NextBetsRequest;
import com.oblelia.tutturmobile.service.call.NextBetsResponse;
import com.oblelia.tutturmobile.service.call.NotificationMessage;
import com.oblelia.tutturmobile.service.call.NotificationRequest;
import com.oblelia.tutturmobile.service.call.PlayerProfileRequest;
import com.oblelia.tutturmobile.service.call.PlayerProfileResponse;
import com.oblelia.tutturmobile.service.call.PlayerSettingsRequest;
import com.oblelia.tutturmobile.service.call.PlayerSettingsResponse;
import com.oblelia.tutturmobile.service.call.ProfileSendPostRequest;
import com.oblelia.tutturmobile.service.call.ProfileSendPostResponse;
import com.oblelia.tutturmobile.service.call.ReadAllNotificationsRequest;
import com.oblelia.tutturmobile.service.call.ReadAllNotificationsResponse;
import com.oblelia.tutturmobile.service.call.RegisterRequest;
import com.oblelia.tutturmobile.service.call.RegisterResponse;
import com.oblelia.tutturmobile.service.call.RemoveBetRequest;
import com.oblelia.tutturmobile.service.call.RemoveBetResponse;
import com.oblelia.tutturmobile.service.call.ResendActivationCodeRequest;
import com.oblelia.tutturmobile.service.call.ResendActivationCodeResponse;
import com.oblelia.tutturmobile.service.call.ResetPasswordRequest;
import com.oblelia.tutturmobile.service.call.ResetPasswordResponse;
import com.oblelia.tutturmobile.service.call.SaveActiveCouponRequest;
import com.oblelia.tutturmobile.service.call.SaveActiveCouponResponse;
import com.oblelia.tutturmobile.service.call.SaveExtraIdentityRequest;
import com.oblelia.tutturmobile.service.call.SaveExtraIdentityResponse;
import com.oblelia.tutturmobile.service.call.SetMultiplierRequest;
import com.oblelia.tutturmobile.service.call.SetMultiplierResponse;
import com.oblelia.tutturmobile.service.call.SingleBulletinEventRequest;
import com.oblelia.tutturmobile.service.call.SingleBulletinEventResponse;
import com.oblelia.tutturmobile.service.call.SingleFeedRequest;
import com.oblelia.tutturmobile.service.call.SocialAddCouponRequest;
import com.oblelia.tutturmobile.service.call.SocialAddCouponResponse;
import com.oblelia.tutturmobile.service.call.SocialFeedRequest;
import com.oblelia.tutturmobile.service.call.SocialRequest;
import com.oblelia.tutturmobile.service.call.SocialResponse;
import com.oblelia.tutturmobile.service.call.SubmitCouponRequest;
import com.oblelia.tutturmobile.service.call.SubmitCouponResponse;
import com.oblelia.tutturmobile.service.call.SystemCombinationRequest;
import com.oblelia.tutturmobile.service.call.SystemCombinationResponse;
import com.oblelia.tutturmobile.service.call.TCValidationRequest;
import com.oblelia.tutturmobile.service.call.TCValidationResponse;
import com.oblelia.tutturmobile.service.call.UserContractRequest;
import com.oblelia.tutturmobile.service.call.UserContractResponse;
import com.oblelia.tutturmobile.service.call.ValidationRequest;
import com.oblelia.tutturmobile.service.call.ValidationResponse;
import com.oblelia.tutturmobile.service.call.VerifyCouponRequest;
import com.oblelia.tutturmobile.service.call.VerifyCouponResponse;
import com.oblelia.tutturmobile.service.exception.NoInternetConnectionException;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.service.exception.SessionNotFoundException;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpResponseException;

public class ServiceApi extends AbstractServiceApi {
	/**
	 * Log tag under which every response body is written by getResponse and getResponseForList.
	 */
	private static final String TAG = "HTTP-POST";
	/**
	 * Shared instance, created lazily by getInstance and kept for the rest of the process.
	 */
	private static ServiceApi instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ServiceApi getInstance() {
		if (instance == null) {
			instance = new ServiceApi();
		}
		return instance;
	}

	/**
	 * List variant of makeWMRequest, used when the reply body is a JSON array. T is the element
	 * type the caller receives and V is the type captured by the token. The cast in
	 * getResponseForList is unchecked, so the caller must keep them in agreement. For example,
	 * bankDetails passes TypeToken<List<Bank>> and receives List<Bank>.
	 */
	protected <T, V> List<T> makeWMRequestForList(String operation,
			Object requestClass, TypeToken<V> tClass) throws Exception {
		List<T> response = null;
		// Never assigned before it is used in the catch below, so it stays null throughout.
		String mSessionId = null;

		// The connectivity check runs before any parameters are built. With no network nothing is
		// serialized or posted, and NoInternetConnectionException goes straight to the caller.
		boolean isConnected = ObleliaApplication.getInstance()
				.checkNetworkConnection();

		if (!isConnected) {
			throw new NoInternetConnectionException("internet yok haci");
		}

		// Only SessionNotFoundException and HttpResponseException are caught here, and each is
		// rethrown as a new instance. ServiceFailException, parse errors and anything else from
		// getResponseForList pass through unchanged.
		try {
			List<NameValuePair> params = getRequestParams(requestClass);
			response = getResponseForList(operation, params, tClass);
		} catch (SessionNotFoundException e) {
			// The replacement exception is built from mSessionId, which is still null at this
			// point, so the caught exception's own details are not carried over.
			throw new SessionNotFoundException(mSessionId);
		} catch (HttpResponseException e) {
			// Rebuilt with the same status code and message as the caught exception, so callers
			// see the same values either way.
			throw new HttpResponseException(e.getStatusCode(), e.getMessage());
		}

		return response;
	}

	/**
	 * Posts the parameters, reads and logs the body, rejects non-success statuses and decodes the
	 * body into the token's type. Unlike getResponse, it has no path-based reshaping. A 500 reply
	 * is always an error here, and a bare true or false body is handed to Gson unchanged.
	 */
	@SuppressWarnings("unchecked")
	protected <T, V> List<T> getResponseForList(String operation,
			List<NameValuePair> params, TypeToken<V> tClass) throws Exception {
		// The body is read into a string once, before the status is checked, so the error branch
		// and the success branch both work from the same text.
		HttpResponse response = postString(operation, params);
		String responseBody = getResponseBodyString(response);
		List<T> genericList;

		// The full body is logged before the status check, so error replies are logged as well.
		MyLog.i(TAG, responseBody);

		// Only 200 and 202 count as success. For example, a 204 or a 404 takes the error branch
		// even if its body holds valid JSON.
		if (response.getStatusLine().getStatusCode() != 200
				&& response.getStatusLine().getStatusCode() != 202) {
			// The error body is tried as a JSON ServiceFailException, so server-supplied fields
			// can fill the exception. Any parse failure is swallowed, so a non-JSON error page
			// still ends in a thrown exception rather than a parse error.
			ServiceFailException exception = null;
			try {
				exception = gson.fromJson(responseBody,
						ServiceFailException.class);
			} catch (Exception e) {
			}
			// A null result, as Gson gives for an empty body, falls back to a bare
			// ServiceFailException so there is always something to throw.
			if (exception == null)
				exception = new ServiceFailException();
			// The status is stored as a string. For example, a 503 reply yields the response code
			// "503".
			exception.setResponseCode(response.getStatusLine().getStatusCode()
					+ "");
			throw exception;
		}

		// Every occurrence of "built-in" anywhere in the text, values as well as keys, becomes
		// "builtin" before decoding. The guard skips a null or empty body.
		if (responseBody != null && responseBody.length() > 0) {
			responseBody = responseBody.replace("built-in", "builtin");
		}

		// The token's runtime Type drives Gson, which keeps the generic element type that a plain
		// Class would lose. An empty body decodes to null, and that null is returned to the caller
		// as is.
		genericList = (List<T>) gson.fromJson(responseBody, tClass.getType());

		return genericList;
	}

	/**
	 * Entry point for every single-object wrapper. It checks connectivity, builds the parameters
	 * from the request object and delegates to getResponse, which may reshape the reply according
	 * to the operation path.
	 */
	protected <T> T makeWMRequest(String operation, Object requestClass,
			Class<T> tClass) throws Exception {
		T response = null;
		String mSessionId = null;

		// Same connectivity gate as in the list variant: nothing is sent while offline, and
		// NoInternetConnectionException is thrown before any parameters are built.
		boolean isConnected = ObleliaApplication.getInstance()
				.checkNetworkConnection();

		if (!isConnected) {
			throw new NoInternetConnectionException("internet yok haci");
		}

		// As in the list variant, only session and HTTP response exceptions are caught and
		// rebuilt. ServiceFailException from a non-success status reaches the caller unchanged.
		try {
			List<NameValuePair> params = getRequestParams(requestClass);
			response = getResponse(operation, params, tClass);
		} catch (SessionNotFoundException e) {
			throw new SessionNotFoundException(mSessionId);
		} catch (HttpResponseException e) {
			throw new HttpResponseException(e.getStatusCode(), e.getMessage());
		}

		return response;
	}

	/**
	 * Posts the parameters for one operation and decodes the reply into tClass. Along the way it
	 * rejects non-success statuses (with one exception for the coupon play path) and rewrites
	 * certain bodies by operation path so that they decode as objects. Every path comparison uses
	 * equals, so a trailing slash counts.
	 */
	protected <T> T getResponse(String operation, List<NameValuePair> params,
			Class<T> tClass) throws Exception {
		// The body is read and logged before the status check, so error replies appear in the log
		// too.
		HttpResponse response = postString(operation, params);
		String responseBody = getResponseBodyString(response);

		MyLog.i(TAG, responseBody);

		// a 500 from the coupon play call is still parsed as a normal response
		if (response.getStatusLine().getStatusCode() != 200
				&& response.getStatusLine().getStatusCode() != 202
				&& !(response.getStatusLine().getStatusCode() == 500 && operation
						.equals("bets/play-iddaa-coupon/"))) {
			// Error branch: the body is tried as a JSON ServiceFailException and parse failures
			// are ignored. An empty or non-JSON body falls back to a bare exception whose response
			// code holds the status as a string, for example "401".
			ServiceFailException exception = null;
			try {
				exception = gson.fromJson(responseBody,
						ServiceFailException.class);
			} catch (Exception e) {
			}
			if (exception == null)
				exception = new ServiceFailException();
			exception.setResponseCode(response.getStatusLine().getStatusCode()
					+ "");
			throw exception;
		}

		// Every "built-in" in the body becomes "builtin" before any path-specific handling below;
		// a null or empty body skips this step.
		if (responseBody != null && responseBody.length() > 0) {
			responseBody = responseBody.replace("built-in", "builtin");
		}

		// these calls answer with a bare boolean, which is wrapped into an object
		if (operation.equals("bets/process-iddaa-odd/")
				|| operation.equals("bets/set-iddaa-system-combination/")
				|| operation.equals("bets/clear-active-iddaa-coupon/")
				|| operation.equals("bets/set-iddaa-multiplier/")
				|| operation.equals("bets/remove-iddaa-bet/")
				|| operation.equals("bets/toggle-iddaa-bank-flag")) {
			// Only an exact body of true or false is wrapped. A body such as " true" or "TRUE"
			// falls through to the final fromJson unchanged. The unquoted key in "{isAdd:true}" is
			// accepted because Gson parses strings leniently, and the response class receives
			// isAdd set to the reply's value.
			if (responseBody.equals("true")) {
				responseBody = "{isAdd:true}";

				return gson.fromJson(responseBody, tClass);
			} else if (responseBody.equals("false")) {
				responseBody = "{isAdd:false}";

				return gson.fromJson(responseBody, tClass);
			}
		} else if (operation.equals("events/single-event/")) {

			// The raw reply is placed after the text of the single_event_request_head string
			// resource and closed with "}". This nests it inside an enclosing object before the
			// final fromJson, so the response class must expect that outer shape.
			responseBody = ObleliaApplication.getInstance()
					.getString(R.string.single_event_request_head)
					+ responseBody + "}";
		} else if (operation.equals("player/register")) {
			// Registration gets the same exact-match wrapping, but into a status field. For
			// example, a body of false becomes "{status:false}". Any other body is decoded as
			// ordinary JSON.
			if (responseBody.equals("true")) {
				responseBody = "{status:true}";

				return gson.fromJson(responseBody, tClass);
			} else if (responseBody.equals("false")) {
				responseBody = "{status:false}";

				return gson.fromJson(responseBody, tClass);
			}
		}

		// Reached by every path without special handling, by the single-event path after wrapping,
		// and by boolean paths whose body was neither exactly true nor exactly false.
		return gson.fromJson(responseBody, tClass);
	}

	// All WM requests will go here

	public RegisterResponse registerRequest(String ssn, String userName,
			String eMail, String password, String birthDate, String mobile,
			String name, String surname) throws Exception {
		// The registration path is one of those getResponse reshapes. A bare true or false reply
		// arrives as a RegisterResponse with only its status field set.
		RegisterRequest request = new RegisterRequest(ssn, userName, eMail,
				password, birthDate, mobile, name, surname);
		RegisterResponse response = (RegisterResponse) makeWMRequest(
				"player/register", request, RegisterResponse.class);
		return response;
	}

	/**
	 * Sends the device token along with the credentials in one LoginRequest. getPlayerStatus
	 * decodes its reply into the same LoginResponse type.
	 */
	public LoginResponse loginRequest(String userName, String password,
			String deviceToken) throws Exception {
		LoginRequest request = new LoginRequest(userName, password, deviceToken);
		LoginResponse response = (LoginResponse) makeWMRequest(
				"player/login", request, LoginResponse.class);
		return response;
	}

	public ForgotPasswordResponse forgotPasswordRequest(String type,
			String to, String birthDate) throws Exception {
		ForgotPasswordRequest request = new ForgotPasswordRequest(type, to,
				birthDate);
		ForgotPasswordResponse response = (ForgotPasswordResponse) makeWMRequest(
				"player/forgot-password", request,
				ForgotPasswordResponse.class);
		return response;
	}

	/**
	 * Shares the check path with tcValidation. The two differ only in the request object they send
	 * and in the response class that decodes the reply.
	 */
	public ValidationResponse validateFieldRequest(String type, String typeParam)
			throws Exception {
		ValidationRequest request = new ValidationRequest(type, typeParam);
		ValidationResponse response = (ValidationResponse) makeWMRequest(
				"player/check", request, ValidationResponse.class);
		return response;
	}

	public ResetPasswordResponse resetPasswordRequest(String type,
			String activationCode, String newPassword) throws Exception {
		ResetPasswordRequest request = new ResetPasswordRequest(type,
				activationCode, newPassword);
		ResetPasswordResponse response = (ResetPasswordResponse) makeWMRequest(
				"player/reset-password", request, ResetPasswordResponse.class);
		return response;
	}

	public UserContractResponse userContractRequest() throws Exception {
		UserContractRequest request = new UserContractRequest();
		UserContractResponse response = (UserContractResponse) makeWMRequest(
				"content/content-show", request, UserContractResponse.class);
		return response;
	}

	/**
	 * The single argument is passed unchanged to ResendActivationCodeRequest.
	 */
	public ResendActivationCodeResponse resendActivationCode(String ssh)
			throws Exception {
		ResendActivationCodeRequest request = new ResendActivationCodeRequest(
				ssh);
		ResendActivationCodeResponse response = (ResendActivationCodeResponse) makeWMRequest(
				"player/request-mobile-phone-activation", request,
				ResendActivationCodeResponse.class);
		return response;
	}

	public ActivateMobilePhoneResponse activateMobilePhone(String activationCode)
			throws Exception {
		ActivateMobilePhoneRequest request = new ActivateMobilePhoneRequest(
				activationCode);
		ActivateMobilePhoneResponse response = (ActivateMobilePhoneResponse) makeWMRequest(
				"player/activate-mobile-phone", request,
				ActivateMobilePhoneResponse.class);
		return response;
	}

	/**
	 * The status reply is decoded into LoginResponse, so it is read with the same fields as a
	 * login reply.
	 */
	public LoginResponse getPlayerStatus() throws Exception {
		GetStatusRequest request = new GetStatusRequest();
		LoginResponse response = (LoginResponse) makeWMRequest(
				"player/status", request, LoginResponse.class);
		return response;
	}

	/**
	 * Passes the paging and filter arguments unchanged into SocialRequest. This path has no
	 * trailing slash, unlike the one singleFeed uses, and the two are different strings to
	 * getResponse.
	 */
	public SocialResponse socialFeedRequest(String pid, String category,
			Integer limit, Integer filter, Integer last, String begin)
			throws Exception {
		SocialRequest request = new SocialRequest(pid, category,
				limit, filter, last, begin);
		SocialResponse response = (SocialResponse) makeWMRequest(
				"feeds/list", request, SocialResponse.class);
		return response;
	}

	/**
	 * All paging and category arguments are strings here and are passed unchanged into
	 * BestOfSubTabRequest.
	 */
	public BestOfSubTabResponse bestOfSubTabRequest(String window,
			String mobile, String page, String category,
			String limit) throws Exception {
		BestOfSubTabRequest request = new BestOfSubTabRequest(window,
				mobile, page, category, limit);
		BestOfSubTabResponse response = (BestOfSubTabResponse) makeWMRequest(
				"content/best-of-single", request,
				BestOfSubTabResponse.class);
		return response;
	}

	/**
	 * The same identifier argument drives both adding and, through deleteLikeComment, removing a
	 * like. Only the operation path differs.
	 */
	public AddLikeCommentResponse addLikeComment(String id)
			throws Exception {
		AddLikeCommentRequest request = new AddLikeCommentRequest(
				id);
		AddLikeCommentResponse response = (AddLikeCommentResponse) makeWMRequest(
				"feeds/add-like-comment/", request, AddLikeCommentResponse.class);
		return response;
	}

	public DeleteLikeCommentResponse deleteLikeComment(String id)
			throws Exception {
		DeleteLikeCommentRequest request = new DeleteLikeCommentRequest(
				id);
		DeleteLikeCommentResponse response = (DeleteLikeCommentResponse) makeWMRequest(
				"feeds/delete-like-comment/", request,
				DeleteLikeCommentResponse.class);
		return response;
	}

	public DeleteFeedResponse deleteFeed(String id) throws Exception {
		DeleteFeedRequest request = new DeleteFeedRequest(id);
		DeleteFeedResponse response = (DeleteFeedResponse) makeWMRequest(
				"feeds/delete-feed/", request,
				DeleteFeedResponse.class);
		return response;
	}

	public AddTextCommentResponse addTextComment(String id,
			String text) throws Exception {
		AddTextCommentRequest request = new AddTextCommentRequest(
				id, text);
		AddTextCommentResponse response = (AddTextCommentResponse) makeWMRequest(
				"feeds/add-text-comment/", request, AddTextCommentResponse.class);
		return response;
	}

	/**
	 * Takes both the comment identifier and the identifier of the feed item that holds it.
	 */
	public DeleteTextCommentResponse deleteTextComment(String commentId,
			String feedItemId) throws Exception {
		DeleteTextCommentRequest request = new DeleteTextCommentRequest(
				commentId, feedItemId);
		DeleteTextCommentResponse response = (DeleteTextCommentResponse) makeWMRequest(
				"feeds/delete-text-comment/", request,
				DeleteTextCommentResponse.class);
		return response;
	}

	public CouponShareResponse couponShare(String couponId, String description)
			throws Exception {
		CouponShareRequest request = new CouponShareRequest(couponId,
				description);
		CouponShareResponse response = (CouponShareResponse) makeWMRequest(
				"share/coupon-ok/", request, CouponShareResponse.class);
		return response;
	}

	public PlayerProfileResponse playerProfile(String playerId) throws Exception {
		PlayerProfileRequest request = new PlayerProfileRequest(playerId);
		PlayerProfileResponse response = (PlayerProfileResponse) makeWMRequest(
				"achievement/mobile-player-profile/", request,
				PlayerProfileResponse.class);
		return response;
	}

	public ProfileSendPostResponse profileSendPost(String text)
			throws Exception {
		ProfileSendPostRequest request = new ProfileSendPostRequest(text);
		ProfileSendPostResponse response = (ProfileSendPostResponse) makeWMRequest(
				"feeds/add-post-item/", request, ProfileSendPostResponse.class);
		return response;
	}

	public LogoutResponse playerLogout() throws Exception {
		LogoutRequest request = new LogoutRequest();
		LogoutResponse response = (LogoutResponse) makeWMRequest(
				"player/logout/", request, LogoutResponse.class);
		return response;
	}

	/**
	 * The three flags are sent together, so each call sets all three settings at once.
	 */
	public PlayerSettingsResponse playerSettings(boolean sms,
			boolean couponWon, boolean couponLost) throws Exception {
		PlayerSettingsRequest request = new PlayerSettingsRequest(sms,
				couponWon, couponLost);
		PlayerSettingsResponse response = (PlayerSettingsResponse) makeWMRequest(
				"player/settings/", request, PlayerSettingsResponse.class);
		return response;
	}

	public MobilePaymentResponse mobilePayment(String operator, String number,
			String price) throws Exception {
		MobilePaymentRequest request = new MobilePaymentRequest(operator, number,
				price);
		MobilePaymentResponse response = (MobilePaymentResponse) makeWMRequest(
				"micro-payment/pay/", request, MobilePaymentResponse.class);
		return response;
	}

	/**
	 * The anonymous TypeToken subclass keeps List<Bank> available at runtime for Gson. This goes
	 * through the list path, which has no bare-boolean wrapping and treats every status other than
	 * 200 or 202 as an error.
	 */
	public List<Bank> bankDetails() throws Exception {
		TypeToken<List<Bank>> token = new TypeToken<List<Bank>>() {
		};
		BankDetailsRequest request = new BankDetailsRequest();
		List<Bank> response = makeWMRequestForList("content/bank-details/",
				request, token);
		return response;
	}

	public GetMoneyResponse getMoney(String amount, String amountRP,
			String pbaId) throws Exception {
		GetMoneyRequest request = new GetMoneyRequest(amount, amountRP,
				pbaId);
		GetMoneyResponse response = (GetMoneyResponse) makeWMRequest(
				"banking/withdraw/", request, GetMoneyResponse.class);
		return response;
	}

	/**
	 * isFollow picks the subscribe or the unsubscribe path. The same FollowUnfollowRequest built
	 * from the identifier is sent either way.
	 */
	public FollowUnfollowResponse followUnfollow(boolean isFollow, String id)
			throws Exception {
		FollowUnfollowRequest request = new FollowUnfollowRequest(id);
		FollowUnfollowResponse response = null;

		if (isFollow) {
			response = (FollowUnfollowResponse) makeWMRequest(
					"friend/subscribe/", request,
					FollowUnfollowResponse.class);
		} else {
			response = (FollowUnfollowResponse) makeWMRequest(
					"friend/unsubscribe/", request,
					FollowUnfollowResponse.class);
		}

		return response;
	}

	/**
	 * Sends the enum's getMainNameENG value, not its Java name, so renaming a constant does not
	 * change what is posted.
	 */
	public BulletinResponse getBulletinByType(Enums.BulletinType type)
			throws Exception {
		BulletinRequest request = new BulletinRequest(type.getMainNameENG());
		BulletinResponse response = (BulletinResponse) makeWMRequest(
				"events/list/", request, BulletinResponse.class);
		return response;
	}

	public GetCurrentDigestResponse getCurrentDigest(String digest)
			throws Exception {
		GetCurrentDigestRequest request = new GetCurrentDigestRequest(digest);
		GetCurrentDigestResponse response = (GetCurrentDigestResponse) makeWMRequest(
				"events/get-current-digest/", request,
				GetCurrentDigestResponse.class);
		return response;
	}

	/**
	 * Decoded as a JSON array through the list path, using a TypeToken for MultibetObject
	 * elements.
	 */
	public List<MultibetObject> getMultibets() throws Exception {
		TypeToken<List<MultibetObject>> token = new TypeToken<List<MultibetObject>>() {
		};
		MultibetRequest request = new MultibetRequest();
		List<MultibetObject> response = makeWMRequestForList(
				"bettor-logic/multi-bets/", request, token);
		return response;
	}

	public NextBetsResponse getNextBets(String signCode, String eventCode)
			throws Exception {
		NextBetsRequest request = new NextBetsRequest(signCode, eventCode);
		NextBetsResponse response = (NextBetsResponse) makeWMRequest(
				"bettor-logic/next-bets/", request, NextBetsResponse.class);
		return response;
	}

	/**
	 * This path is in getResponse's bare-boolean list. An exact true or false reply arrives as a
	 * BulletinAddRemoveOddResponse with isAdd set to that value.
	 */
	public BulletinAddRemoveOddResponse addRemoveOdd(String eventCode,
			String signCode, String eventDate) throws Exception {
		BulletinAddRemoveOddRequest request = new BulletinAddRemoveOddRequest(
				eventCode, signCode, eventDate);
		BulletinAddRemoveOddResponse response = (BulletinAddRemoveOddResponse) makeWMRequest(
				"bets/process-iddaa-odd/", request,
				BulletinAddRemoveOddResponse.class);
		return response;
	}

	/**
	 * Also on the bare-boolean list, so an exact true or false reply fills isAdd on
	 * SystemCombinationResponse.
	 */
	public SystemCombinationResponse systemCombination(int systemCombination) throws Exception {
		SystemCombinationRequest request = new SystemCombinationRequest(systemCombination);
		SystemCombinationResponse response = (SystemCombinationResponse) makeWMRequest(
				"bets/set-iddaa-system-combination/", request, SystemCombinationResponse.class);
		return response;
	}

	/**
	 * On the bare-boolean list as well. An exact true or false reply fills isAdd on
	 * ClearActiveCouponResponse.
	 */
	public ClearActiveCouponResponse clearActiveCoupon() throws Exception {
		ClearActiveCouponRequest request = new ClearActiveCouponRequest();
		ClearActiveCouponResponse response = (ClearActiveCouponResponse) makeWMRequest(
				"bets/clear-active-iddaa-coupon/", request,
				ClearActiveCouponResponse.class);
		return response;
	}

	/**
	 * Posts the given coupon items together with the coupon identifier in one request.
	 */
	public VerifyCouponResponse verifyCoupon(ArrayList<CouponItem> couponItems,
			String couponId) throws Exception {
		VerifyCouponRequest request = new VerifyCouponRequest(couponItems, couponId);
		VerifyCouponResponse response = (VerifyCouponResponse) makeWMRequest(
				"bets/request-iddaa-coupon-play-ticket/", request, VerifyCouponResponse.class);
		return response;
	}

	/**
	 * Uses the coupon play path. For this path getResponse decodes a 500 reply as a normal
	 * SubmitCouponResponse instead of throwing, so the caller must inspect the returned object to
	 * detect that failure.
	 */
	public SubmitCouponResponse submitCoupon(Boolean playNow)
			throws Exception {
		SubmitCouponRequest request = new SubmitCouponRequest(playNow);
		SubmitCouponResponse response = (SubmitCouponResponse) makeWMRequest(
				"bets/play-iddaa-coupon/", request,
				SubmitCouponResponse.class);
		return response;
	}

	/**
	 * Same path and same 500 handling as the single-argument overload, with the coupon identifier
	 * and multiplier sent as well.
	 */
	public SubmitCouponResponse submitCoupon(String couponId, String multiply,
			Boolean playNow) throws Exception {
		SubmitCouponRequest request = new SubmitCouponRequest(couponId,
				multiply, playNow);
		SubmitCouponResponse response = (SubmitCouponResponse) makeWMRequest(
				"bets/play-iddaa-coupon/", request,
				SubmitCouponResponse.class);
		return response;
	}

	/**
	 * On the bare-boolean list, so an exact true or false reply fills isAdd on
	 * SetMultiplierResponse.
	 */
	public SetMultiplierResponse setMultiplier(int multiplier) throws Exception {
		SetMultiplierRequest request = new SetMultiplierRequest(multiplier);
		SetMultiplierResponse response = (SetMultiplierResponse) makeWMRequest(
				"bets/set-iddaa-multiplier/", request, SetMultiplierResponse.class);
		return response;
	}

	public FollowMyCouponsResponse followMyCoupons(String followType, Integer pageNumber)
			throws Exception {
		FollowMyCouponsRequest request = new FollowMyCouponsRequest(followType,
				pageNumber);
		FollowMyCouponsResponse response = (FollowMyCouponsResponse) makeWMRequest(
				"bets/list-coupons/", request,
				FollowMyCouponsResponse.class);
		return response;
	}

	public FollowCompletedEventsResponse followCompletedEvents()
			throws Exception {
		FollowCompletedEventsRequest request = new FollowCompletedEventsRequest();
		FollowCompletedEventsResponse response = (FollowCompletedEventsResponse) makeWMRequest(
				"live-score/completed-event-list/", request,
				FollowCompletedEventsResponse.class);
		return response;
	}

	/**
	 * Sends only the identifier and decodes the reply as ordinary JSON; no path-specific reshaping
	 * applies.
	 */
	public SocialAddCouponResponse socialAddCoupon(String identifier)
			throws Exception {
		SocialAddCouponRequest request = new SocialAddCouponRequest(identifier);
		SocialAddCouponResponse response = (SocialAddCouponResponse) makeWMRequest(
				"bets/import-into-active-coupon/", request,
				SocialAddCouponResponse.class);
		return response;
	}

	public FollowLiveMatchesResponse followLiveMatches() throws Exception {
		FollowLiveMatchesRequest request = new FollowLiveMatchesRequest();
		FollowLiveMatchesResponse response = (FollowLiveMatchesResponse) makeWMRequest(
				"live-score/event-list/", request,
				FollowLiveMatchesResponse.class);
		return response;
	}

	public FollowMatchDetailResponse followMatchDetailResponse(
			String eventCode, String eventDate) throws Exception {
		FollowMatchDetailRequest request = new FollowMatchDetailRequest(
				eventCode, eventDate);
		FollowMatchDetailResponse response = (FollowMatchDetailResponse) makeWMRequest(
				"live-score/event-components/", request,
				FollowMatchDetailResponse.class);
		return response;
	}

	/**
	 * List path again. The TypeToken captures NotificationMessage as the element type, and an
	 * empty body yields null rather than an empty list.
	 */
	public List<NotificationMessage> getNotifications() throws Exception {
		TypeToken<List<NotificationMessage>> token = new TypeToken<List<NotificationMessage>>() {
		};
		NotificationRequest request = new NotificationRequest();
		List<NotificationMessage> response = makeWMRequestForList(
				"player/get-notifications/", request, token);
		return response;
	}

	public FollowGetSelfCouponResponse getCouponItem(String identifier)
			throws Exception {
		FollowGetSelfCouponRequest request = new FollowGetSelfCouponRequest(
				identifier);
		FollowGetSelfCouponResponse response = (FollowGetSelfCouponResponse) makeWMRequest(
				"bets/get-self-coupon/", request,
				FollowGetSelfCouponResponse.class);
		return response;
	}

	public MarkNotificationAsReadResponse markNotificationAsRead(String couponId)
			throws Exception {
		MarkNotificationAsReadRequest request = new MarkNotificationAsReadRequest(
				couponId);
		MarkNotificationAsReadResponse response = (MarkNotificationAsReadResponse) makeWMRequest(
				"player/mark-push-notification-as-read/", request,
				MarkNotificationAsReadResponse.class);
		return response;
	}

	public GetEventCountResponse getEventCounts() throws Exception {
		GetEventCountRequest request = new GetEventCountRequest();
		GetEventCountResponse response = (GetEventCountResponse) makeWMRequest(
				"events/get-event-counts/", request,
				GetEventCountResponse.class);
		return response;
	}

	/**
	 * On the bare-boolean list, so an exact true or false reply fills isAdd on RemoveBetResponse.
	 */
	public RemoveBetResponse removeBetFromCoupon(String eventCode, String signCode)
			throws Exception {
		RemoveBetRequest request = new RemoveBetRequest(eventCode, signCode);
		RemoveBetResponse response = (RemoveBetResponse) makeWMRequest(
				"bets/remove-iddaa-bet/", request, RemoveBetResponse.class);
		return response;
	}

	/**
	 * The reply for this path is wrapped by getResponse into an enclosing object before decoding,
	 * as described there.
	 */
	public SingleBulletinEventResponse getSingleBulletinEvent(String code,
			String gameNumber, String startDate) throws Exception {
		SingleBulletinEventRequest request = new SingleBulletinEventRequest(
				code, gameNumber, startDate);
		SingleBulletinEventResponse response = (SingleBulletinEventResponse) makeWMRequest(
				"events/single-event/", request,
				SingleBulletinEventResponse.class);
		return response;
	}

	/**
	 * Unlike the other boolean paths, this one has no trailing slash, and it matches getResponse's
	 * check exactly. Adding a slash here alone would stop the true/false wrapping.
	 */
	public CouponToggleBankFlagResponse toggleBankFlag(String eventCode,
			String signCode) throws Exception {
		CouponToggleBankFlagRequest request = new CouponToggleBankFlagRequest(
				eventCode, signCode);
		CouponToggleBankFlagResponse response = (CouponToggleBankFlagResponse) makeWMRequest(
				"bets/toggle-iddaa-bank-flag", request,
				CouponToggleBankFlagResponse.class);
		return response;
	}

	/**
	 * Uses the single-coupon feed path but decodes into the same SocialResponse type as the feed
	 * list calls.
	 */
	public SocialResponse getSingleFeed(String cid) throws Exception {
		SingleFeedRequest request = new SingleFeedRequest(cid);
		SocialResponse response = (SocialResponse) makeWMRequest(
				"feeds/single-coupon/", request, SocialResponse.class);
		return response;
	}

	public FollowCancelCouponResponse cancelCouponRequest(String identifier)
			throws Exception {
		FollowCancelCouponRequest request = new FollowCancelCouponRequest(identifier);
		FollowCancelCouponResponse response = (FollowCancelCouponResponse) makeWMRequest(
				"bets/mobile-cancel-coupon/", request,
				FollowCancelCouponResponse.class);
		return response;
	}

	public ReadAllNotificationsResponse readAllNotifications() throws Exception {
		ReadAllNotificationsRequest request = new ReadAllNotificationsRequest();
		ReadAllNotificationsResponse response = (ReadAllNotificationsResponse) makeWMRequest(
				"player/mark-all-notifications-as-read/", request,
				ReadAllNotificationsResponse.class);
		return response;
	}

	/**
	 * Shares the check path with validateFieldRequest but sends identity fields and decodes into
	 * TCValidationResponse.
	 */
	public TCValidationResponse tcValidation(String type, String ssn,
			String name, String surname, String birthDate) throws Exception {
		TCValidationRequest request = new TCValidationRequest(type, ssn, name,
				surname, birthDate);
		TCValidationResponse response = (TCValidationResponse) makeWMRequest(
				"player/check", request, TCValidationResponse.class);
		return response;
	}

	/**
	 * checkCampaign and saveCampaign send the same request type and decode the same response type.
	 * Only the operation path differs.
	 */
	public CheckSaveCampaignResponse checkCampaign() throws Exception {
		CheckSaveCampaignRequest request = new CheckSaveCampaignRequest();
		CheckSaveCampaignResponse response = (CheckSaveCampaignResponse) makeWMRequest(
				"bets/check-campaign", request,
				CheckSaveCampaignResponse.class);
		return response;
	}

	public CheckSaveCampaignResponse saveCampaign() throws Exception {
		CheckSaveCampaignRequest request = new CheckSaveCampaignRequest();
		CheckSaveCampaignResponse response = (CheckSaveCampaignResponse) makeWMRequest(
				"bets/save-campaign", request,
				CheckSaveCampaignResponse.class);
		return response;
	}

	/**
	 * All six identity fields are passed unchanged into one SaveExtraIdentityRequest.
	 */
	public SaveExtraIdentityResponse saveExtraIdentity(String nation,
			String birthPlace, String fatherName, String motherName, String serial,
			String number) throws Exception {
		SaveExtraIdentityRequest request = new SaveExtraIdentityRequest(nation,
				birthPlace, fatherName, motherName, serial, number);
		SaveExtraIdentityResponse response = (SaveExtraIdentityResponse) makeWMRequest(
				"player/save-identity", request,
				SaveExtraIdentityResponse.class);
		return response;
	}

	/**
	 * This path is not on the bare-boolean list, so its reply is decoded directly as JSON.
	 */
	public SaveActiveCouponResponse saveActiveCoupon() throws Exception {
		SaveActiveCouponRequest request = new SaveActiveCouponRequest();
		SaveActiveCouponResponse response = (SaveActiveCouponResponse) makeWMRequest(
				"bets/save-active-iddaa-coupon", request,
				SaveActiveCouponResponse.class);
		return response;
	}

	/**
	 * Posts a SocialFeedRequest to the feed list path with a trailing slash. getResponse treats
	 * that as a different string from the one socialFeedRequest uses, though neither receives
	 * special handling.
	 */
	public SocialResponse singleFeed(String feedId) throws Exception {
		SocialFeedRequest request = new SocialFeedRequest(feedId);
		SocialResponse response = (SocialResponse) makeWMRequest(
				"feeds/list/", request, SocialResponse.class);
		return response;
	}

}
