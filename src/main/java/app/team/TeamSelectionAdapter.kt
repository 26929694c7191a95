/*
 * Shows teams in two row layouts and dims the whole list while a team is selected.
 * updateTeamSelection and clearSelection change the in-memory teams list and send notify calls.
 * The payload strings "sf" and "sd" reach the payload bind, which only changes row alpha, while a
 * notification without a payload causes a full bind. getItemViewType and onCreateViewHolder pick a
 * layout per team, and the full bind branches on the holder's own viewType field.
 */
package app.team

import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTeamSelectionBinding
import app.binding.TeamSelectionItemBinding
import com.oblelia.data.model.team_selection.UserTeam
import com.oblelia.oblelia_mobile_android.R


class TeamSelectionAdapter(listener: TeamSelectionHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listener: TeamSelectionHandler = listener
    val teams: ArrayList<UserTeam> = ArrayList<UserTeam>()

    fun updateTeamSelection(userTeam: UserTeam) {
        // Lookup relies on UserTeam equality; a team not in the list only changes the alpha of
        // every row, based on its own isSelected.
        val index = teams.indexOf(userTeam)
        // "sf" dims every row while a team is selected, "sd" shows them fully
        if (index == -1) {
            notifyItemRangeChanged(0, teams.size, if (userTeam.isSelected) "sf" else "sd")
        } else {
            teams.set(index, userTeam)
            notifyItemRangeChanged(0, teams.size, if (teams.any { team -> team.isSelected }) "sf" else "sd")
            // The selected row gets both "sf" and "sd"; since the payload bind checks "sd" first,
            // that row stays at full alpha while the rest are dimmed.
            if (userTeam.isSelected) {
                notifyItemChanged(index, "sd")
            }
            notifyItemChanged(index)
        }
    }

    /** Shows the given teams in place of the current ones. */
    fun reset(list: List<UserTeam>) {
        teams.clear()
        teams.addAll(list)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        val list: MutableList<UserTeam> = ArrayList<UserTeam>()
        // Selected teams are gathered first, then each is unselected in place on the shared
        // UserTeam object and its row fully rebound.
        for (team in teams) {
            if (team.isSelected) {
                list.add(team)
            }
        }
        for (selectedTeam in list) {
            val index: Int = teams.indexOf(selectedTeam)
            teams[index].isSelected = false
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return teams.size
    }

    override fun getItemViewType(position: Int): Int {
        // These 1 and 2 are the adapter's type codes for onCreateViewHolder; the holder stores a
        // different code, 1 or 0, in its viewType.
        return if (teams.get(position).isSuperLeague()) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: TeamViewHolder = holder as TeamViewHolder
        val team: UserTeam? = teams.getOrNull(position)
        // A position outside the list leaves the row as it was.
        if (team == null) {
            return
        }
        when (viewHolder.viewType) {
            // Holder viewType 0 comes from the TeamSelectionItemBinding constructor, used for
            // non-super-league rows, whose logo shows a check when selected and a black circle
            // otherwise.
            0 -> {
                val textBinding: TeamSelectionItemBinding =
                    viewHolder.binding as TeamSelectionItemBinding
                textBinding.setTeam(team)
                textBinding.setHandler(viewHolder.listener)
                val image: Drawable? = ContextCompat.getDrawable(
                    viewHolder.itemView.getContext(),
                    if (team.isSelected) R.drawable.check_icon else R.drawable.circle_black
                )
                textBinding.logoView.setImageDrawable(image)
            }
            else -> {
                val groupBinding: ItemTeamSelectionBinding =
                    viewHolder.binding as ItemTeamSelectionBinding
                groupBinding.setTeam(team)
                groupBinding.setHandler(viewHolder.listener)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder: TeamViewHolder = holder as TeamViewHolder
        if (payloads.contains("sd")) {
            viewHolder.itemView.setAlpha(1.0f)
            return
        } else if (payloads.contains("sf")) {
            viewHolder.itemView.setAlpha(0.5f)
            return
        }
        // Empty or unrecognised payloads fall through to a full bind.
        onBindViewHolder(viewHolder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater =
            LayoutInflater.from(parent.getContext())
        val listener: TeamSelectionHandler = this.listener
        return if (viewType == 1) {
            TeamViewHolder(
                androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_team_selection, parent, false) as ItemTeamSelectionBinding,
                listener
            )
        } else TeamViewHolder(
            androidx.databinding.DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_other_team_selection,
                parent,
                false
            ) as TeamSelectionItemBinding, listener
        )
    }
}
