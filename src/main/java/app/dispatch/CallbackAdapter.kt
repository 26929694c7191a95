/*
 * Handles the Branch initialization result on the splash screen. With no error, it reads the
 * non-Branch link and rewrites links on a fixed set of hosts into the app scheme. It then stores
 * the URI on the activity and its deep-link router and, by destination and stored session, opens
 * registration, opens password recovery or continues startup. The kind field is never read. With
 * an error, startup continues and a log call follows.
 */
package app.dispatch

import text.StringUtils

import app.deeplink.BlankTab
import app.deeplink.RegisterTab

import android.content.Intent
import android.net.Uri

import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity

import app.image.AppUtils

import org.json.JSONObject

import io.branch.referral.BranchError

import collections.ArrayUtils

import app.prefs.SharedPrefs

import logging.DefaultLogger

import io.branch.referral.Branch.BranchReferralInitListener

/**
 * The splash's Branch callback: it forwards the call to the wrapped [target]. Its other roles,
 * over library internals, stand in CallbackAdapterLibraryRoles.kt, out of the build.
 */
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : BranchReferralInitListener {

    /** Routes the deep link delivered on app start, or continues the normal start-up. */
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        // static read; the value is unused
        val mode = SplashActivity.STARTUP_MODE
        val activity = target as SplashActivity
        if (error == null) {
            val link: String = if (referringParams != null) {
                try {
                    // A missing key makes getString throw JSONException, caught below, so a
                    // missing key and null params both end as an empty string.
                    referringParams.getString("+non_branch_link") ?: ""
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }
            // A blank link skips all URI handling and goes straight to normal startup.
            if (StringUtils.isBlank(link)) {
                activity.continueStartup()
            } else {
                var uri: Uri? = Uri.parse(link)
                if (uri != null) {
                    val linkUri: Uri = uri
                    // links on the app's own web hosts are rewritten to the app scheme
                    val ownHost = (ArrayUtils.asList(arrayOf("brand.example", "short.example", "links.example")) as Iterable<String>)
                        .any { domain ->
                            val host = linkUri.host
                            // A link without a host never counts as one of the listed hosts.
                            host != null && StringUtils.matches(host, domain, false)
                        }
                    if (ownHost) {
                        val query = linkUri.query
                        uri = Uri.parse("exampleapp:/" + linkUri.path + (query?.let { "?$it" } ?: ""))
                    }
                }
                if (uri != null) {
                    activity.notificationManagerOnBackground.pendingUri = uri
                    val router = activity.deepLinkRouter()
                    // The router's uri is set before resolveDestination is called on a fresh
                    // deepLinkRouter() call.
                    router.uri = uri
                    val destination: AppUtils = activity.deepLinkRouter().resolveDestination()
                    // With no stored session, registration starts for result and the splash
                    // finishes; with a session, startup continues without putting the link on the
                    // intent.
                    if (destination is RegisterTab) {
                        if ((activity.sharedPref as SharedPrefs).getSession() == null) {
                            val intent = Intent(activity, RegisterActivity::class.java)
                            intent.putExtra("from_deep_link", true)
                            activity.startActivityForResult(intent, 999)
                            activity.finish()
                        } else {
                            activity.continueStartup()
                        }
                    } else if (destination is BlankTab) {
                        if ((activity.sharedPref as SharedPrefs).getSession() == null) {
                            // Unlike the register case, the URI is passed along as the intent
                            // data.
                            val intent = Intent(activity, ForgotPasswordActivity::class.java)
                            intent.data = uri
                            intent.putExtra("from_deep_link", true)
                            activity.startActivity(intent)
                            activity.finish()
                        } else {
                            activity.continueStartup()
                        }
                    } else {
                        // For every other destination, the link goes onto the splash's own intent
                        // before continueStartup runs.
                        activity.intent.data = uri
                        activity.intent.putExtra("from_deep_link", true)
                        activity.continueStartup()
                    }
                }
            }
            return
        }
        // This is reached only when Branch reported an error.
        activity.continueStartup()
        DefaultLogger.log()
    }
}
