/*
 * Declares Retrofit suspend calls for inbox messages, campaigns, the dashboard, the infobox list
 * and web content pages, each wrapped in BaseResponse. Read calls are GETs, while marking messages
 * or campaigns read and joining a campaign are POSTs. Some paths are relative and some start with
 * a slash, and the two forms resolve differently against the base URL.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.WebContentResponse;
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign;
import com.oblelia.oblelia_mobile_android.vo.content.InfoboxResponse;
import com.oblelia.oblelia_mobile_android.vo.content_dashboard.ContentDashboard;
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessageContentResponse;
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ContentApi handles content, campaigns, messages, infobox, and dashboard API calls
 */
public interface ContentApi {
    @GET("v1/content/get-messages")
    Object getMessages(@Query("messageType") int messageType, Continuation<? super BaseResponse<? extends List<InboxMessagesResponse>>> continuation);

    @GET("v1/content/get-message-content")
    Object getMessageContent(@Query("messageId") int messageId, Continuation<? super BaseResponse<InboxMessageContentResponse>> continuation);
    
    /**
     * Marks every message of the given messageType as read; the Void payload means only the
     * BaseResponse wrapper carries information.
     */
    @POST("v1/content/read-all-messages")
    Object readAllMessages(@Query("messageType") int messageType, Continuation<? super BaseResponse<Void>> continuation);

    @POST("v1/content/read-all-campaigns/android")
    Object readAllCampaigns(Continuation<? super BaseResponse<Void>> continuation);

    /**
     * The path fixes excludeFtdAtd=true on every call, whereas getCampaign lets the caller pass
     * that flag.
     */
    @GET("v1/content/campaigns/android?excludeFtdAtd=true")
    Object getCampaigns(Continuation<? super BaseResponse<? extends List<Campaign>>> continuation);

    /**
     * A leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segment of the base URL, unlike the relative paths around it.
     */
    @GET("/v1/content/campaigns/android/{slug}")
    Object getCampaign(@Path("slug") String slug, @Query("excludeFtdAtd") boolean excludeFtdAtd, Continuation<? super BaseResponse<Campaign>> continuation);

    @POST("v1/content/campaigns/android/{slug}/join")
    Object joinCampaign(@Path("slug") String slug, Continuation<? super BaseResponse<? extends Object>> continuation);
    
    @GET("v1/content/dashboard/{platform}")
    Object getDashboard(@Path("platform") int platform, Continuation<? super BaseResponse<? extends List<ContentDashboard>>> continuation);
    
    @GET("/v1/content/infobox-list")
    Object getInfoboxList(Continuation<? super BaseResponse<? extends List<InfoboxResponse>>> continuation);
    
    @GET("/v1/content/detail/{contentCode}")
    Object getWebContent(@Path("contentCode") String contentCode, Continuation<? super BaseResponse<WebContentResponse>> continuation);
}
