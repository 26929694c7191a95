/*
 * Coroutine body that marks an item as a live event for the widget. It then puts the item into the
 * event adapter's list in place of the entry with the same id and redraws only that row.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import adapters.BulletinListAdapter;

import kotlin.Unit;

import collections.CollectionUtils;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateBulletinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BulletinItem item;
    public final BulletinListFragment fragment;

    /**
     * The continuation comes first in the parameter list.
     */
    public UpdateBulletinCoroutine(Continuation continuation, BulletinListFragment bulletinListFragment, BulletinItem bulletinItem) {
        super(2, continuation);
        this.item = bulletinItem;
        this.fragment = bulletinListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the same fragment and item.
        return new UpdateBulletinCoroutine(continuation, this.fragment, this.item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away with Unit.
        return ((UpdateBulletinCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value before changing anything.
        ViewExtensionsKt.throwIfFailure(obj);
        BulletinItem bulletinItem = this.item;
        // Changes the passed object itself, before the search.
        bulletinItem.setLiveEventForWidget(true);
        BulletinListAdapter eventAdapter = this.fragment.getEventAdapter();
        Object obj2 = null;
        // The adapter's own list, which is changed in place.
        ArrayList collection = eventAdapter.items;
        Iterator it = collection.iterator();
        // Find the adapter entry with the same id and replace it
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Compares ids, not object identity. The first match wins.
                if (((BulletinItem) next).getId() == bulletinItem.getId()) {
                    obj2 = next;
                    break;
                }
            } else {
                break;
            }
        }
        // Example: if the items have ids 7, 12 and 30 and the item's id is 12, the index is 1.
        int index = CollectionUtils.indexOf(collection, (BulletinItem) obj2);
        // A result of -1 leaves both the list and the adapter unchanged.
        if (index != -1) {
            // The passed item takes the old entry's place.
            collection.set(index, bulletinItem);
            // Only that row is redrawn, not the whole list.
            eventAdapter.notifyItemUpdated(index);
        }
        return Unit.INSTANCE;
    }
}
