package backnav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A tip shown over a view (MainActivity.pendingCallback): [show] opens the layout in a popup at
 * the anchor, [cancel] (a back press, a new screen) closes it.
 */
class BackPressCallback(
    private val context: Context,
    private val layoutRes: Int,
    private val onDismiss: (() -> Unit)?
) {
    private var popup: PopupWindow? = null

    /** Opens the tip below [anchor]; [shape] and [highlight] are the caller's look of the anchor. */
    fun show(anchor: View, shape: Any?, highlight: Boolean) {
        if (popup?.isShowing == true || layoutRes == 0) return
        val content = LayoutInflater.from(context).inflate(layoutRes, null, false)
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setOnDismissListener { onDismiss?.invoke() }
            showAsDropDown(anchor)
        }
    }

    fun cancel() {
        popup?.dismiss()
        popup = null
    }
}
