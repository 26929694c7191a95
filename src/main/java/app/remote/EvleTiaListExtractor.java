package app.remote;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.model.social.filter_list.EvleTiaListMapperKt;
import com.oblelia.data.model.social.filter_list.EvleTiaListResponse;

import java.util.ArrayList;

/**
 * Maps every EvleTiaListResponse in the response data to its converted form through
 * EvleTiaListMapperKt.
 */
public final class EvleTiaListExtractor extends Da.h_2 implements Ka.o_2 {
    public Object response;

    public EvleTiaListExtractor(int i, Ba.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        EvleTiaListExtractor evleTiaListExtractor = new EvleTiaListExtractor(2, continuation);
        evleTiaListExtractor.response = obj;
        return evleTiaListExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EvleTiaListExtractor) create((BaseResponse) obj, (Ba.f_2) continuation)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        Iterable<EvleTiaListResponse> iterable = (Iterable) ((BaseResponse) this.response).getData();
        ArrayList arrayList = new ArrayList(za.i_2.m(iterable));
        // Produces exactly one output item per input item, in the same order. An empty data list
        // gives an empty ArrayList, not null.
        for (EvleTiaListResponse evleTiaListResponse : iterable) {
            arrayList.add(EvleTiaListMapperKt.toEvleTiaList(evleTiaListResponse));
        }
        return arrayList;
    }
}
