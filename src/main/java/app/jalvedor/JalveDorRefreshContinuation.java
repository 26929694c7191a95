/*
 * Coroutine body that publishes the view model's events to jalveDorEventsLiveData and then calls
 * syncBasket. It finishes in one pass without suspending. It reads and writes the view model's
 * shared state directly through this$0.
 */
package app.jalvedor;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class JalveDorRefreshContinuation extends SuspendLambda implements Function2 {
    public final JalveDorViewModel this$0;

    public JalveDorRefreshContinuation(JalveDorViewModel jalveDorViewModel, Continuation continuation) {
        this.this$0 = jalveDorViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JalveDorRefreshContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body at once. It then
        // returns Unit, whatever the body returned.
        JalveDorRefreshContinuation jalveDorRefreshContinuation = (JalveDorRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        jalveDorRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through throwIfFailure before anything is touched. If that call
        // throws, neither the LiveData nor the basket sync is reached.
        ViewExtensionsKt.throwIfFailure(obj);
        JalveDorViewModel jalveDorViewModel = this.this$0;
        // Events are set first and the basket is synced second.
        jalveDorViewModel.jalveDorEventsLiveData.setValue(jalveDorViewModel.events);
        jalveDorViewModel.syncBasket();
        return Unit.INSTANCE;
    }
}
