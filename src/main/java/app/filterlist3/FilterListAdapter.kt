/*
 * Shows coupon filter toggles in a RecyclerView, reading its rows on every access from one of two
 * shared CouponModel lists picked by subFilterMode. Each row is a ToggleButtonBinding inflated
 * from item_profile_sub_filter, wrapped in a FilterViewHolder and bound to its model and the
 * adapter's listener. The adapter does not observe those lists, so callers call refresh() after a
 * selection changes.
 */
package app.filterlist3

import com.oblelia.oblelia_mobile_android.R
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToggleButtonBinding
import app.profile.CouponModel

class FilterListAdapter(
    val subFilterMode: Boolean,
    val listener: CouponListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val filters: List<CouponModel>
        get() = if (subFilterMode) CouponModel.subFilterList else CouponModel.filterList

    /** Redraws the rows after a selection change. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FilterViewHolder
        val model = filters[position]

        with(viewHolder.binding) {
            coupon = model
            listener = viewHolder.adapter.listener
            // Selected models get bold text and all others normal; the typeface is set on every
            // bind because a recycled row keeps the style of the row it showed before.
            emptyToggle.setTypeface(null, if (model.selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ToggleButtonBinding>(
            inflater,
            R.layout.item_profile_sub_filter,
            parent,
            false
        )
        return FilterViewHolder(this, binding)
    }
}
