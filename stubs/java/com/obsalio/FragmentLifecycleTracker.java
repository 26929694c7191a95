// Stand-in for the Obsalio SDK's screen-flow tracker (the SDK is not served by any registry): each resumed
// fragment is reported as a view through AutoTracking.
package com.obsalio;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class FragmentLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks {
    private final ActivityTracker tracker;
    private final FragmentActivity activity;

    public FragmentLifecycleTracker(ActivityTracker tracker, FragmentActivity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        String name = f.getClass().getName();
        StateManager state = NMSDKModule.getStateManager();
        List<String> fragments = state.getCurrentFragments() == null ? new ArrayList<>() : new ArrayList<>(state.getCurrentFragments());
        fragments.add(name);
        state.setCurrentFragments(fragments);
        new AutoTracking().trackView(activity.getClass().getName() + "|" + name);
    }
}
