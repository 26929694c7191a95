/*
 * Fetches an author list from a caller-given URL through the authors API and wraps it in a flow
 * that emits a loading marker first, then exactly one success or error.
 */
package com.oblelia.data.network.social.authors

import com.oblelia.data.R
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.data.model.socialnew.authors.toAuthor
import com.oblelia.data.network.api.AuthorsApi
import com.oblelia.data.util.Resource
import com.oblelia.data.util.StringResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SocialAuthorsRemoteDataSource(
    private val authorsApi: AuthorsApi,
    private val stringResourceProvider: StringResourceProvider
) : SocialAuthorsDataSource {
    override fun getAuthorList(url: String): Flow<Resource<List<Author?>?>> = flow {
        emit(Resource.Loading(true))

        emit(try {
            val remoteSource = authorsApi.getAuthorList(url)
            if (remoteSource.isSuccess()) {
                // Each raw item is mapped with toAuthor, so the list keeps the API's order and
                // size.
                Resource.Success(remoteSource.data.map { it.toAuthor() })
            } else {
                Resource.Error(
                    Exception(
                        remoteSource.message
                            ?: stringResourceProvider.getString(R.string.something_went_wrong_error_message)
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call or by the mapping become an error value instead of
            // propagating to the collector.
            Resource.Error(e)
        })
    }
}
