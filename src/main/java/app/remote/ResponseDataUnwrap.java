/*
 * Unwrapping step that hands back a BaseResponse's data unchanged. The response is placed on a
 * fresh instance by create, and invoke runs that instance's body right away, so the step completes
 * without suspending.
 */
package app.remote;

import app.extensions.ViewExtensionsKt;

import com.oblelia.data.model.BaseResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResponseDataUnwrap extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResponseDataUnwrap responseDataUnwrap = new ResponseDataUnwrap(2, continuation);
        responseDataUnwrap.response = obj;
        return responseDataUnwrap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseDataUnwrap) create((BaseResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        // A null data value is returned as null, because nothing here checks or converts it.
        return ((BaseResponse) this.response).getData();
    }

    public ResponseDataUnwrap(int i, Continuation continuation) {
        super(i, continuation);
    }
}
