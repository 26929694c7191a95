package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.bulletin5.MatchSortOrder
import com.oblelia.oblelia_mobile_android.R

/** The list page's sort spinner: the sort orders, shown by their labels. */
class ListingDropdownSpinnerAdapter(val orders: List<MatchSortOrder> = MatchSortOrder.values().toList()) : BaseAdapter() {

    /** The list screens build it from their context; it lists every sort order. */
    constructor(context: android.content.Context) : this()

    /** The chosen order's row, shown in bold. */
    var boldPosition = 0

    override fun getCount(): Int = orders.size

    override fun getItem(position: Int): MatchSortOrder? = orders.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.spinner_item, parent, false)
        val label = getItem(position)?.displayNameRes?.let { parent.context.getString(it) }.orEmpty()
        (view.findViewById<TextView?>(R.id.text) ?: view as? TextView)?.apply {
            text = label
            setTypeface(null, if (position == boldPosition) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        }
        return view
    }
}
