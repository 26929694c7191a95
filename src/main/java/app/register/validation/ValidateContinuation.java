/*
 * Holds the resume state for owner's validate. On resume it stores the result, sets the sign bit
 * of label and re-enters validate with itself as the continuation, following the Kotlin coroutine
 * convention.
 */
package app.register.validation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public FetchEventsContinuation savedOwner;
    public java.lang.Object result;
    public int label;
    public final FetchEventsContinuation owner;

    public ValidateContinuation(FetchEventsContinuation $fetchEvents, ContinuationImpl $completion) {
        super($completion);
        owner = $fetchEvents;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.validate(this);
    }
}
