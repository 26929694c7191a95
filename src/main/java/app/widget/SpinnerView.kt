package app.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** A title with a drop-down arrow (the game container's bar: the game's name opens the other games). */
class SpinnerView(context: Context) : FrameLayout(context) {

    class Views(view: FrameLayout) {
        val tvTitle: ObleliaTextView = view.findViewById(R.id.spinner_title)
        val ivArrow: ImageView = view.findViewById(R.id.spinner_arrow)
    }

    val binding: Views

    init {
        LayoutInflater.from(context).inflate(R.layout.view_spinner_title, this)
        binding = Views(this)
    }
}
