package com.oblelia.oblelia_mobile_android.util

import android.content.DialogInterface

/** An alert button that runs its action and closes the dialog (the kind is the caller's button id). */
class DialogButtonListener(
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
        dialog?.dismiss()
    }
}
