/*
 * Continuation for a suspended handleBulletinEvent call: it stores the resume result and label,
 * then calls that method again on the wrapped BulletinFlowCollector with itself as the
 * continuation.
 */
package app.jalvedor;

import app.social.BulletinFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BulletinFlowCollector $$delegate_0;

    public DelegatingContinuation(BulletinFlowCollector bulletinFlowCollector, Continuation continuation) {
        this.$$delegate_0 = bulletinFlowCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label, which hold
        // the resume point, are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.$$delegate_0.handleBulletinEvent((Object) null, this);
    }
}
