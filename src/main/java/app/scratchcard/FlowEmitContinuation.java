/*
 * Holds the suspended state of FlowFilterCollector.emit and works step for step like
 * FlowCollectContinuation: it saves the result, sets label's top bit, and calls emit again with
 * null.
 */
package app.scratchcard;

import app.evtavio.FlowFilterCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowFilterCollector this$0;

    public FlowEmitContinuation(FlowFilterCollector flowFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
