/*
 * Drives one token request into a flow. It emits loading, calls the betting API, and on a 2xx
 * status reads the provider field. It then deserializes the nested data object into that
 * provider's token type. A non-2xx status emits an error with the body's message, and any
 * exception, including an unrecognized provider, becomes an error carrying the exception's
 * message.
 */
package app.remote

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameProvider
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTokenRequest
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTokenResponse
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTokenResponseData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state, then the other game token parsed for its provider, or an error.
 */
class OtherGameTokenFetcher(
    private val repository: OtherGameApiRepository,
    private val request: OtherGameTokenRequest
) {
    /**
     * Emits loading first, then a success or an error into the given collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<OtherGameTokenResponse>>) {
        try {
            collector.emit(Resource.loading(null))

            // Exceptions thrown by this call fall to the catch below and become an error Resource.
            val response = repository.secondaryApi.getOtherGameToken(request)
            val baseResponse: BaseResponse<JsonElement>? = response.body()

            // A 2xx with no body leaves baseResponse, dataObj and provider null, which reaches the
            // unknown-provider branch.
            if (response.raw().isSuccessful) {
                val jsonData: JsonElement? = baseResponse?.data

                // A data value that is not a JSON object yields null here instead of a cast
                // exception.
                val dataObj = jsonData as? JsonObject
                val provider = dataObj?.get("provider")?.asString;
                val data = dataObj?.getAsJsonObject("data");
                val gson: Gson = Gson()
                // Provider strings are compared with each enum's gameType; a provider equal to
                // ERT_GAMING.gameType picks ErtGamingToken.
                val event: OtherGameTokenResponseData? = when (provider) {
                    OtherGameProvider.ERT_GAMING.gameType -> {
                        // create ErtGamingToken data object
                        gson.fromJson(data, OtherGameTokenResponseData.ErtGamingToken::class.java)
                    }
                    OtherGameProvider.BET_SOLUTION.gameType -> {
                        // create BetSolutionToken data object
                        gson.fromJson(data, OtherGameTokenResponseData.BetSolutionToken::class.java)
                    }
                    OtherGameProvider.MOBILE_PROCESS.gameType -> {
                        // create MobileProcessToken data object
                        gson.fromJson(data, OtherGameTokenResponseData.MobileProcessToken::class.java)
                    }
                    else -> {
                        // This exception is caught below, so the collector receives an error
                        // Resource with this message.
                        throw IllegalArgumentException("Unknown provider")
                    }
                }

                // The response keeps the raw provider string beside the typed token.
                collector.emit(
                    Resource.success(
                        OtherGameTokenResponse(provider, event)
                    )
                )
            } else {
                collector.emit(Resource.error(baseResponse?.message, null))
            }
        } catch (e: java.lang.Exception) {
            // localizedMessage may be null, giving an error with no message.
            collector.emit(Resource.error(e.localizedMessage, (null)))
        }

    }
}
