package app.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.TeamContractRepository
import com.oblelia.data.model.team_selection.Contract
import com.oblelia.data.model.team_selection.SupportedTeamResponse
import com.oblelia.data.model.team_selection.TeamSelection
import com.oblelia.data.model.team_selection.Teams
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

/** The supported-team screen's data: the team lists, the team contract, and saving the player's choice. */
class TeamSelectionViewModel(private val repository: TeamContractRepository) : ViewModel() {

    /** The contract the player accepts with the choice; null when the server sends none. */
    val contract = MutableLiveData<Contract?>()

    /** The Super League and other teams, or the server's message when the lists could not be loaded. */
    suspend fun loadTeams(): Pair<Teams?, String?> = when (val result = repository.fetchSelection()) {
        is Success<*> -> {
            val response = result.data as SupportedTeamResponse?
            contract.value = response?.contract
            Pair(response?.teams, null)
        }
        is TapiError -> Pair(null, result.e.message)
        else -> Pair(null, null)
    }

    /** Saves the chosen team; the server's message when it refused, else null. */
    suspend fun saveTeamSelection(selection: TeamSelection): String? = when (val result = repository.saveSelection(selection)) {
        is TapiError -> result.e.message
        else -> null
    }
}
