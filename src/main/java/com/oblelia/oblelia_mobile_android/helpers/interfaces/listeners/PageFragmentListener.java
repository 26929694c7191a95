/*
 * Declares one no-argument callback, onSwitchNextFragment, with no result.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

public interface PageFragmentListener {
    public void onSwitchNextFragment();
}
