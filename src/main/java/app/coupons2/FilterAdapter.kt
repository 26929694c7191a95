/*
 * Shows a single row of two spinners from spinners_view, wrapped in an IncludedLayouts binding
 * whose holder reports picks to itemSelectedListener. On each bind, each spinner is set to the
 * option whose name matches EvtaVioViewModel's selected sport or market.
 */
package app.coupons2

import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import app.coupon.filter.EvtaVioCouponFilterLimit
import app.coupon.filter.EvtaVioCouponFilterSorting
import app.coupon.filter.EvtaVioViewModel
import layouts.IncludedLayouts
import app.holder2.ViewFinder

class FilterAdapter(
    val itemSelectedListener: AdapterView.OnItemSelectedListener,
    val sportOptions: List<EvtaVioCouponFilterLimit>?,
    val marketOptions: List<EvtaVioCouponFilterSorting>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list always has exactly one row, which holds both spinners.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spinners_view, parent, false)
        // missingId follows the lookup in progress, so the exception names the first spinner id
        // that was not found.
        var missingId = R.id.sort_time
        val spinner = ViewFinder.findChildViewById<View>(R.id.sort_time, view) as AppCompatSpinner?
        if (spinner != null) {
            missingId = R.id.time
            val spinner1 = ViewFinder.findChildViewById<View>(R.id.time, view) as AppCompatSpinner?
            if (spinner1 != null) {
                val layout = view as LinearLayout
                val binding = IncludedLayouts(layout, spinner, spinner1, 29)
                return FilterViewHolder(this, binding, itemSelectedListener)
            }
        }
        // Reached when either spinner is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder).run {
            // Null or empty sport options leave the spinner as it is. An index of -1, from a null
            // selection or no name match, falls back to 0, the first option.
            adapter.sportOptions?.takeIf {
                it.isNotEmpty()
            }?.let { options ->
                (binding.thirdView as AppCompatSpinner).setSelection(options.indexOfFirst {
                    it.name == EvtaVioViewModel.selectedSport?.name
                }.let { if (it == -1) 0 else it })
            }
            // Market options follow the same rules: skipped when null or empty, with the first
            // option used when no name matches.
            adapter.marketOptions?.takeIf {
                it.isNotEmpty()
            }?.let { options ->
                (binding.secondView as AppCompatSpinner).setSelection(options.indexOfFirst {
                    it.name == EvtaVioViewModel.selectedMarket?.name
                }.let { if (it == -1) 0 else it })
            }
        }
    }
}
