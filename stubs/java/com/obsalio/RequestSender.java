// Stand-in for the Obsalio SDK's request sender (the SDK is not served by any registry). The SDK sends its
// events and requests to the vendor's server in batches; the stand-in queues them in memory and sends nothing.
package com.obsalio;

import java.util.ArrayList;
import java.util.List;

public final class RequestSender {
    private final ObsalioLogger logger;
    private final List<Object> queue = new ArrayList<>();

    RequestSender(ObsalioLogger logger) {
        this.logger = logger;
    }

    public synchronized void sendEvent(ObsalioEvent event) {
        queue.add(event);
        logger.d("Event queued: " + event.eventCode());
    }

    public void sendLinkTrackEvent(NMLinkTrackEvent event) {
        sendEvent(event);
    }

    public synchronized void sendPushToken(String token) {
        queue.add(new PushTokenRequest(token));
    }

    public synchronized void sendUser(ObsalioUser user) {
        queue.add(user);
    }

    public void sendNotificationPermissionGranted(int source) {
        sendEvent(new PermissionEvent(true, source));
    }

    public void sendNotificationPermissionDenied(int source) {
        sendEvent(new PermissionEvent(false, source));
    }

    /** The app config lives on the vendor's server; the stand-in keeps the config it has. */
    public void requestAppConfig(Object callback) {
        logger.d("App config request skipped: no Obsalio server.");
    }

    /** What is waiting to be sent, oldest first. */
    public synchronized List<Object> getQueue() {
        return new ArrayList<>(queue);
    }

    public static void sendLogEvent(ObsalioLogEvent event) {
        NMSDKModule.getRequestSender().sendEvent(event);
    }

    public static void sendLog(String tag, String message) {
        sendLogEvent(new ObsalioLogEvent(tag, message));
    }

    /** The push token registration request. */
    public static final class PushTokenRequest extends RequestBase {
        @com.google.gson.annotations.SerializedName("pt")
        private final String token;

        PushTokenRequest(String token) {
            super(3);
            this.token = token;
        }

        public String getToken() { return token; }

        @Override
        public String path() { return "/user/pushToken"; }
    }

    private static final class PermissionEvent extends ObsalioEvent {
        @com.google.gson.annotations.SerializedName("ea")
        private final boolean granted;
        @com.google.gson.annotations.SerializedName("eb")
        private final int source;

        PermissionEvent(boolean granted, int source) {
            this.granted = granted;
            this.source = source;
        }

        @Override
        public String eventCode() { return "n:np"; }
    }
}
