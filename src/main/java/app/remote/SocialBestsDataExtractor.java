package app.remote;

import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsResponse;

/**
 * Yields the data of a QuaveNixBestsResponse. Unlike the other extractors here, its input is not
 * a BaseResponse.
 */
public final class SocialBestsDataExtractor extends Da.h_2 implements Ka.o_2 {
    public Object response;

    public SocialBestsDataExtractor(int i, Ba.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        SocialBestsDataExtractor socialBestsDataExtractor = new SocialBestsDataExtractor(2, continuation);
        socialBestsDataExtractor.response = obj;
        return socialBestsDataExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument must be a QuaveNixBestsResponse, or the cast throws; each call builds a
        // fresh instance holding its own response.
        return ((SocialBestsDataExtractor) create((QuaveNixBestsResponse) obj, (Ba.f_2) continuation)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        return ((QuaveNixBestsResponse) this.response).getData();
    }
}
