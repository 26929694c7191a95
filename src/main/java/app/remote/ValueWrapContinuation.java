/*
 * Continuation that, on resume, stores the result, sets the top bit of stateFlags and calls
 * service.fetch(null, this), handing the outcome back to the resumer.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ValueWrapContinuation extends ContinuationImpl {
    public final FetchEventsRemoteContinuation service;

    public int stateFlags;
    public Object result;

    public ValueWrapContinuation(final FetchEventsRemoteContinuation service, final ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Lower bits stay as they are; for example, 6 becomes Integer.MIN_VALUE | 6.
        stateFlags |= Integer.MIN_VALUE;
        // The check below compares this value by reference against the COROUTINE_SUSPENDED marker.
        final Object value = service.fetch(null, this);
        // A suspended call is passed through; a finished one is boxed as a result
        return (value == CoroutineSingletons.COROUTINE_SUSPENDED) ? value : new ya.i_2(value);
    }
}
