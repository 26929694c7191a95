/*
 * Continuation for FollowTabsFragment.loadStats: on resume it stores the result, sets the label's
 * sign bit, and calls loadStats with itself so it resumes from its saved state. The viewModel
 * field is public and is not touched here.
 */
package app.profile.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public final FollowTabsFragment this$0;
    public Object result;
    public int label;
    public FollowTabsFragment viewModel;

    public ViewModelContinuation(FollowTabsFragment followTabsFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = followTabsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadStats(this);
    }
}
