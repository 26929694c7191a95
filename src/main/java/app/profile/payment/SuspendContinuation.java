/*
 * Holds suspended state for BankAccountFragment's validateForm. On resume, invokeSuspend stores
 * the result, sets the top bit of labelState and calls validateForm$syntheticInvoke again with
 * this same object, which carries host, savedHost and result across the suspension.
 */
package app.profile.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public BankAccountFragment savedHost;
    public Object result;
    public final BankAccountFragment host;
    public int labelState;

    public SuspendContinuation(BankAccountFragment bankAccountFragment, ContinuationImpl continuation) {
        super(continuation);
        this.host = bankAccountFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return BankAccountFragment.validateForm$syntheticInvoke(this.host, this);
    }
}
