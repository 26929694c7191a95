/*
 * Holds a single-text row binding together with its LoginActions, exposed again as loginActions.
 */
package app.social4

import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding

class SocialFeedActionsViewHolder(@JvmField val binding: SingleTextBinding, @JvmField val actions: LoginActions) : RecyclerView.ViewHolder(binding.root) {
    val loginActions: LoginActions get() = actions
}
