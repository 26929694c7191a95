/*
 * Single back-page callback that MenuClickListener hands to each fragment it opens.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

public interface OnBackActionListener {
    void onBackPage();
}
