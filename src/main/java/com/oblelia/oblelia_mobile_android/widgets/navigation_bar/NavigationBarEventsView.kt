/*
 * Builds the bulletin chooser that the navigation bar opens: a centred, padded row with a live tab
 * carrying a count badge and a prematch tab, drawn on a green rounded shape. The constructor
 * inflates the layout and binds five required children into an EventsTabBinding, failing at once
 * if any is missing. It then draws the background and gives the two tabs click listeners with
 * indices 0 and 1. The owner registers an EventsTabClickListener, sets which tab looks chosen with
 * selectLiveTab or selectPrematchTab, and feeds the badge through setLiveEventCount.
 */
package com.oblelia.oblelia_mobile_android.widgets.navigation_bar

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MarkerEdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.binding.EventsTabBinding
import app.holder2.ViewFinder

class NavigationBarEventsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set by the owner through setEventsTabClickListener and null until then. The index listeners
     * below are given this view.
     */
    var eventsTabClickListener: EventsTabClickListener? = null
        private set
    /**
     * Holds the five children, so callers such as NavigationBar.deselectTabButtons can toggle them
     * directly.
     */
    val binding: EventsTabBinding
    init {
        // Inflates events_tab with this view as its parent, so the inflated children are attached
        // to it.
        LayoutInflater.from(context).inflate(R.layout.events_tab, this)
        // Each lookup fails fast. A missing id throws NullPointerException naming the resource,
        // and a view of another type throws ClassCastException from the cast.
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


            // Centres the two tabs and pads them by the small horizontal and vertical dimensions.
            // toInt() truncates each float to whole pixels, so 12.7 becomes 12.
            this@NavigationBarEventsView.setGravity(Gravity.CENTER)
        val paddingHorizontal = this@NavigationBarEventsView.resources.getDimension(R.dimen.padding_horizontal_small).toInt()
        val paddingVertical = this@NavigationBarEventsView.resources.getDimension(R.dimen.padding_vertical_small).toInt()
        this@NavigationBarEventsView.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
        // Rounded background shape with a custom bottom edge
        val topLeft: CornerTreatment = RoundedCornerTreatment()
        val topRight: CornerTreatment = RoundedCornerTreatment()
        val bottomRight: CornerTreatment = RoundedCornerTreatment()
        val bottomLeft: CornerTreatment = RoundedCornerTreatment()
        // All four corner sizes are view_events_select_radius. Only the bottom edge takes
        // view_events_indicator_height; the other three edges are plain.
        val zero = EdgeTreatment()
        val end = EdgeTreatment()
        val start = EdgeTreatment()
        // Example: if view_events_select_radius resolves to 8 px, all four corners are rounded
        // with an 8 px radius.
        val dimension = this@NavigationBarEventsView.resources
            .getDimension(R.dimen.view_events_select_radius)
        val topLeft2 = AbsoluteCornerSize(dimension)
        val topRight2 = AbsoluteCornerSize(dimension)
        val bottomRight2 = AbsoluteCornerSize(dimension)
        val bottomLeft2 = AbsoluteCornerSize(dimension)
        val bottomEdgeSize = MarkerEdgeTreatment(
            this@NavigationBarEventsView
                .resources
                .getDimension(R.dimen.view_events_indicator_height)
        )
        val builder = ShapeAppearanceModel.builder()
            .setTopLeftCorner(topLeft)
            .setTopRightCorner(topRight)
            .setBottomRightCorner(bottomRight)
            .setBottomLeftCorner(bottomLeft)
            .setTopLeftCornerSize(topLeft2)
            .setTopRightCornerSize(topRight2)
            .setBottomRightCornerSize(bottomRight2)
            .setBottomLeftCornerSize(bottomLeft2)
            .setTopEdge(zero)
            .setRightEdge(end)
            .setBottomEdge(bottomEdgeSize)
            .setLeftEdge(start)
        val eventsView = this@NavigationBarEventsView
        // The fill is a single-colour ColorStateList, so the green stays the same in every view
        // state, including selected and pressed.
        val drawable = MaterialShapeDrawable(builder.build())
        val parseColor = ContextCompat.getColor(context, R.color.green)
        drawable.setFillColor(ColorStateList.valueOf(parseColor))
        eventsView.background = drawable
        // The live tab is paired with index 0 and the prematch tab with index 1, and both
        // listeners are given this view.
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
     * Marks the live count, label and tab as selected and the prematch tab and label as
     * unselected, so exactly one tab looks chosen. selectPrematchTab is the mirror image.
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

    /**
     * NavigationBar calls this from its init block, passing itself as the listener.
     */
    fun setEventsTabClickListener(listener: EventsTabClickListener) {
        this.eventsTabClickListener = listener
    }

    /**
     * Hides the badge for counts of zero or below and shows it otherwise, while the text is set
     * either way. For example, 3 shows "3", and 0 hides the badge but still sets its text to "0".
     */
    fun setLiveEventCount(liveCount: Int) {
         this.binding.LiveEventTabCountText.visibility =
            (if (liveCount > 0) View.VISIBLE else View.GONE)

            this.binding.LiveEventTabCountText.text = liveCount.toString()
    }


}
