/*
 * Suspend lambda that hands a captured push message to Obsalio.onObsalioPushMessageReceived when
 * the coroutine runs. create copies the message into a new instance bound to the given
 * continuation, invoke runs create and then invokeSuspend, and invokeSuspend delivers the message
 * in one step with no suspension point.
 */
package com.obsalio.nmhms;

import com.huawei.hms.push.RemoteMessage;
import com.obsalio.Obsalio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that hands the captured push message to Obsalio.onObsalioPushMessageReceived once
 * run.
 */
public final class PushMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemoteMessage message;

    public PushMessageCoroutine(RemoteMessage message, Continuation continuation2) {
        super(2, continuation2);
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance per continuation keeps separate launches from sharing coroutine state.
        return new PushMessageCoroutine(message, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the initial resume value, so the call below proceeds straight away.
        return ((PushMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, so the message is not delivered
        // in that case.
        ResultKt.throwOnFailure(obj);
        Obsalio.onObsalioPushMessageReceived(message);
        return Unit.INSTANCE;
    }
}
