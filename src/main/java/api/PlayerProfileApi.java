/*
 * Retrofit suspend endpoints for player profiles. They cover the caller's own profile and feeds,
 * another player's profile and feeds, the profession list, and posted profession and nationality
 * updates. Each method takes a Continuation last, as a Kotlin suspend function seen from Java
 * does, and returns the result or the suspension marker. Own-profile paths use the literal segment
 * me, while other-player paths put a playerId into the path.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData;
import com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession;
import com.oblelia.oblelia_mobile_android.vo.update_nationality.UpdateNationalityRequest;
import com.oblelia.oblelia_mobile_android.vo.update_profession.UpdateProfessionRequest;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlayerProfileApi {
    /**
     * The request object is serialized as the body by the Retrofit converter; the reply carries
     * only an untyped list.
     */
    @POST("v1/player/update-profession")
    Object updateProfession(
            @Body UpdateProfessionRequest updateProfessionRequest,
            Continuation<? super BaseResponse<? extends List<? extends Object>>> continuation
    );

    /**
     * Page, limit and subFilter are ints, so all three always appear in the query string, even
     * when zero.
     */
    @GET("v1/player/profile/me/feeds")
    Object getMyFeeds(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("subFilter") int subFilter,
            Continuation<? super BaseResponse<? extends List<SocialFeed>>> continuation
    );

    @GET("v1/player/profession-list")
    Object getProfessions(Continuation<? super BaseResponse<? extends List<PlayerProfession>>> continuation);

    @GET("v1/player/profile/me")
    Object getMyProfile(Continuation<? super BaseResponse<MyProfileData>> continuation);

    /**
     * playerId is URL-encoded into the path, so an id with a slash or space stays one segment.
     */
    @GET("v1/player/profile/{playerId}/feeds")
    Object getPlayerFeeds(
            @Path("playerId") String playerId,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("subFilter") int subFilter,
            Continuation<? super BaseResponse<? extends List<SocialFeed>>> continuation
    );

    @POST("v1/player/update-nationality")
    Object updateNationality(
            @Body UpdateNationalityRequest updateNationalityRequest,
            Continuation<? super BaseResponse<? extends List<? extends Object>>> continuation
    );

    /**
     * This is the same request with the same response type as getProfile below, so either call
     * returns the same data.
     */
    @GET("v1/player/profile/{playerId}")
    Object getPlayerProfile(
            @Path("playerId") String playerId,
            Continuation<? super BaseResponse<ProfileData>> continuation
    );

    /** The same player profile under the name the profile view models call. */
    @GET("v1/player/profile/{playerId}")
    Object getProfile(
            @Path("playerId") String playerId,
            Continuation<? super BaseResponse<ProfileData>> continuation
    );
}
