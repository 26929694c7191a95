package com.oblelia.oblelia_mobile_android.util

import android.app.AlertDialog
import android.content.Context

/** Asks the player to confirm: [onConfirm] runs on the confirm button, the other button closes. */
fun Context.confirmActionDialog(title: String, message: String, confirm: String, cancel: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(confirm) { _, _ -> onConfirm() }
        .setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}

/** Shows [view] when [visible], else hides it (gone). */
fun isVisible(view: android.view.View, visible: Boolean) {
    view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
}
