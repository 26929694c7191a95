package engineio;

import eventloop.EventLoop;
import transport.ReadyState;
import transport.TransportCallback;
import workqueue.QueueWorker;
import workqueue.WorkItem;

/**
 * EngineTask's library roles, R8-merged into it: the engine.io transports' drain, close and event-loop tasks
 * (cases 0 to 5) over copies of engine.io-client internals that the served library runs itself. Nothing in the app
 * starts them; the file is out of the build (README, api).
 */
abstract class EngineTaskLibraryRoles {
    Object target;

    final void run(int t) {
        switch (t) {
            case 0:
                BasePolling transport = (BasePolling) this.target;
                // writable is set before drain is emitted so that drain listeners can write again
                // immediately.
                transport.writable = true;
                transport.emit("drain");
                return;
            case 1:
                TransportCallback callback = (TransportCallback) this.target;
                ((EngineTask) callback.task).run();
                return;
            case 2:
                WebSocketEventListener webSocketListener = (WebSocketEventListener) this.target;
                WebSocketTransport webSocketTransport = webSocketListener.owner;
                // CLOSED is set before close is emitted so that close handlers see the final
                // state.
                webSocketTransport.readyState = ReadyState.CLOSED;
                webSocketTransport.emit("close");
                return;
            case 3:
                // Case 3 is built by case 4 with that task as target, so the socket sits one level
                // down, in the outer task's target.
                WebSocketTransport engineIoSocket = (WebSocketTransport) ((EngineTask) this.target).target;
                engineIoSocket.writable = true;
                engineIoSocket.emit("drain");
                return;
            case 4:
                // The drain is deferred to a later event loop turn instead of running inside the
                // current callback.
                EventLoop.executeLater(new EngineTask(this, 3));
                return;
            case 5:
                // An interrupt is recorded and the loop continues, so only stopped ends the
                // worker; the thread's interrupt flag is restored once the loop ends.
                boolean interrupted = false;
                while (!((QueueWorker) this.target).stopped) {
                    try {
                        QueueWorker worker = (QueueWorker) this.target;
                        worker.process((WorkItem) worker.queue.remove());
                    } catch (InterruptedException unused) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
        }
    }
}
