/*
 * Declares a suspending, paged lookup keyed by type and filter that resumes with a Flow.
 */
package com.oblelia.data.network.social.kings;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SocialKingsDataSource {

    Object getBestsList(int type, String filter, int page, int size, Continuation<? super Flow> continuation);

}
