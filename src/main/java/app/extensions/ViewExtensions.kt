package app.extensions

import android.view.View

/** View helpers as static calls, under the names the main screen's observers use. */
object ViewExtensions {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisibleOrHidden(visible)

    /** A long snackbar on [view] with the given background; its action runs [action]. */
    @JvmStatic
    fun showSnackbar(view: View, message: String, backgroundColorId: Int, actionText: String, action: () -> Unit) =
        view.showSnackbar(message, backgroundColorId, actionText) { _, _ -> action() }
}
