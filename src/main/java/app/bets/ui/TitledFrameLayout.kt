/*
 * Builds a full-size FrameLayout around an inflated header layout with one ObleliaTextView label,
 * and styles that label by tab state. Setting state makes the label bold in the active colour for
 * ACTIVE, or regular in darker grey for any other value. setTitle changes the text and resets the
 * font to regular without changing the colour.
 */
package app.bets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ItemHeaderBinding
import androidx.core.content.ContextCompat
import app.fonts.FontFamily.FontStyle
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * Passing a null AttributeSet means the view can only be created from code, not inflated from XML
 * attributes.
 */
class TitledFrameLayout(context: Context?) : FrameLayout(context, null as AttributeSet?) {
    val binding: ItemHeaderBinding
    /**
     * state starts at 0 without the setter running, so the style from init stays until state is
     * assigned.
     */
    var state: Int = 0
        set(value) {
            field = value
            // The active tab's title is bold and dark, the others regular and grey.
            val active = value == ToolbarTabState.ACTIVE
            binding.label.setOnChangeFontType(if (active) FontStyle.Bold else FontStyle.Regular)
            binding.label.setTextColor(ContextCompat.getColor(context, if (active) 2131099909 else android.R.color.darker_gray))
        }

    /** A tab whose view this layout provides (set by the tab bar that owns it). */
    var isCustomTab: Boolean = false

    init {
        LayoutInflater.from(context).inflate(2131558782, this)
        val findViewById = ViewFinder.findChildViewById(2131362215, this) as ObleliaTextView?
        if (findViewById == null) {
            val resourceName = resources.getResourceName(2131362215)
            // Fails as soon as the view is built if the inflated layout has no label, so binding
            // never holds a null label.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = ItemHeaderBinding(this, findViewById)
        // -1 is MATCH_PARENT, so the layout fills its parent in both directions.
        layoutParams = FrameLayout.LayoutParams(-1, -1)
        // This starting style, regular font in the active colour, matches neither state until
        // state is set.
        findViewById.setOnChangeFontType(FontStyle.Regular)
        findViewById.setTextColor(ContextCompat.getColor(this.context, 2131099909))
    }

    fun setTitle(title: String) {
        binding.label.setText(title)
        // If called after state = ACTIVE, the title loses its bold weight but keeps the active
        // colour until state is assigned again.
        binding.label.setOnChangeFontType(FontStyle.Regular)
    }
}

/** A toolbar tab's states. */
object ToolbarTabState {
    const val PASSIVE = 0
    const val ACTIVE = 1
}
