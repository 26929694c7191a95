package app.actions

import clicks.BottomSheetFilterClick
import notifications.NotificationSettingsFragment

/** A setting switch with its own handling. Kind 12: the social notifications switch, sent with its time window. */
class ActionClickHandler(private val owner: Any, private val kind: Int) : BottomSheetFilterClick {
    override fun onClickListener(state: Boolean) {
        when (kind) {
            12 -> with(owner as NotificationSettingsFragment) {
                updateSocialTriggerState(state)
                updatePushSettings()
            }
        }
    }
}
