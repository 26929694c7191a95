/*
 * Coroutine body that redraws the live bulletin from the view model's current state.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import kotlin.Unit;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine takes two arguments: a scope and a continuation.
 */
public final class BulletinLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveBulletinFragment fragment;

    public BulletinLoadCoroutine(LiveBulletinFragment bulletinFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh copy bound to the same fragment.
        return new BulletinLoadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away with Unit as the resume value.
        return ((BulletinLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the value passed in before doing any work.
        ViewExtensionsKt.throwIfFailure(obj);
        // Reads whatever bulletinState holds at this moment, cast to BulletinResponse. The body
        // never suspends, so it finishes in one call.
        this.fragment.renderBulletin((BulletinResponse) this.fragment.getBulletinViewModel().bulletinState.getValue());
        return Unit.INSTANCE;
    }
}
