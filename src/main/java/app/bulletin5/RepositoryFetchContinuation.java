/*
 * Keeps the suspended state of BulletinViewModel.loadBulletins so that call can resume. On resume
 * it stores the result, flags the state and re-enters that method with itself.
 */
package app.bulletin5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public BulletinViewModel label;
    public final BulletinViewModel parentMapViewA;
    public Object selectedViewB;
    public int state;

    public RepositoryFetchContinuation(BulletinViewModel bulletinViewModel, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.parentMapViewA = bulletinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.selectedViewB = obj;
        // Setting the sign bit marks this as a resumption, so loadBulletins continues from its
        // saved point instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.parentMapViewA.loadBulletins(this);
    }
}
