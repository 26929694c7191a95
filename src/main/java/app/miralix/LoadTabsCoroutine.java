/*
 * Coroutine body that shows a list of items in MiraLixFragment's ticket list. create copies the
 * screen and items into a new instance bound to the given continuation, and invoke runs that
 * instance immediately. invokeSuspend passes the resume result to throwIfFailure and updates the
 * title and message according to whether items is empty. It then submits the items to the adapter
 * held by gameAdapter. It finishes without suspending and returns Unit.INSTANCE.
 */
package app.miralix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;
import app.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lottery.TicketListAdapter;

public final class LoadTabsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MiraLixFragment screen;

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new LoadTabsCoroutine(screen, items, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadTabsCoroutine)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadTabsCoroutine(MiraLixFragment screen, List items, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.items = items;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(result);
        MiraLixFragment.updateTitleAndMessage(this.screen, this.items.isEmpty());
        ListAdapter adapter = (TicketListAdapter)this.screen.gameAdapter.getValue();
        // An empty list is submitted as a fresh empty list, so the adapter clears its previous rows.
        if (!this.items.isEmpty()) {
            // Submitting a new ArrayList instead of items keeps the adapter's rows independent of
            // later changes to the caller's list.
            ArrayList list = new ArrayList<>();
            list.addAll((Collection) this.items);
            adapter.submitList(list);
        } else {
            adapter.submitList(new ArrayList<>());
        }
        return Unit.INSTANCE;
    }
}
