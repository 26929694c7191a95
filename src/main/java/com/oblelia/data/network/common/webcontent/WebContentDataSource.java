package com.oblelia.data.network.common.webcontent;

import coroutines.Continuation;

import flow.Flow2;

public interface WebContentDataSource {
    /**
     * The key selects the content, and the result comes back as a flow through the continuation.
     */
    Object getWebContent(String key, Continuation<? super Flow2> continuation);
}
