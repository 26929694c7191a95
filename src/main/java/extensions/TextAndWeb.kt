package extensions

import android.view.View
import im.delight.android.webview.AdvancedWebView

/** Upper case by the Turkish rules ("i" → "İ"). */
fun String.toUpperCaseTr(): String = app.extensions.toUpperCaseTr(this)

/** Loads [url] (a page or a javascript: call) into the web view. */
fun AdvancedWebView.loadAdvancedUrl(url: String) = loadUrl(url)

/** Enables or disables the view; a disabled one is shown faded. */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

/** The amount in lira, as FontUtils formats it. */
fun Int?.formatLira(): String = app.extensions.formatLira(this)
