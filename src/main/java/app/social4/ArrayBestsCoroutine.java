/*
 * Computes a RecyclerView DiffUtil result between a FeedListAdapter's current feeds and a new
 * ArrayList, packaged as a two-argument suspend lambda. create builds a fresh instance sharing the
 * same list and adapter, invoke runs it at once with Unit, and invokeSuspend does the diff without
 * suspending, so the caller receives the DiffUtil.DiffResult as the lambda's value.
 */
package app.social4;

import java.util.ArrayList;

import androidx.recyclerview.widget.DiffUtil;

import app.list.ListDiffCallback;
import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ArrayBestsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final FeedListAdapter owner;

    public ArrayBestsCoroutine(Continuation continuation, ArrayList arrayList, FeedListAdapter socialFeedAdapter2) {
        super(2, continuation);
        this.owner = socialFeedAdapter2;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; only the continuation, list and adapter carry over to the
        // new instance.
        return new ArrayBestsCoroutine(continuation2, this.list, this.owner);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArrayBestsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes to throwIfFailure before any diffing starts.
        ViewExtensionsKt.throwIfFailure(obj);
        // Copying owner.feeds diffs against a snapshot, so later changes to the adapter's list
        // cannot alter the old side mid-calculation.
        return DiffUtil.calculateDiff(new ListDiffCallback(new ArrayList(this.owner.feeds), this.list, 3));
    }
}
