/*
 * WebSocket transport for engine.io over OkHttp. doOpen lets listeners fill a header map, builds a
 * ws or wss URL the same way the polling transport builds its http URL, and opens the socket with
 * a WebSocketEventListener attached. writePackets encodes a batch of packets, and all encoder
 * callbacks share one counter and one completion task. doClose closes the socket and drops the
 * reference.
 */
package engineio;

import app.binding.TaggedBinding;

import com.google.common.util.concurrent.AppExtensionsKt;

import interpolation.FloatInterpolation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import parser.Packet;
import parser.PacketParser;

import strings.Formatter;

import timestamps.TimestampGenerator;

import transport.ReadyState;
import io.socket.engineio.client.Transport;
import transport.TransportOptions;

public final class WebSocketTransport extends Transport {
    /**
     * Uses PollingTransport's class name, so both transports log to the same Logger.
     */
    public static final Logger LOGGER = Logger.getLogger(PollingTransport.class.getName());
    public WebSocket socket;

    @Override
    public final void doClose() {
        WebSocket socket2 = this.socket;
        if (socket2 != null) {
            // 1000 is the WebSocket normal-closure status. Clearing the field makes a second
            // doClose do nothing.
            socket2.close(1000, "");
            this.socket = null;
        }
    }

    @Override
    public final void doOpen() {
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        Object[] headerArgs = new Object[1];
        headerArgs[0] = treeMap;
        // Unlike polling, no default headers are set here. Listeners fill the empty
        // case-insensitive map, and it is copied into the request below.
        emit("requestHeaders", headerArgs);
        WebSocket.Factory factory = this.webSocketFactory;
        if (factory == null) {
            factory = new OkHttpClient();
        }
        Request.Builder builder = new Request.Builder();
        Map all = this.query;
        if (all == null) {
            all = new HashMap();
        }
        String scheme;
        if (this.secure) {
            scheme = "wss";
        } else {
            scheme = "ws";
        }
        int port = this.port;
        String portPart = "";
        // The port is left out when it is zero or negative, or when it is the default for the
        // scheme (443 for wss, 80 for ws).
        if (port > 0) {
            if ("wss".equals(scheme) && port != 443) {
                portPart = Formatter.concatInt(port, ":");
            } else if ("ws".equals(scheme) && port != 80) {
                portPart = Formatter.concatInt(port, ":");
            }
        }
        // This writes into the transport's own query map, as the polling transport does.
        if (this.timestampRequests) {
            all.put(this.timestampParam, TimestampGenerator.next());
        }
        String queryString = AppExtensionsKt.toQueryString(all);
        if (queryString.length() > 0) {
            queryString = "?".concat(queryString);
        }
        String host = this.hostname;
        if (host.contains(":")) {
            host = Formatter.concat("[", host, "]");
        }
        builder.url(FloatInterpolation.builderOf(scheme, "://").append(host).append(portPart).append(this.path).append(queryString).toString());
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            for (String headerValue : (List<String>) entry.getValue()) {
                builder.addHeader((String) entry.getKey(), headerValue);
            }
        }
        this.socket = factory.newWebSocket(builder.build(), new WebSocketEventListener(this));
    }

    @Override
    public final void writePackets(Packet[] packets) {
        // writable is cleared before any packet is encoded, and nothing in this method sets it
        // back.
        this.writable = false;
        EngineTask runnable = new EngineTask(this, 4);
        int[] pendingPackets = new int[1];
        // The counter starts at the batch size and is shared with every encoder callback. For an
        // empty array it starts at 0 and nothing is encoded.
        pendingPackets[0] = packets.length;
        for (Packet packet : packets) {
            ReadyState readyState = this.readyState;
            // The state is checked before each packet, so if the transport leaves OPENING or OPEN
            // partway through, the remaining packets are not encoded.
            if (readyState != ReadyState.OPENING && readyState != ReadyState.OPEN) {
                return;
            }
            PacketParser.encodePacket(packet, false, new TaggedBinding(this, pendingPackets, runnable, 12));
        }
    }

    public WebSocketTransport(TransportOptions options) {
        super(options);
    }
}
