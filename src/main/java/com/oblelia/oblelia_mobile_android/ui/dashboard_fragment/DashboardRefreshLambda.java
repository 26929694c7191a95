/*
 * Coroutine body that takes the dashboard fragment out of its loading state in a single step. Each
 * call to invoke first uses create to make a fresh copy bound to the same fragment, then runs
 * invokeSuspend on it. The body never suspends, so it returns Unit straight away.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DashboardRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public DashboardRefreshLambda(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardRefreshLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DashboardRefreshLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value carrying a failure is rethrown here and hideLoading is not reached.
        ViewExtensionsKt.throwIfFailure(obj);
        this.fragment.hideLoading();
        return Unit.INSTANCE;
    }
}
