/*
 * Continuation that, on resume, stores the result, sets the top bit of stateFlags and calls
 * owner.execute(this) again.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PageLoadContinuationFour extends ContinuationImpl {
    public final SafeApiCaller owner;

    public int stateFlags;
    public Object result;
    public SafeApiCaller service;

    public PageLoadContinuationFour(final SafeApiCaller owner, final ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes; for example, 1 becomes Integer.MIN_VALUE | 1.
        stateFlags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
