/*
 * Coroutine body that, when started, sets a MultiplierSelectListener as the action listener of the
 * comments tab's action view in the given EventSocialFragment2. Each launch gets its own instance
 * from create, bound to the same fragment. invoke builds that instance and runs it at once through
 * invokeSuspend, which finishes without suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import com.oblelia.oblelia_mobile_android.base.BaseFragment;

import app.binding.CommentsTabBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import listeners.MultiplierSelectListener;
import results.Results;
import kotlinx.coroutines.CoroutineScope;
import units.Unit;

public final class ActionListenerLambda extends SuspendLambda implements Function2 {
    /**
     * Fragment whose binding receives the listener; each copy made by create shares it.
     */
    public final EventSocialFragment2 viewModel;

    public ActionListenerLambda(EventSocialFragment2 eventSocialFragment2, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.viewModel = eventSocialFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionListenerLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ActionListenerLambda actionListenerLambda = (ActionListenerLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        actionListenerLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, so a failed start never touches the
        // binding.
        Results.throwIfFailure(obj);
        BaseFragment fragment = this.viewModel;
        // The cast throws ClassCastException unless the fragment's binding is a
        // CommentsTabBinding.
        CommentsTabBinding binding = (CommentsTabBinding) fragment.getBinding2();
        MultiplierSelectListener multiplierSelectListener = new MultiplierSelectListener(fragment, 19);
        binding.actionView.setActionListener(multiplierSelectListener);

        return Unit.INSTANCE;
    }
}
