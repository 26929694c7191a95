/*
 * Coroutine body that redraws one bulletin item in the list and then refreshes scrolling.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import adapters.BulletinListAdapter;

import kotlin.Unit;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BulletinItem item;
    public final BulletinListFragment fragment;

    /**
     * The continuation comes first here, unlike the other coroutine classes in this package.
     */
    public NotifyItemCoroutine(Continuation continuation, BulletinListFragment bulletinListFragment, BulletinItem bulletinItem) {
        super(2, continuation);
        this.fragment = bulletinListFragment;
        this.item = bulletinItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the same fragment and item.
        return new NotifyItemCoroutine(continuation, this.fragment, this.item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away with Unit.
        return ((NotifyItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value before touching any views.
        ViewExtensionsKt.throwIfFailure(obj);
        BulletinListAdapter eventAdapter = this.fragment.getEventAdapter();
        // The adapter looks items up by a string id, so the id is converted first. For example, an
        // id of 42 becomes "42".
        eventAdapter.notifyItemById(String.valueOf(this.item.getId()));
        // Runs after the notify so the scroll helper sees the updated row.
        this.fragment.scrollHelper.refresh();
        return Unit.INSTANCE;
    }
}
