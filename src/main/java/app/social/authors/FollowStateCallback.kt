package app.social.authors

import com.oblelia.oblelia_mobile_android.util.StatusStyle

/** What a follow request reports back to the author list: the author's new state, or a message. */
interface FollowStateCallback {
    fun updateFollowState(authorId: Int?, state: Int, isFollow: Boolean)
    fun showToastAlert(message: String, status: StatusStyle)
}
