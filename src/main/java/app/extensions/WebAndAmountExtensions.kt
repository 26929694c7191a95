@file:JvmName("WebViewExtensionsKt")

package app.extensions

import android.webkit.WebView

/** An amount as the screens show it in lira (see [FontUtils.formatLira]). */
fun formatLira(amount: Int?): String = FontUtils.formatLira(amount)

/** Loads [url] in this web view. */
fun WebView.openUrl(url: String) = loadUrl(url)

fun WebView.loadPage(url: String) = loadUrl(url)

/** The call forms `setVisibleOrHidden(view, visible)`, `show(view)`, `hide(view)` of the view extensions. */
fun setVisibleOrHidden(view: android.view.View, isVisible: Boolean) = view.setVisibleOrHidden(isVisible)

fun show(view: android.view.View) = view.show()

fun hide(view: android.view.View) = view.hide()

/** Pull-to-refresh on this list: [refresh] runs and the spinner stops. */
fun androidx.recyclerview.widget.RecyclerView.applySwipeToRefresh(
    refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout,
    refresh: () -> Unit,
) {
    refreshLayout.setOnRefreshListener {
        refresh()
        refreshLayout.isRefreshing = false
    }
}

/** Loads [url] in this web view (the Java callers' form). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun WebView.loadUrl(url: String) = (this as android.webkit.WebView).loadUrl(url)

/** Runs a script in this web view's page (the "javascript:" url form). */
fun WebView.injectScript(script: String) = evaluateJavascript(script.removePrefix("javascript:"), null)

/** Loads [url] in [webView] (the call form of the web page screens). */
@JvmName("loadUrlAlias")
fun loadUrl(webView: WebView, url: String) = webView.loadUrl(url)

/** Shows the view, or hides it (gone). */
fun android.view.View.visibleOrHidden(isVisible: Boolean) = setVisibleOrHidden(isVisible)

/** Pads [view] by the system bar insets of [edge]. */
fun applyPadding(view: android.view.View, edge: com.oblelia.oblelia_mobile_android.util.InsetEdge) = view.applyPadding(edge)

/** Keeps [view] clear of the system bars at [edge] by its margins. */
fun applyMargins(view: android.view.View, edge: com.oblelia.oblelia_mobile_android.util.InsetEdge) = view.applyMargins(edge)
