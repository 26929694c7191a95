/*
 * A coroutine body with no suspension point. It compares two positions and calls l0 on the
 * captured RecyclerView, passing the captured offset with a sign set by which position is larger.
 * create copies all four captured values into an instance bound to the new continuation, and
 * invoke runs it immediately.
 */
package com.oblelia.oblelia_mobile_android.util.extensions;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.extensions.ViewExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

public final class RecyclerScrollSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $fromPosition;
    public final int $toPosition;
    public final RecyclerView $recyclerView;
    public final int $scrollOffset;

    public RecyclerScrollSuspendLambda(int fromPosition, int toPosition, RecyclerView recyclerView, int scrollOffset, Continuation continuation) {
        super(2, continuation);
        this.$fromPosition = fromPosition;
        this.$toPosition = toPosition;
        this.$recyclerView = recyclerView;
        this.$scrollOffset = scrollOffset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecyclerScrollSuspendLambda(this.$fromPosition, this.$toPosition, this.$recyclerView, this.$scrollOffset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RecyclerScrollSuspendLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        // For example, from 5 to 2 with offset 40 passes 40, from 2 to 5 passes -40, and equal
        // positions make no call.
        if (this.$fromPosition > this.$toPosition) {
            // Both calls pass 0 and false as the second and third arguments.
            this.$recyclerView.l0(this.$scrollOffset, 0, false);
        } else if (this.$fromPosition < this.$toPosition) {
            this.$recyclerView.l0(-this.$scrollOffset, 0, false);
        }
        // Returns Unit on every path, including when the positions are equal.
        return Unit.INSTANCE;
    }
}
