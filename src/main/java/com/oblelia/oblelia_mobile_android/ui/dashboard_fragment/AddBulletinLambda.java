/*
 * Coroutine body that adds one bulletin item to the dashboard's live events list. It acts only
 * while the fragment's lifecycle is not DESTROYED. In that case it hides the third card and
 * appends the converted item, but only when the item's event type matches the fragment's selected
 * type and the adapter holds fewer than three items. Any exception in these steps is caught and
 * logged, so the coroutine always finishes with Unit and never rethrows.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.bulletin.BulletinOddsAdapter;

import app.binding.DashboardBinding;

import collections.CollectionUtils;

import com.oblelia.oblelia_mobile_android.util.AppUtils;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;

import events.EventFactory;

import app.extensions.ViewExtensionsKt;

import java.util.Collection;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import logging.DefaultLogger;

public final class AddBulletinLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;
    public final BulletinItem setItem;

    public AddBulletinLambda(DashboardFragment dashboardFragment, BulletinItem bulletinItem, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
        this.setItem = bulletinItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddBulletinLambda(this.fragment, this.setItem, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddBulletinLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        BulletinItem bulletinItem = this.setItem;
        DashboardFragment dashboardFragment = this.fragment;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown before the try block, so the catch below does not absorb
        // it.
        ViewExtensionsKt.throwIfFailure(obj);
        try {
            // This check keeps the binding from being touched after the fragment is destroyed; if
            // it fails, nothing changes.
            if (((LifecycleRegistry) dashboardFragment.getLifecycle()).getCurrentState() != Lifecycle.State.DESTROYED) {
                ((DashboardBinding) dashboardFragment.getBinding2()).cardThree.setVisibility(8);
                // Both conditions must hold. For example, with selectedTypeId 1, an item of type 1
                // is added when the list has 0, 1 or 2 entries, but not when it has 3.
                if (dashboardFragment.selectedTypeId == bulletinItem.getEventTypeId() && dashboardFragment.getLiveEventsAdapter().items.size() < 3) {
                    BulletinOddsAdapter liveEventsAdapter = dashboardFragment.getLiveEventsAdapter();
                    Locale locale = AppUtils.locale;
                    // The item is turned into an event and converted back into items, and only the
                    // first resulting element is kept.
                    BulletinItem firstItem = (BulletinItem) CollectionUtils.first(CollectionUtils.toList((Collection) AppUtils.convertItems(EventFactory.fromItem(bulletinItem))));
                    liveEventsAdapter.items.add(firstItem);
                    // A full data-set notification follows the append so that every row rebinds.
                    liveEventsAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            DefaultLogger.logError();
        }
        return Unit.INSTANCE;
    }
}
