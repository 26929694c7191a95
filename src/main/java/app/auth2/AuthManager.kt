/*
 * The tokens are kept in SharedPrefs under "RefreshToken" and "ExpiredTime", alongside the access
 * token. restoreSession refreshes them on defaultDispatcher and, when the refresh fails or no
 * refresh token exists, calls the interceptor's logout on mainDispatcher. validateSession asks the
 * repository to validate the stored token and refreshes it when the stored expiry has passed.
 * Every path through it ends by opening the main screen with the given deep link. authState is the
 * flow LoginSubmitAction emits into after a login.
 */
package app.auth2

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.login.TwoFaResendController
import app.prefs.SharedPrefs
import app.remote.AuthRepository
import com.google.common.util.concurrent.startMainActivityWithDeepLink
import com.oblelia.data.model.login.LoginResponse
import com.oblelia.data.model.login.ValidateRequest
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.vo.login.RefreshTokenModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Restores and validates the session from the stored tokens.
 */
class AuthManager(
    val authRepository: AuthRepository,
    val sharedPref: SharedPrefs,
    val context: Context,
    override val authInterceptor: AuthInterceptor,
    val twoFAManager: TwoFaResendController,
    val mainDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
) : AuthService {

    /**
     * Stays null until a login emits that response's showContactInfoUpdatePopup value.
     */
    val authState = MutableStateFlow<Boolean?>(null)
    /**
     * Returns the same flow object as authState, so collectors of either see the same emissions.
     */
    val contactInfoUpdates: MutableStateFlow<Boolean?> get() = authState

    /** No session token is stored: the user browses as a guest. */
    var isGuest: Boolean = true

    /** The session's token state, under the name the main screen uses. */
    val tokenStore: AuthManager get() = this

    /**
     * Refreshes the tokens when a refresh token is stored; returns whether that succeeded.
     */
    suspend fun restoreSession(): Boolean {
        if(sharedPref.prefs.getString("RefreshToken", null) != null) {
            return withContext(defaultDispatcher) {
                // The refresh token is read again here, and it is non-null because of the check
                // above.
                val result = authRepository.refreshToken(RefreshTokenModel(refreshToken = sharedPref.prefs.getString("RefreshToken", null).toString()))
                return@withContext when {
                    result.isFailure -> {
                        sharedPref.setToken(null)
                        sharedPref.setRefreshToken(null)
                        sharedPref.setExpiredTime(null)

                        withContext(mainDispatcher) {
                            authInterceptor.logout()
                        }

                        false
                    }

                    else -> {
                        // Only non-null fields overwrite the stored values, and the expiry is
                        // stored as a string.
                        val loginResponse: LoginResponse? = result.getOrNull()
                        loginResponse?.token?.let { sharedPref.setToken(it) }
                        loginResponse?.refreshToken?.let { sharedPref.setRefreshToken(it) }
                        loginResponse?.expireTime?.let { sharedPref.setExpiredTime(it.toString()) }

                        true
                    }

                }
            }
        }else {
            withContext(mainDispatcher) {
                authInterceptor.logout()
            }
        }
        // This line is reached only when no refresh token is stored, because the other branch
        // returns from withContext.
        return false
    }

    suspend fun validateSession(activity: Activity,
                                isSilent: Boolean,
                                redirectUri: Uri?,
                                isFromDeepLink: Boolean
                            ) {
        // With no stored token there is no network call, and the main screen opens on the caller's
        // dispatcher.
        if(sharedPref.getToken() == null){
            startMainActivityWithDeepLink(activity, isSilent, redirectUri, isFromDeepLink)
            return
        }
        val data = ValidateRequest(ObleliaApplication.defaultUrl)
        // The token is validated against ObleliaApplication.defaultUrl, and a failure clears all
        // three stored values.
        val validateToken = authRepository.validateToken(data)
        when {
            validateToken.isFailure -> {
                sharedPref.setToken(null)
                sharedPref.setRefreshToken(null)
                sharedPref.setExpiredTime(null)
                withContext(mainDispatcher) {
                    startMainActivityWithDeepLink(activity, isSilent, redirectUri, isFromDeepLink)
                }
            }
            else -> {
                if (sharedPref.prefs.getString("ExpiredTime", null) != null) {
                    val expTime = sharedPref.prefs.getString("ExpiredTime", null)?.toLongOrNull() ?: 0L
                    // This uses the same rule as the interceptor: seconds since the epoch, with an
                    // unparsable value counting as 0 and therefore as expired.
                    val isExp = expTime <= System.currentTimeMillis() / 1000
                    if (isExp) {
                        // Without a stored refresh token this branch opens the main route directly.
                        if (sharedPref.prefs.getString("RefreshToken", null) == null) {
                            withContext(mainDispatcher) {
                                startMainActivityWithDeepLink(activity, isSilent, redirectUri, isFromDeepLink)
                            }
                        }
                        // This block does nothing when the refresh token is absent, because the
                        // branch above has already opened the main screen.
                        sharedPref.prefs.getString("RefreshToken", null)?.let { refreshToken ->
                            val model = RefreshTokenModel(refreshToken = refreshToken)

                            withContext(defaultDispatcher) {
                                val value = authRepository.refreshToken(model)
                                when {
                                    value.isFailure -> {
                                        sharedPref.setToken(null)
                                        sharedPref.setRefreshToken(null)
                                        sharedPref.setExpiredTime(null)
                                        withContext(mainDispatcher) {
                                            startMainActivityWithDeepLink(activity, isSilent, redirectUri, isFromDeepLink)
                                        }
                                    }
                                    else -> {
                                        val loginResponse: LoginResponse? = value.getOrNull()
                                        loginResponse?.token?.let { sharedPref.setToken(it) }
                                        loginResponse?.refreshToken?.let { sharedPref.setRefreshToken(it) }
                                        loginResponse?.expireTime?.let { sharedPref.setExpiredTime(it.toString()) }

                                        withContext(mainDispatcher) {
                                            startMainActivityWithDeepLink(activity, isSilent, redirectUri, isFromDeepLink)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The token is valid and not yet expired, so the main screen opens without
                        // a refresh.
                        withContext(mainDispatcher) {
                            startMainActivityWithDeepLink(activity, isSilent, redirectUri, isFromDeepLink)
                        }
                    }
                } else {
                    withContext(mainDispatcher) {
                        startMainActivityWithDeepLink(activity, isSilent, redirectUri, isFromDeepLink)
                    }
                }

            }
        }
    }
}
