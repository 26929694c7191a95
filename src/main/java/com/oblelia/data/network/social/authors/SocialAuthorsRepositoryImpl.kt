/*
 * Repository for author lists that forwards the URL to its data source and returns that data
 * source's flow unchanged, with no caching or mapping of its own.
 */
package com.oblelia.data.network.social.authors

import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.data.util.Resource
import kotlinx.coroutines.flow.Flow

class SocialAuthorsRepositoryImpl(
    private val authorsDataSource: SocialAuthorsDataSource
) : SocialAuthorsRepository {
    override fun getAuthorList(url: String): Flow<Resource<List<Author?>?>> {
        return authorsDataSource.getAuthorList(url) as Flow<Resource<List<Author?>?>>
    }
}
