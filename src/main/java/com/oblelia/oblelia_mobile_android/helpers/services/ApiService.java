/*
 * Sends the app's HTTP calls through Retrofit. Each public method builds a Call from the interface
 * obtained in the constructor and passes it to the four-argument doRequest. doRequest checks
 * connectivity, shows an optional progress dialog, enqueues the call and sends the outcome to a
 * ResponseListener as submitted, submit error or failure. One activeCall field is shared across
 * requests: it is set when a request starts and cleared when that request's callback runs.
 * userLogin saves the returned token in the application's token preferences, and getStatus saves
 * the fetched profile as the application's own player before passing it on.
 */
package com.oblelia.oblelia_mobile_android.helpers.services;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.SplashScreen;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.deeplink.DeepLinkActivity;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.services.AbstractService;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.NoInternetActivity;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.services.ApiServiceInterfaces;
import com.oblelia.oblelia_mobile_android.helpers.models.requests.ValidateRequest;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.registration.models.requests.IdentificationRequest;
import com.oblelia.oblelia_mobile_android.registration.models.requests.LoginRequest;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AuthResponse;
import com.oblelia.oblelia_mobile_android.settings.models.requests.EmailActivationRequest;
import com.oblelia.oblelia_mobile_android.settings.models.requests.ExtraIdentificationRequest;
import com.oblelia.oblelia_mobile_android.settings.models.requests.MobileActivationRequest;
import com.oblelia.oblelia_mobile_android.settings.models.responses.SettingsResponse;
import com.oblelia.oblelia_mobile_android.social.models.responses.SocialResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiService extends AbstractService
{
    private ApiServiceInterfaces apiServiceInterfaces;

    /**
     * Holds the last Call given to doRequest. Either callback resets it to null, but it stays set
     * when the device is offline or the call is null.
     */
    Call activeCall = null;

    public ApiService(Context context)
    {
        super(context);

        // The request methods below use the field directly, so it is filled here through the lazy
        // getter, which calls getService from the base class only while the field is null.
        apiServiceInterfaces = getApiServiceInterfaces();

        // Logs only whether an "Authorization" key exists in the token preferences, never the
        // token itself.
        Log.d("Authorization :", ObleliaApplication.getInstance().getTokenPreferences().contains("Authorization") ? "Token bulundu" : "Token bulunamad\u0131!");
    }

    public ApiServiceInterfaces getApiServiceInterfaces()
    {
        if (apiServiceInterfaces == null)
        {
            apiServiceInterfaces = getService();
        }
        return apiServiceInterfaces;
    }

    public void setTokenPreferences(AuthResponse authToken)
    {
        // clear() removes every other key in the token preferences first. The stored value is the
        // token type and the token joined by a space: type "Bearer" and token "abc" give "Bearer
        // abc".
        ObleliaApplication.getInstance().getTokenPreferences().edit()
                .clear()
                .putString("Authorization", authToken.getToken_type() + " " + authToken.getToken())
                .apply();
    }

    public void doRequest(Call call, ResponseListener responseListener)
    {
        doRequest(call, responseListener, null);
    }

    public void doRequest(Call call, ResponseListener responseListener, @Nullable Dialog progressDialog)
    {
        doRequest(call, responseListener, progressDialog, false);
    }

    public Call getActiveCall() {
        return activeCall;
    }

    public void doRequest(final Call call, @Nullable final ResponseListener responseListener, @Nullable final Dialog progressDialog, final boolean infinite)
    {
        // Retrofit's isExecuted becomes true once enqueue has run, so only a stored call that was
        // never enqueued, such as one kept from an offline attempt, is cancelled here. A Toast
        // then shows that call and its cancelled flag.
        if (activeCall != null && !activeCall.isExecuted()) {
            activeCall.cancel();
            Toast.makeText(context, activeCall + " : " + activeCall.isCanceled(), Toast.LENGTH_SHORT).show();
            activeCall = null;
        }

        activeCall = call;

        if (ObleliaApplication.getInstance().isConnected())
        {
            // Showing only a dialog that is not already visible lets a caller pass a dialog that
            // is already on screen.
            if (progressDialog != null && !progressDialog.isShowing())
            {
                progressDialog.show();
            }

            // With a null call nothing is enqueued, so no listener callback ever runs.
            if (call != null)
            {
                call.enqueue(new Callback()
                {
                    @Override
                    public void onResponse(Call call, Response response)
                    {
                        // With infinite set, the dialog stays on screen after the response and the
                        // caller must dismiss it; getTokenValidate requests this.
                        if (progressDialog != null && !infinite && progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }

                        if (response.isSuccessful() && responseListener != null)
                        {
                            // An HTTP success counts as submitted when the body is null or its
                            // status flag is true; a false flag becomes an ErrorResponse built
                            // from the whole response. Because of the cast, every non-null body
                            // type sent through here must extend AbstractResponse.
                            if (response.body() == null || ((AbstractResponse) response.body()).isStatus())
                            {
                                responseListener.onRetrofitSubmitted(response.body());
                            }
                            else
                            {
                                responseListener.onRetrofitSubmitError(new ErrorResponse(response));
                            }
                        }
                        else if (responseListener != null)
                        {
                            // Non-success HTTP codes are turned into an ErrorResponse by
                            // parseError from the base class. With a null listener, the response
                            // is dropped.
                            responseListener.onRetrofitSubmitError(parseError(response));
                        }

                        activeCall = null;
                    }

                    @Override
                    public void onFailure(Call call, Throwable t)
                    {
                        // If the device is offline when the call fails and the context is a
                        // BaseActivity, NoInternetActivity is opened. The listener still receives
                        // onRetrofitFailed afterwards.
                        if (!ObleliaApplication.getInstance().isConnected())
                        {
                            if (context instanceof BaseActivity) {
                                context.startActivity(new Intent(context, NoInternetActivity.class));
                            }
                        }

                        if (progressDialog != null && !infinite && progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                        if (responseListener != null)
                        {
                            responseListener.onRetrofitFailed(t);
                        }

                        activeCall = null;
                    }
                });
            }
        }
        else
        {
            // When offline, no request is sent and no listener callback runs. A BaseActivity gets
            // its noInternet handling, a DeepLinkActivity starts SplashScreen instead, and any
            // other context gets nothing.
            if (context instanceof BaseActivity) {
                ((BaseActivity)context).noInternet(null);
            }
            else if (context instanceof DeepLinkActivity) {
                context.startActivity(new Intent(context, SplashScreen.class));
            }
        }
    }



    public void userLogin(LoginRequest loginRequest, final ResponseListener<AuthResponse> responseListener)
    {
        // The wrapper listener saves the token before forwarding, so the caller's success callback
        // runs with the token already stored. The token is saved even when responseListener is
        // null.
        Call<AuthResponse> call = apiServiceInterfaces.Login(loginRequest.getFieldMap());

        doRequest(call, new ResponseListener<AuthResponse>()
        {
            @Override
            public void onRetrofitSubmitted(AuthResponse authResponse)
            {
                setTokenPreferences(authResponse);
                Log.d("Auth Token: ", "onResponse() returned: " + authResponse.getToken_type());
                if (responseListener != null)
                {
                    responseListener.onRetrofitSubmitted(authResponse);
                }
            }

            @Override
            public void onRetrofitFailed(Throwable throwable)
            {
                if (responseListener != null)
                {
                    responseListener.onRetrofitFailed(throwable);
                }
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse errorResponse)
            {
                if (responseListener != null)
                {
                    responseListener.onRetrofitSubmitError(errorResponse);
                }
            }
        });
    }

    public void getTokenValidate(ResponseListener responseListener)
    {
        getTokenValidate(responseListener, null);
    }

    public void getTokenValidate(ResponseListener responseListener, Dialog spinnerProgress)
    {
        // Passing infinite as true keeps the spinner up after the validation response arrives. The
        // one-argument overload passes no dialog at all.
        doRequest(apiServiceInterfaces.Validate(), responseListener, spinnerProgress, true);
    }

    public void getFieldValidate(ValidateRequest request, ResponseListener responseListener)
    {
        doRequest(apiServiceInterfaces.getFieldValidate(request.getFieldMap()), responseListener);
    }

    public void identification(IdentificationRequest request, ResponseListener responseListener)
    {
        // The request supplies both its own URL and its form fields. The spinner built from the
        // service's context is dismissed when a response or failure arrives.
        doRequest(apiServiceInterfaces.SaveIdentification(request.getRequestUrl(), request.getFieldMap()),
                responseListener,
                CommonFunctions.createSpinnerProgress(context, "Kimlik bilgileriniz kontrol ediliyor"));
    }

    public void extraIdentification(ExtraIdentificationRequest request, ResponseListener responseListener)
    {
        doRequest(apiServiceInterfaces.SaveExtraIdentification(request.getFieldMap()),
                responseListener,
                CommonFunctions.createSpinnerProgress(context, "Kimlik bilgileriniz kontrol ediliyor"));
    }

    public void getStatus(@Nullable final ResponseListener<ProfileResponse> responseListener)
    {
        // getStatus is called with a null argument here.
        Call<ProfileResponse> call = apiServiceInterfaces.getStatus(null);
        doRequest(call, new ResponseListener<ProfileResponse>()
        {
            @Override
            public void onRetrofitSubmitted(ProfileResponse response)
            {
                // A successful response with a null body is dropped: the own player is not updated
                // and the caller gets no callback. A non-null body is stored as the application's
                // own player before it is forwarded.
                if (response != null)
                {
                    ObleliaApplication.setMyPlayer(response);
                    if (responseListener != null)
                        responseListener.onRetrofitSubmitted(response);
                }
            }

            @Override
            public void onRetrofitFailed(Throwable throwable)
            {
                if (responseListener != null)
                {
                    responseListener.onRetrofitFailed(throwable);
                }
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse response)
            {
                if (responseListener != null)
                {
                    responseListener.onRetrofitSubmitError(response);
                }
            }
        });
    }

    public void getPlayer(String playerId, final ResponseListener<ProfileResponse> responseListener)
    {
        // All three callbacks are forwarded without null checks, so responseListener must not be
        // null. A spinner from the service's context runs while the request is pending.
        doRequest(apiServiceInterfaces.getInfo(playerId), new ResponseListener<ProfileResponse>()
        {
            @Override
            public void onRetrofitSubmitted(ProfileResponse response)
            {
                responseListener.onRetrofitSubmitted(response);
            }

            @Override
            public void onRetrofitFailed(Throwable throwable)
            {
                responseListener.onRetrofitFailed(throwable);
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse response)
            {
                responseListener.onRetrofitSubmitError(response);
            }
        }, CommonFunctions.createSpinnerProgress(context));
    }

    public void getPlayerFeeds(@NonNull String id, @Nullable String actionSequence, final ResponseListener<SocialResponse> responseListener)
    {
        Call<SocialResponse> call = apiServiceInterfaces.getPlayerFeeds(id, actionSequence);
        doRequest(call, responseListener);
    }

    public void getPlayerFeeds(Context context, @NonNull String id, @Nullable String actionSequence, final ResponseListener<SocialResponse> responseListener)
    {
        // This overload differs from the one above only by showing a spinner built from the given
        // context rather than the service's own. In both overloads, actionSequence may be null.
        Call<SocialResponse> call = apiServiceInterfaces.getPlayerFeeds(id, actionSequence);
        doRequest(call, responseListener, CommonFunctions.createSpinnerProgress(context));
    }

    public void follow(@NonNull String id, final ResponseListener<DefaultResponse> responseListener)
    {
        Call<DefaultResponse> call = apiServiceInterfaces.follow(id);
        doRequest(call, responseListener);
    }

    public void changeCommentSetting(@NonNull String id, boolean commentAccepted, ResponseListener responseListener)
    {
        // The boolean is sent as the string "true" or "false".
        Call call = apiServiceInterfaces.changeCommentSetting(id, commentAccepted ? "true" : "false");
        doRequest(call, responseListener);
    }

    public void deleteFeed(@NonNull String feedId, final ResponseListener responseListener)
    {
        Call call = apiServiceInterfaces.deleteFeed(feedId);
        doRequest(call, responseListener);
    }

    public void deleteComment(@NonNull String playerId, @NonNull String commentId, final ResponseListener responseListener)
    {
        Call call = apiServiceInterfaces.deleteComment(playerId, commentId);
        doRequest(call, responseListener);
    }

    public void reportFeed(@NonNull String feedId, @NonNull int reportType, final ResponseListener responseListener)
    {
        Call call = apiServiceInterfaces.reportFeed(feedId, reportType);
        doRequest(call, responseListener);
    }

    public void reportComment(@NonNull String playerId, @NonNull String commentId, @NonNull int reportType, final ResponseListener responseListener)
    {
        Call call = apiServiceInterfaces.reportComment(playerId, commentId, reportType);
        doRequest(call, responseListener);
    }

    public void mobileActivation(MobileActivationRequest mobileActivationRequest, final ResponseListener responseListener)
    {
        responseListener.onRetrofitSubmitted(new SettingsResponse());
    }

    public void eDorroMex(EmailActivationRequest emailActivationRequest, final ResponseListener responseListener)
    {
        responseListener.onRetrofitSubmitted(new SettingsResponse());
    }

    public void getLeaderBoardFilters(ResponseListener responseListener)
    {
        // Takes no arguments and shows no dialog; the result goes straight to the given listener.
        doRequest(apiServiceInterfaces.leaderBoardFilters(), responseListener);
    }
}
