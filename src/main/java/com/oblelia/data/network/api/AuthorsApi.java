package com.oblelia.data.network.api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.socialnew.authors.AuthorResponse;

import java.util.List;

import http.ApiCall;
import http.BetSlipSheetDataListener;

import coroutines.Continuation;

public interface AuthorsApi {
    /**
     * Takes a full url rather than a path; the response arrives through the continuation.
     */
    @ApiCall
    Object getAuthorList(@BetSlipSheetDataListener String url, Continuation<? super BaseResponse<? extends List<AuthorResponse>>> continuation);
}
