package chips

import android.view.View

/** Builds the view of one event-type chip, in its inactive and active looks. */
interface ChipViewFactory {
    fun createInactiveView(name: String?, count: Int?, eventTypeId: Int?): View

    fun createActiveView(name: String?, count: Int?, eventTypeId: Int?): View

    /** A tab's view before one is picked (the unselected look). */
    fun createView(name: String?, count: Int?, eventTypeId: Int?): View = createInactiveView(name, count, eventTypeId)
}
