package app.click

import android.view.View
import org.json.JSONObject

/** The clicked view's text and its place in the screen's view tree, read through the Facebook SDK's hierarchy. */
object JalveDorEventListAdapter {
    @JvmStatic
    fun getViewText(view: View): String = SuggestedEvents.textOf(view)

    @JvmStatic
    fun describeView(rootView: View, clickedView: View): JSONObject =
        SuggestedEvents.describe(rootView, clickedView)
}

/** The path id of a clicked view with its text; null when the view has none. */
object EventDetailsCompanion {
    @JvmStatic
    fun findEventName(view: View, text: String): String? = SuggestedEvents.pathId(view, text)
}

/** A click whose path already has a stored event is not sent again. */
object BottomSheetFilterClick {
    @JvmStatic
    fun shouldIgnore(pathId: String, text: String): Boolean = SuggestedEvents.storedEvent(pathId) != null
}
