/*
 * Builds the bulletin filter dialog with its selections stored in its arguments.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import android.os.Bundle;

import java.util.ArrayList;

public final class BulletinFragmentFactory {
    public static BulletinFilterDialog newInstance(ArrayList dates, ArrayList leagues, ArrayList mainFilters, boolean isMainFilters) {
        BulletinFilterDialog fragment = new BulletinFilterDialog();
        Bundle args = new Bundle();
        // Dates are stored as strings. Leagues and main filters are stored as integer lists under
        // case-sensitive keys.
        args.putStringArrayList("date", dates);
        args.putIntegerArrayList("league", leagues);
        args.putIntegerArrayList("MainFilters", mainFilters);
        // Stored as a flag alongside the three lists.
        args.putBoolean("isMainFilters", isMainFilters);
        fragment.setArguments(args);
        return fragment;
    }
}
