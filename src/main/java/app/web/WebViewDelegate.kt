/*
 * Routes the overridden WebViewClient callbacks by mode to one of four hosts: mode 0 a
 * WebContentActivity, 1 a ScratchCardWebFragment, 2 an AdvancedWebView and 3 a U, while any other
 * mode keeps plain WebViewClient behaviour. The target is cast to the mode's type on each call, so
 * target and mode must agree. In mode 2 most callbacks go to the view's i when it is set and to
 * the base class otherwise, and the page and URL callbacks add their own checks. Mode 3 follows
 * the page life cycle and turns redirect URLs into a result, a cancel or an error on the U.
 */
package app.web

import app.scratchcard2.ScratchCardWebFragment
import m2.U
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.facebook.FacebookDialogException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.internal.Utility
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity
import im.delight.android.webview.AdvancedWebView
import java.util.regex.Pattern

class WebViewDelegate(private val target: Any, private val mode: Int) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        when (mode) {
            // Mode 1 records on the fragment's bridge state whether the new history URL contains
            // the /satin-aldiklarim text, matched case-sensitively; a null URL counts as not
            // matching.
            1 -> {
                super.doUpdateVisitedHistory(view, url, isReload)
                (target as ScratchCardWebFragment).getBridgeState().isPurchasedPage = url != null && url.contains("/satin-aldiklarim", false)
            }
            2 -> {
                val w = target as AdvancedWebView
                // The forwarded call returns Unit, so the elvis falls back to the base class only
                // when i is null.
                w.i?.doUpdateVisitedHistory(view, url, isReload) ?: super.doUpdateVisitedHistory(view, url, isReload)
            }
            else -> super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        when (mode) {
            // Same forwarding rule: i when it is set, the base class otherwise.
            2 -> (target as AdvancedWebView).i?.onFormResubmission(view, dontResend, resend) ?: super.onFormResubmission(view, dontResend, resend)
            else -> super.onFormResubmission(view, dontResend, resend)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        when (mode) {
            2 -> (target as AdvancedWebView).i?.onLoadResource(view, url) ?: super.onLoadResource(view, url)
            else -> super.onLoadResource(view, url)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (mode) {
            2 -> {
                val w = target as AdvancedWebView
                // b is called only when more than 500 ms have passed since f, which
                // onReceivedError stamps with the current time; with an error at T, a finish at
                // T+300 skips b and one at T+600 calls it. i is told in every case, and the base
                // class is not called in mode 2.
                if (w.f + 500 < System.currentTimeMillis()) {
                    w.b?.onPageFinished()
                }
                w.i?.onPageFinished(view, url)
            }
            3 -> {
                super.onPageFinished(view, url)
                val dlg = target as U
                // Unless j is set, the e shown in onPageStarted is dismissed here; then g gets a
                // transparent background, d and f become visible and k is set.
                if (!dlg.j) {
                    dlg.e?.dismiss()
                }
                dlg.g?.setBackgroundColor(Color.TRANSPARENT)
                dlg.d?.setVisibility(View.VISIBLE)
                dlg.f?.setVisibility(View.VISIBLE)
                dlg.k = true
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (mode) {
            2 -> {
                val w = target as AdvancedWebView
                // Same 500 ms gate on f as in onPageFinished, so b's start and finish calls are
                // both skipped shortly after an error.
                if (w.f + 500 < System.currentTimeMillis()) {
                    w.b?.onPageStarted()
                }
                w.i?.onPageStarted(view, url, favicon)
            }
            3 -> {
                super.onPageStarted(view, url, favicon)
                val dlg = target as U
                // Shows e unless j is set, pairing with the dismiss in onPageFinished under the
                // same flag.
                if (!dlg.j) {
                    dlg.e?.show()
                }
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        when (mode) {
            2 -> (target as AdvancedWebView).i?.onReceivedClientCertRequest(view, request) ?: super.onReceivedClientCertRequest(view, request)
            else -> super.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        when (mode) {
            2 -> {
                val w = target as AdvancedWebView
                // Stamps f before telling i, which opens the 500 ms window in which the page start
                // and finish callbacks skip b; the base class is not called here in mode 2.
                w.f = System.currentTimeMillis()
                w.i?.onReceivedError(view, errorCode, description, failingUrl)
            }
            3 -> {
                // Wraps the description, code and failing URL in a FacebookDialogException and
                // hands it to the U's e.
                super.onReceivedError(view, errorCode, description, failingUrl)
                (target as U).e(FacebookDialogException(description, errorCode, failingUrl))
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        when (mode) {
            2 -> (target as AdvancedWebView).i?.onReceivedHttpAuthRequest(view, handler, host, realm) ?: super.onReceivedHttpAuthRequest(view, handler, host, realm)
            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        when (mode) {
            2 -> (target as AdvancedWebView).i?.onReceivedLoginRequest(view, realm, account, args) ?: super.onReceivedLoginRequest(view, realm, account, args)
            else -> super.onReceivedLoginRequest(view, realm, account, args)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when (mode) {
            2 -> (target as AdvancedWebView).i?.onReceivedSslError(view, handler, error) ?: super.onReceivedSslError(view, handler, error)
            3 -> {
                super.onReceivedSslError(view, handler, error)
                // Cancels the handler so the page is not loaded, then reports a
                // FacebookDialogException with code -11 and no message or URL.
                handler.cancel()
                (target as U).e(FacebookDialogException(null, -11, null))
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        when (mode) {
            2 -> (target as AdvancedWebView).i?.onScaleChanged(view, oldScale, newScale) ?: super.onScaleChanged(view, oldScale, newScale)
            else -> super.onScaleChanged(view, oldScale, newScale)
        }
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        when (mode) {
            2 -> (target as AdvancedWebView).i?.onUnhandledKeyEvent(view, event) ?: super.onUnhandledKeyEvent(view, event)
            else -> super.onUnhandledKeyEvent(view, event)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return when (mode) {
            2 -> {
                val client = (target as AdvancedWebView).i
                // i's answer is used whenever i is set, even a null one, so only a missing i
                // brings in the base class; an elvis here would also fall back when i returns
                // null.
                if (client != null) client.shouldInterceptRequest(view, url) else super.shouldInterceptRequest(view, url)
            }
            else -> super.shouldInterceptRequest(view, url)
        }
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return when (mode) {
            // Boolean results are never null, so the elvis falls back to the base class only when
            // i is null.
            2 -> (target as AdvancedWebView).i?.shouldOverrideKeyEvent(view, event) ?: super.shouldOverrideKeyEvent(view, event)
            else -> super.shouldOverrideKeyEvent(view, event)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Only mode 0 handles request-based overrides here; every other mode returns the base
        // class answer.
        if (mode != 0) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        var url: String? = null
        try {
            // A null request or URL skips the tel, mailto and Custom Tab branches and ends in the
            // base answer.
            if (request != null) {
                url = request.url?.toString()
            }
            val activity = target as WebContentActivity
            if (url != null) {
                // tel URLs open the dialer and mailto anywhere in the URL opens a VIEW intent;
                // both return true so the WebView does not load them, and a failed start is caught
                // below and gives the base answer.
                if (url.startsWith("tel:")) {
                    activity.startActivity(Intent("android.intent.action.DIAL", Uri.parse(url)))
                    return true
                }
                if (url.contains("mailto:", false)) {
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    return true
                }
            }
            // Makes sure the lazily created view model exists
            activity.viewModel
            // Only URLs containing the literal yesilay, matched case-sensitively, go on to a
            // Custom Tab.
            if (url == null || !url.contains("yesilay", false)) {
                return super.shouldOverrideUrlLoading(view, request)
            }
            val builder = androidx.browser.customtabs.CustomTabsIntent.Builder()
            builder.addDefaultShareMenuItem()
            val customTabsIntent = builder.build()
            // request is non-null here, because url is only set from it and was checked above.
            val uri = request!!.url
            val intent = customTabsIntent.intent
            intent.setData(uri)
            // Opens the URL in a Custom Tab with a default share item and the tab's start
            // animation, and reports it as handled.
            androidx.core.content.ContextCompat.startActivity(activity, intent, customTabsIntent.startAnimationBundle)
            return true
        } catch (e: Exception) {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return when (mode) {
            2 -> {
                val client = (target as AdvancedWebView).i
                // As in the string overload, i's answer wins whenever i is set, null included.
                if (client != null) client.shouldInterceptRequest(view, request) else super.shouldInterceptRequest(view, request)
            }
            else -> super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        var handled: Boolean
        when (mode) {
            // Mode 0 leaves string-based overrides to the base class; its own handling is in the
            // request overload.
            0 -> handled = super.shouldOverrideUrlLoading(view, url)
            2 -> {
                val w = target as AdvancedWebView
                // With a non-empty c a URL loads only if its host passes the character check, any
                // user info passes its own check, and the host equals an entry or ends with a dot
                // plus one; with entry example.com, example.com and m.example.com pass while
                // badexample.com is blocked. Returning true keeps the WebView from loading it, and
                // an empty c skips all three checks.
                if (w.c.size != 0) {
                    val uri = Uri.parse(url)
                    // A URL without a host, such as an opaque tel or mailto URI, is blocked while
                    // c is non-empty, before the scheme intents below are reached.
                    val host = uri.host ?: return true
                    if (!host.matches(Regex("^[a-zA-Z0-9._!~*')(;:&=+$,%\\[\\]-]*$"))) {
                        return true
                    }
                    val userInfo = uri.userInfo
                    if (userInfo != null && !userInfo.matches(Regex("^[a-zA-Z0-9._!~*')(;:&=+$,%-]*$"))) {
                        return true
                    }
                    var isAllowed = false
                    for (element in w.c) {
                        if (host == element || host.endsWith(".$element")) {
                            isAllowed = true
                            break
                        }
                    }
                    if (!isAllowed) {
                        return true
                    }
                }
                // If i claims the URL, nothing else runs.
                if (w.i != null && w.i!!.shouldOverrideUrlLoading(view, url)) {
                    return true
                }
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                if (scheme != null) {
                    var intent: Intent? = null
                    // tel opens the dialer, sms and mailto a SENDTO intent, and whatsapp a SENDTO
                    // limited to the com.whatsapp package; any other scheme, or none, falls
                    // through to loadUrl.
                    if (scheme.equals("tel")) {
                        intent = Intent("android.intent.action.DIAL", uri)
                    } else if (scheme.equals("sms")) {
                        intent = Intent("android.intent.action.SENDTO", uri)
                    } else if (scheme.equals("mailto")) {
                        intent = Intent("android.intent.action.SENDTO", uri)
                    } else if (scheme.equals("whatsapp")) {
                        intent = Intent("android.intent.action.SENDTO", uri)
                        intent.setPackage("com.whatsapp")
                    }
                    if (intent != null) {
                        intent.addFlags(268435456)
                        try {
                            // Starts from the activity held by a when it still exists, else from
                            // the view's context; a missing handler app is swallowed and the URL
                            // still counts as handled, so the WebView never tries the scheme
                            // itself.
                            if (w.a == null || w.a!!.get() == null) {
                                w.getContext().startActivity(intent)
                            } else {
                                (w.a!!.get() as Activity).startActivity(intent)
                            }
                            return true
                        } catch (ignored: ActivityNotFoundException) {
                            return true
                        }
                    }
                }
                // Every other URL is loaded through view.loadUrl and reported as handled, instead
                // of being left to the WebView's own navigation.
                view.loadUrl(url)
                handled = true
            }
            3 -> {
                val uri = Uri.parse(url)
                // Paths such as /dialog/oauth or /v2.3/dialog/feed match; a URL without a path
                // counts as not matching.
                val isSpecialDialog = uri.path?.let {
                    Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", it)
                } ?: false

                val d = target as U
                // URLs starting with b are read through c's result for error fields, each with
                // fallbacks: error then error_type, and error_msg, then error_message, then
                // error_description.
                if (url.startsWith(d.b, false)) {
                    val values = d.c(url)
                    var error = values.getString("error")
                    if (error == null) {
                        error = values.getString("error_type")
                    }
                    var errorMessage = values.getString("error_msg")
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_message")
                    }
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_description")
                    }
                    val errorCodeString = values.getString("error_code")
                    // A missing, empty or non-numeric code becomes -1.
                    val errorCode = if (errorCodeString == null || Utility.isNullOrEmpty(errorCodeString)) {
                        -1
                    } else {
                        try {
                            errorCodeString.toInt()
                        } catch (e: NumberFormatException) {
                            -1
                        }
                    }
                    // No error, no message and a -1 code count as success: when c is set it gets
                    // the values once, the i flag keeping a repeated redirect from delivering
                    // twice, and d is dismissed.
                    if (Utility.isNullOrEmpty(error) && Utility.isNullOrEmpty(errorMessage) && errorCode == -1) {
                        d.c?.let {
                            if (!d.i) {
                                d.i = true
                                it.a(values, null)
                                d.dismiss()
                            }
                        }
                    } else if (error != null && (error == "access_denied" || error == "OAuthAccessDeniedException")) {
                        // access_denied or OAuthAccessDeniedException as the error, or code 4201,
                        // cancel d instead of reporting an error.
                        d.cancel()
                    } else if (errorCode == 4201) {
                        d.cancel()
                    } else {
                        // Any other failure goes to e as a FacebookServiceException built from the
                        // code, error and message; for example error_code=190 with
                        // error=OAuthException lands here.
                        d.e(FacebookServiceException(FacebookRequestError(errorCode, error, errorMessage), errorMessage))
                    }
                } else if (url.startsWith("fbconnect://cancel", false)) {
                    d.cancel()
                } else {
                    // URLs off the dialog path and without touch in them open in an outside app
                    // and return true; if no app takes them, or they are dialog or touch pages,
                    // false lets the WebView load them.
                    if (!isSpecialDialog && !url.contains("touch", false)) {
                        try {
                            d.getContext().startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            return true
                        } catch (ignored: ActivityNotFoundException) {
                        }
                    }
                    return false
                }
                return true
            }
            else -> handled = super.shouldOverrideUrlLoading(view, url)
        }
        return handled
    }
}
