/*
 * Returns the data of a BaseResponse as it stands, with no conversion or check. Every invoke gets
 * a fresh instance from create holding that response, and its body runs at once without
 * suspending.
 */
package app.remote;

import app.extensions.ViewExtensionsKt;

import com.oblelia.data.model.BaseResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResponseDataFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The response is kept on the new instance, so invocations that overlap never share it.
        ResponseDataFetch responseDataFetch = new ResponseDataFetch(2, continuation);
        responseDataFetch.response = obj;
        return responseDataFetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseDataFetch) create((BaseResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        return ((BaseResponse) this.response).getData();
    }

    public ResponseDataFetch(int i, Continuation continuation) {
        super(i, continuation);
    }
}
