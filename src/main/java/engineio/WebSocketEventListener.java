/*
 * Adapts OkHttp's WebSocket callbacks for WebSocketTransport by passing each one to EventLoop as a
 * task, so transport state is handled on the event loop and not on OkHttp's threads. Open, text,
 * binary and failure events become TransportTask codes 7 to 10, and a close becomes EngineTask
 * code 2.
 */
package engineio;

import eventloop.EventLoop;

import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import transport.TransportTask;

public final class WebSocketEventListener extends WebSocketListener {
    public final WebSocketTransport owner;

    @Override
    public final void onClosed(WebSocket ws, final int code, final String reason) {
        EventLoop.execute(new EngineTask(this, 2));
    }

    @Override
    public final void onFailure(WebSocket ws, final Throwable t, final Response response) {
        Exception e;
        // Throwables that are not Exceptions, such as Errors, are dropped, and no task is queued
        // for them.
        if (!(t instanceof Exception)) {
            return;
        }
        e = (Exception) t;
        EventLoop.execute(new TransportTask(10, this, e));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        if (text == null) {
            return;
        }
        EventLoop.execute(new TransportTask(8, this, text));
    }

    @Override
    public final void onOpen(WebSocket ws, Response response) {
        // Headers are copied into a plain multimap before the hand-off, so the task does not
        // depend on the Response object later.
        final Map<String, List<String>> headers = response.headers().toMultimap();
        EventLoop.execute(new TransportTask(7, this, headers));
    }

    @Override
    public final void onMessage(WebSocket ws, final ByteString bytes) {
        if (bytes == null) {
            return;
        }
        EventLoop.execute(new TransportTask(9, this, bytes));
    }

    public WebSocketEventListener(WebSocketTransport webSocketTransport) {
        this.owner = webSocketTransport;
    }
}
