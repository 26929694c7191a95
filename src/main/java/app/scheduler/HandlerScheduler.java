package app.scheduler;

import L9.q;
import L9.r_2;
import O9.b_2;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends r_2 {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override // L9.r_2
    public q a() {
        // Each call makes a new worker on the shared handler. Disposing one leaves other workers'
        // tasks queued.
        return new HandlerWorker(this.handler);
    }

    @Override // L9.r_2
    public b_2 c(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        // NANOSECONDS.toMillis(0) is 0, so this posts for the next loop turn. No token is set, so
        // disposing a worker never removes it.
        this.handler.postDelayed(scheduledRunnable, timeUnit.toMillis(0L));
        return scheduledRunnable;
    }
}
