/*
 * Acts as the suspend-state frame for FlowFilterCollector.emit. When it resumes, it stores the
 * result and re-enters emit with itself, so that emit can continue from the saved label.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.evtavio.FlowFilterCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    /**
     * Holds the value this frame was resumed with, so the re-entered emit can read it.
     */
    public Object data;
    public final FlowFilterCollector flow;
    public int label;

    public FlowEmitContinuation(FlowFilterCollector flowFilterCollector, Continuation continuation2) {
        super(continuation2);
        this.flow = flowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this frame. Together with the sign bit set on
        // label, this continues the earlier call instead of starting a new emission.
        return this.flow.emit(null, this);
    }
}
