/*
 * Acts as the team selection screen's callback in one of two modes, chosen by the constructor.
 * Mode 0 receives a loaded contract and renders it, and mode 1 handles a confirm click and
 * launches the save. The two public constructors differ only in argument order, which picks the
 * mode. The checkbox visibility that mode 0 sets is what mode 1 checks.
 */
package app.register

import android.text.Html
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.oblelia.data.model.team_selection.Contract
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity
import app.binding.TeamSelectionBinding
import kotlinx.coroutines.launch

internal class TeamSelectionHandler private constructor(
    private val mode: Int,
    private val activity: TeamSelectionActivity,
    private val binding: TeamSelectionBinding
) : (Any?) -> Unit {

    // Handles clicks on the confirm button
    constructor(activity: TeamSelectionActivity, binding: TeamSelectionBinding) : this(1, activity, binding)

    // Shows the contract once it has been loaded
    constructor(binding: TeamSelectionBinding, activity: TeamSelectionActivity) : this(0, activity, binding)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null contract leaves the text empty and hides both the checkbox and its label.
                // Contract HTML is parsed in legacy mode (flag 0).
                val contract = value as Contract?
                var spanned: Spanned? = null
                if (contract != null) {
                    val contractText = contract.contractText
                    if (contractText != null) {
                        spanned = Html.fromHtml(contractText, 0)
                    }
                }
                binding.teamSelectionContract.text = spanned
                binding.teamSelectionContract.movementMethod = ScrollingMovementMethod()
                activity.binding.teamSelectionCheckBox.visibility = if (contract != null) View.VISIBLE else View.GONE
                activity.binding.teamSelectionText.visibility = if (contract == null) View.GONE else View.VISIBLE
            }
            else -> {
                val contract = activity.viewModel.contract.value
                // Saving needs a selected team and either a ticked checkbox or an activity
                // checkbox that is not visible. So when no contract is shown, the user can confirm
                // without ticking.
                if ((binding.teamSelectionCheckBox.isChecked || activity.binding.teamSelectionCheckBox.visibility != View.VISIBLE) &&
                    activity.selectedTeam != null
                ) {
                    activity.lifecycleScope.launch {
                        SaveTeamSelectionAction(activity, contract).run()
                    }
                }
            }
        }
    }
}
