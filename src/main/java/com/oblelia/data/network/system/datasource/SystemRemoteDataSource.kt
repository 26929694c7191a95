/*
 * Wraps each SystemApi call in the shared request helper, which returns a cold flow of Resource.
 * The API call runs only when the flow is collected, and each new collection calls it again.
 */
package com.oblelia.data.network.system.datasource

import com.oblelia.data.R
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.network.system.api.SystemApi
import com.oblelia.data.util.Resource
import com.oblelia.data.util.StringResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SystemRemoteDataSource(
    private val systemApi: SystemApi,
    private val stringResourceProvider: StringResourceProvider,
) : SystemDataSource {
    override fun getLiveChatBanner(): Flow<Resource<*>> = request { systemApi.getLiveChatBanner() }

    override fun getUnreadCountList(): Flow<Resource<*>> = request { systemApi.getUnreadCountList() }

    /**
     * Emits Loading, then one Success or Error, as the other data sources do.
     */
    private fun request(call: suspend () -> BaseResponse<*>): Flow<Resource<*>> = flow {
        emit(Resource.Loading(true))
        emit(
            try {
                val response = call()
                // A BaseResponse that reports no success becomes an Error. Its message is the
                // server's message, or the localized generic text when the server sends none.
                if (response.isSuccess()) Resource.Success(response.data)
                else Resource.Error(Exception(response.message ?: stringResourceProvider.getString(R.string.something_went_wrong_error_message)))
            } catch (e: Exception) {
                // An exception thrown by call(), such as a network or parsing failure, is emitted
                // as an Error value and does not end the flow with an exception.
                Resource.Error(e)
            }
        )
    }
}
