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

    override fun getCount(): Int = orders.size

    override fun getItem(position: Int): MatchSortOrder? = orders.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.spinner_item, parent, false)
        val label = getItem(position)?.displayNameRes?.let { parent.context.getString(it) }.orEmpty()
        (view.findViewById<TextView?>(R.id.text) ?: view as? TextView)?.text = label
        return view
    }
}
