/*
 * Builds flows of Resource for an event's detail and for an event type's odd groups. Each getter
 * makes a new ApiCaller from an UnwrapData step, a call object that keeps this bundle and the
 * arguments, and the error parser and connection manager of cacheSource. It then returns that
 * caller's getService() result cast to Flow.
 */
package app.remote;

import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse;
import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import java.util.List;
import api.EventApi;
import app.bulletin2.BulletinRepository;
import app.fetch2.ApiCaller;
import app.fetch2.ConnectionHolder;
import kotlinx.coroutines.flow.Flow;

public final class ServiceBundle {
    public final EventApi apiService;
    public final BulletinRepository repository;
    public final ConnectionHolder cacheSource;

    public ServiceBundle(final EventApi eventApi, final BulletinRepository repository, final ConnectionHolder connectionHolder) {
        super();
        apiService = eventApi;
        this.repository = repository;
        cacheSource = connectionHolder;
    }

    /** The event's detail, as a flow of Resource. */
    @SuppressWarnings("unchecked")
    public final Flow<Resource<EventDetailResponse>> getEvent(int eventId) {
        // A new ApiCaller is made on every call, so two calls with the same eventId give two
        // separate flows.
        return (Flow) new ApiCaller(new UnwrapData(2, null), new FetchCountCall(this, eventId), cacheSource.getErrorParser(), cacheSource.getConnectionManager()).getService();
    }

    /** The event type's odd groups (isLive picks the live list), as a flow of Resource. */
    @SuppressWarnings("unchecked")
    public final Flow<Resource<List<OddGroupDetail>>> getOddGroups(int eventTypeId, boolean isLive) {
        // FetchPagesCall receives both eventTypeId and isLive, so the same id with a different
        // isLive gives a different request.
        return (Flow) new ApiCaller(new UnwrapData(2, null), new FetchPagesCall(this, eventTypeId, isLive), cacheSource.getErrorParser(), cacheSource.getConnectionManager()).getService();
    }
}
