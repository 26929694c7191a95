package notifications

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaggedBinding
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** One chosen player: the name and the icon that removes the player from the list. */
class ProfileViewHolder(private val adapter: ProfileAdapter, private val binding: TaggedBinding) :
    RecyclerView.ViewHolder(binding.primary as View) {

    fun bind(profile: ShallowProfile) {
        (binding.secondary as ObleliaTextView).text = profile.username
        (binding.tertiary as ImageView).setOnClickListener { adapter.listener.onProfileRemoved(profile) }
    }
}

internal fun String.concat(other: String): String = this + other
