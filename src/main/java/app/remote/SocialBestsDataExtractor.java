package app.remote;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsResponse;

/**
 * Yields the data of a QuaveNixBestsResponse. Unlike the other extractors here, its input is not
 * a BaseResponse.
 */
public final class SocialBestsDataExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    public SocialBestsDataExtractor(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SocialBestsDataExtractor socialBestsDataExtractor = new SocialBestsDataExtractor(2, continuation);
        socialBestsDataExtractor.response = obj;
        return socialBestsDataExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument must be a QuaveNixBestsResponse, or the cast throws; each call builds a
        // fresh instance holding its own response.
        return ((SocialBestsDataExtractor) create((QuaveNixBestsResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return ((QuaveNixBestsResponse) this.response).getData();
    }
}
