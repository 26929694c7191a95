/*
 * Caches the main-thread scheduler in a static field when the class loads. A null scheduler
 * becomes a NullPointerException, and any error is rethrown through Exceptions.propagate.
 */
package app.scheduler;

import io.reactivex.exceptions.Exceptions;

public abstract class MainSchedulerHolder {
    public static final HandlerScheduler MAIN_THREAD_SCHEDULER;

    static {
        try {
            HandlerScheduler handlerScheduler = AndroidSchedulers.MAIN_THREAD;
            if (handlerScheduler != null) {
                MAIN_THREAD_SCHEDULER = handlerScheduler;
            } else {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw Exceptions.propagate(th);
        }
    }
}
