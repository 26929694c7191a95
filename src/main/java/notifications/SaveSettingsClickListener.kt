/*
 * Handles a dialog button press: it sends a settings change with the given start and end times,
 * passes sendPush for both boolean fields, fixes the last two times at "00:00:00", and then
 * dismisses the dialog.
 */
package notifications

import android.content.DialogInterface
import com.oblelia.oblelia_mobile_android.vo.profile.notification_responses.NotificationSettingsChangeRequest

class SaveSettingsClickListener(
    val fragment: NotificationSettingsFragment,
    val startTime: String,
    val endTime: String,
    val sendPush: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        fragment.sendSettingsChange(
            NotificationSettingsChangeRequest(
                startTime, endTime, sendPush, sendPush, "00:00:00", "00:00:00"
            )
        )
        dialogInterface.dismiss()
    }
}
