package app.social3

import app.image.AppUtils
import kotlinx.coroutines.delay

/**
 * Waits 500 ms before toggling the keyboard, and cancellation during the wait skips the toggle.
 */
suspend fun CircleWinnerSearchDialogFragment.toggleKeyboardAfterDelay() {
    delay(500)
    AppUtils.toggleKeyboard(1, requireContext())
}

/** The same step under the name the dialog's onResume starts. */
class DelayedDismissCoroutine(private val fragment: CircleWinnerSearchDialogFragment) {
    suspend operator fun invoke() = fragment.toggleKeyboardAfterDelay()
}
