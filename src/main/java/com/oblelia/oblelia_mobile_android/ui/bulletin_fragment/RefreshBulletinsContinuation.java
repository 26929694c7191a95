/*
 * Continuation object for BulletinFlowCollector.handleBulletinEvent.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import app.social.BulletinFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RefreshBulletinsContinuation extends ContinuationImpl {
    /**
     * The value delivered when the call resumes.
     */
    public Object result;
    /**
     * Resume state read by handleBulletinEvent.
     */
    public int label;
    public final BulletinFlowCollector repository;

    public RefreshBulletinsContinuation(BulletinFlowCollector bulletinFlowCollector, Continuation continuation) {
        super(continuation);
        this.repository = bulletinFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks that execution resumes from a suspension point
        this.label |= 0x80000000;
        // Calls the method again with this continuation so it resumes from label and result. The
        // first argument is passed as null.
        return this.repository.handleBulletinEvent(null, this);
    }
}
