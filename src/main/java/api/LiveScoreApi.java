/*
 * Retrofit endpoints for live scores, written as Kotlin suspend functions: each takes a
 * Continuation last and returns either its BaseResponse or the coroutine suspension marker.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResultResponse;
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveScoreFilterResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveScoreApi {
    /**
     * Scores for one date and branch, both sent as query parameters; branchId, being an int, is
     * always sent.
     */
    @GET("v1/livescore/list")
    Object getList(
            @Query("date") String date,
            @Query("branchId") int branchId,
            Continuation<? super BaseResponse<? extends List<LiveResultResponse>>> continuation
    );

    @GET("v1/livescore/filters")
    Object getFilters(Continuation<? super BaseResponse<LiveScoreFilterResponse>> continuation);
}
