package app.fonts

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import app.coupon3.SocialProfileFragment
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

abstract class TraceUtils {

    companion object {

        @JvmField
        var traceTagApp: Long = 0

        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Determines whether app tracing is currently enabled using versions of tracing-related APIs
         * available in different Android releases.
         *
         * @return true if [Trace.TRACE_TAG_APP] is enabled, otherwise false.
         */
        @JvmStatic
        fun isTracingEnabled(): Boolean {
            // From API 29 the check is delegated; the reflection path below runs only on older
            // releases.
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            try {
                // On older API levels the hidden methods are called through reflection.
                if (isTagEnabledMethod == null) {
                    // The field and method are cached in the companion. The method also serves as
                    // the "already resolved" flag, so the tag value is stored before it.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (exception: Exception) {
                when (exception) {
                    is InvocationTargetException -> {
                        // A failure inside isTagEnabled itself is rethrown: as is when it is
                        // already a RuntimeException, wrapped otherwise.
                        throw when (val cause = exception.cause) {
                            is RuntimeException -> {
                                cause
                            }
                            else -> {
                                RuntimeException(cause)
                            }
                        }
                    }
                    else -> {
                        // Lookup or access failures are only logged, and tracing is then reported
                        // as disabled.
                        Log.v(
                            "Trace",
                            "Unable to call isTagEnabled via reflection",
                            exception
                        )
                    }
                }
            }
            return false
        }

        /**
         * A convenience method that checks when the section name is too long or not before calling beginSection.
         */
        @JvmStatic
        fun beginTrace(sectionName: String) {
            var sectionName1 = sectionName
            // Trace.beginSection rejects names longer than 127 characters, so a 200-character name
            // is passed as its first 127.
            if (sectionName1.length > 127) {
                // Section names are cut to 127 characters
                sectionName1 = sectionName1.substring(0, 127)
            }
            Trace.beginSection(sectionName1)
        }

        /**
         * Builds the app indexing request that carries the given tree.
         *
         * @param tree        json string representing the index tree of the deep link.
         * @param accessToken for the app.
         * @param appID       for the app.
         * @return [GraphRequest] for the app indexing upload.
         */
        @JvmStatic
        fun uploadAppIndexingTree(
            tree: String?,
            accessToken: AccessToken?,
            appID: String?
        ): GraphRequest {
            // The path is "<appID>/app_indexing", formatted with Locale.US; a null appID yields
            // "null/app_indexing".
            val request = GraphRequest.newPostRequest(
                accessToken,
                String.format(Locale.US, "%s/app_indexing", appID), null, null
            )
            var parameters = request.parameters
            // The request may carry no parameters yet. A fresh Bundle is then created, and it is
            // assigned back below.
            if (parameters == null) {
                parameters = Bundle()
            }
            parameters.putString("tree", tree)
            val context = FacebookSdk.getApplicationContext()
            var version: String
            try {
                val packageInfo =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                version = packageInfo.versionName
            } catch (ex: PackageManager.NameNotFoundException) {
                // If the app's own package cannot be found, an empty version is sent rather than
                // failing the request.
                version = ""
            }
            parameters.putString("app_version", version)
            parameters.putString("platform", "android")
            parameters.putString("request_type", "app_indexing")
            parameters.putString("device_session_id", deviceSessionId())
            request.parameters = parameters
            request.callback = GraphRequest.Callback { Log.v("TraceUtils", "App index sent") }
            return request
        }

        // The SDK keeps the codeless session id internal to its module.
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        private fun deviceSessionId(): String? = CodelessManager.getCurrentDeviceSessionID()

        @JvmStatic
        fun newSocialFeedFragment(feed: SocialFeed): SocialFeedSheetFragment {
            val f = SocialFeedSheetFragment()
            // Arguments travel in a Bundle so they are restored when the system recreates the
            // fragment.
            val args = Bundle()
            args.putSerializable("feed", feed)
            f.arguments = args
            return f
        }

        @JvmStatic
        fun newPlayerFragment(playerId: String?): SocialProfileFragment {
            val f = SocialProfileFragment()
            val args = Bundle()
            args.putString("player_id", playerId)
            f.arguments = args
            return f
        }
    }
}
