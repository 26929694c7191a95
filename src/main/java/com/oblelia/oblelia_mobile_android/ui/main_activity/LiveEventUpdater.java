/*
 * Pushes one integer into the main screen's UI. Mode 0 sets the bottom navigation's live event
 * count, and any other mode sets it as the jalve dor multiplier text.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import app.binding.MainBinding;
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment;

public final class LiveEventUpdater implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int value;

    /**
     * The integer comes first and the mode last.
     */
    public LiveEventUpdater(MainActivity mainActivity, int i, int i2) {
        this.mode = i2;
        this.activity = mainActivity;
        this.value = i;
    }

    @Override
    public final void run() {
        int value = this.value;
        MainActivity activity = this.activity;
        switch (mode) {

            case 0:
                DashboardFragment dashboardFragment = MainActivity.socialFeedCache;
                ((MainBinding) activity.getBinding()).bottomNavigation.setLiveEventCount(value);
                return;
            // The multiplier is shown as decimal text with no formatting, so 3 becomes "3" and -2
            // becomes "-2".
            default:
                DashboardFragment dashboardFragment2 = MainActivity.socialFeedCache;
                ((MainBinding) activity.getBinding()).jalveDorView.setMultiplier(String.valueOf(value));
        }

    }

}
