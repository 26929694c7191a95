/*
 * Callbacks for the outcome of a connectivity check, each given the activity concerned.
 */
package com.oblelia.oblelia_mobile_android.helpers.bases;

public interface ConnectionListener {

    void onLine(BaseActivity activity);

    void offLine(BaseActivity activity);
}
