/*
 * A LinearLayout that inflates the horizontal_tabs layout through a view binding and acts as a
 * strip of sub-menu tabs. Callers fill subMenuItems and subMenuItemsTextViews so that one index
 * refers to the same tab in both lists. selectTab marks one index as chosen. If the tabs are not
 * fixed, it first scrolls that child to the middle of the scroll view. It then gives every item
 * either the selected or the not-selected background and font.
 */
package com.oblelia.oblelia_mobile_android.widgets.social_widgets

import databinding.ViewBindingInflater
import androidx.core.content.ContextCompat
import app.binding.HorizontalTabsBinding

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class SocialPopularBetsSubMenuTabView : LinearLayout {
    var binding: HorizontalTabsBinding

    /**
     * Both lists are read by the same index in selectTab, so subMenuItemsTextViews needs at least
     * as many entries as subMenuItems.
     */
    var subMenuItems: MutableList<RelativeLayout> = mutableListOf()
    var subMenuItemsTextViews: MutableList<ObleliaTextView> = mutableListOf()
    var onTabSelectedListener: SubMenuTabCallbacks? = null
    /**
     * While true, selectTab leaves the scroll position alone.
     */
    var tabsIsFixed = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val inflater = LayoutInflater.from(context)

        binding = ViewBindingInflater.inflate(inflater, R.layout.horizontal_tabs, this, true) as HorizontalTabsBinding
    }


    fun selectTab(i: Int) {
        if (!tabsIsFixed) {
            // getChildAt gives null for a bad index, which is turned into an
            // IndexOutOfBoundsException naming the index and the child count.
            val child: View = binding.tabsLL.getChildAt(i)
                ?: throw IndexOutOfBoundsException("Index: $i, Size: ${binding.tabsLL.childCount}")

            val scrollViewWidth = binding.scroll.width
            val scrollPos =
                child.left + child.width / 2 - scrollViewWidth / 2
            binding.scroll.smoothScrollTo(scrollPos, 0)
        }


        for (position in subMenuItems.indices) {

            // The chosen index gets the selected drawable, and every other item gets the
            // not-selected one.
            subMenuItems[position].background =
                if (position == i)
                    ContextCompat.getDrawable(context, R.drawable.social_header_sub_menu_tab_selected)
                else
                    ContextCompat.getDrawable(context, R.drawable.social_header_sub_menu_tab_not_selected)


            if (position == i) {
                subMenuItemsTextViews[position].setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                // The font is loaded from assets on each call to selectTab.
                val tf: Typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Bold.ttf")
                subMenuItemsTextViews[position].typeface = tf

            } else {
                val tf: Typeface =
                    Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")
                subMenuItemsTextViews[position].typeface = tf
                // The text is white in both states; only the background and the font weight
                // differ.
                subMenuItemsTextViews[position].setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }

        }
    }


}
