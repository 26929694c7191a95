/*
 * Holds at most one value for a downstream Observer and exposes it through the fused-queue
 * interface, with its state kept in the inherited AtomicInteger. poll hands out the value only
 * while the state is 16, then empties the slot and moves the state to 32. Nothing in this class
 * sets 16, so a subclass has to set value and that state before poll can return anything.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

public abstract class ScalarQueue extends BaseQueueFuseable {
    private static final long serialVersionUID = -5502432239815349361L;
    public final Observer downstream;
    public Object value;

    public ScalarQueue(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void clear() {
        // State 32 with a null value leaves the queue empty for both isEmpty and poll.
        lazySet(32);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Every state other than 16 reads as empty, including 0, 8 and 32.
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() != 16) {
            return null;
        }
        Object result = this.value;
        // The slot is nulled before the state changes, so the queue does not keep the object once
        // it has been handed out.
        this.value = null;
        lazySet(32);
        return result;
    }

    @Override
    public final int requestFusion(int mode) {
        // A request that includes mode 2 is answered with 2 and the state is set to 8; otherwise 0.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }
}
