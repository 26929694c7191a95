/*
 * Declares two suspending Retrofit GETs that return BaseResponse; SystemRemoteDataSource turns
 * each one into a flow of Resource.
 */
package com.oblelia.data.network.system.api

import com.oblelia.data.model.BaseResponse
import com.oblelia.data.network.system.model.LiveChatBanner
import com.oblelia.data.network.system.model.UnreadCountListResponse
import retrofit2.http.GET

interface SystemApi {
    @GET("v1/system/unread-counts")
    suspend fun getUnreadCountList(): BaseResponse<UnreadCountListResponse>

    @GET("v1/system/live-chat-banner")
    suspend fun getLiveChatBanner(): BaseResponse<LiveChatBanner>
}
