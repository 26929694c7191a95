/*
 * Holds the suspended state of FlowFilterCollector.emit. When resumed, invokeSuspend stores the
 * result, sets the sign bit of label, and then re-enters emit on this$0. It passes null as the
 * value and this object as the continuation.
 */
package app.miralix;

import app.evtavio.FlowFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowFilterCollector this$0;

    public EmitContinuation(FlowFilterCollector $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
