/*
 * The body matches the refresh continuation's. It pushes the view model's events into
 * jalveDorEventsLiveData and then runs syncBasket, and it never suspends.
 */
package app.jalvedor;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class JalveDorResetContinuation extends SuspendLambda implements Function2 {
    public final JalveDorViewModel this$0;

    public JalveDorResetContinuation(JalveDorViewModel jalveDorViewModel, Continuation continuation) {
        this.this$0 = jalveDorViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JalveDorResetContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The instance made by create holds its own reference to the view model. Invoking runs its
        // body straight away and always returns Unit.
        JalveDorResetContinuation jalveDorResetContinuation = (JalveDorResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        jalveDorResetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing on the view model changes unless throwIfFailure returns normally for the resume
        // value.
        ViewExtensionsKt.throwIfFailure(obj);
        JalveDorViewModel jalveDorViewModel = this.this$0;
        // The publish comes before syncBasket.
        jalveDorViewModel.jalveDorEventsLiveData.setValue(jalveDorViewModel.events);
        jalveDorViewModel.syncBasket();
        return Unit.INSTANCE;
    }
}
