/*
 * Retrofit suspend endpoints for social links between players: watch, follow and ban actions and
 * their reversals, each posting a SelectedPlayer body, plus paged lists of watched and banned
 * players and a player search. Every path starts with a slash, so Retrofit resolves it from the
 * host root and drops any path segment the base URL has.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.PaginatedShallowProfile;
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer;
import com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData;
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialSearchResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SocialApi {
    @POST("/v1/player/social/watch")
    Object watch(@Body SelectedPlayer selectedPlayer, Continuation<? super BaseResponse<? extends Object>> continuation);

    @POST("/v1/player/social/unwatch")
    Object unwatch(@Body SelectedPlayer selectedPlayer, Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null playerId or search is
     * not sent at all, while the int page and limit always are.
     */
    @GET("/v1/player/social/watchings")
    Object getWatchings(
            @Query("page") int page,
            @Query("playerId") String playerId,
            @Query("limit") int limit,
            @Query("search") String search,
            Continuation<? super BaseResponse<PaginatedShallowProfile>> continuation
    );

    @POST("/v1/player/social/unban")
    Object unban(@Body SelectedPlayer selectedPlayer, Continuation<? super BaseResponse<? extends Object>> continuation);

    @GET("/v1/player/social/ban-list")
    Object getBanList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("search") String search,
            Continuation<? super BaseResponse<PaginatedShallowProfile>> continuation
    );

    @POST("/v1/player/social/ban")
    Object ban(@Body SelectedPlayer selectedPlayer, Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * Unlike the other actions, follow returns typed FollowStatusData rather than an untyped
     * payload.
     */
    @POST("/v1/player/social/follow")
    Object follow(@Body SelectedPlayer selectedPlayer, Continuation<? super BaseResponse<FollowStatusData>> continuation);

    @POST("/v1/player/social/unfollow")
    Object unfollow(@Body SelectedPlayer selectedPlayer, Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * The search text goes out under the name q, URL-encoded by Retrofit.
     */
    @GET("/v1/player/social/search")
    Object search(
            @Query("q") String query,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super BaseResponse<SocialSearchResponse>> continuation
    );
}
