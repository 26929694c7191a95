/*
 * Keeps a horizontal strip of EventDetailTextView tabs with at most one index drawn as selected.
 * Writing tabPosition restyles every tab. A click writes it from the clicked child's index and
 * then calls onTabChanged, but a write from code does not call it. The aliases and the @JvmName
 * functions expose the same property and callback under other names.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import app.binding.EventDetailTabBarBinding
import com.oblelia.oblelia_mobile_android.R
import app.fonts.FontFamily.FontStyle
class EventDetailScrollableTabBarLayout constructor(
    context: Context, attrs: AttributeSet?,
) : HorizontalScrollView(context, attrs) {

    val binding = EventDetailTabBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * An index outside the tab count leaves every tab unselected, as with 5 when there are three
     * tabs.
     */
    var tabPosition: Int = 0
        set(value) {
            field = value; updateTabs()
        }

    var onTabChanged: ((Int) -> Unit)? = null

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    private fun updateTabs() {
        // Every child of contentLayout must be an EventDetailTextView; any other view fails the
        // cast.
        binding.contentLayout.forEachIndexed { i, d ->
            val tab = d as EventDetailTextView
            val selected = tabPosition == i
            if (selected) {
                tab.setContainerDrawable(ContextCompat.getDrawable(context, R.drawable.odd_ratio_over)!!)
                tab.setTextColor(ContextCompat.getColor(context, R.color.oblelia_orange))
                tab.setTextWeight(FontStyle.Bold)
            } else {
                tab.setContainerDrawable(ContextCompat.getDrawable(context, R.drawable.odd_ratio_default)!!)
                tab.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
                tab.setTextWeight(FontStyle.Medium)
            }
            // Listeners are reattached on each restyle. indexOfChild reads the position at click
            // time, so it stays correct after tabs are appended.
            tab.setOnClickListener {
                tabPosition = binding.contentLayout.indexOfChild(it)
                onTabChanged?.invoke(tabPosition)
            }
        }

    }

    /** The selected tab and its callback under the names the tab click listener and the event sheet use. */
    var currentTabdClicked: Int
        get() = tabPosition
        set(value) { tabPosition = value }

    var onTabSelected: ((Int) -> Unit)?
        get() = onTabChanged
        set(value) { onTabChanged = value }

    @JvmName("selectTabPosition")
    fun setTabPosition(position: Int) {
        tabPosition = position
    }

    @JvmName("listenTabChanged")
    fun setOnTabChanged(listener: (Int) -> Unit) {
        onTabChanged = listener
    }

    /** Appends a tab; it is styled and made clickable with the others. */
    fun addTabView(tab: EventDetailTextView) {
        // Restyling right away gives the new tab its style and click listener.
        binding.contentLayout.addView(tab)
        updateTabs()
    }

    /** Restyles the tabs after the selection changed. */
    fun refresh() = updateTabs()
}
