/*
 * Declares the authentication endpoints as Retrofit POST calls that each send a @Body model:
 * password login, second-step verification, the two-factor setting, token refresh and
 * refresh-token validation. Each method takes a Kotlin Continuation last and returns Object, the
 * shape Retrofit runs as a suspend call, and the reply comes wrapped in BaseResponse.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.login.LoginResponse;
import com.oblelia.data.model.login.TwoFARequest;
import com.oblelia.data.model.login.TwoFAResendRequest;
import com.oblelia.data.model.login.ValidateRequest;
import com.oblelia.oblelia_mobile_android.vo.login.LoginModel;
import com.oblelia.oblelia_mobile_android.vo.login.RefreshTokenModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * AuthApi handles authentication-related API calls
 */
public interface AuthApi {
    @POST("v1/auth/login")
    Object login(@Body LoginModel loginModel, Continuation<? super BaseResponse<LoginResponse>> continuation);

    /**
     * Yields the same LoginResponse payload type as login and refreshToken, so one handler can
     * read all three replies.
     */
    @POST("v1/auth/login-verify")
    Object verifyLogin(@Body TwoFARequest twoFARequest, Continuation<? super BaseResponse<LoginResponse>> continuation);

    @POST("v1/auth/set-two-factor-login")
    Object setTwoFactorLogin(@Body TwoFAResendRequest body, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("v1/auth/refresh")
    Object refreshToken(@Body RefreshTokenModel body, Continuation<? super BaseResponse<LoginResponse>> continuation);

    @POST("v1/auth/validate-refresh")
    Object validateRefreshToken(@Body ValidateRequest body, Continuation<? super BaseResponse<? extends Object>> continuation);
}
