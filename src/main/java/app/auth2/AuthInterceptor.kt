/*
 * Sends each request through OkHttp and, on a 401 response, decides under a lock whether to log
 * out, return the response unchanged, or have refreshService check the token and re-run the chain
 * through headerInterceptor. logout clears the stored token, refresh token and expiry and restarts
 * the main activity. The loggingOut flag limits it to one run until LoginSubmitAction resets it
 * after a successful login. refreshService and activity are set from outside, and while they are
 * null the refresh and navigation steps are skipped.
 */
package app.auth2

import android.app.Activity.RESULT_CANCELED
import app.network2.HeaderInterceptor
import app.prefs.PreferencesStore
import com.google.common.util.concurrent.startMainActivity
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

class AuthInterceptor(
    private val headerInterceptor: HeaderInterceptor,
    private val sharedPref: PreferencesStore
) : Interceptor {

    var refreshService: TokenChecker? = null
    var activity: BaseActivity<*>? = null
    var loggingOut = false

     override fun intercept(chain: Interceptor.Chain): Response {
         val originalRequest = chain.request()
         var proceed = chain.proceed(originalRequest)
         // Concurrent 401 responses are handled one at a time
         if (proceed.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
             // check whether the stored expiry time has passed
             synchronized(this) {
                 if (sharedPref.prefs.getString("ExpiredTime", null) != null) {
                     // The expiry is read as epoch seconds, and a value that does not parse
                     // becomes 0, which counts as expired. For example, a stored "1700" checked at
                     // 1800 seconds is expired and takes the refresh path.
                     val expTime = sharedPref.prefs.getString("ExpiredTime", null)?.toLongOrNull() ?: 0L
                     val isExp = expTime <= System.currentTimeMillis() / 1000
                     if (!isExp) {
                         logout()
                     } else {
                         // A 401 from a URL containing "refresh" is returned as is, so the refresh
                         // call does not start another refresh.
                         if (proceed.request.url.toString().contains("refresh")) {
                             return proceed
                         } else {
                             if (refreshService != null) {
                                 // runBlocking holds the OkHttp thread and the lock, so concurrent
                                 // 401s wait for this check.
                                 val result = runBlocking {
                                     refreshService?.checkToken(chain.request())
                                 }
                                 // 1 and 2 return the retried response, 3 keeps the original one
                                 if (result == 1 || result == 2) proceed.close()
                                 // Any other result, null included, falls through and returns the
                                 // original 401 at the end.
                                 when (result) {
                                     2 -> return headerInterceptor.intercept(chain)
                                     3 -> return proceed
                                     1 -> return headerInterceptor.intercept(chain)
                                 }
                             }
                         }
                     }
                 } else {
                     logout()
                 }
             }
         }
         return proceed
     }

     /**
      * logout logic
      */
    fun logout() {
        // Repeated 401s after the first logout return here until loggingOut is set back to false.
        if (loggingOut) return

        loggingOut = true
        activity?.setResult(RESULT_CANCELED)
        activity?.finishAffinity()
        activity?.let { startMainActivity(false, true, it) }

        // deleting current tokens
        sharedPref.setToken(null)
        sharedPref.setRefreshToken(null)
        sharedPref.setExpiredTime(null)

    }

}
