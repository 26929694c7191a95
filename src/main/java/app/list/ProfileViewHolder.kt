package app.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileFollowBinding
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

/** One follow-list row: the profile and its handler; the own row gets no follow, message or watch button. */
class ProfileViewHolder(private val adapter: ProfileFollowAdapter, private val binding: ProfileFollowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(profile: ShallowProfile) {
        val own = profile.id == adapter.currentUserId
        binding.setHandler(adapter.listener)
        binding.setProfile(profile)
        binding.setFollowEnabled(adapter.canFollow && !own)
        binding.setButtonEnabled(!own)
        binding.setWatchEnabled(!own)
        binding.executePendingBindings()
    }
}
