/*
 * Passes a tab selection on to the adapter's profile listener, sending the tab's tag as text.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

public final class KingsTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    final BestsAdapter adapter;

    public KingsTabSelectedListener(BestsAdapter socialBestsAdapter) {
        this.adapter = socialBestsAdapter;
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        // The tag must be a String or null. Null becomes an empty string and an empty tag is
        // dropped, so the handler only ever receives non-empty text.
        String text = (String) tab.getTag();
        if (text == null) {
            text = "";
        }
        if (text == null || text.length() == 0) {
            return;
        }
        KingsEventHandler kingsEventHandler = this.adapter.getProfileListener();
        // If the adapter has no listener set, the selection is ignored.
        if (kingsEventHandler != null) {
            kingsEventHandler.invoke(text);
        }
    }
}
