/*
 * Shows a horizontal bar for starting play: the init block inflates the layout, looks up two icon
 * buttons and a text label, and fails right away with the resource name if any of them is missing.
 * The label and both icons route their taps through the same debounced handler to one listener.
 * Taps do nothing until setClickListener supplies that listener.
 */
package com.oblelia.oblelia_mobile_android.widgets.sport_toto

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.extensions.setOnDebouncedClickListener
import app.holder2.ViewFinder
import app.listeners.PlayNowClickListener

class BelrabexPlayNowView(mContext: Context, attrs: AttributeSet?)
    : LinearLayout(mContext, attrs) {

    private val playNowLabel: ObleliaTextView
    private var clickListener: PlayNowClickListener? = null

    init {
        LayoutInflater.from(mContext).inflate(R.layout.belrabex_play_now, this)
        // Each lookup throws a NullPointerException naming the missing ID, so a layout that loses
        // one of these views fails when the view is built, not on the first tap.
        val earnIcon = ViewFinder.findChildView(R.id.earnIcon, this) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.earnIcon)))
        val playNowText = ViewFinder.findChildView(R.id.playNowText, this) as ObleliaTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.playNowText)))
        val backIcon = ViewFinder.findChildView(R.id.backIcon, this) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.backIcon)))

        background = ContextCompat.getDrawable(mContext, R.color.belrabex_play_now_background)
        orientation = HORIZONTAL

        playNowLabel = playNowText

        // Each view waits 500 ms between taps, so quick repeat taps do not send repeat calls to
        // the listener.
        playNowLabel.setOnDebouncedClickListener(500L) { onPlayNowClick() }
        earnIcon.setOnDebouncedClickListener(500L) { onPlayNowClick() }
        backIcon.setOnDebouncedClickListener(500L) { onPlayNowClick() }
    }

    fun setClickListener(listener: PlayNowClickListener) {
        clickListener = listener
    }

    // burada belirli durumlarına göre text'i tıklanabilir yapıyoruz
    fun setPlayableState(isClickable: Boolean) {
        playNowLabel.isClickable = isClickable
        playNowLabel.isEnabled = isClickable
    }

    // tıklamayı dinleyiciye iletiyoruz
    private fun onPlayNowClick() {
        // With no listener set, the tap is dropped.
        clickListener?.onPlayClicked()
    }

    companion object {
        const val defaultState = 0
    }
}
