/*
 * Shows long-term events in a list, one full-width BulletinItemView per BulletinItem. [items] is a
 * public list that callers fill themselves. Nothing here notifies the RecyclerView when that list
 * changes, so callers must call a notify method after editing it.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.BulletinItemView

/** The long-term (outright) list of the list page: one row per event. */
class ListingAdapter(val items: ArrayList<BulletinItem> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = BulletinItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A plain holder is enough because binding reads only itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as BulletinItemView).setBulletInItem(items[position])
    }
}
