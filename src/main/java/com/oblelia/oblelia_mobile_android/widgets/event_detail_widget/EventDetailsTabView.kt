/*
 * Hosts a three-tab TabLayout for the event detail screen, built in init with the second tab
 * preselected. Tab selection goes through a TabSelectedListener that is given the tabs and this
 * view. setTabText renames the first tab, and setPosition selects a tab by index.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintTabBinding
import com.oblelia.oblelia_mobile_android.R
import app.extensions.removeTabTooltips
class EventDetailsTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    val binding =
        ConstraintTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.run {
            with(tabs) {
                newTab().run {
                    text = context.getString(R.string.favorites)
                    addTab(this)
                }

                newTab().run {
                    text = context.getString(R.string.bulletin)
                    addTab(this)
                }

                newTab().run {
                    text = context.getString(R.string.popup_oymawinner)
                    addTab(this)
                }

                // The selection happens before the listener is attached, so this first choice of
                // index 1 reaches no listener.
                getTabAt(1)?.select()

                removeTabTooltips()

                addOnTabSelectedListener(TabSelectedListener(tabs, this@EventDetailsTabView))
            }
        }
    }

    var onSelectedTabChangeListener: ((Int) -> Unit)? = null

    fun setTabText(tabText: String) {
        val tab1 = binding.tabs.getTabAt(0)
        tab1?.text = tabText
    }

    /**
     * An index outside 0 to 2 gives a null tab and changes nothing.
     */
    fun setPosition(i: Int) {
        binding.tabs.getTabAt(i)?.select()
    }
}
