/*
 * Coroutine body that calls hideLoading on its EventDetailsFragment when started. create copies
 * the fragment reference into a new instance per launch, and invoke builds it and runs it
 * immediately. invokeSuspend rethrows a failed resume value before hiding the loader, never
 * suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.Results;
import kotlinx.coroutines.CoroutineScope;
import units.Unit;

public final class ReloadLambda extends SuspendLambda implements Function2 {
    /**
     * Fragment whose loader is hidden; each copy made by create shares it.
     */
    public final EventDetailsFragment viewModel;

    public ReloadLambda(EventDetailsFragment eventDetailsContentFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = eventDetailsContentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ReloadLambda reloadLambda = (ReloadLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit2 = Unit.INSTANCE;
        reloadLambda.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwIfFailure(obj);
        this.viewModel.hideLoading();
        return Unit.INSTANCE;
    }
}
