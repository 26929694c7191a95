package app.forgotpassword

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.oblelia.oblelia_mobile_android.R

/** A failed request of the screen: its message over [view], with a retry that runs [retry]. */
fun refreshDataError(view: View?, error: Throwable?, retry: () -> Unit) {
    val root = view ?: return
    val message = error?.message ?: root.context.getString(R.string.common_unknown_error)
    Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        .setAction(R.string.common_ok) { retry() }
        .show()
}
