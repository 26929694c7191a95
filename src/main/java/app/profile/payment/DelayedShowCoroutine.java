/*
 * Coroutine body for IbanFragment that schedules the content reveal. It posts
 * ScrollToBottomRunnable kind 1, which hides loading and makes contentLayout visible, onto
 * contentLayout with a 500 ms delay. It never suspends and returns Unit right after posting.
 * invoke builds a new instance through create for each call and runs it at once.
 */
package app.profile.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.binding.IbanScrollBinding;
import app.extensions.ViewExtensionsKt;

public final class DelayedShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IbanFragment fragment;

    public DelayedShowCoroutine(IbanFragment ibanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ibanFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedShowCoroutine(this.fragment, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried in the incoming result goes through throwIfFailure before the
        // fragment is touched.
        ViewExtensionsKt.throwIfFailure(obj);
        IbanFragment ibanFragment = this.fragment;
        IbanScrollBinding ibanScrollBinding = (IbanScrollBinding) ibanFragment.getBinding();
        ibanScrollBinding.contentLayout.postDelayed(new ScrollToBottomRunnable(ibanFragment, 1), 500);
        return Unit.INSTANCE;
    }
}
