/*
 * Continuation that, on resume, stores the result, sets the top bit of stateFlags and calls
 * owner.fetchAlternateResource(null, this) again.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PageLoadContinuationThree extends ContinuationImpl {
    public final OtherGameApiRepository owner;

    public int stateFlags;
    public Object result;
    public OtherGameApiRepository service;

    public PageLoadContinuationThree(final OtherGameApiRepository owner, final ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Lower bits are kept; for example, 3 becomes Integer.MIN_VALUE | 3.
        stateFlags |= Integer.MIN_VALUE;
        return owner.fetchAlternateResource(null, this);
    }
}
