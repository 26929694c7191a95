/*
 * Lists long-term event types in a RecyclerView and highlights the row at selectedPosition. Taps
 * go to LongTermTypeViewHolder.selectType, which moves the selection, redraws the affected rows
 * and notifies the listener.
 */
package app.bulletin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DividerTextItemBinding
import app.extensions.setOnDebouncedClickListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragmentCallback
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

class LongTermTypeAdapter(
    val items: ArrayList<BulletinLongTermTypes>,
    val listener : BulletinFragmentCallback?
) : RecyclerView.Adapter<LongTermTypeViewHolder>() {
    /**
     * Row drawn as selected, starting at the first row. previousPosition starts equal to it and
     * lets the holder redraw the old row after a change.
     */
    var selectedPosition = 0
    var previousPosition = selectedPosition

    fun refreshList() = notifyDataSetChanged()
    /**
     * While this is true, the holder retries taps instead of applying them.
     */
    var pending = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LongTermTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.divider_text_item, parent, false)

        return LongTermTypeViewHolder(this, DividerTextItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: LongTermTypeViewHolder, position: Int) {
        val isSelected = position == selectedPosition
        with(holder.binding) {
            // The selected row is fully opaque with its divider shown; every other row is dimmed
            // to 0.7 and loses the divider.
            textView.alpha = if (isSelected) 1.0f else 0.7f
            dividerView.visibility = if (isSelected) View.VISIBLE else View.GONE
        }

        val types = items[position]

        holder.binding.textView.text = BulletinEventType.getLocalizedDisplayName(
            context = holder.itemView.context,
            name = types.name
        )

        // Passes a 1000 ms window to the debounced click helper.
        holder.itemView.setOnDebouncedClickListener(1000L) {
            holder.selectType(it, types)
        }
    }
}
