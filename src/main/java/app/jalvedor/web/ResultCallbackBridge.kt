/*
 * Exposes resultCallback to page JavaScript and hands each string it receives, as it is, to the
 * wrapped callback.
 */
package app.jalvedor.web

import android.webkit.JavascriptInterface
import app.eventdetail.odds.FunctionRouter

internal class ResultCallbackBridge(private val callback: FunctionRouter) {
    @JavascriptInterface
    fun resultCallback(value: String) {
        this.callback.invoke(value)
    }
}
