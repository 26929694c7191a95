/*
 * Continuation object for PopularEventsAdapter.updateItems: on resume it records the result, sets
 * the top bit of flags and calls updateItems again with a null first argument and itself.
 */
package app.social4;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BestsPagingContinuation extends ContinuationImpl {
    public int flags;
    public final PopularEventsAdapter outer;
    public Object result;
    public PopularEventsAdapter source;
    public List items;

    public BestsPagingContinuation(PopularEventsAdapter popularEventsAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.outer = popularEventsAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of flags as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.updateItems(null, this);
    }
}
