/*
 * Holds the resume state for owner's load. On resume it stores the result, sets the sign bit of
 * label and calls load again with itself and a null first argument, following the Kotlin coroutine
 * re-entry convention.
 */
package app.register.validation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final FetchEventsContinuation owner;

    public LoadContinuation(FetchEventsContinuation $fetchDatesForMonthDebounced, ContinuationImpl $completion) {
        super($completion);
        owner = $fetchDatesForMonthDebounced;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
