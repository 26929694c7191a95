/*
 * Replaces the adapter's profiles with a non-null new list. It then shows the removal section when
 * the result has entries and the player selection section when it is empty, hiding the other. A
 * null list changes nothing.
 */
package notifications

import android.view.View
import app.binding.NotificationSettingsBinding
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

internal suspend fun NotificationSettingsFragment.profileListRefreshCoroutine(profiles: List<ShallowProfile>?) {
    profiles?.let {
        val adapter = adapter.value
        val updatedProfiles = adapter.updateProfilesCoroutine(it)
        val bind = getBinding2<NotificationSettingsBinding>()
        bind.profilesListLayout.removeProfilesLl.visibility = if(updatedProfiles.isNotEmpty()) View.VISIBLE else View.GONE
        bind.profilesListLayout.selectPlayerLl.visibility = if(updatedProfiles.isEmpty()) View.VISIBLE else View.GONE
    }
}
