/*
 * Resume state for FlowFilterCollector.emit: it stores the resumed result, marks label with its
 * top bit, and gives control back to emit with a null value and itself.
 */
package app.scratchcard;

import app.evtavio.FlowFilterCollector;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowFilterCollector this$0;

    public FlowCollectContinuation(FlowFilterCollector flowFilterCollector, kotlin.coroutines.Continuation continuation) {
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
