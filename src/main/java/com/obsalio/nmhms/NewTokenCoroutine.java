/*
 * Suspend lambda that forwards a captured push token to Obsalio.onObsalioNewToken when the
 * coroutine runs. create builds a fresh copy bound to a continuation, invoke chains create and
 * invokeSuspend, and invokeSuspend does the forwarding once.
 */
package com.obsalio.nmhms;

import com.obsalio.Obsalio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that passes the captured token to Obsalio.onObsalioNewToken once run.
 */
public final class NewTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String token;

    /**
     * Arity 2 matches Function2: a scope and a continuation.
     */
    public NewTokenCoroutine(String token, Continuation continuation2) {
        super(2, continuation2);
        this.token = token;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NewTokenCoroutine(token, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; only the continuation matters for the new
        // instance.
        return ((NewTokenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the token is passed on.
        ResultKt.throwOnFailure(obj);
        Obsalio.onObsalioNewToken(token);
        return Unit.INSTANCE;
    }
}
