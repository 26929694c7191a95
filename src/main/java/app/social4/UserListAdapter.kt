/*
 * Lists player profiles as rows with an avatar, a name, a follower count, an author marker and a
 * follow action icon. onCreateViewHolder looks up every required view in turn and builds a
 * PlayerRowBinding from them, throwing if one is absent. onBindViewHolder fills the views and
 * wires the clicks: for a user already followed or waiting, the action icon goes to the dialog's
 * onActionIconTap, and for anyone else it launches followUser on the dialog's view model.
 * updateFollowState changes the status of matching entries in place and redraws only those rows.
 */
package app.social4

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnDebouncedClickListener
import app.extensions.setVisibleOrHidden
import app.holder2.ViewFinder
import app.social3.SearchDialogFragment
import app.filterlist2.ClickHandler
import app.jalvedor.PlayerRowBinding
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView
import kotlinx.coroutines.launch
import java.util.ArrayList

class UserListAdapter(
    val users: ArrayList<ProfileData>,
    val listener: SearchDialogFragment,
    val currentUserId: String?
) : RecyclerView.Adapter<SocialItemHolder>() {

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558665, parent, false)
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first view that was not found. For example, if the avatar is found but the next lookup
        // fails, it holds that next ID.
        var missingId = 2131362625
        val avatar = ViewFinder.find(2131362625, view) as CircularImageView?
        if (avatar != null) {
            missingId = 2131363209
            // This view is only checked for presence and is not kept in the binding.
            if ((ViewFinder.find(2131363209, view) as ImageView?) != null) {
                missingId = 2131363224
                val actionIcon = ViewFinder.find(2131363224, view) as AppCompatImageView?
                if (actionIcon != null) {
                    // The root serves as both the binding's root and its container, which is why
                    // it is passed twice.
                    val container = view as ConstraintLayout
                    missingId = 2131364554
                    val profileFollowers = ViewFinder.find(2131364554, view) as TextView?
                    if (profileFollowers != null) {
                        missingId = 2131364557
                        val profileName = ViewFinder.find(2131364557, view) as TextView?
                        if (profileName != null) {
                            missingId = 2131364648
                            val profileAuthorIcon = ViewFinder.find<View>(2131364648, view)
                            if (profileAuthorIcon != null) {
                                val binding = PlayerRowBinding(
                                    container,
                                    avatar,
                                    actionIcon,
                                    container,
                                    profileFollowers,
                                    profileName,
                                    profileAuthorIcon,
                                    1
                                )
                                return SocialItemHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: SocialItemHolder, position: Int) {
        val item = users[position]
        val eventListener = listener

        with(holder.binding) {
            val avatarView = avatar as CircularImageView
            // CircleCrop makes Glide draw the avatar as a circle.
            Glide.with(avatarView).load(item.avatar).transform(com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(avatarView)
            (profileName as TextView).text = item.username
            val followersView = profileFollowers as TextView
            followersView.text = item.getFollowerCountText(followersView.context)
            (profileAuthorIcon as View).isSelected = item.hasPlayableCoupon
            val userId = item.id
            val actionIconView = actionIcon as AppCompatImageView
            // The action icon is hidden on the row for the signed-in user's own profile.
            if (currentUserId == userId) {
                actionIconView.setVisibleOrHidden(false)
            } else {
                actionIconView.setImageDrawable(
                    item.followActionIconRes?.let {
                        ContextCompat.getDrawable((root as ConstraintLayout).context, it)
                    }
                )
                val status = item.followedStatus
                // Following or waiting users hand the tap to the dialog. Everyone else gets a
                // follow request sent straight away.
                if (status == FollowState.following.code || status == FollowState.waiting.code) {
                    actionIconView.setOnDebouncedClickListener(500L) {
                        eventListener.onActionIconTap(item)
                    }
                } else {
                    actionIconView.setOnDebouncedClickListener(500L) {
                        val followUserId = item.id
                        val vm = eventListener.viewModel
                        // Running on viewModelScope with the view model's dispatcher ties the
                        // request to the view model's lifetime, not to the row.
                        vm.viewModelScope.launch(vm.dispatcher) {
                            vm.followUser(followUserId)
                        }
                    }
                }
            }
            (container as ConstraintLayout).setOnClickListener(ClickHandler(5, eventListener, item))
        }
    }

    fun updateFollowState(followedStatus: Int, latestFollowRequestUserId: String) {
        // The loop walks a copy but writes into users by index. Every entry with a matching id is
        // updated, so duplicates each get redrawn.
        users.toList().forEachIndexed { index, profileData ->
            if (profileData.id == latestFollowRequestUserId) {
                users[index].followedStatus = followedStatus
                notifyItemChanged(index)
            }
        }
    }

    /** Redraws every row after [users] was replaced. */
    fun refreshItems() = notifyDataSetChanged()

}
