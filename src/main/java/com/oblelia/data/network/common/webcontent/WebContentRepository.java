/*
 * Repository-level suspending lookup of web content by key, returning a Flow.
 */
package com.oblelia.data.network.common.webcontent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WebContentRepository {
    Object getWebContent(String key, Continuation<? super Flow> continuation);
}
