/*
 * Sends each app event to two analytics back ends at once: a Google Analytics hit through a lazily
 * built, cached tracker, and a Capptain agent event that carries the same fields as strings.
 * sendEvent always goes through getTracker with APP_TRACKER, so that tracker is created on the
 * first event and reused afterwards. The tracker cache is an instance field, so each AnalyticsTool
 * instance builds and holds its own trackers.
 */
package com.oblelia.tutturmobile.helpers;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.ubikod.capptain.android.sdk.CapptainAgent;

import java.util.HashMap;

public class AnalyticsTool {

    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
    private static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";


    public static int GENERAL_TRACKER = 0;
    /**
     * Cache of trackers keyed by name; it is filled only inside the synchronized getTracker.
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    public enum TrackerName {
        APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
    }

    /**
     * Builds a tracker the first time a name is requested and returns the cached one afterwards.
     * APP_TRACKER and ECOMMERCE_TRACKER are configured from XML resources and GLOBAL_TRACKER from
     * PROPERTY_ID. A null result from newTracker is cached too, and it is returned on later calls.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        Log.d("Tracker", "getTracker()");

        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(ObleliaApplication
                    .getInstance());
            analytics.setDryRun(false);
            analytics.getLogger()
                    .setLogLevel(1);

            Tracker t;
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(R.xml.app_tracker);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker(PROPERTY_ID);
            } else {
                t = analytics.newTracker(R.xml.ecommerce_tracker);
            }

            if (null != t) {
                t.enableAdvertisingIdCollection(true);
            }
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

    public void sendEvent(Activity activity, String category, String action, String label,
                          String value) {
        // The value reaches Google Analytics only if it parses as a long: "12" becomes 12, while
        // null or "abc" throws, the exception is swallowed, and the hit has no value. The Capptain
        // bundle below still gets the raw string in both cases.
        Long valueL = null;
        try {
            valueL = Long.parseLong(value);
        } catch (Exception e) {
        }

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        if (null != category) {
            eventBuilder.setCategory(category);
        }
        if (null != action) {
            eventBuilder.setAction(action);
        }
        if (null != label) {
            eventBuilder.setLabel(label);
        }
        if (null != valueL) {
            eventBuilder.setValue(valueL);
        }

        Tracker tracker = getTracker(TrackerName.APP_TRACKER);
        tracker.send(eventBuilder.build());

        Bundle eventValue = new Bundle();
        if (category != null) {
            eventValue.putString("category", category);
        }
        if (action != null) {
            eventValue.putString("action", action);
        }
        if (label != null) {
            eventValue.putString("label", label);
        }
        if (value != null) {
            eventValue.putString("value", value);
        }

        CapptainAgent.getInstance(activity).sendEvent("event", eventValue);
    }

    public void startAnalytics(){
    }

    public void startActivity() {

    }
}
