package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import java.util.ArrayList;
import java.util.List;

public interface FilterCallback {
    /**
     * Receives all three filter selections together in a single call.
     */
    void onFiltersApplied(ArrayList selectedDates, List selectedLeagues, List selectedMainFilters);
}
