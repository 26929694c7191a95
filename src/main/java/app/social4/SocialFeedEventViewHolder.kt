/*
 * Holds one social feed event row and colors its odds view from the event. updateStateColors picks
 * a background by checking state, playability and whether the owning fragment reports the event as
 * included. It then sets the text color from oddTextColor, passing whether that last check
 * matched. event must be assigned before either update method runs.
 */
package app.social4

import androidx.recyclerview.widget.RecyclerView

import com.oblelia.data.model.socialFeed.SocialFeedEvent
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.vo.socialnew.oddTextColor

import app.binding.SocialFeedItemBinding
import androidx.core.content.ContextCompat
class SocialFeedEventViewHolder(
    val binding: SocialFeedItemBinding,
    val jalvedorBridge: SocialFeedCallbacks,
    val socialActions: SocialFeedListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reading event before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var event: SocialFeedEvent

    /** The odds list's name for [updateStateColors]. */
    fun updateOddState() = updateStateColors()

    /**
     * Checks run in order and the first match wins: state "W", state "L", not playable, then
     * inclusion. "L" and non-playable share a drawable. Only inclusion makes isHighlighted true.
     */
    fun updateStateColors() {
        val isHighlighted = if (event.state == "W") {
            binding.likesView.background =
                ContextCompat.getDrawable(binding.likesView.context, 2131231112)
            false
        } else if (event.state == "L") {
            binding.likesView.background =
                ContextCompat.getDrawable(binding.likesView.context, 2131231110)
            false
        } else if (!event.playable) {
            binding.likesView.background =
                ContextCompat.getDrawable(binding.likesView.context, 2131231110)
            false
        } else if ((jalvedorBridge as BaseSocialFeedFragment<*>).isEventInJalveDor(event)) {
            binding.likesView.background = ContextCompat.getDrawable(
                binding.likesView.context,
                2131231109
            )
            true
        } else {
            binding.likesView.background = ContextCompat.getDrawable(
                binding.likesView.context,
                2131231108
            )
            false
        }

        binding.likesView.setTextColor(
            ContextCompat.getColor(
                binding.likesView.context,
                event.oddTextColor(isHighlighted)
            )
        )
    }
}
