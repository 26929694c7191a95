/*
 * Coroutine step whose invoke casts its first argument to BaseResponse, stores it in a new
 * instance through create, and runs invokeSuspend. That method walks the data as an Iterable and
 * fills an ArrayList in the same order as the input.
 */
package app.remote;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.social.filter_list.EvleTiaListMapperKt;
import com.oblelia.data.model.social.filter_list.EvleTiaListResponse;

import java.util.ArrayList;

/**
 * Maps every EvleTiaListResponse in the response data to its converted form through
 * EvleTiaListMapperKt.
 */
public final class EvleTiaListExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    public EvleTiaListExtractor(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EvleTiaListExtractor evleTiaListExtractor = new EvleTiaListExtractor(2, continuation);
        evleTiaListExtractor.response = obj;
        return evleTiaListExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EvleTiaListExtractor) create((BaseResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<EvleTiaListResponse> iterable = (Iterable) ((BaseResponse) this.response).getData();
        // collectionSizeOrDefault gives the size when the data is a Collection and 10 otherwise;
        // for example, a list of 3 responses presizes the ArrayList to 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Empty data yields an empty list. Null data throws NullPointerException, and an element
        // that is not an EvleTiaListResponse throws ClassCastException.
        for (EvleTiaListResponse evleTiaListResponse : iterable) {
            arrayList.add(EvleTiaListMapperKt.toEvleTiaList(evleTiaListResponse));
        }
        return arrayList;
    }
}
