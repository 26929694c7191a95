package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import java.util.ArrayList;
import java.util.List;

public interface FilterCallback {
    /**
     * Receives all three filter selections together in a single call: the chosen league ids (their
     * sub-leagues included), the chosen dates and the chosen main filter ids.
     */
    void onFiltersApplied(ArrayList<Integer> selectedLeagues, List<String> selectedDates, List<Integer> selectedMainFilters);
}
