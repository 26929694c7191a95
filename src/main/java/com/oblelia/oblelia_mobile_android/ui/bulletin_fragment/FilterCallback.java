package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;
import java.util.ArrayList;
import java.util.List;

public interface FilterCallback {
    /**
     * Receives all three filter selections together in a single call.
     */
    void onFiltersApplied(ArrayList<BulletinItem> selectedDates, List<BulletinItem> selectedLeagues, List<Integer> selectedMainFilters);
}
