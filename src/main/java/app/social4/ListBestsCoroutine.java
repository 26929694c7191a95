/*
 * Diffs a FeedListAdapter's current feeds against a new List and returns the DiffUtil.DiffResult,
 * packaged as a two-argument suspend lambda that never suspends. create copies the lambda with the
 * same list and adapter, invoke runs the copy with Unit, and invokeSuspend performs the
 * calculation.
 */
package app.social4;

import java.util.ArrayList;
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

public final class ListBestsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final FeedListAdapter owner;

    public ListBestsCoroutine(Continuation continuation, List list, FeedListAdapter socialFeedAdapter2) {
        super(2, continuation);
        this.owner = socialFeedAdapter2;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope is not kept; the new instance reuses this one's list and adapter with the
        // given continuation.
        return new ListBestsCoroutine(continuation2, this.list, this.owner);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListBestsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value reaches throwIfFailure before the diff starts.
        ViewExtensionsKt.throwIfFailure(obj);
        // The new ArrayList fixes the old side at the moment of the call, so adapter changes
        // during the diff do not affect it.
        return DiffUtil.calculateDiff(new ListDiffCallback(new ArrayList(this.owner.feeds), this.list, 3));
    }
}
