/*
 * Sends analytics events through one Rakam client that is created once per process and shared by
 * every instance. Each constructor call builds the client only if none exists yet, using the
 * current player's id as the user id. It then reapplies session tracking, a super property holding
 * the build's version code, and debug logging. The sendEvent overloads turn a JSON object, an
 * EventCounterHelper, an OddView or a BaseFragment into a category plus JSON body, and all of them
 * end in the category-and-JSON overload that logs the event. openScreen builds a pageview event
 * for a fragment and sends it the same way.
 */
package com.oblelia.oblelia_mobile_android.helpers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.oblelia.oblelia_mobile_android.BuildConfig;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.OddView;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import io.rakam.api.Rakam;
import io.rakam.api.RakamClient;
import io.rakam.api.RakamLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rakam Wrapper class
 */

public class RakamHelper {
    private final Context context;
    private final RakamLog logger = RakamLog.getLogger();
    private String TAG = getClass().getSimpleName();
    private static final String SOURCE_USER = "user";
    private static final String SOURCE_DEEPLINK = "deeplink";
    /**
     * Static, so the user id read when the client is first built stays in place for every later
     * instance.
     */
    private static RakamClient rakamClient;

    public RakamHelper(Context context) {

        // The context is assigned before getRakamClient runs, because that method passes it to
        // initialize.
        this.context = context;

        if (rakamClient == null) {
            rakamClient = getRakamClient(ObleliaApplication.getInstance());
        }

        setRakamDefaults();
    }

    /**
     * Runs on every construction, so the super properties and log settings are applied again each
     * time; it does nothing if initialisation returned null.
     */
    private void setRakamDefaults() {
        if (rakamClient != null) {
            rakamClient.trackSessionEvents(true);
            rakamClient.setSuperProperties(getSuperProperties());
            rakamClient.enableLogging(BuildConfig.DEBUG);
            rakamClient.setLogLevel(Log.DEBUG);
        }
    }

    /**
     * The version code is stored as a string; if the put fails, the error is only logged and the
     * object is returned without it.
     */
    @NonNull
    private JSONObject getSuperProperties() {
        JSONObject superProperties = new JSONObject();

        try {
            superProperties.put("_version_code", Integer.toString(BuildConfig.VERSION_CODE));
        } catch (JSONException e) {
            Log.e(TAG, "put Version_code", e);
        }

        return superProperties;
    }

    private RakamClient getRakamClient(ObleliaApplication obleliaApplication) {
        String userId = null;
        RakamClient rakam = null;

        try {
            // With no player yet, the client is initialised with a null user id.
            if (obleliaApplication.getMyPlayer() != null) {
                userId = obleliaApplication.getMyPlayer().getId();
            }

            rakam = Rakam.getInstance()
                    .initialize(context, new URL("https://app-eu1.getrakam.com"), "YOUR_RAKAM_API_KEY", userId)
                    .enableForegroundTracking(obleliaApplication);

        } catch (MalformedURLException e) {
            // A malformed URL leaves the result null, which setRakamDefaults then skips.
            e.printStackTrace();
        }

        return rakam;
    }

    /**
     * The body holds the counter's stored values, its elapsed seconds and the action; building it
     * also records the counter's end time.
     */
    public void sendEvent(String category, EventCounterHelper eventCounterHelper, String action) {
        sendEvent(category, eventCounterHelper.getEventObject(action));
    }

    public void sendEvent(String category, JSONObject eventBundle4GA) {

        // Except for pageview, a category key is added only when absent. org.json's get throws
        // JSONException for a missing key, and that is what triggers the put; an existing category
        // value is kept as is.
        if (!category.equals("pageview")) {
            try {
                eventBundle4GA.get("category");
            } catch (JSONException e) {
                try {
                    eventBundle4GA.put("category", category);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }

        // The event is logged under the category argument, even when the object's own category key
        // differs.
        rakamClient.logEvent(category, eventBundle4GA);

        if (BuildConfig.DEBUG)
            Log.i(TAG, "sendEventforOpenScreen: [" + category + "]=> " + eventBundle4GA.toString());
    }

    /**
     * Category and action are read from the item's JSON; if reading the category fails, it stays
     * event.
     */
    public void sendEvent(OddView item, String action_prefix) {
        JSONObject eventTrackerObject = item.toJson();
        String category = "event";
        String _action = "";

        if (eventTrackerObject != null) {
            try {
                category = eventTrackerObject.get("category").toString();
                String action = eventTrackerObject.get("action").toString();

                // Example: category bet, empty action, prefix click. The action becomes bet and is
                // sent as click_bet, and afterwards bet is written back.
                if (action.equals(""))
                    action = category;

                // An empty prefix leaves the action unprefixed and _action empty.
                if (action != null && !action_prefix.equals("")) {
                    _action = action;
                    action = action_prefix + "_" + action;
                }

                eventTrackerObject.put("action", action);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The event is sent even if a read failed, with whatever the object holds at that
            // point.
            sendEvent(category, eventTrackerObject);

            // After sending, the action key is set back to the unprefixed value, or to the
            // category when no prefix was used, so the object no longer carries the prefix.
            if (_action.equals("")) {
                _action = category;
            }

            try {
                eventTrackerObject.put("action", _action);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The fragment's event category is the default, and a non-empty category key in its JSON
     * overrides it.
     */
    public void sendEvent(BaseFragment fragment) {
        String category = fragment.getEventCategory4GA();
        JSONObject eventTrackerObject = fragment.toJson();

        if (eventTrackerObject != null) {
            String category_override;
            try {
                category_override = eventTrackerObject.get("category").toString();

                if (category_override != null && !category_override.equals(""))
                    category = category_override;

                // An empty action is replaced by the category. A missing category or action key
                // throws and skips the remaining steps, but the event can still be sent.
                if (eventTrackerObject.get("action").toString().equals("")) {
                    String action = category;
                    eventTrackerObject.put("action", action);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Nothing is sent when the resulting category is empty.
            if (!category.isEmpty()) {
                sendEvent(category, eventTrackerObject);
            } else {
                if (BuildConfig.DEBUG)
                    Log.e(TAG, "sendEventforOpenScreen: > category < must not be null ["
                            + category + "]");
            }
        }
    }

    /**
     * @param source   "user" if fragment shown via normal process otherwise "deeplink" value for via deeplink process.
     */
    public void openScreen(BaseFragment fragment, String source) {
        String category = "pageview";
        // The action is the fragment's event category lowercased with the locale in
        // Constants.LOCALE_TR.
        String action = fragment.getEventCategory4GA().toLowerCase(Constants.LOCALE_TR);

        // An empty source falls back to user.
        if (source.isEmpty()) {
            source = SOURCE_USER; //set everytime user event calculate for default method
        }

        JSONObject openScreenObject = new JSONObject();

        try {
            openScreenObject.put("title", fragment.getScreenInfo().getFragmentName());
            openScreenObject.put("url", "/" + fragment.getFragmentUrl());
            openScreenObject.put("action", action);
            openScreenObject.put("source", source);

            JSONObject fragmentJsonObject = fragment.toJson();

            if (fragmentJsonObject != null) {

                Iterator<String> keys = fragmentJsonObject.keys();

                while (keys.hasNext()) {
                    String next = keys.next();

                    // Other fragment keys are copied, except category and action, so the fragment
                    // cannot replace the pageview action or add a category key; a key named title,
                    // url or source does replace the value set above.
                    if (!next.equals("category") && !next.equals("action"))
                        openScreenObject.put(next, fragmentJsonObject.get(next));
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, category + ": ", e);
        }

        // Sent as pageview, a category for which sendEvent adds no category key.
        sendEvent(category, openScreenObject);
    }

}
