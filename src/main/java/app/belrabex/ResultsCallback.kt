package app.belrabex

import androidx.recyclerview.widget.RecyclerView
import app.belrabex.adapter.DetailsAdapter
import app.binding.ResultsBinding
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexResult
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/**
 * The pool results page's answer for a picked date: kind 0 shows the program's matches in the
 * result list, kind 1 its prizes in the summary list. Loading and errors go to the page.
 */
class ResultsCallback(
    private val fragment: BelrabexPlayFragment2,
    private val binding: ResultsBinding,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>? ?: return
        when (resource.status) {
            Status.LOADING -> fragment.showLoading()
            Status.ERROR -> {
                fragment.hideLoading()
                if (kind == 0) fragment.showMessage(resource.message)
            }
            else -> {
                fragment.hideLoading()
                val result = resource.data as BelraBexResult? ?: return
                val list: RecyclerView = if (kind == 0) binding.resultList else binding.summaryList
                val adapter = list.adapter as DetailsAdapter
                adapter.items.clear()
                adapter.items.addAll(if (kind == 0) result.events else result.prizes)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
