package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment;

/**
 * Only z is forwarded, to the fragment's onTabSelected. S and m do nothing.
 */
public final class InboxTabListener implements com.google.android.material.tabs.f_2 {
    final InboxFragment2 fragment;

    public InboxTabListener(InboxFragment2 inboxFragment2) {
        this.fragment = inboxFragment2;
    }

    @Override
    public final void z(com.google.android.material.tabs.i_2 tab) {
        this.fragment.onTabSelected(tab);
    }

    @Override
    public final void S(com.google.android.material.tabs.i_2 tab) {
    }

    @Override
    public final void m(com.google.android.material.tabs.i_2 tab) {
    }
}
