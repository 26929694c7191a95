/*
 * Coroutine body that switches the bulletin fragment into its loading state and returns Unit at
 * once. create copies the captured fragment into a new instance for each run, and invoke passes
 * Unit into invokeSuspend on that copy. Nothing is suspended, so the suspended marker is never
 * returned.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BulletinReloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BulletinFragment fragment;

    public BulletinReloadLambda(BulletinFragment bulletinFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BulletinReloadLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BulletinReloadLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming value holds a failure, it is thrown here and showLoading is skipped.
        ViewExtensionsKt.throwIfFailure(obj);
        this.fragment.showLoading();
        return Unit.INSTANCE;
    }
}
