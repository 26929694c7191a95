package app.team

import W.i_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.SuperLeagueTeamItemBinding
import app.binding.TeamSelectionItemBinding

class TeamViewHolder(binding: i_2, listener: TeamSelectionHandler) :
    RecyclerView.ViewHolder(binding.g) {
    /**
     * Only the secondary constructors set binding and viewType. The primary one leaves binding
     * null and viewType 0, and the adapter casts binding according to viewType.
     */
    var binding: i_2? = null
    val listener: TeamSelectionHandler = listener
    var viewType = 0

    constructor(
        binding: TeamSelectionItemBinding,
        listener: TeamSelectionHandler
    ) : this(binding as i_2, listener) {
        viewType = 0
        this.binding = binding
    }

    constructor(binding: SuperLeagueTeamItemBinding, listener: TeamSelectionHandler) : this(binding as i_2, listener) {
        viewType = 1
        this.binding = binding
    }
}
