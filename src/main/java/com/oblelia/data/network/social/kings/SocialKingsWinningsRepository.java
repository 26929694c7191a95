package com.oblelia.data.network.social.kings;

import continuation.Continuation2;

import flow.Flow2;

public interface SocialKingsWinningsRepository {

    /**
     * Takes the same parameters as SocialKingsDataSource.getBestsList, in the same order.
     */
    Object getBestsList(int type, String filter, int page, int size, Continuation2<? super Flow2> continuation);

}
