/*
 * Bottom sheet callback that closes its EventDetailsBottomSheetDialog once the sheet settles
 * collapsed or hidden. It uses dismissAllowingStateLoss, so dismissal does not fail after the host
 * state was saved. Slide events are ignored.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import android.view.View;

public final class DetailsSheetCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    final EventDetailsBottomSheetDialog sheet;

    public DetailsSheetCallback(EventDetailsBottomSheetDialog iconSheet) {
        this.sheet = iconSheet;
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // Dismiss once the sheet is collapsed (4) or hidden (5)
        if (newState == 4 || newState == 5) {
            sheet.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onSlide(View view, float f) {
    }

}
