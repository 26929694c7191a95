/*
 * Lets the pool results screen observe two LiveData streams with one callback. Kind 0 fills the
 * events and prizes lists from a result, sets whether the prizes section shows and scrolls back to
 * the top. Any other kind turns the resulted programs into date strings on the fragment and gives
 * the date spinner a new adapter. In both kinds, loading shows the fragment's progress and success
 * or error hides it.
 */
package app.belrabex

import android.view.View
import app.binding.ResultsBinding
import app.belrabex.adapter.MultiLayoutAdapter
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.belrabex.Events
import com.oblelia.oblelia_mobile_android.vo.belrabex.Prizes
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexResult
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import java.text.SimpleDateFormat

/**
 * One observer serves two streams. Kind 0 takes a BelraBexResult resource, and any other kind
 * takes a list of ResultedProgramList. Both branches dereference the resource with !!, so a null
 * emission throws.
 */
internal class ResultsCallback(
    private val owner: BelrabexResultsFragment,
    private val binding: ResultsBinding,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(`object`: Any?) {

        // A value that is not a Resource fails here with a ClassCastException.
        val resource = `object` as Resource<*>?
        when (kind) {
            0 -> {

                if (resource!!.status === Status.SUCCESS) {
                    owner.hideLoading()
                    if (resource.data != null) {
                        val result = resource.data as BelraBexResult
                        if (result.events != null) {
                            // Copies the events first, because the adapter's own list is cleared
                            // on the next line.
                            val events = result.events!!.toMutableList()
                            val adapter = owner.eventsAdapter
                            // The adapter's list is emptied and refilled in place, so the adapter
                            // keeps the same list object; notifyDataSetChanged then redraws every
                            // row.
                            val items = adapter.items
                            (items as MutableList<Events>).removeAll(items)
                            (items as MutableList<Events>).addAll(events)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    if (resource.data != null) {
                        val result = resource.data as BelraBexResult
                        if (result.prizes != null) {
                            // Prizes go through the same copy, clear, refill and redraw steps as
                            // the events above.
                            val prizes = result.prizes!!.toMutableList()
                            val adapter = owner.prizesAdapter
                            val items = adapter.items
                            (items as MutableList<Prizes>).removeAll(items)
                            (items as MutableList<Prizes>).addAll(prizes)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Hidden only when the data is present and carries an empty prize list. For
                    // example, prizes [] gives GONE, while prizes null or no data leaves the
                    // section VISIBLE.
                    binding.prizesLayout.visibility =
                        if (((resource.data != null) && ((resource.data as BelraBexResult).prizes != null))
                            && ((resource.data as BelraBexResult).prizes!!.size == 0)
                        ) View.GONE else View.VISIBLE
                    // Each new result starts the screen from the top.
                    binding.scrollView.scrollTo(0, 0)

                } else if (resource.status === Status.ERROR) {
                    owner.hideLoading()
                    // After an error the prizes section is hidden regardless of what it showed
                    // before.
                    binding.prizesLayout.visibility = View.GONE
                } else if (resource.status === Status.LOADING) {
                    owner.showLoading()
                }
            }

            else ->
            {
                if (resource!!.status === Status.SUCCESS) {
                    owner.hideLoading()
                    if (resource.data != null) {
                        // Each program's startDate is parsed as yyyy-MM-dd and formatted back the
                        // same way; a null or unparsable date adds an empty string. Dates are
                        // appended to owner.items, which is not cleared first.
                        owner.items.addAll((resource.data as kotlin.collections.List<com.oblelia.oblelia_mobile_android.vo.belrabex.ResultedProgramList>).map { obj -> TimeUtils.getDateFromStringDate(obj.startDate ?: "", "yyyy-MM-dd")?.let { SimpleDateFormat("yyyy-MM-dd").format(it) } ?: "" })
                    }

                    // The spinner gets an adapter over the raw program list only while the
                    // fragment has a context and the data is present; otherwise the adapter is set
                    // to null, which empties the spinner.
                    binding.dateSpinner.adapter = if (owner.context != null && resource.data != null) MultiLayoutAdapter(
                        owner.context!!,
                        0,
                        resource.data as MutableList<Any>,
                        0
                    ) else null
                    binding.dateSpinner.clearAnimation()

                } else if (resource.status === Status.ERROR) {
                    owner.hideLoading()
                } else if (resource.status === Status.LOADING) {
                    owner.showLoading()
                }
            }
        }
    }
}
