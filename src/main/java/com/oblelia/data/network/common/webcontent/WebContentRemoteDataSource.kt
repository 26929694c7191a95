/*
 * Turns one call to the secondary API service for a content code into a flow that emits a loading
 * marker first and then exactly one success or error result, so collectors can show progress
 * before the outcome arrives.
 */
package com.oblelia.data.network.common.webcontent

import com.oblelia.data.R
import com.oblelia.data.util.Resource
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.data.util.ObleliaApiServiceSecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WebContentRemoteDataSource(
    var service: ObleliaApiServiceSecondary,
    private val stringResourceProvider: StringResourceProvider
) : WebContentDataSource {
    override suspend fun getWebContent(contentCode: String): Flow<Resource<*>> = flow {
        emit(Resource.Loading(true))

        emit(try {
            val remoteSource = service.getWebContent(contentCode = contentCode)

            // A response that is not a success becomes an error carrying the server's message, or
            // the localized generic message when that message is null.
            if (remoteSource.isSuccess()) {
                Resource.Success(remoteSource.data)
            } else {
                Resource.Error(
                    Exception(
                        remoteSource.message
                            ?: stringResourceProvider.getString(R.string.something_went_wrong_error_message)
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(e)
        })
    }
}
