package com.oblelia.oblelia_mobile_android.ui.main_activity

import app.jalvedor.web.JalveDorWebBridge
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Shadows.shadowOf

/**
 * Test support (host side): Robolectric's WebView runs no script, so this runs the script of the
 * page the app loaded into its bet-slip WebView (the stand-in server's calculator page) with Rhino,
 * on the basket the app last sent ("javascript:fetchResult(...)"), and hands the answer to the
 * page's "android" bridge, as the WebView would.
 */
object JalveDorScript {
    private var lastRun: Pair<Any, String>? = null

    fun runPending(bridge: JalveDorWebBridge): Boolean {
        val shadow = shadowOf(bridge.webView)
        val url = shadow.lastLoadedUrl ?: return false
        if (!url.startsWith("javascript:") || lastRun == (bridge.webView to url)) return false
        val page = bridge.html
        val script = page.substringAfter("<script>", "").substringBeforeLast("</script>")
        val androidBridge = shadow.getJavascriptInterface("android") ?: return false
        val cx = Context.enter()
        try {
            cx.optimizationLevel = -1
            val scope = cx.initStandardObjects()
            ScriptableObject.putProperty(scope, "android", Context.javaToJS(androidBridge, scope))
            cx.evaluateString(scope, script, "jalvedor", 1, null)
            cx.evaluateString(scope, url.removePrefix("javascript:"), "fetchResult", 1, null)
        } finally {
            Context.exit()
        }
        lastRun = bridge.webView to url
        return true
    }
}
