/*
 * Turns ContentApi campaign and message calls into Success or TapiError results, so failures come
 * back as values instead of exceptions. The campaign and IBAN calls keep an extracted error code
 * plus a resolved message in a CampaignException, while the others keep only the asynchronously
 * resolved message. createFlow instead sends the campaign list through ApiCaller, using the
 * ConnectionHolder's error parser and connection manager.
 */
package app.remote

import api.ContentApi
import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.ui.campaign_fragment.CampaignException
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

class FinanceRepository(
    val api: ContentApi,
    private val config: ConnectionHolder,
    private val errorHandler: ErrorMessageResolver
) {
    /** The connection check and error parser that the content loads hand to ApiCaller. */
    val apiConfig: ConnectionHolder get() = config

    suspend fun fetchCustomerDetails(phone: String): Any {
        return try {
            val result = api.getCampaign(phone, true).data
            Success(result)
        } catch (e: Exception) {
            // The code is taken from the exception's message text and the readable message from
            // the whole exception; CampaignException receives them as message first, then code.
            val errorMessage = Pair(errorHandler.extractErrorCode(e.message), errorHandler.resolveErrorMessage(e))
            TapiError(CampaignException(errorMessage.second, errorMessage.first))
        }
    }

    suspend fun fetchAccountDetail(accountId: Int): Any {
        return try {
            val baseResponse = api.getMessageContent(accountId)

            // A response that reports failure is thrown on purpose, so it reaches the same catch
            // as transport errors and ends as a TapiError with the resolved message.
            if (baseResponse.isSuccess()) {
                Success(baseResponse.data)
            } else {
                throw Exception(baseResponse.message)
            }

        } catch (e: Exception) {
            val errorMessage = errorHandler.resolveErrorMessageAsync(e)
            TapiError(Exception(errorMessage))
        }
    }

    suspend fun fetchAccountStatus(code: Int): Any {
        return try {
            val baseResponse = api.getMessages(code)
            if (baseResponse.isSuccess()) {
                Success(baseResponse.data)
            } else {
                throw Exception(baseResponse.message)
            }
        } catch (e: Exception) {
            val errorMessage = errorHandler.resolveErrorMessageAsync(e)
            TapiError(Exception(errorMessage))
        }
    }

    suspend fun validateIban(iban: String): Any {
        return try {
            api.joinCampaign(iban)
            // The joinCampaign response is discarded; success carries an empty string, so only
            // whether the call threw matters.
            Success("")
        } catch (e: Exception) {
            val errorMessage = Pair(errorHandler.extractErrorCode(e.message), errorHandler.resolveErrorMessage(e))
            TapiError(CampaignException(errorMessage.second, errorMessage.first))
        }
    }

    /**
     * Returns ApiCaller's service; the first lambda unwraps the BaseResponse data, so a response
     * of any other type fails the cast.
     */
    fun createFlow() =
        ApiCaller(
                { response: Any? -> (response as BaseResponse<*>).data },
                { api.getCampaigns() },
                config.errorParser,
                config.connectionManager
        ).service

    suspend fun fetchAccounts(): Any {
        return try {
            // Unlike the detail calls, no isSuccess check is made here; the raw result is wrapped
            // whole.
            val accounts = api.readAllCampaigns()
            Success(accounts)
        } catch (e: Exception) {
            val errorMessage = errorHandler.resolveErrorMessageAsync(e)
            TapiError(Exception(errorMessage))
        }
    }

    suspend fun fetchTransactions(accountId: Int): Any {
        return try {
            // Same unchecked wrapping as fetchAccounts, applied to one account's messages.
            val transactions = api.readAllMessages(accountId)
            Success(transactions)
        } catch (e: Exception) {
            val errorMessage = errorHandler.resolveErrorMessageAsync(e)
            TapiError(Exception(errorMessage))
        }
    }

}
