package app.remote;

import com.oblelia.data.model.BaseResponse;

/**
 * Yields the data of the BaseResponse passed to create, unchanged and with no null check.
 */
public final class BaseDataExtractorSeven extends Da.h_2 implements Ka.o_2 {
    public Object response;

    public BaseDataExtractorSeven(int i, Ba.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        BaseDataExtractorSeven baseDataExtractorSeven = new BaseDataExtractorSeven(2, continuation);
        baseDataExtractorSeven.response = obj;
        return baseDataExtractorSeven;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance, so stored responses are never shared; a
        // non-BaseResponse argument throws ClassCastException.
        return ((BaseDataExtractorSeven) create((BaseResponse) obj, (Ba.f_2) continuation)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        return ((BaseResponse) this.response).getData();
    }
}
