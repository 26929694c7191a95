package extensions

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.extensions.setOnDebouncedClickListener
import com.google.android.material.tabs.TabLayout

/** Gives the tab's title the text appearance [styleRes] (the selected or the normal tab style). */
fun TabLayout.Tab.applyTextAppearance(styleRes: Int) {
    val title = customView as? TextView
        ?: (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
    title?.let { TextViewCompat.setTextAppearance(it, styleRes) }
}

/** Runs [onClick] on a tap, at most once per [debounceMs]. */
fun View.applyClickFeedback(debounceMs: Long, onClick: () -> Unit) {
    setOnDebouncedClickListener(debounceMs) { onClick() }
}
