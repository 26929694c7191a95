/*
 * Row holder for TeamSelectionAdapter that keeps one of the two row bindings with the listener,
 * plus a viewType tag telling onBindViewHolder which binding to cast to.
 */
package app.team

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTeamSelectionBinding
import app.binding.TeamSelectionItemBinding

class TeamViewHolder(binding: ViewDataBinding, listener: TeamSelectionHandler) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: ViewDataBinding? = null
    val listener: TeamSelectionHandler = listener
    /**
     * 0 for TeamSelectionItemBinding, 1 for ItemTeamSelectionBinding; the primary constructor
     * alone leaves it 0 with binding null.
     */
    var viewType = 0

    constructor(
        binding: TeamSelectionItemBinding,
        listener: TeamSelectionHandler
    ) : this(binding as ViewDataBinding, listener) {
        viewType = 0
        this.binding = binding
    }

    constructor(binding: ItemTeamSelectionBinding, listener: TeamSelectionHandler) : this(binding as ViewDataBinding, listener) {
        viewType = 1
        this.binding = binding
    }
}
