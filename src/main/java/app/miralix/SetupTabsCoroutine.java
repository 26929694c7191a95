/*
 * Coroutine body that hands a list of items to the game view of MiraLixFragment. create builds a
 * new instance with the same screen and items for the given continuation, and invoke runs it at
 * once. invokeSuspend passes the resume result to throwIfFailure and updates the title and message
 * according to whether items is empty. It then passes items to gameView.setup and completes
 * without suspending.
 */
package app.miralix;

import java.util.List;

import databinding.GameChanceBinding;
import app.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetupTabsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MiraLixFragment screen;

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new SetupTabsCoroutine(screen, items, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetupTabsCoroutine)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public SetupTabsCoroutine(MiraLixFragment screen, List items, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.items = items;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(result);
        // An empty list still reaches setup after the title and message are updated, and items is
        // passed on without copying.
        MiraLixFragment.updateTitleAndMessage(this.screen, this.items.isEmpty());
        ((GameChanceBinding)this.screen.getBinding2()).gameView.setup(this.items);
        return Unit.INSTANCE;
    }
}
