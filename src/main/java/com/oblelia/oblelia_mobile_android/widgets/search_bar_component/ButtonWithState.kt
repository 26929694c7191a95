/*
 * Implements a search-bar image button that switches look or visibility by ButtonState and reports
 * clicks with its BulletinTag to a BulletinButtonListener. Colours and the tag are read from theme
 * attributes at construction. applyState paints the given state and returns the state for the next
 * call, so clicks alternate between the Passive and Active backgrounds.
 */
package com.oblelia.oblelia_mobile_android.widgets.search_bar_component

import androidx.core.content.ContextCompat
import bulletin.BulletinTag
import app.widgets.ButtonState
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import app.bootstrap.StyleableAttrs
import com.oblelia.oblelia_mobile_android.R
import searchbar.BulletinButtonListener

internal class ButtonWithState(context: Context?, attrs: AttributeSet?) :
    ImageButton(context, attrs), View.OnClickListener {

    private var passiveColor = Color.WHITE
    private var activeColor = Color.WHITE
    private var unavailableColor = Color.WHITE
    /**
     * No getState or setState functions exist here, so the property keeps its default accessors.
     * Assigning it changes no look; only applyState or nextState do.
     */
    lateinit var state: ButtonState
    private lateinit var viewTag: BulletinTag
    private var listener: BulletinButtonListener? = null

    init {
        // With a null context, state and viewTag stay uninitialised and no click handler is set.
        if (context != null) {
            state = ButtonState.Passive
            val typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableAttrs.attrGroup2, 0, 0
            )
            passiveColor = typedArray?.getColor(
                1, Color.WHITE
            ) ?: Color.WHITE
            activeColor = typedArray?.getColor(
                0, Color.WHITE
            ) ?: Color.WHITE
            unavailableColor = typedArray?.getColor(
                3, Color.WHITE
            ) ?: Color.WHITE
            viewTag = BulletinTag.values()[typedArray?.getInteger(
                2, 0
            ) ?: 0]

            typedArray?.recycle()
            setOnClickListener(this)
        }
    }

    // Applies the look of the given state and returns the state to switch to next
    fun applyState(state: ButtonState): ButtonState {
        when (state) {
            ButtonState.Passive -> {
                setColorFilter(passiveColor)
                background = ContextCompat.getDrawable(context, R.drawable.ic_search_bar_button_passive)
                return ButtonState.Active
            }
            ButtonState.Active -> {
                setColorFilter(activeColor)
                background = ContextCompat.getDrawable(context, R.drawable.ic_search_bar_button_active)
                return ButtonState.Passive
            }
            ButtonState.Unauthorized -> {
                // Unauthorized hides the button and returns Authorized; Authorized shows it and
                // returns itself, so both end stored as Authorized.
                visibility = GONE
                return ButtonState.Authorized
            }
            ButtonState.Authorized -> {
                visibility = VISIBLE
                return ButtonState.Authorized
            }
            else -> {
                // Any other state gets the unavailable look and stays Unavailable, so onClick
                // ignores later clicks.
                setColorFilter(unavailableColor)
                background = ContextCompat.getDrawable(context, R.drawable.ic_search_bar_button_unavailable)
                return ButtonState.Unavailable
            }
        }
    }

    /**
     * Same as applyState: it applies the given state and returns the next one.
     */
    fun nextState(state: ButtonState): ButtonState = applyState(state)

    override fun onClick(view: View?) {
        if (state != ButtonState.Unavailable) {
            // Only Filter buttons skip the toggle; they still report their current state.
            if (viewTag != BulletinTag.Filter) {
                state = applyState(state)
            }
            listener?.onTagStateChanged(viewTag, state)
        }
    }

    fun setListener(listener: BulletinButtonListener) {
        this.listener = listener
    }
}
