/*
 * Coroutine body that calls initViews on its EventDetailFragment when started. Each launch gets a
 * new instance from create, tied to the same fragment. invoke builds that instance and runs it
 * right away, and invokeSuspend checks the resume value for a failure before doing the work, never
 * suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class FragmentLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventDetailFragment fragment;

    public FragmentLoadLambda(EventDetailFragment eventDetailFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = eventDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FragmentLoadLambda(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FragmentLoadLambda fragmentLoadLambda = (FragmentLoadLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit2 = Unit.INSTANCE;
        fragmentLoadLambda.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the carried exception when started with a failed result, so initViews runs only
        // on a normal start.
        ResultKt.throwOnFailure(obj);
        this.fragment.initViews();
        return Unit.INSTANCE;
    }
}
