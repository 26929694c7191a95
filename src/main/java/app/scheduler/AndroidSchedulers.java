/*
 * Builds one process-wide scheduler that posts its work to the main thread's Looper.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class AndroidSchedulers {
    public static final HandlerScheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
