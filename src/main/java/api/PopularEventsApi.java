/*
 * Retrofit suspend endpoints for the popular-events module: branch filters, events for one event
 * type, and popular coupons, each wrapped in BaseResponse.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.socialnew.popular_events.PopularEventBranch;
import com.oblelia.data.model.socialnew.popular_events.PopularEventData;
import com.oblelia.oblelia_mobile_android.vo.socialnew.discover.PopularCouponWidgetResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PopularEventsApi {
    @GET("v1/module/popular-events/filters")
    Object getFilters(Continuation<? super BaseResponse<? extends List<PopularEventBranch>>> continuation);

    /**
     * eventTypeId and limit are ints, so both always appear in the query string, including zero.
     */
    @GET("v1/module/popular-events")
    Object getEvents(
            @Query("eventTypeId") int eventTypeId,
            @Query("limit") int limit,
            Continuation<? super BaseResponse<PopularEventData>> continuation
    );

    @GET("v1/module/popular-coupons")
    Object getCoupons(Continuation<? super BaseResponse<? extends List<PopularCouponWidgetResponse>>> continuation);
}
