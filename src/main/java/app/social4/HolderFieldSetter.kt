/*
 * Stores an inflated binding into the holder field picked by the target code given at
 * construction: 0 sets the play buttons, 1 or 3 the third layout, 2 or 4 the fourth, 5 the sharer
 * layout, and anything else the first. A mismatched type makes the cast throw.
 */
package app.social4

import app.binding.SocialFeedPlayButtonsBinding
import app.binding.SocialCommentBinding
import app.binding.SocialFeedTopShareLayoutBinding
import app.binding.SocialFeedImageBaseBinding

class HolderFieldSetter(
    private val holder: SocialFeedViewHolder,
    private val target: Int
) : (Any) -> Unit {
    override operator fun invoke(y: Any) {
        when (target) {
            0 -> holder.extraLayoutTwo = y as SocialFeedPlayButtonsBinding
            1 -> holder.extraLayoutThree = y as SocialCommentBinding
            2 -> holder.extraLayoutFour = y as SocialCommentBinding
            3 -> holder.extraLayoutThree = y as SocialCommentBinding
            4 -> holder.extraLayoutFour = y as SocialCommentBinding
            5 -> holder.sharerLayout = y as SocialFeedTopShareLayoutBinding
            else -> holder.extraLayoutOne = y as SocialFeedImageBaseBinding
        }
    }
}
