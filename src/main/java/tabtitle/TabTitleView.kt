package tabtitle

import android.content.Context
import android.widget.FrameLayout
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** A tab's custom title: one text whose font and colour the tab bar sets by selection state. */
class TabTitleView(context: Context) : FrameLayout(context) {
    class Binding(val titleText: ObleliaTextView)

    val binding = Binding(ObleliaTextView(context).also { addView(it) })

    /** 1 while the tab is selected, 0 otherwise. */
    var selectionState = 0

    fun setTitle(title: String) {
        binding.titleText.text = title
    }
}
