package com.oblelia.data.network.social.kings;

import continuation.Continuation2;

import flow.Flow2;

public interface SocialKingsDataSource {

    /**
     * Page and size pass through as given; this interface sets no range.
     */
    Object getBestsList(int type, String filter, int page, int size, Continuation2<? super Flow2> continuation);

}
