/*
 * Implements a search-bar image button whose look follows a ButtonState and which reports clicks
 * to a BulletinButtonListener with its BulletinTag. Colours and the tag come from theme attributes
 * at construction. applyState paints a state and returns the state that the next call should
 * apply, so a stored state flips each click between the Passive and Active looks. Unavailable
 * buttons ignore clicks.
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
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.LiveEventListSearchBar
import searchbar.BulletinButtonListener

class BulletinButtonWithState(context: Context?, attrs: AttributeSet?) :
    ImageButton(context, attrs), View.OnClickListener {

    private var passiveColor = Color.WHITE
    private var activeColor = Color.WHITE
    private var unavailableColor = Color.WHITE
    /**
     * A plain property would compile to getState and setState, clashing with the functions below,
     * so its accessors are renamed. Assigning the property changes no look, while setState applies
     * one.
     */
    @get:JvmName("currentState") @set:JvmName("assignState")
    lateinit var state: ButtonState
    private lateinit var viewTag: BulletinTag
    private var listener: BulletinButtonListener? = null

    init {
        // With a null context nothing is read and no click handler is set, and state and viewTag
        // stay uninitialised, so reading them throws.
        if (context != null) {
            state = ButtonState.Passive
            val typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableAttrs.attrGroup2, 0, 0
            )
            // Indices into attrGroup2 are 0 for the active colour, 1 for passive, 2 for the tag
            // and 3 for unavailable; each colour falls back to white.
            passiveColor = typedArray?.getColor(
                1, Color.WHITE
            ) ?: Color.WHITE
            activeColor = typedArray?.getColor(
                0, Color.WHITE
            ) ?: Color.WHITE
            unavailableColor = typedArray?.getColor(
                3, Color.WHITE
            ) ?: Color.WHITE
            // The integer picks a BulletinTag by position, defaulting to the first; a value past
            // the end throws.
            viewTag = BulletinTag.values()[typedArray?.getInteger(
                2, 0
            ) ?: 0]

            typedArray?.recycle()
            setOnClickListener(this)
        }
    }

    // Applies the look of the given state and returns the state to switch to next
    fun applyState(state: ButtonState): ButtonState {
        // The stored state is the look the next call applies, not the one shown. Starting from
        // Passive, a click shows the passive look and stores Active, and the next click shows the
        // active look and stores Passive.
        when (state) {
            ButtonState.Passive -> {
                setColorFilter(passiveColor)
                // When the grandparent is a LiveEventListSearchBar, the passive background is the
                // date-and-league one.
                this.setBackground(
                    if (
                        (this.parent?.parent) is LiveEventListSearchBar
                    )
                        ContextCompat.getDrawable(context, R.drawable.ic_date_league_button_passive)
                    else
                        ContextCompat.getDrawable(context, R.drawable.ic_search_bar_button_passive)
                )

                return ButtonState.Active
            }
            ButtonState.Active -> {
                setColorFilter(activeColor)
                drawable.alpha = 255
                background = null

                return ButtonState.Passive
            }
            else -> {
                setColorFilter(unavailableColor)
                // 127 is about half of 255, which dims the icon; of the three branches, only
                // Active sets alpha back to 255.
                drawable.alpha = 127

                return ButtonState.Unavailable
            }
        }
    }

    fun activate() {
        // Shows the active look and stores Passive as the next state.
        this.state = applyState(ButtonState.Active)
    }

    /** Back to the look the bar starts with. */
    fun reset() = activate()

    fun setState(state: ButtonState) {
        this.state = applyState(state)
    }

    fun getState(): ButtonState = state

    override fun onClick(view: View?) {
        if (state != ButtonState.Unavailable) {
            // Filter and DateAndLeague buttons never toggle on click, and their listener gets the
            // unchanged state.
            if (viewTag != BulletinTag.Filter && viewTag != BulletinTag.DateAndLeague) {
                state = applyState(state)
            }
            listener?.onTagStateChanged(viewTag, state)
        }
    }

    fun setListener(listener: BulletinButtonListener) {
        this.listener = listener
    }
}
