/*
 * Coroutine body, run as a two-argument suspend lambda, that finishes a SysaViaActivity on its UI
 * thread. invoke builds a fresh instance bound to the same activity through create and runs
 * invokeSuspend on it. The body passes the resume result to throwIfFailure and then posts a
 * FinishActivityRunnable with action 1, so the activity closes without calling the page's
 * closeChat script.
 */
package app.chat;

import app.extensions.ViewExtensionsKt;

import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowChatContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SysaViaActivity activity;

    public ShowChatContinuation(SysaViaActivity sysaViaActivity,
                                Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = sysaViaActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowChatContinuation(this.activity,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowChatContinuation continuation =
                (ShowChatContinuation) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensionsKt.throwIfFailure(result);

        SysaViaActivity sysaViaActivity = this.activity;
        // runOnUiThread runs the finish at once when already on the main thread and otherwise
        // posts it there.
        sysaViaActivity.runOnUiThread(
                new FinishActivityRunnable(
                        sysaViaActivity, 1));

        return Unit.INSTANCE;
    }
}
