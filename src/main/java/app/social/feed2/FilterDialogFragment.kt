/*
 * Shows a bottom sheet of feed sub-filters, lets the user pick or clear one, and reports the
 * choice to a SocialCouponsFilterCallback. newInstance packs the previous filter, the sub-filter
 * list and the clear-button flag into arguments, and onCreate unpacks them. onViewCreated fills
 * the EvleTiaAdapter, preselects the row matching the previous filter and wires the buttons. The
 * adapter's selectedPosition is the shared state: clear sets it to -1, and apply reads it and
 * parses that row's query. The callback is held only in a field, so apply reports nothing unless
 * setFilterClickListener was called first.
 */
package app.social.feed2

import com.oblelia.oblelia_mobile_android.R
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.JalvedorBridge
import app.extensions.setOnDebouncedClickListener
import app.filterlist2.EvleTiaAdapter
import app.injection.ScopeMarker
import app.social.feed.SocialCouponsFilterCallback
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilter
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DividerItemDecoration

class FilterDialogFragment : BaseBottomSheetFragment<JalvedorBridge>(), ScopeMarker {

    private var lastFilter: FilterQueryModel? = null
    private var isClearButtonVisibility = true
    private var socialCouponsFilterClick: SocialCouponsFilterCallback? = null
    private var subFilters: List<EvleTiaListTabSubFilter>? = null
    private val adapter = EvleTiaAdapter(ArrayList())
    /**
     * Sent along with the applied result; it becomes true after a clear, or on apply when a
     * previous filter was given and a row is still selected.
     */
    private var isNeedFilter = false

    companion object {
        private const val ARG_LAST_FILTER = "last_filter"
        private const val ARG_SUB_FILTERS = "sub_filters"
        private const val ARG_CLEAR_BUTTON_VISIBILITY = "clear_button_visibility"

        fun newInstance(
            model: FilterQueryModel?,
            subFilters: List<EvleTiaListTabSubFilter>,
            isClearButtonVisibility: Boolean
        ): FilterDialogFragment {
            val fragment = FilterDialogFragment()
            val args = Bundle().apply {
                putParcelable(ARG_LAST_FILTER, model)
                putParcelableArrayList(ARG_SUB_FILTERS, subFilters as ArrayList<EvleTiaListTabSubFilter>)
                putBoolean(ARG_CLEAR_BUTTON_VISIBILITY, isClearButtonVisibility)
            }
            fragment.arguments = args
            return fragment
        }
    }

    fun setFilterClickListener(_interface: SocialCouponsFilterCallback) {
        this.socialCouponsFilterClick = _interface
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): JalvedorBridge {
        return JalvedorBridge.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        arguments?.let {
            lastFilter = it.getParcelable(ARG_LAST_FILTER)
            subFilters = it.getParcelableArrayList(ARG_SUB_FILTERS)
            isClearButtonVisibility = it.getBoolean(ARG_CLEAR_BUTTON_VISIBILITY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subFilters = subFilters ?: arrayListOf()

        // --- ADAPTER DOLDUR ---
        adapter.updateList(subFilters)

        // --- Eğer lastFilter varsa seçili index'i güncelle ---
        lastFilter?.let { last ->
            val selectedIndex = adapter.list.indexOfFirst { f ->
                val parsed = AppUtils.parseFilterQuery(f.queryString)
                // A row matches only when filterId, subFilterId and sortBy all equal the previous
                // filter's; with no match indexOfFirst yields -1, so no row is selected.
                parsed.filterId == last.filterId &&
                        parsed.subFilterId == last.subFilterId &&
                        parsed.sortBy == last.sortBy
            }
            adapter.selectedPosition = selectedIndex
            adapter.notifyDataSetChanged()
            // Set whenever a previous filter was passed, even if no row matched, so onApplyClick
            // also checks that a row is selected.
            adapter.isDefaultItemSelected = true
        }

        // --- RecyclerView ---
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val decoration = DividerItemDecoration(requireContext()).apply {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_grey_1dp
                )?.let { setDivider(it) }
            }
            addItemDecoration(decoration)
            adapter = this@FilterDialogFragment.adapter
        }

        // --- Butonlar ---
        binding.closeButton.setOnDebouncedClickListener(1000L) { dismiss() }
        binding.applyButton.setOnDebouncedClickListener(1000L) { onApplyClick(it) }
        binding.clearButton.setOnDebouncedClickListener(1000L) { onClearClick(it) }

        binding.clearButton.visibility = if (isClearButtonVisibility) View.VISIBLE else View.GONE
    }

    private fun onApplyClick(view: View) {
        val selectedIndex = adapter.selectedPosition
        val hasSelection = selectedIndex != -1

        // Example: a previous filter matched row 2 and the user taps apply without clearing;
        // isDefaultItemSelected and hasSelection are both true, so isNeedFilter turns true before
        // the callback runs.
        if (adapter.isDefaultItemSelected && hasSelection && !isNeedFilter) {
            isNeedFilter = true
        }

        socialCouponsFilterClick?.onFilterApplied(
            if (hasSelection) {
                // The chosen row's queryString is parsed back into a FilterQueryModel; with
                // selectedPosition -1 the callback gets null together with the isNeedFilter flag.
                AppUtils.parseFilterQuery(adapter.list[selectedIndex].queryString)
            } else null,
            isNeedFilter
        )

        dismiss()
    }

    private fun onClearClick(view: View) {
        isNeedFilter = true
        // Clearing only deselects the list and marks a change; nothing is reported until apply,
        // and closing instead reports nothing.
        adapter.selectedPosition = -1
        adapter.notifyDataSetChanged()
    }
}
