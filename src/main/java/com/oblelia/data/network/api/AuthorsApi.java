/*
 * Retrofit interface with one suspending call, through the Continuation parameter, that fetches an
 * author list from a full URL supplied at call time.
 */
package com.oblelia.data.network.api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.socialnew.authors.AuthorResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface AuthorsApi {
    @GET
    Object getAuthorList(@Url String url, Continuation<? super BaseResponse<? extends List<AuthorResponse>>> continuation);
}
