/*
 * Holds the state of CommentsViewModel.sendComment across a suspension. The data and error fields
 * are slots sendComment can fill. result takes the resume value, and invokeSuspend flags the
 * resume in the sign bit of state before re-entering sendComment.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceContinuation extends ContinuationImpl {
    public Object data;
    public Exception error;
    public Object result;
    public int state;

    public final CommentsViewModel owner;

    public ResourceContinuation(CommentsViewModel eventDetailViewModel2, ContinuationImpl continuationCopy) {
        super(continuationCopy);
        this.owner = eventDetailViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendComment(null, this);
    }
}
