/*
 * Connects a web widget's JavaScript to native actions. The page calls executeNativeByEvent with a
 * JSON string, and its eventType routes to a private helper that closes the view, opens the store
 * page, a URL or a deeplink, or starts a background-location permission screen. The helpers use
 * mContext to start activities and report failures through static RequestSender logging. When
 * app_manage is true and Obsalio.nmWebWidgetCallbacks is set, URLs and deeplinks go to those
 * callbacks instead.
 */
package com.obsalio

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage
import org.json.JSONObject

class WebAppInterface {

    var mContext: Context
    var requestSender: RequestSender
    /**
     * Nullable; when null, closing still clears storage and cookies but no "close" notification is
     * sent.
     */
    var listener: WebActionListener?
    var logger: ObsalioLogger

    /**
     * JSON keys and values sent by the page; eventType picks the branch, and actionType is read
     * only for the background-location prompt.
     */
    companion object {
        const val KEY_URL = "url"
        const val KEY_ACTION = "actionType"
        const val KEY_APP_MANAGE = "app_manage"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_EVENT_TYPE = "eventType"

        const val ACTION_DISMISS = "dismiss"
        const val ACTION_ALLOW = "allow"

        const val EVENT_FORCE_UPDATE = "force_update"
        const val EVENT_OPEN_URL = "open_url"
        const val EVENT_CLOSE_WEB_VIEW = "close_webview"
        const val EVENT_OPEN_DEEPLINK = "open_deeplink"
        const val EVENT_BG_LOCATION_PROMPT = "bg_location_prompt"
    }

    internal constructor(
        mContext: Context,
        requestSender: RequestSender,
        listener: WebActionListener?,
        logger: ObsalioLogger
    ) {
        this.mContext = mContext
        this.requestSender = requestSender
        this.listener = listener
        this.logger = logger
    }

    /**
     * Wipes all WebStorage data and cookies and flushes the cookie store, so a later widget starts
     * without this one's state; only then is the listener told "close".
     */
    private fun closeWebview() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        listener?.onActionTriggered("close")
    }

    /**
     * Does nothing but log an error when no provider component is registered. It tries a market:
     * URI first; if no activity handles it, the package name is appended directly to the
     * provider's marketUrl. That fallback launch is not wrapped, so its exception reaches the
     * catch in executeNativeByEvent.
     */
    private fun executeForceUpdate() {
        if (Obsalio.nmProviderComponent == null) {
            logger.e("Obsalio Provider component not found!! Force update will failed. Reason :: unable to find provider")
            return
        }
        val appPackageName: String? = mContext.packageName
        if (appPackageName.isNullOrEmpty()) return
        try {
            val uri = Uri.parse("market://details?id=" + appPackageName)
            val intentUpdate = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is needed because mContext may be a non-Activity context.
            intentUpdate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intentUpdate)
        } catch (ex: ActivityNotFoundException) {
            // No market app installed, fall back to the provider's store URL
            val uri = Uri.parse(Obsalio.nmProviderComponent.marketUrl + appPackageName)
            val intentUpdate = Intent(Intent.ACTION_VIEW, uri)
            intentUpdate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intentUpdate)
        }
    }

    /**
     * CLEAR_TOP closes activities above an existing instance of the target in its task. Any
     * failure, including no matching handler, becomes a log event and is not rethrown.
     */
    private fun openDeeplink(uri: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mContext.startActivity(intent)
        } catch (ae: Exception) {
            RequestSender.sendLogEvent(
                ObsalioLogEvent(
                    "webWidget",
                    "Deeplink could not be opened because there is no matching scheme or application. (executeNativeByEvent)"
                )
            )
        }
    }

    /**
     * A failure is reported as a log event and swallowed, so the JavaScript call returns normally.
     */
    private fun openWebUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (ae: Exception) {
            RequestSender.sendLogEvent(
                ObsalioLogEvent(
                    "webWidget",
                    "There is no browser app found to open url. (executeNativeByEvent)"
                )
            )
        }
    }

    /**
     * WebView calls this on its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun executeNativeByEvent(jsonData: String) {
        // Preset so the outer catch reports a JSON parse failure with this message; later branches
        // overwrite it.
        var errorMessage = "Invalid json received from template. (executeNativeByEvent)"
        try {
            var appManage = false
            val dataJson = JSONObject(jsonData)
            if (dataJson.has(KEY_APP_MANAGE)) {
                // A non-boolean value such as "yes" gives false, so the SDK opens the link itself.
                appManage = try {
                    dataJson.getBoolean(KEY_APP_MANAGE)
                } catch (ex: Exception) {
                    false
                }
            }
            // Every handled event returns early; only an unknown eventType reaches the "Invalid
            // key" log.
            if (dataJson.has(KEY_EVENT_TYPE)) {
                val eventType = dataJson.getString(KEY_EVENT_TYPE)
                when (eventType) {
                    EVENT_CLOSE_WEB_VIEW -> {
                        closeWebview()
                        return
                    }
                    EVENT_FORCE_UPDATE -> {
                        executeForceUpdate()
                        return
                    }
                    EVENT_OPEN_URL -> {
                        if (dataJson.has(KEY_URL)) {
                            val url = dataJson.getString(KEY_URL)
                            // The app callback is used only when it is registered and app_manage
                            // is true; without callbacks, app_manage true still opens the URL
                            // here.
                            if (Obsalio.nmWebWidgetCallbacks != null && appManage) {
                                logger.i("Url was handled by the app!")
                                Obsalio.nmWebWidgetCallbacks.onOpenUrlTriggered(url)
                            } else {
                                openWebUrl(url)
                            }
                        } else {
                            errorMessage = "Missing url key! (executeNativeByEvent)"
                            RequestSender.sendLog("webWidget", errorMessage)
                        }
                        return
                    }
                    EVENT_BG_LOCATION_PROMPT -> {
                        // The raw JSON value is compared with the string, so a non-string
                        // actionType matches neither branch; the widget is closed in every case.
                        if (dataJson.has(KEY_ACTION) && dataJson.get(KEY_ACTION) == ACTION_ALLOW) {
                            logger.d("Background permission widget allow was clicked.")
                            mContext.startActivity(
                                ObsalioActivityPermission.newIntent(
                                    mContext,
                                    ObsalioActivityPermission.BACKGROUND_LOCATION_PERMISSION
                                )
                            )
                        } else if (dataJson.has(KEY_ACTION) && dataJson.get(KEY_ACTION) == ACTION_DISMISS) {
                            logger.d("Background permission widget dismiss was clicked.")
                        }
                        closeWebview()
                        return
                    }
                    EVENT_OPEN_DEEPLINK -> {
                        if (dataJson.has(KEY_DEEPLINK)) {
                            val deeplink = dataJson.getString(KEY_DEEPLINK)
                            if (Obsalio.nmWebWidgetCallbacks != null && appManage) {
                                logger.i("Deeplink was handled by the app!")
                                Obsalio.nmWebWidgetCallbacks.onDeeplinkTriggered(deeplink)
                            } else {
                                openDeeplink(deeplink)
                            }
                        } else {
                            errorMessage = "Missing deeplink key! (executeNativeByEvent)"
                            RequestSender.sendLog("webWidget", errorMessage)
                        }
                        return
                    }
                    else -> {
                        errorMessage = "Invalid key received from template. (executeNativeByEvent)"
                        RequestSender.sendLog("webWidget", errorMessage)
                    }
                }
            } else {
                errorMessage = "Invalid json received from template. (executeNativeByEvent)"
                RequestSender.sendLog("webWidget", errorMessage)
            }
        } catch (ex: Exception) {
            logger.e(errorMessage, ex)
            RequestSender.sendLog("webWidget", errorMessage)
        }
    }
}
