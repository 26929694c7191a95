/*
 * Diffs a PopularEventsAdapter's items against a new list and returns the DiffUtil.DiffResult,
 * wrapped as a two-argument suspend lambda. create clones the lambda with the same adapter and
 * list, invoke runs that clone with Unit, and invokeSuspend does the calculation directly without
 * suspending.
 */
package app.social4;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.list.ListDiffCallback;
import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BestsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final PopularEventsAdapter owner;

    public BestsLoadCoroutine(PopularEventsAdapter popularEventsAdapter, List list, Continuation continuation2) {
        super(2, continuation2);
        this.owner = popularEventsAdapter;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the continuation is new; the adapter and target list are shared with this instance.
        return new BestsLoadCoroutine(this.owner, this.list, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BestsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        // Unlike the feed diffs, owner.items is passed directly without a copy, so the adapter
        // must not change it while the diff runs.
        return DiffUtil.calculateDiff(new ListDiffCallback(this.owner.items, this.list, 2));
    }
}
