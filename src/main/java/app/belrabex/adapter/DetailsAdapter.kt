/*
 * Shows one of three row layouts for the detail lists, and only onBindViewHolder and
 * onCreateViewHolder branch on type. For a given type, the holder class built on creation is the
 * class cast on bind, and every entry in items must be that type's model (Events, Prizes or
 * SituationItem), otherwise the casts fail.
 */
package app.belrabex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analysis.SituationViewHolder
import app.binding.SituationRowBinding
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.analysis.SituationItem
import com.oblelia.oblelia_mobile_android.vo.belrabex.Events
import com.oblelia.oblelia_mobile_android.vo.belrabex.Prizes
import app.binding.IbanLayoutBinding
import app.binding.BelrabexPrizeRowBinding
import com.oblelia.oblelia_mobile_android.R

// type selects the row kind: 0 events, 1 prizes, anything else situations
class DetailsAdapter(val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The primary constructor leaves items unset, so it must be assigned before RecyclerView asks
     * for getItemCount, or lateinit throws.
     */
    lateinit var items: ArrayList<Any>

    /**
     * Giving only a list fixes type at 2, which selects the situation layout.
     */
    constructor(items: ArrayList<Any>) : this(2) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (type) {
            0 -> {
                val binding = (holder as ActivationCompanion).binding
                val event = items[position] as Events
                with(binding) {
                    // The last row hides its divider. holder.adapter is this adapter, set in
                    // onCreateViewHolder, so the check is against the final index of items.
                    if (holder.getBindingAdapterPosition() == holder.adapter.items.size - 1){
                        binding.divider.visibility = View.GONE
                    } else {
                        binding.divider.visibility = View.VISIBLE
                    }
                    indexView.text = (holder.getBindingAdapterPosition() + 1).toString()
                    homeTeam.text = event.homeTeamName
                    visitorTeam.text = event.visitorTeamName
                    // A missing score shows as empty text rather than the word null.
                    homeScore.text = (event.scoreHome?:"").toString()
                    visitorScore.text = (event.scoreVisitor?:"").toString()
                    // result is compared through its string form, so either a numeric 0 or the
                    // text "0" shows as "X".
                    if ("${event.result}" == "0") {
                        result.text = "X"
                    } else {
                        result.text = (event.result?:"").toString()
                    }
                }
            }
            1 -> {
                val binding = (holder as AddIbanFragment).binding
                val event = items[position] as Prizes
                with(binding) {
                    divider.visibility = if (holder.getBindingAdapterPosition() == holder.adapter.items.lastIndex)
                        View.GONE else View.VISIBLE
                    prizeType.text = event.type.toString()
                    // A winner count of 0 shows the draw_global string and hides the winner label
                    // and icon; any other count shows the number with both visible.
                    if ("${event.winnerCount}" == "0") {
                        winnerCount.text = holder.itemView.context.getString(R.string.draw_global)
                        winnerLabel.visibility = View.GONE
                        winnerIcon.visibility = View.GONE
                    } else {
                        winnerCount.text = event.winnerCount.toString()
                        winnerLabel.visibility = View.VISIBLE
                        winnerIcon.visibility = View.VISIBLE
                    }
                    // prize must print as a number, since its string form is parsed to Float. A
                    // zero prize, 0 or 0.0, shows "-"; otherwise prize_amount is filled with
                    // AppUtils.formatTwoDecimals.
                    val prize = "${event.prize}".toFloat()
                    prizeValue.text = if (prize == 0.0f) "-" else holder.itemView.context.getString(
                        R.string.prize_amount, AppUtils.formatTwoDecimals(prize))

                }
            }

            else -> {
                val binding = (holder as SituationViewHolder).binding
                val event = items[position] as SituationItem
                with(binding){
                    // situationName and icon are resource ids. Each affectedList entry goes on its
                    // own line, and a line break also follows the last entry.
                    title.text = holder.itemView.context.getString(event.situationName)
                    body.text = buildString {
                        event.affectedList.forEach { appendLine(it) }
                    }
                    icon.setImageResource(event.icon)
                }

            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The branches must mirror onBindViewHolder: type 0 builds ActivationCompanion, type 1
        // builds AddIbanFragment, and any other type builds SituationViewHolder.
        when(type) {
            0 -> {
                val binding = IbanLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ActivationCompanion(this, binding)
            }
            1 -> {
                val binding = BelrabexPrizeRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AddIbanFragment(this, binding)
            }
            else -> {
                val binding = SituationRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SituationViewHolder(binding)
            }
        }
    }
}
