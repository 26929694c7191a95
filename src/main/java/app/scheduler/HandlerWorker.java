/*
 * Scheduler worker that queues tasks as Handler messages tagged with the worker itself. Because of
 * that tag, dispose can drop every pending task of this worker in one call. After dispose,
 * schedule returns an empty disposable.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        // This tag is what lets removeCallbacksAndMessages(this) in dispose find the message.
        obtain.obj = this;
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        // Checks disposed again after posting: if dispose ran on another thread in between, the
        // task just sent is removed so it never runs.
        if (!this.disposed) {
            return scheduledRunnable;
        }
        this.handler.removeCallbacks(scheduledRunnable);
        return EmptyDisposable.INSTANCE;
    }
}
