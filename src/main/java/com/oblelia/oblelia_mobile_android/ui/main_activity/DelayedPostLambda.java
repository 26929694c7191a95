/*
 * Runs as a coroutine body that schedules a MainActivityTask with code 18 on the activity's
 * content container. The task runs 250 ms later. create builds a fresh instance bound to the same
 * activity, and invoke runs that instance straight through.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import app.binding.MainBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedPostLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public DelayedPostLambda(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayedPostLambda(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept, because the body needs only the activity
        // captured at construction.
        DelayedPostLambda delayedPostLambda = (DelayedPostLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        delayedPostLambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The body never suspends. It posts the task onto contentContainer with a 250 ms delay, so it
     * returns Unit at once, before the task runs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        ((MainBinding) this.activity.getBinding()).contentContainer.postDelayed(new MainActivityTask(this.activity, 18), 250L);
        return Unit.INSTANCE;
    }
}
