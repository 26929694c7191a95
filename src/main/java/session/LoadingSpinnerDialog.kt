/*
 * Keeps at most one undismissable spinner dialog alive for the whole process, tied to the context
 * that asked for it. show reuses that dialog for the same context, and replaces it for any other
 * context. hide dismisses the dialog and forgets both it and its context.
 */
package session

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import loading.LoadingController

/**
 * The application's loading indicator: one undismissable spinner dialog at a time, shown over the
 * screen whose context asked for it.
 */
object LoadingSpinnerDialog : LoadingController {
    private var dialog: Dialog? = null
    private var owner: Context? = null

    override fun isShowing(): Boolean = dialog?.isShowing == true

    override fun show(context: Context) {
        val current = dialog
        // The context is compared by identity, so only the exact same context object reuses the
        // dialog. A dialog that was dismissed is shown again.
        if (current != null && owner === context) {
            if (!current.isShowing) current.show()
            return
        }
        // A dialog belongs to the context it was built with, so a new context dismisses the old
        // dialog and builds a fresh one.
        current?.dismiss()
        owner = context
        dialog = Dialog(context).apply {
            setCancelable(false)
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    override fun hide() {
        dialog?.dismiss()
        dialog = null
        owner = null
    }
}
