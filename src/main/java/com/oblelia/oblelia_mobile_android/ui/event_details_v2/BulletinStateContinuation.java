/*
 * Holds the state of EventDetailFragment.handleBulletinSecond across a suspension. The bulletin
 * and fragment fields are slots handleBulletinSecond can fill to keep values while suspended.
 * result takes the resume value, and invokeSuspend re-enters handleBulletinSecond with this
 * object.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BulletinStateContinuation extends ContinuationImpl {
    public BulletinResponse bulletin;
    public EventDetailFragment fragment;
    public Object result;
    public int state;
    public final EventDetailFragment owner;

    public BulletinStateContinuation(EventDetailFragment eventDetailFragment, Continuation continuation2) {
        super(continuation2);
        this.owner = eventDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object levin) {
        this.result = levin;
        // Setting the sign bit of state marks this object as being resumed, so
        // handleBulletinSecond can tell it from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return EventDetailFragment.handleBulletinSecond(this.owner, null, this);
    }
}
