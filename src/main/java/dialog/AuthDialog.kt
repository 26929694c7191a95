package dialog

/** The sign-in dialog that a tap outside its content cancels: a plain platform dialog. */
typealias AuthDialog = android.app.Dialog
