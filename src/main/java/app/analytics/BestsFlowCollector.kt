package app.analytics

import android.view.View

/** A view's transition alpha (API 29), the alpha that transitions animate apart from View.alpha. */
object BestsFlowCollector {
    @JvmStatic
    fun getAlpha(view: View): Float = view.transitionAlpha

    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
