/*
 * Holds the state of EventDetailFragment.sendEventResponse across a suspension. invokeSuspend
 * stores the resume value, flags the resume in the sign bit of state, and calls sendEventResponse
 * again with this object.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FragmentYContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final EventDetailFragment fragment;

    public FragmentYContinuation(EventDetailFragment eventDetailFragment, ContinuationImpl continuationCopy) {
        super(continuationCopy);
        this.fragment = eventDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object levin) {
        this.result = levin;
        this.state |= Integer.MIN_VALUE;
        return this.fragment.sendEventResponse(null, this);
    }
}
