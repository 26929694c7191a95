/*
 * Declares one argument-less suspending call that resumes with a Flow.
 */
package com.oblelia.data.network.world_cup;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WorldCupDataSource {

    Object getWorldCupContent(Continuation<? super Flow> continuation);

}
