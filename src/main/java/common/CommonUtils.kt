package common

import androidx.recyclerview.widget.RecyclerView

/** The event detail's names for two list helpers: rebinding the visible rows, and an analytics list name. */
object CommonUtils {
    fun notifyVisibleItemsChanged(recyclerView: RecyclerView, payload: Any?) =
        app.views.notifyVisibleItemsChanged(recyclerView, payload)

    fun joinItemTitles(vararg items: Any?): String = app.image.joinItemTitles(*items)
}
