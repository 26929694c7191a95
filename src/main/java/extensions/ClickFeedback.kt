package extensions

import android.view.View
import app.extensions.setOnDebouncedClickListener

/** Runs [onClick] on a tap, at most once per [debounceMs]. */
fun View.applyClickFeedback(debounceMs: Long, onClick: () -> Unit) {
    setOnDebouncedClickListener(debounceMs) { onClick() }
}
