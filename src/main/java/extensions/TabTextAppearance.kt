package extensions

import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout

/** Gives the tab's title the text appearance [style] (the selected and the plain tab look). */
fun TabLayout.Tab.applyTextAppearance(style: Int) {
    view.children.filterIsInstance<TextView>().forEach { TextViewCompat.setTextAppearance(it, style) }
}
