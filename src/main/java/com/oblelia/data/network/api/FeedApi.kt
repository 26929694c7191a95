/*
 * Retrofit suspend declarations for the social feed: listing and paging feeds, reading single
 * feeds and comment threads, and posting likes, comments, reports, shares, reminders and
 * deletions. Every call returns its payload wrapped in BaseResponse, and every write, deletions
 * included, goes out as POST. Several methods share the v1/feed listing endpoint and differ only
 * in the query parameters they send; Retrofit leaves out any query whose argument is null. Paths
 * with a leading slash resolve from the host root, while the others resolve relative to the base
 * URL's path.
 */
package com.oblelia.data.network.api

import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.feed.MakeCommentBody
import com.oblelia.data.model.feed.ReportBody
import com.oblelia.data.model.feed.ShareFeedBody
import com.oblelia.data.model.feed.ToggleCommentBody
import com.oblelia.data.model.my_coupons.CouponFeedId
import com.oblelia.data.model.profile.ProfileComment
import com.oblelia.data.model.social.filter_list.EvleTiaListResponse
import com.oblelia.data.model.socialFeed.CommentResponse
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialCommentResponse
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApi {

    /**
     * Deletion is a POST to a /delete sub-path rather than an HTTP DELETE, and the payload is
     * typed Any.
     */
    @POST("v1/feed/{feedId}/delete")
    suspend fun deleteFeed(@Path("feedId") feedId : String) : BaseResponse<Any>

    @POST("v1/feed/{feedId}/comments/{commentId}/delete")
    suspend fun deleteFeedComment(@Path("feedId") feedId : String,@Path("commentId") commentId : String) : BaseResponse<Any>

    /**
     * The leading slash resolves from the host root, so any path segment in the base URL is
     * dropped.
     */
    @GET("/v1/feed/coupon-feed-id/{couponNewId}")
    suspend fun getCouponFeedId(@Path("couponNewId") couponNewId : Int) : BaseResponse<CouponFeedId>

    @GET("v1/module/todays-coupon")
    suspend fun getCouponOfTheDay() : BaseResponse<List<SocialFeed>>

    /**
     * Top-level comments page by page number and size, while sub-comments below page by a raw
     * offset.
     */
    @GET("v1/feed/{id}/comments")
    suspend fun getFeedComments(@Path("id") feedId : String,@Query("limit") limit : Int,@Query("page") page : Int) : BaseResponse<CommentResponse>

    @GET("v1/feed/{id}/comments/{commentId}/sub-comments")
    suspend fun getFeedSubComments(@Path("id")feedId: String, @Path("commentId")commentId : String,@Query("offset") offset : Int) : BaseResponse<List<SocialCommentResponse>>

    /**
     * The limits are strings; Kotlin callers that omit them send commentLimit=10 and likeLimit=5.
     */
    @GET("/v1/feed/{id}")
    suspend fun getSingleFeed(@Path("id")feedId : String,
                              @Query("commentLimit")commentLimit : String="10",
                              @Query("likeLimit")likeLimit : String="5",) : BaseResponse<SocialFeed>


    /**
     * Shares its endpoint with getSocialFeedsByPopularEvent; this one sends authorsFeed where the
     * other sends sortBy, with each Int going out as decimal text.
     */
    @GET("/v1/feed/event/{eventId}")
    suspend fun getSocialFeedsByEvent(
        @Path("eventId") eventId : String,
        @Query("getCoupon") getCoupon : Int,
        @Query("page") page : Int,
        @Query("limit") limit : Int,
        @Query("authorsFeed") authorsFeed : Int) : BaseResponse<List<SocialFeed>>

    @GET("/v1/feed/event/{eventId}")
    suspend fun getSocialFeedsByPopularEvent(
        @Path("eventId") eventId : String,
        @Query("getCoupon") getCoupon : Int,
        @Query("page") page : Int,
        @Query("limit") limit : Int,
        @Query("sortBy") sortBy : Int
        ) : BaseResponse<List<SocialFeed>>


    @GET("v2/feed/filter-list")
    suspend fun getSubFiltersForTabs() : BaseResponse<List<EvleTiaListResponse>>

    @POST("/v1/feed/{feedId}/comments/{commentId}/like")
    suspend fun likeComment(@Path("feedId")feedId: String, @Path("commentId")commentId : String) : BaseResponse<Any>

    @POST("/v1/feed/{id}/like")
    suspend fun likeFeed(@Path("id")feedId : String) : BaseResponse<Any>

    /**
     * Unlike loadSocialFeeds, the filters here are nullable strings, and eventTypeId and leagueId
     * can narrow the list further; each null argument drops its query.
     */
    @GET("v1/feed")
    suspend fun loadSocialCouponsFeeds (
        @Query("page") page : Int,
        @Query("limit") limit : Int,
        @Query("filterId") filterId : String?,
        @Query("subFilterId") subFilterId : String?,
        @Query("sortBy") sortBy : String?,
        @Query("eventTypeId") eventTypeId: String?,
        @Query("leagueId") leagueId: String?
    ) : BaseResponse<SocialFeedList>

    /**
     * filterId is non-null here, so this form always sends it, while subFilterId and sortBy are
     * dropped when null.
     */
    @GET("v1/feed")
    suspend fun loadSocialFeeds (
        @Query("page") page : Int,
        @Query("limit") limit : Int,
        @Query("filterId") filterId : Int,
        @Query("subFilterId") subFilterId : Int?,
        @Query("sortBy") sortBy : Int?,
    ) : BaseResponse<SocialFeedList>

    /** loadSocialFeeds in the form the paged loader calls it: the same endpoint and queries, in the same order. */
    @GET("v1/feed")
    suspend fun loadSocialFeeds (
        @Query("page") pageCount : Int,
        @Query("limit") limit : Int,
        @Query("filterId") sortType : Int?,
        @Query("subFilterId") lastId : Int?,
        @Query("sortBy") followID : Int?
    ) : BaseResponse<SocialFeedList>

    /** loadSocialCouponsFeeds in the form the coupon feed pager calls it; same endpoint. */
    @GET("v1/feed")
    suspend fun loadSocialCouponsFeeds (
        @Query("page") page : Int,
        @Query("limit") pageSize : Int,
        @Query("filterId") filters : String?,
        @Query("subFilterId") subFilters : String?,
        @Query("sortBy") sortBy : String?,
        @Query("devices") devices : List<String>?,
        @Query("lang") lang : String?
    ) : BaseResponse<SocialFeedList>

    /**
     * The created comment comes back as a SocialComment inside the envelope.
     */
    @POST("v1/feed/{feedId}/comments")
    suspend fun makeCommentForFeed(@Path("feedId")feedId : String,@Body body: MakeCommentBody) : BaseResponse<SocialComment>

    /**
     * Sets a reminder on the feed; removeRemindFeed undoes it on its own sub-path.
     */
    @POST("/v1/feed/{id}/reminder")
    suspend fun remindFeed(@Path("id")feedId: String) : BaseResponse<Any>

    @POST("/v1/feed/{id}/remove-reminder")
    suspend fun removeRemindFeed(@Path("id")feedId: String) : BaseResponse<Any>

    /**
     * Shares ReportBody with reportFeedComment, which adds the comment id to the path.
     */
    @POST("v1/feed/{feedId}/report")
    suspend fun reportFeed(@Path("feedId")feedId : String,@Body body: ReportBody) : BaseResponse<Any>

    @POST("v1/feed/{feedId}/comments/{commentId}/report")
    suspend fun reportFeedComment(@Path("feedId")feedId : String,@Path("commentId")commentId : String,@Body body: ReportBody) : BaseResponse<Any>

    /**
     * POSTs the ProfileComment to the feed collection itself rather than to a feed's comments
     * path, and returns a SocialFeed.
     */
    @POST("/v1/feed")
    suspend fun sendFeedComment(@Body profileComment: ProfileComment) : BaseResponse<SocialFeed>

    /**
     * The response carries a SocialFeed rather than an untyped payload.
     */
    @POST("v1/feed/{feedId}/share")
    suspend fun shareFeed(@Path("feedId")feedId : String,@Body body: ShareFeedBody) : BaseResponse<SocialFeed>

    /**
     * ToggleCommentBody carries the new comment setting for the feed.
     */
    @POST("v1/feed/{feedId}/change-comment-setting")
    suspend fun toggleCommentStatusOfFeed(@Path("feedId")feedId : String,@Body body: ToggleCommentBody) : BaseResponse<Any>

    /**
     * Counterpart of likeComment on the same feed and comment path.
     */
    @POST("/v1/feed/{feedId}/comments/{commentId}/unlike")
    suspend fun unlikeComment(@Path("feedId")feedId: String, @Path("commentId")commentId : String) : BaseResponse<Any>

    @POST("/v1/feed/{id}/unlike")
    suspend fun unlikeFeed(@Path("id")feedId : String) : BaseResponse<Any>
}
