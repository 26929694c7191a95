// Stand-in for the Obsalio SDK's layout listener (the SDK is not served by any registry): after each layout
// of the screen, the clickable views become the ones whose taps InputActionWindowCallback reports.
package com.obsalio;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ActivityTracker tracker;
    private final Activity activity;

    public LayoutChangeListener(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Window.Callback callback = tracker.getWindowCallbacks().get(activity.hashCode());
        if (!(callback instanceof InputActionWindowCallback)) return;
        List<View> clickable = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), clickable);
        ((InputActionWindowCallback) callback).setPendingActions(clickable);
    }

    private static void collect(View view, List<View> out) {
        if (view.isClickable() && view.getId() != View.NO_ID) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
