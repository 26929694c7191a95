/*
 * Holds a helper that makes a shallow copy of a JSONObject by collecting its key names and passing
 * them to the JSONObject copy constructor; a null input or a failed copy yields null, and failures
 * are logged.
 */
package io.rakam.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    private static RakamLog logger = RakamLog.getLogger();

    public static final String TAG = Utils.class.getSimpleName();

    static JSONObject cloneJSONObject(JSONObject obj) {
        JSONObject objClone = null;
        if (obj != null) {
            String[] names = null;
            JSONArray nameArray = null;
            try {
                nameArray = obj.names();
            } catch (ArrayIndexOutOfBoundsException e) {
                logger.e(TAG, e.toString());
            }
            // names() returns null for an object with no keys, so length falls to 0 and the clone
            // comes out empty rather than null.
            int length = nameArray != null ? nameArray.length() : 0;
            names = new String[length];
            for (int i = 0; i < length; i++) {
                String name = nameArray.optString(i);
                names[i] = name;
            }
            try {
                // Copies only the listed keys; nested objects and arrays are shared with the
                // original, not duplicated.
                objClone = new JSONObject(obj, names);
            } catch (JSONException e) {
                logger.e(TAG, e.toString());
            }
        }
        return objClone;
    }
}
