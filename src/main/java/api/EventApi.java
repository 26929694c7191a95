/*
 * Declares Retrofit suspend GET calls for events: event types, bulletins of upcoming, live-stream
 * and outright events, odd-group filters and details, event detail and statistics, odd history,
 * most-played tabs, events and odds, plus one coupon lookup. Several endpoints fix query
 * parameters inside the path string, so those values go out on every call and callers cannot
 * change them. Most bulletin-style calls share the BulletinResponse payload type.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.socialnew.popular_bets.SocialPopularBetsTab;
import com.oblelia.data.model.socialnew.popular_events.PopularEventWithMarketData;
import com.oblelia.oblelia_mobile_android.vo.EventTypeResponseFromApi;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse;
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew;
import com.oblelia.oblelia_mobile_android.vo.bulletin.OddHistoryResponse;
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon;
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse;
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailStatistics;
import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail;
import com.oblelia.oblelia_mobile_android.vo.most_played.MostPlayedEventsResponse;
import com.oblelia.oblelia_mobile_android.vo.socialnew.popular_bets.PopularBetsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * EventApi handles all event-related API calls
 */
public interface EventApi {
    @GET("v1/event/active-event-types?version=new")
    Object getActiveEventTypes(Continuation<? super BaseResponse<EventTypeResponseFromApi>> continuation);
    
    /**
     * Sends time=24, minimize=true and limit=1000 on every call; no parameter lets a caller vary
     * them.
     */
    @GET("v2/event/upcoming-live-events?time=24&minimize=true&limit=1000")
    Object getUpcomingLiveEvents(Continuation<? super BaseResponse<BulletinResponse>> continuation);
    
    @GET("v1/event/outright-list")
    Object getOutrightList(Continuation<? super BaseResponse<BulletinResponse>> continuation);
    
    @GET("v1/event/upcoming-events")
    Object getUpcomingEvents(@Query("limit") int limit, Continuation<? super BaseResponse<BulletinResponse>> continuation);
    
    @GET("v1/event/live-stream-events")
    Object getLiveStreamEvents(Continuation<? super BaseResponse<BulletinResponse>> continuation);
    
    /**
     * Same endpoint as getOddGroupFiltersByType, but this one fixes isLive=1 and sends no
     * groupType, whereas that method fixes isLive=0 and adds a caller-chosen groupType.
     */
    @GET("v2/event/odd-group-filter-v2?isLive=1")
    Object getOddGroupFilters(Continuation<? super BaseResponse<? extends List<FilterGroupNew>>> continuation);
    
    @GET("v2/event/odd-group-filter-v2?isLive=0")
    Object getOddGroupFiltersByType(@Query("groupType") int groupType, Continuation<? super BaseResponse<? extends List<FilterGroupNew>>> continuation);
    
    /**
     * Both values are path segments, so isLive is passed as an int; for example, groupType 3 and
     * isLive 1 give v1/event/odd-group-detail-list/3/1.
     */
    @GET("v1/event/odd-group-detail-list/{groupType}/{isLive}")
    Object getOddGroupDetails(@Path("groupType") int groupType, @Path("isLive") int isLive, Continuation<? super BaseResponse<? extends List<OddGroupDetail>>> continuation);
    
    @GET("v1/event/list/{id}")
    Object getEventListById(@Path("id") int id, Continuation<? super BaseResponse<BulletinResponse>> continuation);
    
    @GET("v1/event/event-detail-statistics/{eventId}")
    Object getEventStatistics(@Path("eventId") int eventId, Continuation<? super BaseResponse<EventDetailStatistics>> continuation);

    @GET("v1/event/detail/{eventId}")
    Object getEventDetail(@Path("eventId") int eventId, Continuation<? super BaseResponse<EventDetailResponse>> continuation);

    /** A played coupon's detail, as the main screen's coupon list refreshes it. */
    @GET("v2/coupon/iddaa/{couponId}")
    Object getIddaaCoupon(@Path("couponId") int couponId, Continuation<? super BaseResponse<Coupon>> continuation);

    @GET("v1/event/detail/{eventId}?justMainMarkets=true&minimize=true")
    Object getEventDetailWithMainMarkets(@Path("eventId") Integer eventId, Continuation<? super BaseResponse<PopularEventWithMarketData>> continuation);
    
    @GET("v2/event/get-odd-history")
    Object getOddHistory(@Query("sgMarketId") int sgMarketId, @Query("eventId") int eventId, Continuation<? super BaseResponse<? extends List<OddHistoryResponse>>> continuation);
    
    @GET("v2/event/most-played/filters")
    Object getMostPlayedBetsTabs(Continuation<? super BaseResponse<? extends List<SocialPopularBetsTab>>> continuation);
    
    /**
     * Hits the same endpoint as getMostPlayedEventList, but adds justMostPopularOdd and limit and
     * decodes the reply as BulletinResponse instead of MostPlayedEventsResponse.
     */
    @GET("v1/event/most-played/events")
    Object getMostPlayedEvents(
        @Query("justMostPopularOdd") boolean justMostPopularOdd,
        @Query("limit") int limit,
        Continuation<? super BaseResponse<BulletinResponse>> continuation
    );

    @GET("v1/event/most-played/events")
    Object getMostPlayedEventList(Continuation<? super BaseResponse<MostPlayedEventsResponse>> continuation);
    
    /**
     * sgMarketId and specialOddsValue are Strings, so passing null leaves that parameter out of
     * the query entirely; the int and boolean parameters are always sent.
     */
    @GET("v2/event/most-played/odds")
    Object getMostPlayedOdds(
        @Query("eventTypeId") int eventTypeId,
        @Query("sgMarketId") String sgMarketId,
        @Query("specialOddsValue") String specialOddsValue,
        @Query("limit") int limit,
        @Query("minimize") boolean minimize,
        Continuation<? super BaseResponse<PopularBetsResponse>> continuation
    );
}
