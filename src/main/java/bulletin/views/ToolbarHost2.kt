package bulletin.views

import android.view.View
import android.view.ViewParent

/** A fragment toolbar that the tab navigator moves into the main screen's toolbar slot. */
interface ToolbarHost2 {
    fun getToolbarView(): View

    fun getToolbarParent(): ViewParent? = getToolbarView().parent
}
