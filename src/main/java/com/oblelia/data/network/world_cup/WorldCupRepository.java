package com.oblelia.data.network.world_cup;

import continuation.Continuation2;

import flow.Flow2;

public interface WorldCupRepository {

    /**
     * Same signature as WorldCupDataSource, so a call can be handed straight down.
     */
    Object getWorldCupContent(Continuation2<? super Flow2> continuation);

}
