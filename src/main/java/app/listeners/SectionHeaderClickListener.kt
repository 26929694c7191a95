package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.adapter.PreEventListAdapter

/**
 * The toggle on a section header of the pre-event league list: the leagues of that section
 * (same headerType) open or close together, following the first of them.
 */
class SectionHeaderClickListener(
    private val headerType: Int,
    private val adapter: PreEventListAdapter,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val section = adapter.items.filter { it.headerType == headerType && it.name != adapter.headerTag }
        val expand = section.firstOrNull()?.isExpanded != true
        section.forEach { it.isExpanded = expand }
        adapter.notifyDataSetChanged()
    }
}
