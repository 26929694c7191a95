package password

import android.content.DialogInterface

/** A dialog button that only closes its dialog (the kind is the caller's button id). */
class DialogClickHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
