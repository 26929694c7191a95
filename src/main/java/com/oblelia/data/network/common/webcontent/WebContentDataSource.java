/*
 * Suspending lookup that takes a key and returns a Flow of web content.
 */
package com.oblelia.data.network.common.webcontent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WebContentDataSource {
    Object getWebContent(String key, Continuation<? super Flow> continuation);
}
