package com.oblelia.oblelia_mobile_android.widgets.navigation_bar

import androidx.core.content.ContextCompat as ColorResolver
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.shape.A_2
import com.google.android.material.shape.a
import com.google.android.material.shape.e_2
import com.google.android.material.shape.h_2
import com.google.android.material.shape.k_2
import com.google.android.material.shape.m_2
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.binding.EventsTabBinding
import r9.EventsTabClickListener
import r9.IndexedClickListener
import app.holder2.ViewFinder

/**
 * Pop-up holding the live and prematch sub-tabs. Its binding is built by hand from child lookups.
 */
class NavigationBarEventsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var eventsTabClickListener: EventsTabClickListener? = null
    val binding: EventsTabBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.events_tab, this)
        // Each required child is checked right after inflation. A missing one throws with its
        // resource name, so a layout change fails here rather than as a later null.
        val liveEventTab = ViewFinder.findChildViewById(R.id.LiveEventTab, this) as LinearLayout?
        if (liveEventTab == null) {
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.LiveEventTab)))
        }
        val liveEventTabCountText = ViewFinder.findChildViewById(R.id.LiveEventTabCountText, this) as ObleliaTextView?
        if (liveEventTabCountText == null) {
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.LiveEventTabCountText)))
        }
        val liveEventTabText = ViewFinder.findChildViewById(R.id.LiveEventTabText, this) as ObleliaTextView?
        if (liveEventTabText == null) {
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.LiveEventTabText)))
        }
        val prematchEventTab = ViewFinder.findChildViewById(R.id.PrematchEventTab, this) as LinearLayout?
        if (prematchEventTab == null) {
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.PrematchEventTab)))
        }
        val prematchEventTabText = ViewFinder.findChildViewById(R.id.PrematchEventTabText, this) as ObleliaTextView?
        if (prematchEventTabText == null) {
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.PrematchEventTabText))
            )
        }

        val binding = EventsTabBinding(
            this,
            liveEventTab,
            liveEventTabCountText,
            liveEventTabText,
            prematchEventTab,
            prematchEventTabText
        )
        this.binding = binding


            this@NavigationBarEventsView.setGravity(Gravity.CENTER)
        // Dimensions come back as float pixels, and toInt truncates them. For example, 7.9 px
        // becomes 7.
        val paddingHorizontal = this@NavigationBarEventsView.resources.getDimension(R.dimen.padding_horizontal_small).toInt()
        val paddingVertical = this@NavigationBarEventsView.resources.getDimension(R.dimen.padding_vertical_small).toInt()
        this@NavigationBarEventsView.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
        // Rounded background shape with a custom bottom edge
        val topLeft = k_2()
        val topRight = k_2()
        val bottomRight = k_2()
        val bottomLeft = k_2()
        // All four corner values are built from view_events_select_radius. Only builder.k takes
        // view_events_indicator_height; the other three edge values are built with 0.
        val zero = e_2(0)
        val end = e_2(0)
        val start = e_2(0)
        val dimension = this@NavigationBarEventsView.resources
            .getDimension(R.dimen.view_events_select_radius)
        val topLeft2 = a(dimension)
        val topRight2 = a(dimension)
        val bottomRight2 = a(dimension)
        val bottomLeft2 = a(dimension)
        val bottomEdgeSize = A_2(
            this@NavigationBarEventsView
                .resources
                .getDimension(R.dimen.view_events_indicator_height)
        )
        val builder = m_2(0)
        builder.a_3 = topLeft
        builder.b = topRight
        builder.c = bottomRight
        builder.d = bottomLeft
        builder.e = topLeft2
        builder.f = topRight2
        builder.g = bottomRight2
        builder.h = bottomLeft2
        builder.i = zero
        builder.j = end
        builder.k = bottomEdgeSize
        builder.l = start
        val eventsView = this@NavigationBarEventsView
        val drawable = h_2(builder)
        // The fill is a single-colour state list, so the background does not change with the
        // sub-tabs' selected state.
        val parseColor = ColorResolver.getColor(context, R.color.green)
        drawable.D(ColorStateList.valueOf(parseColor))
        eventsView.background = drawable
        // Index 0 is the live sub-tab and 1 is the prematch sub-tab.
        liveEventTab.setOnClickListener(
            IndexedClickListener(
                this,
                0
            )
        )
        prematchEventTab.setOnClickListener(
            IndexedClickListener(
                this,
                1
            )
        )
    }

    /**
     * The two select methods are exclusive, each turning one sub-tab on and the other off. The
     * count text follows the live sub-tab.
     */
    fun selectLiveTab() {
        binding.LiveEventTabCountText.isSelected = true
        binding.LiveEventTabText.isSelected = true
        binding.LiveEventTab.isSelected = true
        binding.PrematchEventTab.isSelected = false
        binding.PrematchEventTabText.isSelected = false
    }

    fun selectPrematchTab() {
        binding.LiveEventTabCountText.isSelected = false
        binding.LiveEventTabText.isSelected = false
        binding.LiveEventTab.isSelected = false
        binding.PrematchEventTab.isSelected = true
        binding.PrematchEventTabText.isSelected = true
    }

    fun setEventsTabClickListener(listener: EventsTabClickListener) {
        this.eventsTabClickListener = listener
    }

    /**
     * The count is hidden for zero or a negative number, but its text is still set. For example, 0
     * is stored as "0" while the view is gone.
     */
    fun setLiveEventCount(liveCount: Int) {
         this.binding.LiveEventTabCountText.visibility =
            (if (liveCount > 0) View.VISIBLE else View.GONE)

            this.binding.LiveEventTabCountText.text = liveCount.toString()
    }


}
