/*
 * Repository that hands the content-code request straight to its data source and returns that flow
 * unchanged, with no caching or mapping.
 */
package com.oblelia.data.network.common.webcontent

import com.oblelia.data.util.Resource
import kotlinx.coroutines.flow.Flow

class WebContentRepositoryImpl(
    private val dataSource: WebContentDataSource
) : WebContentRepository {
    override suspend fun getWebContent(contentCode: String): Flow<Resource<*>> {
        return dataSource.getWebContent(contentCode) as Flow<Resource<*>>
    }
}
