/*
 * Continuation for RaffleFragment.loadMatchingPage: on resume it stores the result, sets the
 * label's sign bit, and calls loadMatchingPage with itself so the suspended call picks up its
 * saved state.
 */
package app.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final RaffleFragment this$0;
    public Object result;
    public int label;

    public StateContinuation(RaffleFragment raffleFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = raffleFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMatchingPage(this);
    }
}
