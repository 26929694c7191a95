/*
 * Coroutine step that passes the getData() value of a BaseResponse through unchanged. invoke casts
 * its argument to BaseResponse, lets create store it in a new instance, and calls invokeSuspend on
 * it.
 */
package app.remote;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.oblelia.data.model.BaseResponse;

public final class BaseDataExtractorTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the BaseResponse passed to create; invokeSuspend reads it.
     */
    public Object response;

    public BaseDataExtractorTwo(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BaseDataExtractorTwo baseDataExtractorTwo = new BaseDataExtractorTwo(2, continuation);
        baseDataExtractorTwo.response = obj;
        return baseDataExtractorTwo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BaseDataExtractorTwo) create((BaseResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns at once; a null data value is returned as null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return ((BaseResponse) this.response).getData();
    }
}
