/*
 * Coroutine body that puts the live bulletin fragment into its loading state.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveBulletinFragment fragment;

    /**
     * Holds the fragment that is switched to loading.
     */
    public ReloadCoroutine(LiveBulletinFragment bulletinFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh copy bound to the same fragment.
        return new ReloadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away with Unit.
        return ((ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value before updating the view.
        ViewExtensionsKt.throwIfFailure(obj);
        // Runs in one step with no suspension.
        this.fragment.showLoading();
        return Unit.INSTANCE;
    }
}
