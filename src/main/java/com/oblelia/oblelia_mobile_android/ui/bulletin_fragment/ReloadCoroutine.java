package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import basics.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.Continuation2;

import app.extensions.ViewExtensionsKt;

import app.balance.Function2;

import intrinsics.CoroutineSingletons;

import scopes.CoroutineScope;

/**
 * Coroutine body that only shows the fragment's loading state. It never suspends.
 */
public final class ReloadCoroutine extends SuspendLambda implements Function2 {
    public final BulletinFragment2 fragment;

    public ReloadCoroutine(BulletinFragment2 bulletinFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ReloadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        this.fragment.showLoading();
        return Unit.INSTANCE;
    }
}
