/*
 * Lets an InboxFragment2 receive tab selections from a material TabLayout without implementing the
 * listener interface itself.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment;

/**
 * Only a selection is forwarded, to the fragment's onTabSelected; reselect and unselect do nothing.
 */
public final class InboxTabListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    /**
     * The fragment is strongly referenced for as long as this listener stays registered on a tab
     * layout.
     */
    final InboxFragment2 fragment;

    public InboxTabListener(InboxFragment2 inboxFragment2) {
        this.fragment = inboxFragment2;
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        this.fragment.onTabSelected(tab);
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }
}
