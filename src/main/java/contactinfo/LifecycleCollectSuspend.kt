/*
 * Re-runs collectProfile each time the sheet's lifecycle reaches STARTED.
 */
package contactinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ContactInfoBottomSheet.collectWhileStarted() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectProfile()
}
