/*
 * Repository that passes world cup content through from its data source, with the upstream flow
 * running on the main dispatcher.
 */
package com.oblelia.data.network.world_cup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class WorldCupRepositoryImpl(private val couponDataSource: WorldCupDataSource) :
    WorldCupRepository {

    override suspend fun getWorldCupContent() =
        couponDataSource.getWorldCupContent().flowOn(Dispatchers.Main)
}
