/*
 * Produces a message string for a captured failure, inside a coroutine body with no suspension
 * point. A retrofit HttpException contributes its error body text. A TimeoutException returns the
 * server-timeout string resource at once. Any other throwable contributes its message, and the
 * chosen text then goes through the resolver's extractMessage. create and invoke copy the cause
 * and resolver into a new instance tied to the continuation and run it immediately.
 */
package com.oblelia.oblelia_mobile_android.util;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.extensions.ViewExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import http.HttpResponse;

import com.oblelia.oblelia_mobile_android.R;

import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import kotlin.Unit;

public final class TimeoutAwareErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable $cause;
    public final ErrorMessageResolver resolver;

    public TimeoutAwareErrorLambda(Throwable cause, ErrorMessageResolver errorMessageResolver, Continuation continuation) {
        super(2, continuation);
        this.$cause = cause;
        this.resolver = errorMessageResolver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeoutAwareErrorLambda(this.$cause, this.resolver, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TimeoutAwareErrorLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                    // Consumes the response body; an IOException thrown here is rethrown unchecked
                    // by the catch below.
                    str = errorBody.string();
                }
            } else {
                // The timeout check sits only outside the HttpException branch and before
                // getMessage, so a timeout result never goes through extractMessage.
                if (cause instanceof TimeoutException) {
                    return this.resolver.resourceProvider.getString(R.string.error_server_timeout);
                }
                String message = cause.getMessage();
                if (message != null) {
                    str = message;
                }
            }
            // Reached for HTTP errors and for non-timeout throwables, including when no body or
            // message was found and str still holds its initial value.
            return ErrorMessageResolver.extractMessage(this.resolver, str);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
