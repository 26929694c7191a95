package observers

import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3
import eventbridge.EventDetailBetslipBridge

/** The slip changed while the event's markets show: the odd buttons redraw their selection ([kind] names the case). */
class OddsObserver(
    private val kind: Int,
    private val slip: EventDetailBetslipBridge,
    private val fragment: EventDetailFragment3,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        slip.onSlipChanged?.invoke()
        fragment.marketAdapter.notifyDataSetChanged()
    }
}
