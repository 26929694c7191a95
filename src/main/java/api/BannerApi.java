/*
 * Declares one Retrofit suspend GET that fetches banners filtered by type and clientId.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * BannerApi handles banner-related API calls
 */
public interface BannerApi {
    /**
     * Retrofit drops a query parameter whose value is null, so a caller can leave out either
     * filter by passing null.
     */
    @GET("v1/banner")
    Object getBanners(
        @Query("type") String type,
        @Query("clientId") String clientId,
        Continuation<? super BaseResponse<? extends List<BannerResponse>>> continuation
    );
}
