/*
 * Fetches world cup content from the secondary API service as a flow that emits Loading first,
 * then exactly one Success or Error.
 */
package com.oblelia.data.network.world_cup

import com.oblelia.data.R
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.util.Resource
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.data.util.ObleliaApiServiceSecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WorldCupRemoteDataSource(
    private val service: ObleliaApiServiceSecondary,
    private val stringResourceProvider: StringResourceProvider,
) : WorldCupDataSource {
    override suspend fun getWorldCupContent(): Flow<Resource<*>> = flow {
        emit(Resource.Loading(true))
        emit(
            try {
                val response: BaseResponse<*> = service.getWorldCup()
                // A non-success response becomes an Error, using a localized generic message when
                // the server sends none.
                if (response.isSuccess())
                    Resource.Success(response.data)
                else
                    Resource.Error(Exception(response.message ?: stringResourceProvider.getString(R.string.something_went_wrong_error_message)))
            } catch (e: Exception) {
                // Any thrown Exception is emitted as an Error rather than ending the flow.
                Resource.Error(e)
            }
        )
    }
}
