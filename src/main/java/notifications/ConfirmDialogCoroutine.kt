/*
 * Awaits a prompt dialog and calls confirm only when the user accepts, so confirm always receives
 * true. A null buttonTextRes falls back to a fixed string resource.
 */
package notifications

import com.oblelia.oblelia_mobile_android.util.DialogUtils

internal suspend fun NotificationSettingsFragment.confirmDialogCoroutine(
    title: String,
    message: String,
    buttonTextRes: Int?,
    confirm: (Boolean) -> Unit
) {
    val flowDialog = DialogUtils.showPromptAndAwait(requireContext(), title = title, message = message, text = buttonTextRes ?: 2131951900)
    if (flowDialog) {
        confirm.invoke(flowDialog)
    }
}
