/*
 * Passes the splash screen's link data and flags to AuthManager. The cast throws if the token
 * provider is another type.
 */
package app.bootstrap

import app.auth2.AuthManager
import com.oblelia.oblelia_mobile_android.SplashActivity

suspend fun SplashActivity.proceedAfterCheck() {
    val authManager = networkManager.tokenProvider as AuthManager
    authManager.validateSession(this, invalidUser, intent.data, isFromDeepLink)
}
