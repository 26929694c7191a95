package app.contract2

import android.webkit.WebView

/** How many fingers the contract's page follows: below two, it can't be pinched to zoom. */
fun WebView.setPointerCount(count: Int) {
    settings.builtInZoomControls = count > 1
    settings.setSupportZoom(count > 1)
}
