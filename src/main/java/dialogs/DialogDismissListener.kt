package dialogs

import android.content.DialogInterface

/** A dialog button that only closes its dialog; [kind] names the dialog it was made for. */
class DialogDismissListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
