/*
 * Acts as the suspend-state frame for BulletinFlowCollector.showContactInfoSheet. When it resumes,
 * it records the result, marks itself with the sign bit of label and calls showContactInfoSheet
 * again with itself, so the call carries on from where it stopped.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.social.BulletinFlowCollector;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public final BulletinFlowCollector source;
    public BulletinFlowCollector receiver;
    /**
     * Holds the value this frame was resumed with, read by the re-entered showContactInfoSheet.
     */
    public Object result;

    public SuspendCallContinuation(BulletinFlowCollector bulletinFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.source = bulletinFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.showContactInfoSheet(this);
    }
}
