package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

public final class KingsTabSelectedListener implements com.google.android.material.tabs.f_2 {
    final SocialBestsAdapter adapter;

    public KingsTabSelectedListener(SocialBestsAdapter socialBestsAdapter) {
        this.adapter = socialBestsAdapter;
    }

    @Override
    public final void S(com.google.android.material.tabs.i_2 tab) {
    }

    @Override
    public final void m(com.google.android.material.tabs.i_2 tab) {
    }

    @Override
    public final void z(com.google.android.material.tabs.i_2 tab) {
        // Null text becomes empty, and empty text ends the call, so profileBinder never gets a
        // null or empty string.
        String text = tab.a;
        if (text == null) {
            text = "";
        }
        if (text == null || text.length() == 0) {
            return;
        }
        // With no profileBinder set, the selection is ignored.
        KingsEventHandler kingsEventHandler = this.adapter.profileBinder;
        if (kingsEventHandler != null) {
            kingsEventHandler.invoke(text);
        }
    }
}
