package app.remote;

import com.oblelia.data.model.BaseResponse;

/**
 * Yields the data of the BaseResponse passed to create, unchanged and with no null check.
 */
public final class BaseDataExtractorTwo extends Da.h_2 implements Ka.o_2 {
    public Object response;

    public BaseDataExtractorTwo(int i, Ba.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        BaseDataExtractorTwo baseDataExtractorTwo = new BaseDataExtractorTwo(2, continuation);
        baseDataExtractorTwo.response = obj;
        return baseDataExtractorTwo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance, so stored responses are never shared; a
        // non-BaseResponse argument throws ClassCastException.
        return ((BaseDataExtractorTwo) create((BaseResponse) obj, (Ba.f_2) continuation)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        return ((BaseResponse) this.response).getData();
    }
}
