package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.webkit.WebView
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Test support (host side): Robolectric's WebView runs no script, so this runs the served bet-slip
 * script (stubs/server/data/jalvedor.js) with Rhino on the basket the app last sent to its WebView
 * ("javascript:fetchResult(...)") and hands the answer to the page's "android" bridge, as the
 * WebView would. Needs org.mozilla:rhino (test scope) in pom.xml.
 */
object JalveDorScript {
    fun runPending(webView: WebView): Boolean {
        val shadow = shadowOf(webView)
        val url = shadow.lastLoadedUrl ?: return false
        if (!url.startsWith("javascript:")) return false
        val bridge = shadow.getJavascriptInterface("android") ?: return false
        val cx = Context.enter()
        try {
            cx.optimizationLevel = -1
            val scope = cx.initStandardObjects()
            ScriptableObject.putProperty(scope, "android", Context.javaToJS(bridge, scope))
            cx.evaluateString(scope, StubServer.text("jalvedor.js"), "jalvedor.js", 1, null)
            cx.evaluateString(scope, url.removePrefix("javascript:"), "fetchResult", 1, null)
        } finally {
            Context.exit()
        }
        return true
    }
}
