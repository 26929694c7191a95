/*
 * Runs a block that returns a server response and turns its outcome into a return value. The two
 * BaseResponse variants unwrap the response: an unsuccessful response with a message is passed to
 * ViewExtensionsKt.wrapFailure, and any other response yields its data. The two plain variants
 * return the block's value unchanged. In all four, a thrown CancellationException is rethrown, and
 * any other Throwable is passed to wrapFailure.
 */
package com.oblelia.data.util;

import kotlin.Result;

import com.oblelia.data.model.BaseResponse;

import kotlin.coroutines.Continuation;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CancellationException;

public final class CoroutineHelperKt {
    /**
     * An unsuccessful response with a null message is not treated as a failure: its data is
     * returned, which may be null.
     */
    public static final <R> Object runBaseResponseCatching(Function0 block, Continuation<? super Result> continuation) {
        try {
            // The cast throws ClassCastException for a non-BaseResponse result, and the last catch
            // below wraps it like any other error.
            BaseResponse response = (BaseResponse) block.invoke();
            // An unsuccessful response that carries a message becomes a failure
            if (!response.isSuccess() && response.getMessage() != null) {
                return ViewExtensionsKt.wrapFailure(new Exception(response.getMessage()));
            }
            return response.getData();
        } catch (CancellationException e) {
            // Rethrown so that cancelling a coroutine still propagates and is never turned into a
            // returned failure.
            throw e;
        } catch (Throwable e) {
            return ViewExtensionsKt.wrapFailure(e);
        }
    }

    /**
     * Same steps as runBaseResponseCatching.
     */
    private static final <R> Object runBaseResponseCatchingInline(Function0 block, Continuation<? super Result> continuation) {
        try {
            BaseResponse response = (BaseResponse) block.invoke();
            if (!response.isSuccess() && response.getMessage() != null) {
                return ViewExtensionsKt.wrapFailure(new Exception(response.getMessage()));
            }
            return response.getData();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            return ViewExtensionsKt.wrapFailure(e);
        }
    }

    /**
     * Only thrown errors count as failures here; the block's return value is passed back as is.
     */
    public static final <R> Object runSuspendCatching(Function0 block, Continuation<? super Result> continuation) {
        try {
            return block.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            return ViewExtensionsKt.wrapFailure(e);
        }
    }

    /**
     * Same result as runSuspendCatching, gathered into one local before a single return.
     */
    private static final <R> Object runSuspendCatchingInline(Function0 block, Continuation<? super Result> continuation) {
        Object r;
        try {
            r = block.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e2) {
            r = ViewExtensionsKt.wrapFailure(e2);
        }
        return r;
    }
}
