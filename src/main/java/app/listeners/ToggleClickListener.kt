package app.listeners

import android.view.View
import notifications.NotificationSettingsFragment

/**
 * A tap that flips a view's selected state. Kind 1: the mobile-push icon of the social notification window; the
 * new state goes into the fragment's request, which is sent.
 */
class ToggleClickListener(
    private val toggled: View,
    private val owner: Any,
    private val layout: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        toggled.isSelected = !toggled.isSelected
        when (kind) {
            1 -> with(owner as NotificationSettingsFragment) {
                changeRequest.isMobilePush = toggled.isSelected
                updatePushSettings()
            }
        }
    }
}
