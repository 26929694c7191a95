/*
 * Adds a fixed set of client headers to each request passing through this interceptor, then hands
 * the rebuilt request down the chain. The token is read from PreferencesStore on every request, so
 * a token saved or cleared later affects the next call without rebuilding the client.
 */
package app.network2

import android.os.Build
import app.prefs.PreferencesStore
import com.oblelia.oblelia_mobile_android.util.AppUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(sharedPref: PreferencesStore) : Interceptor {
    val sharedPref: PreferencesStore = sharedPref

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder: Request.Builder
        val token: String? = sharedPref.getToken()
        // The branches differ only in the Token header, sent only when a token is stored;
        // addHeader appends, so headers already on the request are kept.
        builder = if (token == null) {
            request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("X_OBLELIA_VERSION", "904")
                .addHeader("X-Oblelia-Environment", "android")
                .addHeader("X-Device", deviceDescription())
                .addHeader("Platform", "Android")
        } else {
            request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("X_OBLELIA_VERSION", "904")
                .addHeader("Token", token)
                .addHeader("X-Oblelia-Environment", "android")
                .addHeader("X-Device", deviceDescription())
                .addHeader("Platform", "Android")
        }
        val request1 = builder.build()
        return chain.proceed(request1);
    }

    companion object {

        @JvmStatic
        fun deviceDescription(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val device =
                if (model.startsWith(manufacturer, false)) {
                    AppUtils.capitalize(model)
                } else {
                    "${AppUtils.capitalize(manufacturer)} $model"
                }
            return "Android ${Build.VERSION.RELEASE} / $device / 9.0.4"
        }
    }
}
