package com.oblelia.tutturmobile.helpers.interfaces;

/**
 * Lifecycle callbacks for one service call.
 */
public interface ServiceStateListener {

    /**
     * Callback for service start state
     */
    public void onServiceStarted();

    /**
     * Callback for service success state
     */
    public void onServiceFinished();

    /**
     * Callback for service failure state
     */
    public void onServiceFailed();

}
