/*
 * Continuation for resuming BaseSocialFeedFragment.handleWinnerCoupon. On each resume it stores
 * the result, sets the top bit of stateFlags, and calls that method again with null arguments and
 * itself.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import com.oblelia.data.model.socialFeed.SocialFeed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SocialFeedContinuation extends ContinuationImpl {
    public SocialFeed feed;
    public BaseSocialFeedFragment fragment;
    public final BaseSocialFeedFragment owner;
    public Object result;
    public int stateFlags;

    public SocialFeedContinuation(BaseSocialFeedFragment baseSocialFeedFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = baseSocialFeedFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets the sign bit, so stateFlags turns negative while its
        // lower bits are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.handleWinnerCoupon(null, null, this);
    }
}
