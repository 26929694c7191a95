/*
 * Sends one engine.io polling HTTP request through OkHttp and reports the outcome as emitter
 * events. The caller sets method, url, data and callFactory, then calls send. send emits
 * "requestHeaders" so listeners can edit the headers, builds the request, stores the call and
 * enqueues it. Once response is set, handleResponse emits "data" followed by "success", or emits
 * "error" if the body cannot be read.
 */
package engineio;

import app.wrapper.MultiTypeHolder;

import io.socket.emitter.Emitter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpRequest extends Emitter {
    public static final MediaType OCTET_STREAM_TYPE = MediaType.parse("application/octet-stream");
    public static final MediaType TEXT_TYPE = MediaType.parse("text/plain;charset=UTF-8");
    public Call.Factory callFactory;
    public Call call;
    public Serializable data;
    public String method;
    public Response response;
    public String url;

    /**
     * The polling transport's logger, which its requests share (the copied transport that declares
     * it the same way is left out of the build).
     */
    static final class PollingTransport {
        static final java.util.logging.Logger LOGGER =
                java.util.logging.Logger.getLogger("engineio.PollingTransport");
        /**
         * Evaluated once when the class loads, so later changes to the logger level do not switch
         * FINE logging on or off.
         */
        static final boolean FINE_ENABLED = LOGGER.isLoggable(java.util.logging.Level.FINE);
    }

    /**
     * A body typed exactly as application/octet-stream, in any letter case, is emitted as bytes,
     * and any other content type is emitted as a string. "success" fires only after "data", and an
     * IOException while reading emits "error" without "success".
     */
    public static void handleResponse(HttpRequest xhrRequest) {
        ResponseBody okResponseBody = xhrRequest.response.body();
        String contentType = okResponseBody.contentType().toString();
        try {
            if ("application/octet-stream".equalsIgnoreCase(contentType)) {
                xhrRequest.emit("data", okResponseBody.bytes());
            } else {
                xhrRequest.emit("data", okResponseBody.string());
            }
            xhrRequest.emit("success");
        } catch (IOException ioe) {
            xhrRequest.emit("error", ioe);
        }
    }

    public final void send() {
        String requestUrl;
        boolean fineEnabled;
        Serializable data;
        RequestBody requestBody;
        fineEnabled = PollingTransport.FINE_ENABLED;
        requestUrl = this.url;
        String requestMethod = this.method;
        if (fineEnabled) {
            PollingTransport.LOGGER.fine("xhr open " + requestMethod + ": " + requestUrl);
        }
        // Keys compare case-insensitively, so a listener that adds "content-type" replaces this
        // entry instead of adding a second one. Values are LinkedLists so listeners can append to
        // them.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        data = this.data;
        // Only POST gets a Content-type. A byte array is sent as octet-stream, and any other data
        // is sent as UTF-8 text.
        if ("POST".equals(requestMethod)) {
            if (data instanceof byte[]) {
                treeMap.put("Content-type", new LinkedList(Collections.singletonList("application/octet-stream")));
            } else {
                treeMap.put("Content-type", new LinkedList(Collections.singletonList("text/plain;charset=UTF-8")));
            }
        }
        treeMap.put("Accept", new LinkedList(Collections.singletonList("*/*")));
        // Listeners get the live map, and their changes are copied into the request further down.
        emit("requestHeaders", treeMap);
        if (fineEnabled) {
            String loggedUrl = this.url;
            Object loggedData = data;
            // Byte data is logged as a readable list, for example {1, 2} becomes "[1, 2]".
            if (loggedData instanceof byte[]) {
                loggedData = Arrays.toString((byte[]) loggedData);
            }
            PollingTransport.LOGGER.fine(String.format("sending xhr with url %s | data %s", loggedUrl, loggedData));
        }
        Request.Builder onceOnly = new Request.Builder();
        // Each value in a list becomes its own header line, so repeated header names are kept.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            for (String headerValue : (List<String>) entry.getValue()) {
                onceOnly.addHeader((String) entry.getKey(), headerValue);
            }
        }
        // The body type follows the runtime class of data. Anything that is neither bytes nor a
        // String produces no body.
        if (data instanceof byte[]) {
            requestBody = RequestBody.create(OCTET_STREAM_TYPE, (byte[]) data);
        } else if (data instanceof String) {
            requestBody = RequestBody.create(TEXT_TYPE, (String) data);
        } else {
            requestBody = null;
        }
        Request build = onceOnly.url(HttpUrl.parse(requestUrl)).method(requestMethod, requestBody).build();
        Call.Factory callFactory = this.callFactory;
        Call xhrRequest = callFactory.newCall(build);
        call = xhrRequest;
        // The call is asynchronous, so send returns before any response arrives, and the callback
        // object handles what comes back.
        xhrRequest.enqueue(new MultiTypeHolder(this, 29));
    }

    /**
     * All fields start null. PollingTransport.createRequest fills them in before send is called.
     */
    public HttpRequest(int i) {
        super();
    }
}
