/*
 * Each method is a suspending Retrofit GET that returns BaseResponse. Relative paths such as
 * v1/feed/new-count are resolved against the base URL's path, but the leading slash in
 * getWebContent resolves from the host root.
 */
package com.oblelia.data.util

import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.WebContentResponse
import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData
import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountResponse
import com.oblelia.data.model.world_cup.WorldCup
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls that the data module's repositories make on the secondary (bulletin) host.
 */
interface ObleliaApiServiceSecondary {
    /**
     * subFilterId may be null, and Retrofit leaves a null query parameter out of the URL.
     */
    @GET("v1/feed/new-count")
    suspend fun getSocialNewFeedsCountByLast(
        @Query("filterId") filterId: String,
        @Query("subFilterId") subFilterId: String?,
        @Query("last") last: Int,
    ): BaseResponse<SocialCouponsNewFeedsCountResponse>

    /**
     * filterId is written into the path as text, so 3 with page 1 gives
     * v1/ranking/3?range=...&page=1&limit=....
     */
    @GET("v1/ranking/{filter_id}")
    suspend fun getBestsList(
        @Path("filter_id") filterId: Int,
        @Query("range") range: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseResponse<SocialBestsResponseData>

    @GET("/v1/content/detail/{contentCode}")
    suspend fun getWebContent(@Path("contentCode") contentCode: String): BaseResponse<WebContentResponse>

    @GET("v1/content/world-cup")
    suspend fun getWorldCup(): BaseResponse<WorldCup>
}
