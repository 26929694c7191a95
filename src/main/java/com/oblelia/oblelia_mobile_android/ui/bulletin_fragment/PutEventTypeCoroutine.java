/*
 * Coroutine body that stores the fragment's event type URL in its arguments and then prepares its
 * view again.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import android.os.BaseBundle;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class PutEventTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveBulletinFragment fragment;

    /**
     * Holds the fragment whose URL and arguments are used.
     */
    public PutEventTypeCoroutine(LiveBulletinFragment bulletinFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh copy bound to the same fragment.
        return new PutEventTypeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away with Unit.
        return ((PutEventTypeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value before acting.
        ViewExtensionsKt.throwIfFailure(obj);
        LiveBulletinFragment bulletinFragment = this.fragment;
        String eventTypeUrl = bulletinFragment.eventTypeUrl;
        // With no URL set, nothing changes and onViewPrepared is not called.
        if (eventTypeUrl != null) {
            BaseBundle arguments = bulletinFragment.getArguments();
            // A fragment without arguments skips storing the URL.
            if (arguments != null) {
                arguments.putString("event_type_url", eventTypeUrl);
            }
            // Runs whenever the URL is set, even when there were no arguments to update.
            bulletinFragment.onViewPrepared();
        }
        return Unit.INSTANCE;
    }
}
