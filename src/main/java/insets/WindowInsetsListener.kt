package insets

import android.view.View
import android.view.WindowInsets

/**
 * Inset listener that BaseActivity puts on its root below API 30: the root applies the insets
 * itself, as it would without a listener.
 */
class WindowInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets =
        view.onApplyWindowInsets(insets)
}
