/*
 * Asks the user to confirm removing a profile, with the username filled into the message. If the
 * user agrees, it calls viewModel.selectPlayer with the profile id and drops the profile from the
 * adapter.
 */
package notifications

import android.view.View
import app.binding.NotificationSettingsBinding
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

internal suspend fun NotificationSettingsFragment.removeProfileCoroutine(profile: ShallowProfile) {
    val text = requireContext().getString(2131952992,profile.username)
    val remove = DialogUtils.showChoiceAndAwait( requireContext(),2131951984,text = text)
    if(remove){
        viewModel.selectPlayer(profile.id)
        val adapter = adapter.value
        adapter.notifyItemRemoved(adapter.profiles.indexOf(profile))
        adapter.profiles.remove(profile)
        // When the list becomes empty, the removal section is swapped for the player selection
        // section, matching the refresh path.
        if(adapter.profiles.isEmpty()){
            val bind =
                (adapter.listener as NotificationSettingsFragment).getBinding2<NotificationSettingsBinding>()
            bind.profilesListLayout.removeProfilesLl.visibility = View.GONE
            bind.profilesListLayout.selectPlayerLl.visibility = View.VISIBLE
        }
    }
}
