/*
 * Event listener that counts down a shared remaining-work counter before a pause and runs
 * onComplete when the count reaches zero. Several listeners share one single-element int array, so
 * they all decrement the same total. t only changes the log message, polling versus writing.
 */
package engineio;

import emitter.EventListener;

import transport.TransportTask;

public final class PausePollingListener implements EventListener {
    public final TransportTask onComplete;
    public final int[] pendingResponses;
    public final int t;

    public PausePollingListener(int[] pendingResponses, TransportTask onComplete, int t) {
        this.t = t;
        this.pendingResponses = pendingResponses;
        this.onComplete = onComplete;
    }

    @Override
    public final void call(Object... args) {
        switch (this.t) {
            case 0:
                BasePolling.LOGGER.fine("pre-pause polling complete");
                // With pendingResponses {2}, the first call leaves 1 and returns, and the second
                // call leaves 0 and runs onComplete.
                int remaining = this.pendingResponses[0] - 1;
                this.pendingResponses[0] = remaining;
                if (remaining != 0) {
                    return;
                }
                this.onComplete.run();
                return;
            default:
                BasePolling.LOGGER.fine("pre-pause writing complete");
                int remainingWrites = this.pendingResponses[0] - 1;
                this.pendingResponses[0] = remainingWrites;
                if (remainingWrites != 0) {
                    return;
                }
                this.onComplete.run();
                return;
        }
    }
}
