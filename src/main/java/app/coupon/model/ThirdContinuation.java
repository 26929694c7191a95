package app.coupon.model;

import app.coroutines.continuation.SuspendContinuation;

public final class ThirdContinuation extends SuspendContinuation {

    public SocialViewModel state;
    public final SocialViewModel owner;
    public Object result;
    public int label;

    public ThirdContinuation(SocialViewModel owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits. requestSelectedPlayer is re-entered
        // with null and this continuation.
        label |= 0x80000000;

        return owner.requestSelectedPlayer(null, this);
    }
}
