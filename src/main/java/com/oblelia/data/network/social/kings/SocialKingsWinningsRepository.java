/*
 * Repository contract mirroring SocialKingsDataSource's paged, suspending getBestsList call with
 * the same parameters.
 */
package com.oblelia.data.network.social.kings;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SocialKingsWinningsRepository {

    Object getBestsList(int type, String filter, int page, int size, Continuation<? super Flow> continuation);

}
