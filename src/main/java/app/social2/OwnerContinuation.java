/*
 * Continuation that, on resumption, records the result and calls SocialViewModel.fetchResponse
 * again, with a null first argument and itself.
 */
package app.social2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public final SocialViewModel owner;
    public SocialViewModel viewModel;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a label of 0 becomes Integer.MIN_VALUE and a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchResponse(null, this);
    }

    public OwnerContinuation(SocialViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
