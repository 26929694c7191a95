/*
 * Keeps the suspended state of LiveBulletinViewModel.fetchEvents. On resume it saves the result,
 * flags the state and calls fetchEvents again with itself.
 */
package app.bulletin5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceRefreshContinuation extends ContinuationImpl {
    public final LiveBulletinViewModel viewModel;

    public int state;

    public Object result;

    public SourceRefreshContinuation(LiveBulletinViewModel bulletinViewModel2, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.viewModel = bulletinViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchEvents it is resuming rather than being called fresh.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.fetchEvents(this);
    }
}
