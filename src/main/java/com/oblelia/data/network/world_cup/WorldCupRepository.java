/*
 * Repository contract with the same argument-less suspending Flow call as WorldCupDataSource.
 */
package com.oblelia.data.network.world_cup;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WorldCupRepository {

    Object getWorldCupContent(Continuation<? super Flow> continuation);

}
