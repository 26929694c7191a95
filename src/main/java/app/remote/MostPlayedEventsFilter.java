/*
 * Coroutine step that narrows the events of a MostPlayedEventsResponse held in a BaseResponse. A
 * first pass keeps events whose market list is non-null and non-empty. A second pass keeps, of
 * those, the events whose first market has a non-null, non-empty odds collection. The result is a
 * new MostPlayedEventsResponse with the surviving events in their original order and the same
 * market, league and league group data.
 */
package app.remote;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd;
import com.oblelia.oblelia_mobile_android.vo.most_played.MostPlayedEventsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class MostPlayedEventsFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    public MostPlayedEventsFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MostPlayedEventsFilter mostPlayedEventsFilter = new MostPlayedEventsFilter(2, continuation);
        mostPlayedEventsFilter.response = obj;
        return mostPlayedEventsFilter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MostPlayedEventsFilter) create((BaseResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseResponse baseResponse = (BaseResponse) this.response;
        Iterable events = (Iterable) ((MostPlayedEventsResponse) baseResponse.getData()).getEvents();
        // Keep only events that have at least one market
        ArrayList eventsWithMarkets = new ArrayList();
        Iterator eventIterator = events.iterator();
        while (true) {
            // Reset to 1 on every pass, so the verdict for one event never carries over to the
            // next.
            int noMarkets = 1;
            if (!eventIterator.hasNext()) {
                break;
            }
            Object event = eventIterator.next();
            Collection marketList = ((BulletinItem) event).getMarketList();
            // Null and empty lists both leave noMarkets at 1, so the event is dropped.
            if (!(marketList == null || marketList.isEmpty())) {
                noMarkets = 0;
            }
            if (noMarkets == 0) {
                eventsWithMarkets.add(event);
            }
        }
        // Of those, keep only events whose first market has odds
        ArrayList eventsWithOdds = new ArrayList();
        Iterator marketEventIterator = eventsWithMarkets.iterator();
        while (marketEventIterator.hasNext()) {
            Object item = marketEventIterator.next();
            // first cannot fail here, since the first pass kept only events with at least one
            // market. Later markets are never looked at: an event whose first market has empty
            // odds but whose second market has odds is dropped.
            Collection<BulletinMarketOdd> odds = (Collection) ((BulletinMarket) CollectionsKt.first(((BulletinItem) item).getMarketList())).getOdds();
            if (!(odds == null || odds.isEmpty())) {
                eventsWithOdds.add(item);
            }
        }
        // getData is read again for each kept field, so all three come from the same response as
        // the events.
        return new MostPlayedEventsResponse(eventsWithOdds, ((MostPlayedEventsResponse) baseResponse.getData()).getMarketData(), ((MostPlayedEventsResponse) baseResponse.getData()).getLeagueData(), ((MostPlayedEventsResponse) baseResponse.getData()).getLeagueGroupData());
    }
}
