/*
 * Shows a bottom sheet that lists sub filters, marks the one matching the previous filter, and
 * sends the chosen filter back to a callback. The callback is found in onAttach, the filters and
 * the previous choice are read from the arguments in onCreate, and onViewCreated fills the adapter
 * and wires the buttons. The arguments must therefore be set before the sheet is created. The
 * action button builds a FilterQueryModel from the selected row's query string, or passes null
 * when no row is selected, and then closes the sheet.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilter
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.DividerItemDecoration

import app.binding.ButtonListBinding
import app.extensions.setOnDebouncedClickListener
import app.injection.ScopeMarker
import app.social.feed.SocialCouponsFilterCallback

class SocialCouponsFilterDialog : BaseBottomSheetFragment<ButtonListBinding>(), ScopeMarker {
    /**
     * Null when neither the parent fragment nor the host implements the callback; the action
     * button then only closes the sheet.
     */
    private var socialCouponsFilterClick: SocialCouponsFilterCallback? = null
    private var subFilters: List<EvleTiaListTabSubFilter>? = null
    private var lastFilter: FilterQueryModel? = null

    /**
     * Inflates the binding
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @return ViewBinding
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonListBinding {
        return ButtonListBinding.bind(inflater.inflate(R.layout.dialog_sub_filter, container, false))
    }

    /**
     * Calls super. Takes the callback from the parent fragment or, failing that, the host
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is tried first, so a parent that implements the callback takes
        // priority over the host.
        socialCouponsFilterClick = parentFragment as? SocialCouponsFilterCallback
            ?: context as? SocialCouponsFilterCallback
    }

    /**
     * Calls super. Sets android style
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ChallengeDialog)

        // Without arguments both stay null, which leaves an empty list and no preselection.
        arguments?.let {
            lastFilter = it.getParcelable(ARG_LAST_FILTER)
            subFilters = it.getParcelableArrayList(ARG_SUB_FILTERS)
        }
    }

    /**
     * Created with the fragment rather than the view, so onViewCreated reloads its items each time
     * the view is made.
     */
    private val adapter: SubFilterAdapter = SubFilterAdapter(ArrayList())

    /**
     * Calls super. Fills adapter data, restores the last selection, sets views
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.updateItems(subFilters ?: arrayListOf())
        lastFilter?.let {
            // When no query string matches, indexOfFirst gives -1, which equals
            // RecyclerView.NO_POSITION, so no row is marked.
            adapter.selectedPosition = adapter.data.indexOfFirst { subFilter ->
                subFilter.queryString == it.filterId
            }
            adapter.notifyDataSetChanged()
        }
        binding.apply {
            listView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(DividerItemDecoration(requireContext()).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.sub_filter_text_divider)?.let { setDivider(it) }
                })
                this.adapter = this@SocialCouponsFilterDialog.adapter
            }
            // Tapping the title closes the sheet without applying anything.
            titleText.setOnDebouncedClickListener(1000) {
                dismiss()
            }
            actionButton.setOnDebouncedClickListener(1000) {
                val callback = socialCouponsFilterClick
                if (callback != null) {
                    val selectedPos = adapter.selectedPosition
                    // With rows A, B and C and B selected, position 1 sends B's query string; with
                    // no selection, null is sent.
                    val filterModel = if (selectedPos != RecyclerView.NO_POSITION) {
                        FilterQueryModel(adapter.data[selectedPos].queryString)
                    } else {
                        null
                    }

                    callback.applyFilter(filterModel, true)
                }
                // The sheet closes even when no callback was found.
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_SUB_FILTERS = "sub_filters"

        private const val ARG_LAST_FILTER = "last_filter"

    }
}
