/*
 * HTTP long-polling transport. createRequest builds the request URL from the transport's fields
 * and wraps it in an HttpRequest that relays header events. write posts one payload through that
 * request, runs the given task when the request succeeds, and sends errors to a transport
 * listener.
 */
package engineio;

import com.google.common.util.concurrent.AppExtensionsKt;

import interpolation.FloatInterpolation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import strings.Formatter;

import timestamps.TimestampGenerator;

import transport.TransportCallback;
import transport.TransportOptions;

public final class PollingTransport extends BasePolling {
    public static final boolean FINE_ENABLED;
    public static final Logger LOGGER = Logger.getLogger(PollingTransport.class.getName());

    public final HttpRequest createRequest(RequestOptions requestOptions) {
        RequestOptions options2;
        String scheme;
        // A null options argument means a GET request with no body and the transport's own call
        // factory.
        if (requestOptions == null) {
            options2 = new RequestOptions();
        } else {
            options2 = requestOptions;
        }
        // The transport's own query map is used, not a copy, so the timestamp entry below is
        // written into it, and each request replaces the previous value.
        Map all = this.query;
        if (all == null) {
            all = new HashMap();
        }
        if (this.secure) {
            scheme = "https";
        } else {
            scheme = "http";
        }
        if (this.timestampRequests) {
            all.put(this.timestampParam, TimestampGenerator.next());
        }
        String queryString = AppExtensionsKt.toQueryString(all);
        int port = this.port;
        String portPart = "";
        // The port is left out when it is zero or negative, or when it is the default for the
        // scheme (443 for https, 80 for http). Otherwise Formatter builds the port part from the
        // port and a colon.
        if (port > 0) {
            if ("https".equals(scheme) && port != 443) {
                portPart = Formatter.concatInt(port, ":");
            } else if ("http".equals(scheme) && port != 80) {
                portPart = Formatter.concatInt(port, ":");
            }
        }
        // The "?" is added only when there are parameters, so a request with no query ends at the
        // path.
        if (queryString.length() > 0) {
            queryString = "?".concat(queryString);
        }
        String host = this.hostname;
        // A hostname containing a colon is an IPv6 literal, and it is bracketed so its colons are
        // not read as a port separator.
        if (host.contains(":")) {
            host = Formatter.concat("[", host, "]");
        }
        options2.url = Formatter.appendAndBuild(FloatInterpolation.builderOf(scheme, "://").append(host).append(portPart), this.path, queryString);
        options2.callFactory = this.callFactory;
        HttpRequest options = new HttpRequest(3);
        String method = options2.method;
        if (method == null) {
            method = "GET";
        }
        options.method = method;
        options.url = options2.url;
        options.data = options2.data;
        Call.Factory factory = options2.callFactory;
        // Without a factory, each such request gets a new OkHttpClient.
        if (factory == null) {
            factory = new OkHttpClient();
        }
        options.callFactory = factory;
        // Request headers are re-emitted on the transport right away, while response headers are
        // passed to the event loop.
        options.on("requestHeaders", new TransportEventListener(this, 1));
        options.on("responseHeaders", new TransportEventListener(this, 0));
        return options;
    }

    public final void write(Serializable serializable, EngineTask runnable) {
        RequestOptions options = new RequestOptions();
        options.method = "POST";
        options.data = serializable;
        HttpRequest request = createRequest(options);
        // The success listener runs the caller's task, and failures go to the transport listener
        // of type 2, which runs on the event loop.
        request.on("success", new TransportCallback(runnable, 3));
        request.on("error", new TransportEventListener(this, 2));
        request.send();
    }

    static {
        // Evaluated once at class load, like the nested logger flag in HttpRequest.
        boolean loggable = false;
        loggable = LOGGER.isLoggable(Level.FINE);
        FINE_ENABLED = loggable;
    }

    public PollingTransport(TransportOptions options) {
        super(options);
    }
}
