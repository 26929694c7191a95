package app.enums

import android.app.AlertDialog
import android.content.Context
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BottomSheetDialogOption
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Choice dialogs the profile screens wait on. */
object EnumEntriesHelper {

    /**
     * Shows the options (their title, or their text when set) and returns the one the player picks;
     * closing the dialog without a pick returns the default.
     */
    suspend fun awaitSelection(
        context: Context,
        options: List<BottomSheetDialogOption>,
        default: BottomSheetDialogOption,
    ): BottomSheetDialogOption = suspendCancellableCoroutine { continuation ->
        val labels = options.map { it.text ?: context.getString(it.title) }.toTypedArray()
        val dialog = AlertDialog.Builder(context)
            .setItems(labels) { _, which -> if (continuation.isActive) continuation.resume(options[which]) }
            .setOnCancelListener { if (continuation.isActive) continuation.resume(default) }
            .show()
        continuation.invokeOnCancellation { dialog.dismiss() }
    }
}
