/*
 * Declares Retrofit suspend calls that list, add and remove event favorites and favorite leagues.
 * List calls take the playerKey as a query parameter, while changes send the model as the request
 * body and get the same model type back.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteLeaguesListResponse;
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel;
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel;
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * FavoriteApi handles favorites and favorite leagues
 */
public interface FavoriteApi {
    @GET("v1/favorite/list")
    Object getFavorites(@Query("playerKey") String playerKey, Continuation<? super BaseResponse<FavouriteList>> continuation);

    @POST("v1/favorite/add")
    Object addFavorite(@Body FavoriteModel favoriteModel, Continuation<? super BaseResponse<FavoriteModel>> continuation);
    
    @HTTP(method = "DELETE", path = "v1/favorite/remove", hasBody = true)
    Object removeFavorite(@Body FavoriteModel favoriteModel, Continuation<? super BaseResponse<FavoriteModel>> continuation);

    // ------------------------------------------------------------
    // Favorite Leagues
    // ------------------------------------------------------------
    @GET("v1/player/favorite-league/list")
    Object getFavoriteLeagues(@Query("playerKey") String playerKey, Continuation<? super BaseResponse<FavoriteLeaguesListResponse>> continuation);
    
    /**
     * League removal is a POST to a remove path, unlike the DELETE used by removeFavorite, and it
     * uses the same FavouriteLeagueModel type as addFavoriteLeague.
     */
    @POST("v1/player/favorite-league/remove")
    Object removeFavoriteLeague(@Body FavouriteLeagueModel body, Continuation<? super BaseResponse<FavouriteLeagueModel>> continuation);
    
    @POST("v1/player/favorite-league/add")
    Object addFavoriteLeague(@Body FavouriteLeagueModel body, Continuation<? super BaseResponse<FavouriteLeagueModel>> continuation);
}
