/*
 * Decides from an OkHttp request's Token header whether a session restore runs, and passes a login
 * after registration to a submit action on the main dispatcher. sharedPrefs must be set before
 * checkToken is called, and tokenProvider must be an AuthManager wherever it is cast.
 */
package app.auth2

import app.prefs.PreferencesStore
import okhttp3.Request

class TokenChecker {

    var tokenProvider: AuthService? = null
    var userStore: AuthInterceptor? = null
    var sharedPrefs: PreferencesStore? = null

    /**
     * Returns 1 when no token is stored or the Token header does not match it exactly (the case
     * counts). Otherwise it returns 2 if restoreSession succeeds and 3 if it fails.
     */
    suspend fun checkToken(request: Request): Int {
        if (sharedPrefs!!.getToken() != null &&
        request.header("Token").equals(sharedPrefs!!.getToken(), false)
        ){
            return if( (tokenProvider as AuthManager).restoreSession() ){
                2
            }else{
                3
            }
        }
        return 1
    }

    /** Logs in a player who just registered; the outcome goes to [onResult] (ok, contracts to accept). */
    suspend fun submitLogin(model: com.oblelia.oblelia_mobile_android.vo.login.LoginModel, onResult: (Any?, Any?) -> Any?,
                            lifecycleScope: com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity) {
        val authManager = tokenProvider as AuthManager
        kotlinx.coroutines.withContext(authManager.mainDispatcher) {
            LoginSubmitAction(authManager, model, { ok, contracts -> onResult(ok, contracts) }, null, lifecycleScope, lifecycleScope).submit()
        }
    }
}
