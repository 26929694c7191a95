package app.scheduler;

import android.os.Handler;
import O9.b_2;

public final class ScheduledRunnable implements Runnable, b_2 {
    public final Handler handler;
    public final Runnable runnable;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override // O9.b_2
    public void dispose() {
        // This removes the task only while it is still queued; a run already started finishes.
        this.handler.removeCallbacks(this);
    }

    @Override // java.lang.Runnable
    public void run() {
        // Errors go to p5.b_2.c instead of reaching the Handler's message loop.
        try {
            this.runnable.run();
        } catch (Throwable th) {
            p5.b_2.c(th);
        }
    }
}
