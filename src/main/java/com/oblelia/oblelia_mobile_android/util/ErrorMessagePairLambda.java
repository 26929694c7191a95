/*
 * Turns a captured failure into a Pair of error code and message, inside a coroutine body with no
 * suspension point. The text comes from the error body of a retrofit HttpException, or else from
 * the throwable's message, and keeps its initial value when neither is present. The resolver
 * extracts both halves of the Pair from that one string. create copies the captured cause and
 * resolver into a fresh instance bound to the given continuation, and invoke runs that copy at
 * once.
 */
package com.oblelia.oblelia_mobile_android.util;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.extensions.ViewExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import http.HttpResponse;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import kotlin.Pair;

import kotlin.Unit;

public final class ErrorMessagePairLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable $cause;
    public final ErrorMessageResolver resolver;

    public ErrorMessagePairLambda(Throwable cause, ErrorMessageResolver errorMessageResolver, Continuation continuation) {
        super(2, continuation);
        this.$cause = cause;
        this.resolver = errorMessageResolver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMessagePairLambda(this.$cause, this.resolver, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is not used; only the continuation reaches the new copy.
        return ((ErrorMessagePairLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ViewExtensionsKt.throwIfFailure(obj);
            Throwable cause = this.$cause;
            String str = "";
            if (cause instanceof HttpException) {
                HttpResponse response = ((HttpException) cause).b;
                ResponseBody errorBody = response == null ? null : response.errorBody;
                if (errorBody != null) {
                    // string() reads the whole body and consumes it, so this body cannot be read a
                    // second time; its IOException leaves through rethrowUnchecked.
                    str = errorBody.string();
                }
            } else {
                String message = cause.getMessage();
                if (message != null) {
                    str = message;
                }
            }
            ErrorMessageResolver errorMessageResolver = this.resolver;
            return new Pair(errorMessageResolver.extractErrorCode(str), ErrorMessageResolver.extractMessage(errorMessageResolver, str));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
