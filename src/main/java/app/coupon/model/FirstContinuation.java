/*
 * Holds the paused state of SocialViewModel.loadSelectedProfile. On resume it keeps the incoming
 * result, flags label, and calls that method again with a null first argument and itself as the
 * continuation.
 */
package app.coupon.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstContinuation extends ContinuationImpl {

    public SocialViewModel state;
    public final SocialViewModel owner;
    public Object result;
    public int label;

    public FirstContinuation(SocialViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;

        return owner.loadSelectedProfile(null, this);
    }
}
