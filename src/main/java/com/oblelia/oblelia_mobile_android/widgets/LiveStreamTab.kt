package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import app.binding.LiveStreamTabBinding
import com.oblelia.oblelia_mobile_android.R

/**
 * One sport tab of the live-stream bulletin (football, basketball): its label (android:text) in [binding]. The
 * screen draws the selected look; [deSelect] takes it away.
 */
class LiveStreamTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding: LiveStreamTabBinding

    init {
        inflate(context, R.layout.view_live_stream_tab, this)
        binding = LiveStreamTabBinding.bind(this)
        val label = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.lsbDot.text = label.getText(0)
        label.recycle()
    }

    private val label: CharSequence = binding.lsbDot.text

    /** The tab's live event count after its label, e.g. "Futbol (7)". */
    fun setBadge(count: Int) {
        binding.lsbDot.text = "$label ($count)"
    }

    fun deSelect() {
        binding.lsbDot.setTypeface(null, Typeface.NORMAL)
        background = null
    }
}
