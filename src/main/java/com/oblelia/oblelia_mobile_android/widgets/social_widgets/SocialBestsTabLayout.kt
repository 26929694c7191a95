/*
 * A TabLayout whose tabs each show a centered AppCompatTextView as their custom view, with the
 * selected tab's text in bold. setTitles clears the tabs and rebuilds them from a title list,
 * bolding the tab at the requested position. On first use it also saves that tab's typeface from
 * before bolding into mUnselectedTypeFace. The selection listener added in the constructor bolds a
 * tab when it is selected and puts the saved typeface back when it is unselected. setTitles ends
 * by selecting the requested position.
 */
package com.oblelia.oblelia_mobile_android.widgets.social_widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.oblelia.oblelia_mobile_android.R

class SocialBestsTabLayout : TabLayout {

    /**
     * Copy of the titles last passed to setTitles, in tab order.
     */
    private val mTitles: MutableList<String> = mutableListOf()
    /**
     * Typeface a freshly styled tab had before it was bolded. It is captured once, in setTitles,
     * and stays null until then, so unselecting a tab before that sets a null typeface.
     */
    private var mUnselectedTypeFace: Typeface? = null

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Tabs whose custom view is not an AppCompatTextView are left unstyled.
                val textView = tab.textView ?: return
                // Passing the current typeface with BOLD derives a bold variant of whatever face
                // the tab already uses.
                textView.setTypeface(textView.typeface, Typeface.BOLD)
            }

            override fun onTabUnselected(tab: Tab) {
                // Restore the default typeface
                tab.textView?.typeface = mUnselectedTypeFace
            }

            override fun onTabReselected(tab: Tab) {}
        })
    }

    fun selectTab(i: Int) {
        // An index out of range makes getTabAt return null, so nothing is selected.
        getTabAt(i)?.select()
    }

    /** The same selection under the name the social screens call. */
    fun selectTabAt(i: Int) = selectTab(i)

    /** Scrolls the tab strip so the tab at i is in view. */
    fun scrollToIndex(i: Int) = setScrollPosition(i, 0f, false)

    private val Tab.textView: AppCompatTextView?
        get() = customView as? AppCompatTextView

    fun setTitles(currentTabPosition: Int, tabTitles: ArrayList<String>) {
        // A list shorter than the current tab count is ignored. For example, with 3 tabs and 2
        // titles nothing changes.
        if (tabTitles.size < tabCount)
            return
        // Every tab is removed before the rebuild, so the loops below index a strip that starts
        // empty.
        removeAllTabs()
        if (mTitles.isNotEmpty())
            mTitles.clear()
        mTitles.addAll(tabTitles)
        for (index in 0 until mTitles.size) {
            val tab: Tab = getTabAt(index) ?: continue
            tab.textView?.text = mTitles[index]
        }
        for (index in 0 until mTitles.size) {
            val tab: Tab? = getTabAt(index)
            // if it's the first time to create tab
            if (tab == null) {
                // Each new tab gets its own text view styled from the app text appearance.
                val newTab: Tab = newTab()
                val textView: AppCompatTextView =
                    AppCompatTextView(context).apply {
                        gravity = Gravity.CENTER
                        setTextAppearance(R.style.TextView_Roboto_Regular_14sp_Black87)

                        // Only the tab at currentTabPosition starts bold. Its typeface from before
                        // bolding is kept for restoring later.
                        if (index == currentTabPosition) {
                            // Store the default typeface
                            if (mUnselectedTypeFace == null)
                                mUnselectedTypeFace = typeface
                            setTypeface(typeface, Typeface.BOLD)
                        }

                    }
                newTab.setCustomView(textView)
                newTab.textView?.text = mTitles[index]
                addTab(newTab)
            } else { // it's tab which we got before
                val textView: AppCompatTextView =
                    AppCompatTextView(context).apply {
                        gravity = Gravity.CENTER
                        setTextAppearance(R.style.TextView_Roboto_Regular_14sp_Black87)

                        if (index == currentTabPosition) {
                            // Store the default typeface
                            if (mUnselectedTypeFace == null)
                                mUnselectedTypeFace = typeface
                            setTypeface(typeface, Typeface.BOLD)
                        }
                    }
                textView.text = mTitles[index]
                tab.setCustomView(textView)
            }
        }
        // Selecting after all tabs exist lets the listener apply the bold style. If the position
        // is out of range, nothing is selected.
        selectTab(currentTabPosition)
    }

}
