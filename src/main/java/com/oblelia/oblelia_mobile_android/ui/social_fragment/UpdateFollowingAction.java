/*
 * Coroutine body bound to a BaseSocialFeedFragment. It asks the fragment to reload feeds with the
 * "update_social_feed_following" key and true, and finishes without suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateFollowingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseSocialFeedFragment fragment;

    public UpdateFollowingAction(BaseSocialFeedFragment baseSocialFeedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseSocialFeedFragment;
    }

    /**
     * Each call returns a new instance for the same fragment and the supplied continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateFollowingAction(this.fragment, continuation);
    }

    /**
     * Runs the body directly with Unit and returns Unit, so callers never see a suspension.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFollowingAction action = (UpdateFollowingAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the reload starts.
        ResultKt.throwOnFailure(obj);
        this.fragment.loadFeeds("update_social_feed_following", true);
        return Unit.INSTANCE;
    }
}
