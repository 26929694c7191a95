/*
 * Wraps a task posted to a Handler so it can be cancelled as an RxJava Disposable; dispose takes
 * it off the handler's queue if it is still pending.
 */
package app.scheduler;

import android.os.Handler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;
    private volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void dispose() {
        // The callback is removed before the flag is set, so isDisposed turns true only once the
        // task is off the queue; a run already in progress is not stopped.
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Errors go to RxJavaPlugins.onError instead of reaching the Handler's message loop.
        try {
            this.runnable.run();
        } catch (Throwable th) {
            RxJavaPlugins.onError(th);
        }
    }
}
