/*
 * Continuation that, on resumption, records the result and calls EventViewModel.loadLongTermTypes
 * again, with itself as the only argument.
 */
package app.social2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public final EventViewModel owner;
    public EventViewModel state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves the low bits intact, so a label of 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.loadLongTermTypes(this);
    }

    public StateContinuation(EventViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
