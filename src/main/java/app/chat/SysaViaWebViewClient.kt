/*
 * WebView client for the chat page. Its mode only decides whether the base page-finished handling
 * runs. In either mode a requested URL is reloaded through loadUrlWithWebParam and true is
 * returned, so the WebView never navigates by itself.
 */
package app.chat

import android.webkit.WebView
import android.webkit.WebViewClient
import app.extensions.loadUrlWithWebParam

// mode 0 skips the default page-finished handling
internal class SysaViaWebViewClient(
    private val mode: Int,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) { if (mode != 0) super.onPageFinished(view, url) }
    override fun shouldOverrideUrlLoading(view: WebView, urlNewString: String): Boolean {
        return when (mode) {
            0 -> {
                view.loadUrlWithWebParam(urlNewString)
                true
            }
            else -> {
                view.loadUrlWithWebParam(urlNewString)
                true
            }
        }
    }
}
