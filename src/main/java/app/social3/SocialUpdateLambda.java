/*
 * Coroutine body that calls setupFeedList on a SocialFeedsFragment, and each invoke creates a copy
 * bound to the same fragment and runs it straight away. The pending value passed to create is not
 * kept. The body runs through without suspending and returns Unit.
 */
package app.social3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SocialUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialFeedsFragment fragment;

    public SocialUpdateLambda(SocialFeedsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object pendingResult, Continuation completion) {
        SocialUpdateLambda fn = new SocialUpdateLambda(this.fragment, completion);
        return fn;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SocialUpdateLambda fn = (SocialUpdateLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        // invoke returns Unit no matter what invokeSuspend gives back.
        fn.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so setupFeedList runs only when the resume succeeded.
        ResultKt.throwOnFailure(result);
        SocialFeedsFragment.setupFeedList(this.fragment);
        return Unit.INSTANCE;
    }
}
