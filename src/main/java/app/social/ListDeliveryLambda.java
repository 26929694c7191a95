/*
 * A suspend lambda that passes a previously obtained value to a LambdaDispatcher as a List, and
 * does nothing when the value is a Kotlin Result failure. create copies the captured value and
 * dispatcher into a fresh instance for each coroutine start. invoke runs that instance's body at
 * once with Unit.
 */
package app.social;

import app.bulletin.LambdaDispatcher;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListDeliveryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LambdaDispatcher callback;
    public final Object value;

    public ListDeliveryLambda(Object obj, LambdaDispatcher lambdaDispatcher, Continuation continuation) {
        super(2, continuation);
        this.callback = lambdaDispatcher;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListDeliveryLambda(this.value, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListDeliveryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the value is touched.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.value;
        // A failed Result is dropped without calling the callback. Any other value must be a List,
        // or the cast throws.
        if (!(obj2 instanceof Result.Failure)) {
            this.callback.invoke((List) obj2);
        }
        return Unit.INSTANCE;
    }
}
