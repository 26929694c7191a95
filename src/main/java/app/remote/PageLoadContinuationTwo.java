/*
 * Continuation that, on resume, stores the result, sets the top bit of stateFlags and calls
 * owner.fetchPaged(0, 0, this) again.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PageLoadContinuationTwo extends ContinuationImpl {
    public final SocialRepository owner;

    public int stateFlags;
    public Object result;
    public SocialRepository service;

    public PageLoadContinuationTwo(final SocialRepository owner, final ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the top bit is added; for example, 4 becomes Integer.MIN_VALUE | 4.
        stateFlags |= Integer.MIN_VALUE;
        return owner.fetchPaged(0, 0, this);
    }
}
