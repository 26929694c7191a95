/*
 * RecyclerView adapter over a mutable profiles list that outside code fills and then notifies, as
 * ItemsUpdateCoroutine does. Every row uses a single view type: a ProfileViewHolder built from
 * ProfileFollowBinding and given this adapter.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileFollowBinding
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

class ProfileFollowAdapter(val listener: ProfileActions?, val currentUserId: String? = null, val canFollow: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is owned here but changed from outside. Every change must be followed by a notify
     * call, or the view shows stale rows.
     */
    val profiles: ArrayList<ShallowProfile> = ArrayList()

    override fun getItemCount(): Int {
        return this.profiles.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ProfileViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileViewHolder).bind(this.profiles.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        return ProfileViewHolder(this, ProfileFollowBinding.inflate(inflater, parent, false))
    }
}
