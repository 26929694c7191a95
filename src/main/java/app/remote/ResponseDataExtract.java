/*
 * Suspend step that unwraps a BaseResponse by returning its data unchanged, without checking or
 * converting it. create stores the response on a fresh instance and invoke runs that instance at
 * once, so the step never suspends.
 */
package app.remote;

import app.extensions.ViewExtensionsKt;

import com.oblelia.data.model.BaseResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResponseDataExtract extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResponseDataExtract responseDataExtract = new ResponseDataExtract(2, continuation);
        responseDataExtract.response = obj;
        return responseDataExtract;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseDataExtract) create((BaseResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through throwIfFailure before data is read, so the data is
        // returned only if that call returns normally.
        ViewExtensionsKt.throwIfFailure(obj);
        return ((BaseResponse) this.response).getData();
    }

    public ResponseDataExtract(int i, Continuation continuation) {
        super(i, continuation);
    }
}
