/*
 * Holds the state of EventDetailFragment.handleBulletin across a suspension. The fragment and
 * bulletin fields are slots handleBulletin can fill to keep values while suspended. result takes
 * the value the call resumes with, and invokeSuspend re-enters handleBulletin with this object.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BulletinContinuation extends ContinuationImpl {
    public EventDetailFragment fragment;
    public BulletinResponse bulletin;
    public Object result;
    public int state;
    public final EventDetailFragment owner;

    public BulletinContinuation(EventDetailFragment eventDetailFragment, Continuation continuation2) {
        super(continuation2);
        this.owner = eventDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this object as being resumed, so handleBulletin can
        // tell it from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return EventDetailFragment.handleBulletin(this.owner, null, this);
    }
}
