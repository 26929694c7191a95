// Stand-in for the Obsalio SDK's state (the SDK is not served by any registry): what the SDK remembers
// between calls; the push registration, the shown pushes and the referrer are kept in Storage.
package com.obsalio;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.List;

public final class StateManager {
    private final Storage storage;
    private final Identifiers identifiers = new Identifiers();
    private final AppConfig appConfig = new AppConfig();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<InAppMessage> inAppMessages = new ArrayDeque<>();
    private String apiKey;
    private volatile boolean sdkStarted;
    private volatile boolean appActive;
    private volatile boolean allowUIPresentation;
    private volatile boolean forcePopupActive;
    private String pushId;
    private String pushInstanceId;
    private ObsalioPushObject waitingPushObject;
    private Integer waitingCarouselObjectIndex;
    private Popup popup;
    private PopupCallback popupCallback;
    private String flowId;
    private String currentPageName;
    private List<String> currentFragments;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private Location lastLocation;

    StateManager(Storage storage) {
        this.storage = storage;
    }

    public Identifiers getIdentifiers() { return identifiers; }
    public AppConfig getAppConfig() { return appConfig; }
    public int getAppConfigVersion() { return appConfig.getVersion(); }

    void setApiKey(String apiKey) { this.apiKey = apiKey; }
    public String getApiKey() { return apiKey; }

    public boolean isSDKStarted() { return sdkStarted; }
    void setSDKStarted(boolean started) { sdkStarted = started; }

    public boolean isAppActive() { return appActive; }
    void setAppActive(boolean active) { appActive = active; }

    public boolean getAllowUIPresentation() { return allowUIPresentation; }
    void setAllowUIPresentation(boolean allow) { allowUIPresentation = allow; }

    public boolean isForcePopupActive() { return forcePopupActive; }
    public void setForcePopupActive(boolean active) { forcePopupActive = active; }

    public String getPushSenderId() { return storage.get("pushSenderId"); }
    public void setPushSenderId(String senderId) { storage.put("pushSenderId", senderId); }

    public String getPushToken() { return storage.get("pushToken"); }
    public void setPushToken(String token) { storage.put("pushToken", token); }

    public String getLastShownPushId() { return storage.get("lastShownPushId"); }
    public void setLastShownPushId(String pushId) { storage.put("lastShownPushId", pushId); }

    public void updatePushIdAndPushInstanceId(String pushId, String pushInstanceId) {
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
    }

    public String getPushId() { return pushId; }
    public String getPushInstanceId() { return pushInstanceId; }

    public void setWaitingPushObjectDelayed(ObsalioPushObject pushObject, long delayMillis) {
        handler.postDelayed(() -> waitingPushObject = pushObject, delayMillis);
    }

    public void setWaitingCarouselObjectIndexDelayed(Integer index, long delayMillis) {
        handler.postDelayed(() -> waitingCarouselObjectIndex = index, delayMillis);
    }

    public synchronized void putPopup(Popup popup, PopupCallback callback) {
        this.popup = popup;
        this.popupCallback = callback;
    }

    public synchronized Popup getPopup() { return popup; }

    public synchronized void putInAppMessage(InAppMessage message) { inAppMessages.addLast(message); }
    public synchronized void removeInAppMessage() { inAppMessages.pollFirst(); }
    synchronized InAppMessage peekInAppMessage() { return inAppMessages.peekFirst(); }

    public void updateFlowId(String flowId) { this.flowId = flowId; }
    public String getFlowId() { return flowId; }

    public boolean isScreenFlowEnabled() { return appConfig.isScreenFlowEnabled(); }
    public boolean isInputActionEnabled() { return appConfig.isInputActionEnabled(); }

    public void setCurrentFragments(List<String> fragments) { currentFragments = fragments; }
    public List<String> getCurrentFragments() { return currentFragments; }

    public void setCurrentPageName(String pageName) { currentPageName = pageName; }
    public String getCurrentPageName() { return currentPageName; }

    public void setCurrentActivity(Activity activity) { currentActivity = new WeakReference<>(activity); }
    public Activity getCurrentActivity() { return currentActivity.get(); }

    void setLastLocation(Location location) { lastLocation = location; }
    Location getLastLocation() { return lastLocation; }

    String getReferrerUrl() { return storage.get("referrerUrl"); }
    String getInstallBeginTime() { return storage.get("installBeginTime"); }

    void setReferrer(String referrerUrl, String installBeginTime) {
        storage.put("referrerUrl", referrerUrl);
        storage.put("installBeginTime", installBeginTime);
    }

    public int getNotificationPermissionRequestCount() { return storage.getInt("permissionRequestCount"); }
    public void setNotificationPermissionRequestCount(int count) { storage.putInt("permissionRequestCount", count); }
    public void decreasePermissionRequestCount() { setNotificationPermissionRequestCount(getNotificationPermissionRequestCount() - 1); }

    public void putNotificationState(int source, boolean enabled) {
        storage.put("notificationState", String.valueOf(enabled));
    }

    /** The SDK's identifiers of this device and user. */
    public final class Identifiers {
        private String adId;
        private String userId;

        /** The push token once registration has succeeded. */
        public String getDeviceToken() { return getPushToken(); }

        public String getAdId() { return adId; }
        void setAdId(String adId) { this.adId = adId; }

        public String getUserId() { return userId; }
        void setUserId(String userId) { this.userId = userId; }
    }
}
