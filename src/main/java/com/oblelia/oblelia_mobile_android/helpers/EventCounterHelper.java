package com.oblelia.oblelia_mobile_android.helpers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects string values for one analytics event and times it from the last start().
 * getEventObject sends the values together with the elapsed time.
 */
public class EventCounterHelper {

    private long start_time;
    private long end_time;

    private Map<String, String> custom_values;


    public EventCounterHelper() {
        start();
    }

    /**
     * Clears every stored value and restarts the clock. end_time 0 means no reading has been taken
     * since.
     */
    public void start() {
        custom_values = new HashMap<>();
        start_time = System.currentTimeMillis();
        end_time = 0;
    }

    public void setValues(String key, String values) {
        custom_values.put(key, values);
    }

    private long getElapsedTime() {
        return getElapsedTime(false);
    }

    /**
     * With finish true the helper restarts after measuring, so stored values are dropped and the
     * next reading counts from now.
     */
    private long getElapsedTime(boolean finish) {
        this.end_time = System.currentTimeMillis();
        final long elapsed_time;

        elapsed_time = this.end_time - this.start_time;

        if (finish) {
            start();
        }

        return elapsed_time;
    }

    protected int getError_count() {
        return getError_count("count");
    }

    /**
     * @param error_type type of error
     * @return stored count for the error type, 0 if none or unparsable
     */
    public int getError_count(String error_type) {
        // A missing or non-numeric entry throws into the catch and leaves count at 0. parseInt
        // throws on null as well.
        int count = 0;

        try {
            count = Integer.parseInt(custom_values.get("error_" + error_type));
        } catch (Exception e) {
        }

        return count;
    }

    public void pick_errorCount() {
        pick_errorCount("count");
    }

    /**
     * if Error occured.
     * with error type number is picked up
     *
     * @param error_type type of error
     */
    public void pick_errorCount(String error_type) {
        // Counts are stored as strings under "error_" + type. For example, "error_count" goes from
        // "2" to "3".
        int count = getError_count(error_type);

        setErrorCount(error_type, String.valueOf(++count));
    }

    private void setErrorCount(String error_type, String value) {
        custom_values.put("error_" + error_type, value);
    }

    /**
     * get all events stored
     *
     * @param action the action of user said for this event
     * @return stored values plus elapsed time and action
     */
    public JSONObject getEventObject(String action) {
        JSONObject eventObject = new JSONObject();

        try {
            for (String key : custom_values.keySet()) {
                eventObject.put(key, custom_values.get(key));
            }

            // Whole seconds, truncated, so 2999 ms is sent as 2. Reading the time here does not
            // restart the clock.
            eventObject.put("elapsed_time", getElapsedTime() / 1000);
            eventObject.put("action", action);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return eventObject;
    }

    public void removeValue(String key) {
        custom_values.remove(key);
    }

}
