/*
 * Single-argument callback for BelrabexPlayFragment. Index 0 passes the argument to onClearClicked
 * as a View. Every other index casts the argument to EventsModel, which throws on null or on
 * another type, and then recalculates the kolons, so all non-zero indexes behave the same.
 */
package app.belrabex

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.belrabex.EventsModel

class EventsCallback (
    private val fragment: BelrabexPlayFragment,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        return when(index) {
            0 -> BelrabexPlayFragment.onClearClicked(fragment, event as View)
            1 -> {
                event as EventsModel
                fragment.recalculateKolons()
            }
            2 -> {
                event as EventsModel
                fragment.recalculateKolons()
            }
            3 -> {
                event as EventsModel
                fragment.recalculateKolons()
            }

            else -> {
                event as EventsModel
                fragment.recalculateKolons()
            }
        }
    }

}
