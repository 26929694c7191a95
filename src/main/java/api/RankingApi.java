/*
 * Retrofit suspend endpoints for rankings: a paged list for one filter and range, and the filter
 * list, which comes back without the BaseResponse wrapper.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData;
import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RankingApi {
    /**
     * encoded = true skips URL-encoding of filter_id, which changes nothing for an int; filterId 3
     * gives v1/ranking/3.
     */
    @GET("v1/ranking/{filter_id}")
    Object getBestsList(
            @Path(encoded = true, value = "filter_id") int filterId,
            @Query("range") String range,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super BaseResponse<SocialBestsResponseData>> continuation
    );

    @GET("v2/ranking/filters")
    Object getFilters(
            @Query("newHeroes") int newHeroes,
            Continuation<? super QuaveNixBestsResponse> continuation
    );
}
