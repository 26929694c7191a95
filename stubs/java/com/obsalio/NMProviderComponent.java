// Stand-in for the Obsalio SDK's provider component (the SDK is not served by any registry): what a provider
// (Google or Huawei services) does for the SDK.
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface NMProviderComponent {
    String getMarketUrl();
    String getProvider();
    int getMainServiceVersionNr();
    void trackInstallReferrer(Context context, String referrerUrl, String installBeginTime, InstallReferrerResult result);
    void requestInAppReview(Activity activity, ObsalioLogger logger);
    void getDeviceToken(String senderId, TokenResult result);
    boolean isObsalioRemoteMsg(Object message);
    void getBundleFromRemoteMsg(Object message, RemoteMessageResult result);
    void setActiveGeofenceLimit(int maxActiveGeofenceCount, ObsalioLogger logger, LocationOperationResult result);
    void handleGeofenceTransition(Intent intent, List<ObsalioGeofence> activeGeofences, ObsalioLogger logger, LocationOperationResult result);
    void performLocationOperations(Context context, boolean forceUpdate, List<ObsalioGeofence> configuredGeofences, ObsalioLogger logger, LocationOperationResult result);
    void retrieveLastLocationAndSave(LocationOperationResult result);
    void getAdId(Context context, AdIdResult result);
}
