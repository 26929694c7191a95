/*
 * Holds the paused state of SocialViewModel.fetchProfileData. On resume it stores the result,
 * flags label, and calls that method again with null, false and itself as the continuation.
 */
package app.coupon.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondContinuation extends ContinuationImpl {

    public final SocialViewModel owner;
    public Object result;
    public int label;

    public SecondContinuation(SocialViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;

        return owner.fetchProfileData(null, false, this);
    }
}
