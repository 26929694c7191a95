/*
 * Holds one winner-users widget row and reports its click to the callbacks through onPlayerClick,
 * using the row's user id, or an empty string when that id is null.
 */
package app.social4

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.WinnerUsersWidgetBinding

class UserWidgetViewHolder(
    val binding: WinnerUsersWidgetBinding,
    val userWidgetClickListener: SocialBestsCallbacks,
    val userId: String?
) : RecyclerView.ViewHolder(binding.primary as ConstraintLayout) {
    /** The row's click, which opens the player. */
    val clickListener: UserWidgetViewHolder get() = this

    fun onItemClick() = userWidgetClickListener.onPlayerClick(userId.orEmpty())
}
