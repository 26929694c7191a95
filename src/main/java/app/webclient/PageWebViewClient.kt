package app.webclient

import android.graphics.Bitmap
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.extensions.injectScript
import app.extensions.loadUrlWithWebParam
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.revealWebView
import kotlinx.coroutines.launch
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivityNew
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity
import com.oblelia.oblelia_mobile_android.widgets.NestedScrollingWebView

/**
 * Web view client shared by several screens, selected by [internalCase]:
 * 0 - contact page v2: [payload] is the value handed to the page, [target] the [Web2CaseWebViewActivity];
 * 1 - program register form: [payload] is the value handed to the page, [target] the [WelcomeActivityNew];
 * any other - event detail form: [payload] is the [EventDetailFragment], [target] its [NestedScrollingWebView].
 */
class PageWebViewClient(
    @JvmField val payload: Any?,
    @JvmField val target: KeyEvent.Callback?,
    @JvmField val internalCase: Int
) : WebViewClient() {

    /**
     * Cases 0 and 1 only run the default handling once the page finishes.
     */
    override fun onPageFinished(view: WebView, url: String) {
        when (internalCase) {
            0 -> {
                super.onPageFinished(view, url)
            }

            1 -> {
                super.onPageFinished(view, url)
            }

            else -> {
                // Payload must be an EventDetailFragment and target a NestedScrollingWebView, or
                // these casts throw ClassCastException. The reveal runs in the fragment's
                // view-lifecycle scope, not the fragment's own.
                super.onPageFinished(view, url)
                (payload as EventDetailFragment).viewLifecycleOwner.lifecycleScope.launch {
                    revealWebView(target as NestedScrollingWebView)
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (internalCase) {
            // The script runs at page start. It waits for the window 'load' event, then polls
            // every 300 ms until window.webToCaseComponent exists and calls setCookieFromMobileApp
            // once. A null payload is concatenated as the text "null".
            0 -> {
                (target as Web2CaseWebViewActivity).binding.webView.injectScript(
                    "javascript:window.addEventListener('load',e=>{let o=!0;const n=setInterval(()=>{o&&window.webToCaseComponent&&(o=!1,clearInterval(n),e.currentTarget.webToCaseComponent.setCookieFromMobileApp('" +
                            (payload as String?) +
                            "'))},300)});"
                )
            }

            // Same as case 0, but it polls for window.welcomeComponent every 700 ms.
            1 -> {
                (target as WelcomeActivityNew).binding.webView.injectScript(
                    "javascript:window.addEventListener('load',e=>{let o=!0;const n=setInterval(()=>{o&&window.welcomeComponent&&(o=!1,clearInterval(n),e.currentTarget.welcomeComponent.setCookieFromMobileApp('" +
                            (payload as String?) +
                            "'))},700)});"
                )
            }

            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when (internalCase) {
            // Returning true means the client handles the navigation, so the url is reloaded in
            // this view through loadUrlWithWebParam.
            0 -> {
                view.loadUrlWithWebParam(url)
                true
            }

            1 -> {
                view.loadUrlWithWebParam(url)
                true
            }

            else -> {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}
