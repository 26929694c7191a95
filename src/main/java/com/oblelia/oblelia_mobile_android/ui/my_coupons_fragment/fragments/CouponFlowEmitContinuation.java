/*
 * Acts as the suspend-state frame for FlowFilterCollector.emit in the coupons screens. When it
 * resumes, it saves the result and calls emit again with a null value and itself, so the suspended
 * emit continues from its stored label instead of starting over.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.evtavio.FlowFilterCollector;

public final class CouponFlowEmitContinuation extends ContinuationImpl {

    /**
     * Holds the value this frame was resumed with.
     */
    public Object data;
    public final FlowFilterCollector flow;
    public int label;


    public CouponFlowEmitContinuation(FlowFilterCollector flowFilterCollector, Continuation continuation2) {
        super(continuation2);
        this.flow = flowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }


}
