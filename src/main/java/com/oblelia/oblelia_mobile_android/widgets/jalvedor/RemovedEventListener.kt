package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.view.View
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent

/**
 * The quick-bet card's remove button (kind 0) and warning icon (kind 1): both take the event off
 * the slip, the warning marking an event that can no longer be played.
 */
class RemovedEventListener(
    private val sheet: JalveDorSheetViewNew,
    private val event: JalveDorEvent,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.removeEvent(event.eventId, event.outComeNo, event.marketId)
    }
}
