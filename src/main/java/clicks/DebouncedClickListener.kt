package clicks

import android.view.View

/**
 * A debounced click that runs the given action.
 */
class DebouncedClickListener(interval: Long, private val action: (View) -> Unit) :
    app.ui.DebouncedClickListener(interval) {
    override fun onDebouncedClick(view: View) {
        action(view)
    }
}
