/*
 * Keeps the paused state of SocialFeedsFragment.loadRoomFeeds and, on resume, saves the delivered
 * result and re-enters that method with itself.
 */
package app.social3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SocialLoadContinuation extends ContinuationImpl {

    public final SocialFeedsFragment owner;
    public boolean refresh;
    public SocialFeedsFragment fragment;
    public Object result;
    public int label;

    public SocialLoadContinuation(SocialFeedsFragment owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object flowResult) {
        this.result = flowResult;
        this.label |= Integer.MIN_VALUE;
        // The false here is only what the resumed call receives as its argument; the flagged label
        // makes loadRoomFeeds carry on from the progress held in this object.
        return SocialFeedsFragment.loadRoomFeeds(this.owner, false, this);
    }
}
