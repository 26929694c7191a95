/*
 * Coroutine body bound to a BaseSocialFeedFragment. It redraws the visible rows of the fragment's
 * feed list with the "update_social_coupon_played" payload and finishes without suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.image.AppUtils;

public final class UpdateCouponPlayedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseSocialFeedFragment fragment;

    public UpdateCouponPlayedAction(BaseSocialFeedFragment baseSocialFeedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseSocialFeedFragment;
    }

    /**
     * Builds a fresh instance for the same fragment with the given continuation, so each launch
     * runs on its own object.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCouponPlayedAction(this.fragment, continuation);
    }

    /**
     * Creates the instance and runs its body at once with Unit as the resume value, returning Unit
     * rather than a suspension marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCouponPlayedAction action = (UpdateCouponPlayedAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the body is resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        RecyclerView recyclerView = this.fragment.getFeedAdapter().recyclerView;
        // Nothing is redrawn while the adapter has no RecyclerView set.
        if (recyclerView != null) {
            AppUtils.notifyVisibleItemsChanged(recyclerView, "update_social_coupon_played");
        }
        return Unit.INSTANCE;
    }
}
