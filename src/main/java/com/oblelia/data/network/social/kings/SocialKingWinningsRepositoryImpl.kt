/*
 * Forwards a paged bests-list request to the kings data source, keeping the argument order, and
 * returns its flow of Resource states unaltered.
 */
package com.oblelia.data.network.social.kings

import com.oblelia.data.util.Resource
import kotlinx.coroutines.flow.Flow

class SocialKingWinningsRepositoryImpl(
    private val dataSource: SocialKingsDataSource
) : SocialKingsWinningsRepository {

  
    override suspend fun getBestsList(filterId: Int, range: String, page: Int, limit: Int): Flow<Resource<*>> = dataSource.getBestsList(
        filterId,
        range,
        page,
        limit
    ) as Flow<Resource<*>>
}
