/*
 * Runs the profile load for a ProfileFragment as a coroutine body, and each invoke builds a fresh
 * copy bound to the same fragment and runs it at once. The body shows the loading indicator, then
 * asks the fragment's profile view model to load the profile, and finishes without suspending.
 */
package app.coupon3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileFragment fragment;

    public ProfileLoadLambda(ProfileFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object pendingResult, Continuation completion) {
        // The pending value is ignored, because the new copy needs only the fragment and the
        // completion.
        ProfileLoadLambda fn = new ProfileLoadLambda(this.fragment, completion);
        return fn;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ProfileLoadLambda fn = (ProfileLoadLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        fn.invokeSuspend(result);
        // Unit is returned whatever invokeSuspend gives back.
        return result;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any UI work is done.
        ResultKt.throwOnFailure(result);
        ProfileFragment fragment = this.fragment;
        fragment.showLoading();
        fragment.getProfileViewModel().loadProfile();
        return Unit.INSTANCE;
    }
}
