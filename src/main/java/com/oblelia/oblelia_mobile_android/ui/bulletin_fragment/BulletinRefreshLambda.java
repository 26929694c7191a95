/*
 * Coroutine body that shows the bulletin fragment's loading state in one step, without suspending.
 * create builds a fresh instance that carries the same fragment, and invoke chains create with
 * invokeSuspend, so each launch runs on its own instance. The scope argument is cast but never
 * read.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BulletinRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BulletinFragment fragment;

    public BulletinRefreshLambda(BulletinFragment bulletinFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BulletinRefreshLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BulletinRefreshLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is thrown here, before showLoading, so the
        // loading state appears only on a normal start.
        ViewExtensionsKt.throwIfFailure(obj);
        this.fragment.showLoading();
        return Unit.INSTANCE;
    }
}
