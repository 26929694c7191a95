/*
 * Drives one list in one of two modes, fixed at construction by viewType. Mode 0 binds PrizeNumber
 * items into divider rows, and any other mode binds LiveEarningsEntity items into earnings rows.
 * In the earnings mode the list can be collapsed to a single row. showAllItems, also exposed as
 * isExpanded, controls both how many rows are counted and which dropdown arrow is shown. The
 * caller fills items with objects of the type the mode expects.
 */
package app.scratchcard

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import app.earnings.EarningsViewHolder
import app.earnings.LiveEarningsEntity
import app.extensions.setVisibleOrHidden
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.scratch_card.PrizeNumber
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.DispatchingClickListener
import app.binding.DividerTextItemBinding
import databinding.EarningsItemBinding
import java.util.ArrayList

class ScratchCardAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	val items: ArrayList<Any> = arrayListOf()
	/**
	 * Row limit while an earnings list is collapsed.
	 */
	private val maxItemCount = 1
	var showAllItems: Boolean = false
	/** The expand toggle's name for showAllItems. */
	var isExpanded: Boolean
		get() = showAllItems
		set(value) { showAllItems = value }
	var selectedPrizeId: Int? = null
	/** An earnings row's tap, with the row's game slug. */
	var onItemClick: ((String?) -> Unit)? = null

	/**
	 * Collapsed earnings mode shows at most maxItemCount rows: 5 items give 1 row, and 0 items
	 * give 0 rows.
	 */
	override fun getItemCount() = when (viewType) {
		0 -> items.size
		else -> if (showAllItems) items.size else items.size.coerceAtMost(maxItemCount)
	}

	/**
	 * The holder type follows the adapter's own viewType, not the per-row viewType parameter, so
	 * every row in one adapter is the same kind.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		when (this@ScratchCardAdapter.viewType) {
			0 -> PrizeViewHolder(this, DividerTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as RecyclerView.ViewHolder
			else -> EarningsViewHolder(this, EarningsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as RecyclerView.ViewHolder
		}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (viewType) {
			0 -> {
				// A position past the end, or a null entry, leaves the row unbound.
				val item = items.getOrNull(position) as PrizeNumber? ?: return
				(holder as? PrizeViewHolder)?.let {
					val binding = it.binding
					binding.textView.text = item.prizeValue?.toString().orEmpty() + "₺"
					// The divider shows only while expanded and only on the prize whose id matches
					// selectedPrizeId.
					setVisibleOrHidden(binding.divider, it.adapter.showAllItems && item.prizeId == it.adapter.selectedPrizeId)
				}
			}
			else -> with(holder as EarningsViewHolder) {
				val liveEarningsEntity = items[position] as LiveEarningsEntity
				binding.run {
					userNameText.text = liveEarningsEntity.userName
					amountText.text = liveEarningsEntity.amount.orEmpty()
					// Underlines the whole game name, from 0 to its length.
					gameNameText.text = SpannableString(liveEarningsEntity.gameName.orEmpty()).apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
					timeText.text = liveEarningsEntity.time?.let {
						try {
							val context = itemView.context
							// Treats the difference as seconds and clamps future times to 0. For
							// example, 5400 gives hours 1 and minutes 30 and shows the hour text,
							// and 90000 gives day 1.
							val timeDiff = (TimeUtils.getServerTime(TimeUtils.DateFormatter) - it).let { t -> if (t >= 0) t else 0L }
							val minutes = (timeDiff / 60 % 60).toInt()
							val hours = (timeDiff / 3600 % 24).toInt()
							val day = (timeDiff / 86400).toInt()
							when {
								day > 0 -> day.toString().plus(" ").plus(context.getString(R.string.day).uppercase())
								// Under an hour shows minutes, with a floor of 1, so 20 seconds
								// reads as 1 minute.
								hours > 0 -> hours.toString().plus(" ").plus(context.getString(R.string.hr))
								else -> kotlin.math.max(minutes, 1).toString().plus(" ").plus(context.getString(R.string.mins))
							}
						} catch (e: Exception) {
							""
						}
					} ?: ""
					dropdownIcon.setImageResource(
						if (adapter.showAllItems) R.drawable.dropdown_up
						else R.drawable.dropdown_down
					)
					// Only the first row shows the dropdown toggle; INVISIBLE keeps its space on
					// the other rows.
					dropdownContainer.visibility = if (bindingAdapterPosition != 0) View.INVISIBLE else View.VISIBLE
					dropdownContainer.setOnClickListener(
						DispatchingClickListener(adapter, 10)
					)

					// Tapping the row sends action 22 with this row's entity.
					root.setOnClickListener(
						ActionClickListener(22, adapter, liveEarningsEntity)
					)
				}
			}
		}
	}
}
