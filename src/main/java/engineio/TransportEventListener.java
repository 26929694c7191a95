/*
 * Emitter listener for PollingTransport, with its behavior chosen by t. Type 1 re-emits the first
 * argument as "requestHeaders" on the transport immediately. Every other type schedules a
 * TransportTask on EventLoop, with code 3, 4, 5 or 6 and the original arguments.
 */
package engineio;

import emitter.EventListener;

import eventloop.EventLoop;

import transport.TransportTask;

public final class TransportEventListener implements EventListener {
    public final int t;
    public final PollingTransport transport;

    @Override
    public final void call(Object... args) {
        switch (this.t) {
            case 0:
                EventLoop.execute(new TransportTask(3, this, args));
                return;
            // Runs synchronously, so listeners can still change the header map before HttpRequest
            // copies it. args must have at least one element.
            case 1:
                PollingTransport pollingTransport = this.transport;
                Object[] headerArgs = new Object[1];
                headerArgs[0] = args[0];
                pollingTransport.emit("requestHeaders", headerArgs);
                return;
            case 2:
                EventLoop.execute(new TransportTask(4, this, args));
                return;
            case 3:
                EventLoop.execute(new TransportTask(5, this, args));
                return;
            default:
                EventLoop.execute(new TransportTask(6, this, args));
                return;
        }
    }

    public TransportEventListener(PollingTransport pollingTransport, int t) {
        this.t = t;
        this.transport = pollingTransport;
    }
}
