package app.extensions

import android.webkit.WebView

/** An amount as the screens show it in lira (see [FontUtils.formatLira]). */
fun formatLira(amount: Int?): String = FontUtils.formatLira(amount)

/** Loads [url] in this web view. */
fun WebView.openUrl(url: String) = loadUrl(url)

/** The call forms `setVisibleOrHidden(view, visible)`, `show(view)`, `hide(view)` of the view extensions. */
fun setVisibleOrHidden(view: android.view.View, isVisible: Boolean) = view.setVisibleOrHidden(isVisible)

fun show(view: android.view.View) = view.show()

fun hide(view: android.view.View) = view.hide()
