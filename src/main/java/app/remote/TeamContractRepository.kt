/*
 * Calls the betting service to read and update the supported team, load a contract and confirm it,
 * turning each reply into a Success or TapiError value. Every method has the same shape. It calls
 * one endpoint and returns Success with the payload when the response reports success. Otherwise
 * it throws the response message, so that message and any network exception share one catch, where
 * the resolver produces the final text. The remaining constructor fields are only exposed to other
 * classes, and none of these methods uses them.
 */
package app.remote

import api.BettingService
import api.PlayerAccountApi
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.model.team_selection.TeamSelection
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.ui.contract_fragment.data.ContractConfirmBody
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

class TeamContractRepository(
    @JvmField val secondaryApi: BettingService,
    @JvmField val appExecutors: AppExecutors,
    @JvmField val primaryApi: PlayerAccountApi,
    @JvmField val connectionManager: OfflineActionQueue,
    private val errorParser: ErrorMessageResolver
) {
    /** The name the slip dispatcher reads the connection manager under. */
    @JvmField val connectionHolder = connectionManager

    suspend fun fetchSelection(): Any {
        return try {
            val response = secondaryApi.getSupportedTeamList()
            // An unsuccessful reply is never returned as data. Its message becomes the exception
            // text that the resolver receives.
            if (response.isSuccess())
                Success(response.data)
            else
                throw Exception(response.message)
        } catch (e: Exception) {
            TapiError(Exception(errorParser.resolveErrorMessageAsync(e)))
        }
    }

    suspend fun saveSelection(data: TeamSelection): Any {
        return try {
            val response = secondaryApi.updateSupportedTeam(data)
            if (response.isSuccess())
                Success(response.data)
            else
                throw Exception(response.message)
        } catch (e: Exception) {
            TapiError(Exception(errorParser.resolveErrorMessageAsync(e)))
        }
    }

    suspend fun fetchDetail(contractId: String): Any {
        return try {
            val response = secondaryApi.getContractByVersion(contractId)
            if (response.isSuccess()) {
                Success(response.data)
            } else
                throw Exception(response.message)
        } catch (e: Exception) {
            TapiError(Exception(errorParser.resolveErrorMessageAsync(e)))
        }
    }

    suspend fun confirmContract(contractId: String, userId: String): Any {
        return try {
            // The arguments are passed as userId then contractId, the reverse of this method's
            // parameter order.
            val response = secondaryApi.confirmContract(ContractConfirmBody(userId, contractId))
            if (response.isSuccess())
                // Returns the boolean success flag rather than a payload. A missing flag counts as
                // false, so a successful reply can still yield Success(false).
                Success(response.success ?: false)
            else
                throw Exception(response.message)
        } catch (e: Exception) {
            TapiError(Exception(errorParser.resolveErrorMessageAsync(e)))
        }
    }
}
