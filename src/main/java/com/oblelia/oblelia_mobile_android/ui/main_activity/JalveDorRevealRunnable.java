/*
 * Runs one of two reveal actions on the jalve dor view, chosen by mode. Mode 0 marks a bet as
 * placed in the main view model, refreshes activity UI state, starts the reveal animation and
 * refreshes the socket. Any other mode only updates the running reveal with the same three
 * coordinates.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import androidx.lifecycle.MutableLiveData;
import app.binding.MainBinding;
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment;

public final class JalveDorRevealRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    /**
     * startX, startY and endX are passed unchanged, in that order, to startReveal or updateReveal.
     */
    public final int startX;
    public final int startY;
    public final int endX;

    /**
     * The last argument is the mode, and the first three after the activity are the reveal
     * coordinates. For example, (a, 10, 20, 300, 0) starts a reveal at (10, 20, 300).
     */
    public JalveDorRevealRunnable(MainActivity mainActivity, int i, int i2, int i3, int i4) {
        this.mode = i4;
        this.activity = mainActivity;
        this.startX = i;
        this.startY = i2;
        this.endX = i3;
    }

    @Override
    public final void run() {
        int startX = this.startX;
        int endX = this.endX;
        int startY = this.startY;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                DashboardFragment dashboardFragment = MainActivity.socialFeedCache;
                // postValue is used, so observers get betPlaced and the flags below on the main
                // thread later, not during this call.
                MutableLiveData g = activity.getMainViewModel().betPlaced;
                Boolean bool = Boolean.TRUE;
                g.postValue(bool);
                // Only one of longTermBetPlaced and shortTermBetPlaced is set. Which one depends
                // on the view's getHasLongTerm at this moment.
                if (((MainBinding) activity.getBinding()).jalveDorView.getHasLongTerm()) {
                    activity.getMainViewModel().longTermBetPlaced.postValue(bool);
                } else {
                    activity.getMainViewModel().shortTermBetPlaced.postValue(bool);
                }
                activity.getMainViewModel().couponsChanged.postValue(bool);
                activity.refreshPlayedState();
                activity.updateDimOverlay();
                // After the view becomes draggable, MainActivityTask 14 is posted for 1500 ms
                // later. The reveal then starts and the view's state is set to false.
                activity.setJalveDorDraggable(true);
                ((MainBinding) activity.getBinding()).jalveDorContainer.postDelayed(new MainActivityTask(activity, 14), 1500L);
                ((MainBinding) activity.getBinding()).jalveDorView.getBinding().revealView.startReveal(startX, startY, endX);
                ((MainBinding) activity.getBinding()).jalveDorView.setJalveDorState(false);
                // The socket refresh is the last step of mode 0, after all UI updates.
                activity.getSocketManager().refresh();
                return;

            // Every mode other than 0 lands here, so a new mode value silently becomes an
            // updateReveal.
            default:
                DashboardFragment dashboardFragment2 = MainActivity.socialFeedCache;
                ((MainBinding) activity.getBinding()).jalveDorView.getBinding().revealView.updateReveal(startX, startY, endX);
        }

    }

}
