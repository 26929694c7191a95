/*
 * Continuation that, on resumption, records the result and calls
 * EventViewModel.loadEventWithMarketData again, with a null first argument and itself.
 */
package app.social2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public final EventViewModel owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.loadEventWithMarketData(null, this);
    }

    public FlowContinuation(EventViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
