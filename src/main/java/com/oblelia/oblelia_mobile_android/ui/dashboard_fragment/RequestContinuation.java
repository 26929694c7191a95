/*
 * Resume point for the collector's handleBulletinEvent suspend call. When resumed, it stores the
 * result, sets the top bit of label and calls handleBulletinEvent again with itself as the
 * continuation.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.social.BulletinFlowCollector;

public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BulletinFlowCollector collector;

    public RequestContinuation(BulletinFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        // The event argument is null here; the call gets its state from this continuation.
        return this.collector.handleBulletinEvent(null, this);
    }
}
