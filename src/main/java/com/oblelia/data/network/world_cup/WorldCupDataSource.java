package com.oblelia.data.network.world_cup;

import continuation.Continuation2;

import flow.Flow2;

public interface WorldCupDataSource {

    /**
     * The continuation is the only argument; the request takes no inputs.
     */
    Object getWorldCupContent(Continuation2<? super Flow2> continuation);

}
