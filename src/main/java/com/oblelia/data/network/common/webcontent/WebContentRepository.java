package com.oblelia.data.network.common.webcontent;

import coroutines.Continuation;

import flow.Flow2;

public interface WebContentRepository {
    /**
     * Same signature as WebContentDataSource; WebContentRepositoryImpl is built around one such
     * source.
     */
    Object getWebContent(String key, Continuation<? super Flow2> continuation);
}
