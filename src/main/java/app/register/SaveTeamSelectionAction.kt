/*
 * Saves the team selection built from the contract, then records the team name with the user id
 * and finishes selection with true. Nothing runs if the contract, its team-selection part, the
 * selected team or the built selection is null.
 */
package app.register

import com.oblelia.data.model.team_selection.Contract
import com.oblelia.data.model.team_selection.SavedUserTeam
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity
import com.oblelia.oblelia_mobile_android.util.DialogUtils

internal class SaveTeamSelectionAction(private val activity: TeamSelectionActivity, private val contract: Contract?) {
    suspend fun run() {
        this.contract?.teamSelectionContract?.let { c -> this.activity.selectedTeam?.teamSelection(c) }?.let {
            val validationErrors = this.activity.viewModel.saveTeamSelection(it)
            val msg = validationErrors
            // A returned message is shown, but the team is still stored and selection still
            // finishes.
            if (msg != null) {
                DialogUtils.showPromptAndAwait(this.activity.getApplicationContext(), title = null as String?, message = msg)
            }
            val userId = this.activity.sharedPref.getUserId()

            this.activity.sharedPref.setUserSelectedTeam(SavedUserTeam(this.activity.selectedTeam?.teamName, userId))
            this.activity.finishTeamSelection(true)
        }
    }
}
