/*
 * Runs as a coroutine body that reads the coupon id from the details fragment's arguments and asks
 * the coupons view model to load that coupon's feed. The body runs without suspending, and invoke
 * runs a fresh instance created for the same fragment.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

import android.os.BaseBundle;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.coupon.filter.CouponsViewModel;
import kotlin.coroutines.Continuation;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCouponIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CouponDetailsFragment fragment;

    public LoadCouponIdLambda(CouponDetailsFragment couponDetailsFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = couponDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadCouponIdLambda(this.fragment, continuation2);
    }

    /**
     * The scope is cast for the type check only. The new instance uses just the fragment.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCouponIdLambda couponLoader = (LoadCouponIdLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        couponLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        // With no arguments bundle, the value passed on is null. With a bundle that lacks
        // "couponId", getInt returns 0, so loadCouponFeed receives 0. For example, a bundle with
        // couponId 42 passes 42.
        BaseBundle arguments = this.fragment.getArguments();
        Integer value = arguments != null ? new Integer(arguments.getInt("couponId", 0)) : null;
        ((CouponsViewModel) this.fragment.couponsViewModel.getValue()).loadCouponFeed(value);
        return Unit.INSTANCE;
    }
}
