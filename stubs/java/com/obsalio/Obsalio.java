// Stand-in for the Obsalio push SDK's entry point (the SDK is not served by any registry). It keeps the
// configuration, registers the providers' components, hands push messages and tokens to PushManager and
// queues events in RequestSender. Nothing is sent to the vendor's servers.
package com.obsalio;

import android.content.Context;
import android.os.Bundle;

import com.obsalio.callbacks.NMInitSessionListener;
import com.obsalio.callbacks.NMProviderRegistrationCallback;

public final class Obsalio {
    public static NMProviderComponent nmProviderComponent;
    public static NMPushActionCallbacks nmPushActionCallbacks;
    public static NMWebWidgetCallbacks nmWebWidgetCallbacks;

    private static ObsalioConfiguration configuration;

    private Obsalio() {
    }

    /** Registers the providers, then asks the chosen provider for a push token, the install referrer and geofences. */
    public static void init(ObsalioConfiguration config, NMInitSessionListener listener) {
        configuration = config;
        Context context = config.getContext();
        NMMainModule.INSTANCE.initializeDI(context);
        ObsalioLogger logger = NMSDKModule.getLogger();
        logger.setLoggingEnabled(config.isLogging());
        StateManager state = NMSDKModule.getStateManager();
        state.setApiKey(config.getApiKey());
        nmProviderComponent = null;
        for (NMProvider provider : config.getProviders()) {
            try {
                provider.register(context);
            } catch (RuntimeException e) {
                logger.e("Provider " + provider.getClass().getSimpleName() + " could not be registered.", e);
            }
        }
        state.setSDKStarted(true);
        NMProviderComponent component = nmProviderComponent;
        if (component == null) {
            logger.e("No Obsalio provider component is available on this device.");
            return;
        }
        String senderId = "huawei".equals(component.getProvider()) ? config.getHuaweiSenderId() : config.getFirebaseSenderId();
        NMSDKModule.getPushManager().registerPush(context, senderId);
        component.getAdId(context, (adId, error) -> {
            if (error != null) logger.d(error);
            else state.getIdentifiers().setAdId(adId);
        });
        component.trackInstallReferrer(context, state.getReferrerUrl(), state.getInstallBeginTime(), (params, error) -> {
            if (params == null) {
                logger.d(error);
                return;
            }
            state.setReferrer(params.get("referrerLink"), params.get("clickTime"));
            NMSDKModule.getRequestSender().sendEvent(new ObsalioReferrerParams(params));
        });
        component.performLocationOperations(context, false, state.getAppConfig().getGeofences(), logger,
                NMSDKModule.getLocationManager());
    }

    /** The first component wins; registering the same provider again counts as a reselection. */
    public static void registerProviderComponent(NMProviderComponent component, NMProviderRegistrationCallback callback) {
        NMProviderComponent current = nmProviderComponent;
        if (current == null) {
            nmProviderComponent = component;
            callback.onSuccess();
        } else if (current.getProvider().equals(component.getProvider())) {
            nmProviderComponent = component;
            callback.onSuccessBySwitch();
        } else {
            callback.onFailure("Provider " + current.getProvider() + " is already registered.");
        }
    }

    public static boolean isObsalioRemoteMessage(Object remoteMessage) {
        NMProviderComponent component = nmProviderComponent;
        return component != null && component.isObsalioRemoteMsg(remoteMessage);
    }

    public static void onObsalioPushMessageReceived(Object remoteMessage) {
        NMProviderComponent component = nmProviderComponent;
        if (component == null || configuration == null) {
            NMSDKModule.getLogger().e("Push message dropped: Obsalio is not initialized.");
            return;
        }
        Context context = configuration.getContext();
        component.getBundleFromRemoteMsg(remoteMessage, (senderId, data, error) -> {
            if (error != null) {
                NMSDKModule.getLogger().e(error);
                return;
            }
            NMSDKModule.getPushManager().handlePushMessage(context, senderId == null ? "" : senderId, data == null ? new Bundle() : data);
        });
    }

    public static void onObsalioNewToken(String token) {
        if (configuration == null) {
            NMSDKModule.getLogger().e("Push token dropped: Obsalio is not initialized.");
            return;
        }
        NMSDKModule.getPushManager().handlePushToken(configuration.getContext(),
                NMSDKModule.getStateManager().getPushSenderId(), token, false);
    }

    public static void sendEvent(ObsalioEvent event) {
        NMSDKModule.getRequestSender().sendEvent(event);
    }

    public static void updateUser(ObsalioUser user) {
        NMSDKModule.getStateManager().getIdentifiers().setUserId(user.getUserId());
        NMSDKModule.getRequestSender().sendUser(user);
    }

    public static void enablePopupPresentation() {
        NMSDKModule.getStateManager().setAllowUIPresentation(true);
    }
}
