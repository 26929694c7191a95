package app.team

import com.oblelia.data.model.team_selection.UserTeam

/** Told when the player taps a team of the supported-team lists. */
interface TeamSelectionHandler {
    fun onTeamSelected(team: UserTeam?)
}
