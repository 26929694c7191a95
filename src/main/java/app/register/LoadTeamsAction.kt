/*
 * Loads the team lists for the team selection screen. It shows the loading dialog, asks the view
 * model for the teams, then either refills both adapters or shows the error. In both cases it
 * clears the content's foreground overlay and hides the dialog.
 */
package app.register

import com.oblelia.data.model.team_selection.UserTeam
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import kotlinx.coroutines.delay

internal class LoadTeamsAction(private val activity: TeamSelectionActivity) {
    suspend fun run() {
        val loadingDialog = activity.loadingDialog
        loadingDialog?.let {
            it.show(activity)
        }
        val result = activity.viewModel.loadTeams()
        // When second holds an error, the adapters are left as they are and the error is shown.
        if (result.second == null) {
            val teams = result.first
            // If the teams result is null or a list is missing, that adapter is reset to an empty
            // list.
            val superLeague: List<UserTeam> = teams?.superLeague ?: emptyList()
            activity.superLeagueAdapter.reset(superLeague)

            val others: List<UserTeam> = teams?.others ?: emptyList()
            activity.othersAdapter.reset(others)

            // Only the success path waits 200 ms before removing the overlay; the error path does
            // not wait.
            delay(200L)
            activity.binding.teamSelectionContent.foreground = null
            activity.loadingDialog?.hide()
        } else {
            activity.binding.teamSelectionContent.foreground = null
            activity.loadingDialog?.hide()
            DialogUtils.showErrorDialog(activity, result.second)
        }
    }
}
