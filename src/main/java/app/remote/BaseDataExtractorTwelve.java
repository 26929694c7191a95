package app.remote;

import com.oblelia.data.model.BaseResponse;

/**
 * Yields the data of the BaseResponse passed to create, unchanged and with no null check.
 */
public final class BaseDataExtractorTwelve extends Da.h_2 implements Ka.o_2 {
    public Object response;

    public BaseDataExtractorTwelve(int i, Ba.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        BaseDataExtractorTwelve baseDataExtractorTwelve = new BaseDataExtractorTwelve(2, continuation);
        baseDataExtractorTwelve.response = obj;
        return baseDataExtractorTwelve;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance, so stored responses are never shared; a
        // non-BaseResponse argument throws ClassCastException.
        return ((BaseDataExtractorTwelve) create((BaseResponse) obj, (Ba.f_2) continuation)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        return ((BaseResponse) this.response).getData();
    }
}
