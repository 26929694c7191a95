/*
 * Coroutine body that subscribes an EventSocialFragment to its view model's tab bar state. create
 * ties a new instance to the same fragment, and invoke runs it at once. invokeSuspend registers a
 * LiveData observer wrapping an EventSocialAction on the fragment, then returns without
 * suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.belrabex.LambdaObserver;
import results.Results;
import kotlinx.coroutines.CoroutineScope;
import units.Unit;

public final class ObserveTabBarLambda extends SuspendLambda implements Function2 {
    public final EventSocialFragment viewModel;

    public ObserveTabBarLambda(EventSocialFragment eventSocialFragment, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = eventSocialFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ObserveTabBarLambda(viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        ObserveTabBarLambda observeTabBarLambda = (ObserveTabBarLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        observeTabBarLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwIfFailure(obj);
        EventSocialFragment eventSocialFragment = this.viewModel;
        // Watch the tab bar state of the fragment's view model for as long as the fragment lives
        LiveData liveData = eventSocialFragment.getViewModel().tabBarViewState;
        EventSocialAction action = new EventSocialAction(eventSocialFragment, 5);
        // With the fragment as lifecycle owner, LiveData delivers only while it is started and
        // drops the observer when it is destroyed. Each run of this body adds one more observer,
        // since a fresh LambdaObserver is made every time.
        liveData.observe(eventSocialFragment, new LambdaObserver(13, action));
        return Unit.INSTANCE;
    }
}
