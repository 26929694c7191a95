/*
 * Continuation object for the fragment's updateLiveEventOdds call.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BulletinPageContinuation extends ContinuationImpl {
    /**
     * The value delivered when the call resumes.
     */
    public Object result;
    /**
     * Resume state that the fragment method reads.
     */
    public int label;
    public final BulletinListFragment fragment;

    public BulletinPageContinuation(BulletinListFragment bulletinListFragment, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.fragment = bulletinListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks that execution resumes from a suspension point
        this.label |= 0x80000000;
        // Calls the method again with this continuation, so it continues from the stored label and
        // result instead of starting over.
        return this.fragment.updateLiveEventOdds(null, this);
    }
}
