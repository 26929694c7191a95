package com.oblelia.oblelia_mobile_android.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.extensions.removeTabTooltips
import com.google.android.material.tabs.TabLayout

/** A ViewPager that pages only by code (tabs), never by a swipe. */
open class NoSwipePager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    /** When true, pages change without the sliding animation. */
    @set:JvmName("disableAnimation")
    var disableAnimation = false

    fun setDisableAnimation(disable: Boolean) {
        disableAnimation = disable
    }

    override fun setCurrentItem(item: Int) = super.setCurrentItem(item, !disableAnimation)

    /** Drops the long-press tooltips of the tab strips inside the pager (its decor views). */
    fun removeTabTooltips() {
        for (i in 0 until childCount) (getChildAt(i) as? TabLayout)?.removeTabTooltips()
    }
}
