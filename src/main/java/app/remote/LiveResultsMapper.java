/*
 * Suspend step that maps the list held in a BaseResponse's data to live results. It calls
 * toLiveResult once per element and keeps the order. It never suspends, and each call runs on a
 * fresh instance made by create.
 */
package app.remote;

import app.extensions.ViewExtensionsKt;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResultResponse;
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResultResponseKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class LiveResultsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The response is stored on the new instance rather than on this one, so each invocation
        // keeps its own response.
        LiveResultsMapper liveResultsMapper = new LiveResultsMapper(2, continuation);
        liveResultsMapper.response = obj;
        return liveResultsMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LiveResultsMapper) create((BaseResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        // data must be a non-null Iterable of LiveResultResponse. Null throws NullPointerException
        // at iterator(), and any other type fails a cast.
        Iterable iterable = (Iterable) ((BaseResponse) this.response).getData();
        // collectionSizeOrDefault gives the real size for a Collection and 10 otherwise, and is
        // used only to presize the list. Empty data yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(LiveResultResponseKt.toLiveResult((LiveResultResponse) it.next()));
        }
        return arrayList;
    }

    public LiveResultsMapper(int i, Continuation continuation) {
        super(i, continuation);
    }
}
