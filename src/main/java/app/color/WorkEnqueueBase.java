/*
 * Base for a work manager. enqueue wraps one WorkRequest in a list and runs it through
 * EnqueueContinuation with ExistingWorkPolicy.KEEP, and cloneBytes returns a copy of a byte array.
 */
package app.color;

import workimpl.EnqueueContinuation;
import workimpl.InternalWorkManager;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;

import java.util.Collections;
import java.util.List;

public abstract class WorkEnqueueBase {

    public void enqueue(final WorkRequest workRequest) {
        // The concrete instance must be an InternalWorkManager, or this cast throws
        // ClassCastException.
        InternalWorkManager internalWorkManager = (InternalWorkManager) this;
        List<WorkRequest> list = Collections.singletonList(workRequest);
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        new EnqueueContinuation(internalWorkManager, null, ExistingWorkPolicy.KEEP, list).enqueue();
    }

    public static byte[] cloneBytes(final byte[] bytes) {

        // Null becomes an empty array, so callers always receive a non-null result.
        if (bytes == null) {
            return new byte[0];
        }
        return bytes.clone();
    }

    public abstract void cancelAll();

    public abstract boolean hasPendingWork();

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void setActive(boolean valB) {
    }

    public abstract void setCancelled(final boolean b);
}
