package bulletin.views

import android.view.View
import android.view.ViewParent

/**
 * A fragment toolbar that the tab navigator moves into the main screen's toolbar slot. Its view is
 * given either as getToolbarView() or as tabLayout, and its parent likewise.
 */
interface ToolbarView {
    fun getToolbarView(): View = tabLayout

    fun getToolbarParent(): ViewParent? = parentView

    val tabLayout: View get() = getToolbarView()

    val parentView: ViewParent? get() = getToolbarView().parent
}
