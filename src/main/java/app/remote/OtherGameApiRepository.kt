package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.scratch_card.CardScratchRequest
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

class OtherGameApiRepository(
    private val connectionManager: OfflineActionQueue,
    val secondaryApi: BettingService,
    val localCache: ConnectionHolder,
    private val appExecutors: AppExecutors,
    private val errorHandler: ErrorMessageResolver
) {

    /**
     * Calls the secondary API with the given id; failures become a TapiError with a resolved message.
     */
    suspend fun fetchResource(gameId: String): Any {
        // Never lets an Exception escape. Both failure paths return a TapiError whose message
        // comes from errorHandler.
        return try {
            val baseR = secondaryApi.addOtherGameFavorite(gameId)

            if (baseR.isSuccess()) {
                Success(baseR.data)
            } else {
                // Rethrown so a server-reported failure takes the same message-resolving path as a
                // network exception.
                throw Exception(baseR.message)
            }
        } catch (e: Exception) {
            TapiError(Exception(errorHandler.resolveErrorMessageAsync(e)))
        }
    }

    /**
     * Same contract as fetchResource, but for removeOtherGameFavorite: Success with data, or
     * TapiError.
     */
    suspend fun fetchAlternateResource(gameId: String): Any {
        return try {
            val baseR = secondaryApi.removeOtherGameFavorite(gameId)

            if (baseR.isSuccess()) {
                Success(baseR.data)
            } else {
                throw Exception(baseR.message)
            }
        } catch (e: Exception) {
            TapiError(Exception(errorHandler.resolveErrorMessageAsync(e)))
        }
    }


    /** The games API (the transaction detail reads it under this name). */
    val api: BettingService get() = secondaryApi

    /** Adds the game to the player's favourites (the games screen's add path). */
    suspend fun fetchGameDetails(gameId: String) = fetchResource(gameId)

    /** The scratch card of a ticket, as a flow of Resource. */
    fun getTicket(couponId: Int) = ApiCaller({ (it as BaseResponse<*>).data }, getScratchCard(couponId),
        localCache.errorParser, localCache.connectionManager).service

    /** Scratches the ticket's card (the last ticket of the coupon when lastTicket is true). */
    fun scratchTicket(couponId: Int, barcode: String?, lastTicket: Boolean) =
        ApiCaller({ (it as BaseResponse<*>).data }, scratchCard(CardScratchRequest(couponId, barcode, lastTicket)),
            localCache.errorParser, localCache.connectionManager).service
}
