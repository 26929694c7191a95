package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.content.DialogInterface

/** A dialog's dismissal handed on to [action]; [kind] names the dialog. */
class DialogDismissListener(private val action: () -> Any, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        action()
    }
}
