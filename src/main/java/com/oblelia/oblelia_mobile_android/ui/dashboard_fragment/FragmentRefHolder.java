/*
 * Holds a fixed reference to a DashboardFragment, set once at construction.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

public final class FragmentRefHolder {
    public final DashboardFragment fragment;

    public FragmentRefHolder(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
