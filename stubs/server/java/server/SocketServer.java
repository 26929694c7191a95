/*
 * Stand-in backend: the bet slip's socket.io endpoint (socket.io 2 over engine.io 3, websocket transport only,
 * the protocol of io.socket:socket.io-client 1.0.x) on its own loopback port. Parts answer client events by
 * registering handlers with on(event, handler); a handler emits back on the same session.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs a loopback socket.io endpoint: an accept thread hands each connection to its own daemon
 * thread, which completes the WebSocket upgrade, sends the engine.io open packet and the socket.io
 * connect packet, then reads text frames. Pings get a pong, and each "42" packet goes to the
 * handler registered for its event name with the remaining array elements. Handlers reply through
 * the Session, whose send is synchronized with the ping reply.
 */
public final class SocketServer {

    public interface EventHandler {
        void handle(Session session, JsonArray args) throws IOException;
    }

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket server;
    private final Map<String, EventHandler> handlers = new ConcurrentHashMap<>();

    SocketServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "stub-socket");
        accept.setDaemon(true);
        accept.start();
    }

    /** The URL the app's socket client connects to. */
    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    /** Answers the client event (e.g. "create"); the handler gets the event's arguments. */
    public void on(String event, EventHandler handler) {
        handlers.put(event, handler);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "stub-socket-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                // Only Sec-WebSocket-Key is read; the request line and the Upgrade and version
                // headers go unchecked, which an RFC 6455 server validates.
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            OutputStream out = s.getOutputStream();
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Session session = new Session(out);
            session.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            session.send("40");
            DataInputStream data = new DataInputStream(in);
            while (true) {
                String text = session.readText(data);
                if (text == null) {
                    return;
                }
                if (text.equals("2")) {
                    session.send("3");
                } else if (text.startsWith("42")) {
                    JsonArray event = JsonParser.parseString(text.substring(2)).getAsJsonArray();
                    EventHandler handler = handlers.get(event.get(0).getAsString());
                    if (handler != null) {
                        JsonArray args = new JsonArray();
                        for (int i = 1; i < event.size(); i++) {
                            args.add(event.get(i));
                        }
                        handler.handle(session, args);
                    }
                } else if (text.equals("41") || text.equals("1")) {
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    private static String accept(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One connected client. */
    public static final class Session {
        private final OutputStream out;

        Session(OutputStream out) {
            this.out = out;
        }

        /** Emits an event to this client (arguments as JSON values or objects Gson can write). */
        public void emit(String event, Object... args) throws IOException {
            JsonArray packet = new JsonArray();
            packet.add(event);
            for (Object arg : args) {
                packet.add(arg instanceof JsonElement ? (JsonElement) arg : StubServer.GSON.toJsonTree(arg));
            }
            send("42" + packet);
        }

        synchronized void send(String text) throws IOException {
            byte[] payload = text.getBytes(StandardCharsets.UTF_8);
            out.write(0x81);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) ((long) payload.length >> shift) & 0xff);
                }
            }
            out.write(payload);
            out.flush();
        }

        /** The next text message (fragments joined); null when the client closes. */
        String readText(DataInputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int head = in.read();
                if (head == -1) {
                    return null;
                }
                int opcode = head & 0x0f;
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                // Unmasked client frames are accepted, whereas RFC 6455 has a server close the
                // connection on them.
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                // A close frame ends the session without a close frame sent back, unlike RFC 6455,
                // where the server answers it.
                if (opcode == 8) {
                    return null;
                }
                if (opcode == 9) {
                    synchronized (this) {
                        out.write(0x8a);
                        out.write(payload.length);
                        out.write(payload);
                        out.flush();
                    }
                    continue;
                }
                message.write(payload);
                if ((head & 0x80) != 0) {
                    return message.toString(StandardCharsets.UTF_8);
                }
            }
        }
    }
}
