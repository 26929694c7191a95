/*
 * Builds the filter row's two spinners once per holder from the adapter's option lists and sends
 * both spinners' selections to one shared listener.
 */
package app.coupons2

import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import layouts.IncludedLayouts

/** The my-bets filter row: the date-range spinner (thirdView) and the sorting spinner (secondView), filled with the options' names. */
class FilterViewHolder(
    val adapter: FilterAdapter,
    val binding: IncludedLayouts,
    listener: AdapterView.OnItemSelectedListener
) : RecyclerView.ViewHolder(binding.firstView) {
    init {
        val limits = binding.thirdView as AppCompatSpinner
        val sortings = binding.secondView as AppCompatSpinner
        // A null option list gives an empty spinner, and the entries keep the options' order, so a
        // selected position indexes that same list.
        limits.adapter = ArrayAdapter(limits.context, android.R.layout.simple_spinner_dropdown_item,
            adapter.sportOptions.orEmpty().map { it.name })
        sortings.adapter = ArrayAdapter(sortings.context, android.R.layout.simple_spinner_dropdown_item,
            adapter.marketOptions.orEmpty().map { it.name })
        // The one listener serves both spinners and must tell them apart by the AdapterView it
        // receives.
        limits.onItemSelectedListener = listener
        sortings.onItemSelectedListener = listener
    }
}
