package loading

import android.content.Context

/**
 * Shows and hides the app's blocking loading indicator.
 */
interface LoadingController {
    fun isShowing(): Boolean

    fun show(context: Context)

    fun hide()

    fun showLoading(context: Context) = show(context)

    fun hideLoading() = hide()

    fun dismiss() = hide()

    fun dismiss(context: Context) = hide()
}
