package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** The strip beside a live stream row: red while the live event runs, amber before a live event starts, grey otherwise. */
class LiveStateIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun setLiveState(isLiveEvent: Boolean, started: Boolean) {
        setBackgroundColor(
            when {
                isLiveEvent && started -> Color.parseColor("#D32F2F")
                isLiveEvent -> Color.parseColor("#F9A825")
                else -> Color.parseColor("#BDBDBD")
            }
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
