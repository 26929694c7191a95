// Stand-in for the Obsalio SDK's input tracking window callback (the SDK is not served by any registry): it
// wraps the screen's own callback, so every window event still reaches it, and reports taps on views as
// view actions through AutoTracking.
package com.obsalio;

import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import com.obsalio.events.tracking.ViewActionType;

import java.util.ArrayList;
import java.util.List;

public final class InputActionWindowCallback extends WindowCallbackWrapper {
    private List<View> pendingActions = new ArrayList<>();

    public InputActionWindowCallback(Window.Callback wrapped) {
        super(wrapped);
    }

    /** Views whose taps are reported. */
    public void setPendingActions(List<View> views) {
        pendingActions = views;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (View view : pendingActions) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                if (event.getRawX() >= at[0] && event.getRawX() < at[0] + view.getWidth()
                        && event.getRawY() >= at[1] && event.getRawY() < at[1] + view.getHeight()) {
                    new AutoTracking().trackViewAction(view, ViewActionType.CLICK);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
