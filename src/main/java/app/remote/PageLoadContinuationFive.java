/*
 * Continuation that, on resume, stores the result, sets the top bit of stateFlags and calls
 * owner.fetchPopularEvent(null, this) again.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PageLoadContinuationFive extends ContinuationImpl {
    public final SocialRepository owner;

    public int stateFlags;
    public Object result;
    public SocialRepository service;

    public PageLoadContinuationFive(final SocialRepository owner, final ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Lower bits stay as they are; for example, 2 becomes Integer.MIN_VALUE | 2.
        stateFlags |= Integer.MIN_VALUE;
        return owner.fetchPopularEvent(null, this);
    }
}
