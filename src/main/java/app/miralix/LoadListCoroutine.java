/*
 * Coroutine body that shows a list of items in MiraLixFragment's game selection list. create
 * copies the screen and items into a new instance bound to the given continuation, and invoke runs
 * that instance at once. invokeSuspend passes the resume result to throwIfFailure and updates the
 * title and message according to whether items is empty. It then submits the items to the adapter
 * held by transactionAdapter. It never suspends and returns Unit.INSTANCE.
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
import scratchcard.selection.GameSelectionAdapter;

public final class LoadListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MiraLixFragment screen;

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new LoadListCoroutine(screen, items, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadListCoroutine)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadListCoroutine(MiraLixFragment screen, List items, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.items = items;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(result);
        MiraLixFragment.updateTitleAndMessage(this.screen, this.items.isEmpty());
        ListAdapter adapter = (GameSelectionAdapter)this.screen.transactionAdapter.getValue();
        // An empty list is submitted as well, so the adapter drops its previous rows.
        if (!this.items.isEmpty()) {
            // A new ArrayList is submitted rather than items itself, so later changes to the
            // caller's list do not alter what the adapter holds.
            ArrayList list = new ArrayList<>();
            list.addAll((Collection) this.items);
            adapter.submitList(list);
        } else {
            adapter.submitList(new ArrayList<>());
        }
        return Unit.INSTANCE;
    }
}
