/*
 * Loads a social tab in the activity's social view model, passing along the stored query string.
 * Mode 0 loads the popular bets tab URL, and every other mode loads the kings club tab URL. In
 * both cases the third argument is false.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment;
import app.quavenix.SocialTab;

public final class TabUrlOpener implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final String query;

    /**
     * Unlike the sibling runnables, this one takes the mode as its first argument, before the
     * activity and the query.
     */
    public TabUrlOpener(int i, MainActivity mainActivity, String str) {

        this.mode = i;

        this.activity = mainActivity;
        this.query = str;
    }

    @Override
    public final void run() {
        String query = this.query;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                DashboardFragment dashboardFragment = MainActivity.socialFeedCache;
                activity.getSocialViewModel().loadTab(SocialTab.TAB_POPULAR_BETS.getTabUrl(), query, false);
                return;
            // Any mode other than 0, including negative ones, loads the kings club tab.
            default:
                DashboardFragment dashboardFragment2 = MainActivity.socialFeedCache;
                activity.getSocialViewModel().loadTab(SocialTab.TAB_KINGS_CLUB.getTabUrl(), query, false);

        }

    }

}
