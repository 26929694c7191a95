/*
 * Coroutine body that replaces one item in the dashboard's live events adapter with a new version
 * that has the same id. It scans the adapter's items for the first item whose id matches, finds
 * that item's index, writes the new item into that slot and notifies only that position. Any
 * exception inside is swallowed, so the coroutine always returns Unit.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import app.bulletin.BulletinPresenter;

import collections.CollectionUtils;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;

import app.extensions.ViewExtensionsKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReplaceBulletinLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;
    public final BulletinItem setItem;

    public ReplaceBulletinLambda(DashboardFragment dashboardFragment, BulletinItem bulletinItem, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
        this.setItem = bulletinItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceBulletinLambda(this.fragment, this.setItem, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReplaceBulletinLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, outside the try, so it is not swallowed.
        ViewExtensionsKt.throwIfFailure(obj);
        try {
            BulletinPresenter liveEventsAdapter = this.fragment.getLiveEventsAdapter();
            BulletinItem bulletinItem = this.setItem;
            Iterator iterator = liveEventsAdapter.items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // When no id matches, obj ends as null.
                    obj = null;
                    break;
                }
                obj = iterator.next();
                // Items are matched by id, not by equality, so a changed copy of an item still
                // finds its old slot.
                if (((BulletinItem) obj).getId() == bulletinItem.getId()) {
                    break;
                }
            }
            int indexOf = CollectionUtils.indexOf(liveEventsAdapter.items, (BulletinItem) obj);
            // The -1 check skips the update when no index is found. Otherwise, for example, a
            // match at index 2 sets slot 2 and redraws only row 2.
            if (indexOf != -1) {
                liveEventsAdapter.items.set(indexOf, bulletinItem);
                liveEventsAdapter.notifyItemChanged(indexOf);
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
