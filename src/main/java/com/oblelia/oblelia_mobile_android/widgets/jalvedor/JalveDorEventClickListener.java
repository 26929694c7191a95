/*
 * Handles a click on an event row by asking the sheet view to remove that event. The event is
 * identified by its event id, its outcome number and its market id. The sheet and the event are
 * both fixed at construction.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.view.View;

import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent;

/**
 * Removes the event from the sheet on click; every kind does the same.
 */
public final class JalveDorEventClickListener implements View.OnClickListener {

    public final int kind;
    public final JalveDorSheetViewNew sheetView;
    public final JalveDorEvent event;

    public JalveDorEventClickListener(JalveDorSheetViewNew sheetView, JalveDorEvent event, int kind) {
        this.kind = kind;
        this.sheetView = sheetView;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        JalveDorSheetViewNew sheetView = this.sheetView;
        JalveDorEvent event = this.event;
        switch (kind) {
            case 0: {
                int i = JalveDorSheetViewNew.DEFAULT_INT;
                int eventId = event.getEventId();
                long marketId = event.getMarketId();
                // Passes the outcome number second and the market id third, which is the order
                // removeEvent takes them in.
                sheetView.removeEvent(eventId, event.getOutComeNo(), marketId);
                return;
            }

            default: {
                int i = JalveDorSheetViewNew.DEFAULT_INT;
                int eventId = event.getEventId();
                long marketId = event.getMarketId();
                sheetView.removeEvent(eventId, event.getOutComeNo(), marketId);
            }
        }
    }
}
