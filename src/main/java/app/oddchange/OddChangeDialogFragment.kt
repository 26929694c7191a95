/*
 * Shows a market's odd history in a bottom sheet whose view is a bare RecyclerView bound to
 * historyAdapter. After the view exists, it reads both int arguments and loads the history through
 * eventApi in the view's lifecycle scope, then gives the list to the adapter, so eventApi must be
 * injected first.
 */
package app.oddchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.EventApi
import app.bulletin6.OddHistoryAdapter
import app.injection.ScopeMarker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A market's odd history (the event detail's odd-change icon): the market and event ids come in
 * the arguments ARG_SG_MARKET_ID and ARG_EVENT_ID; the history is loaded once the sheet shows.
 */
class OddChangeDialogFragment : BottomSheetDialogFragment(), ScopeMarker {
    @Inject
    lateinit var eventApi: EventApi

    val historyAdapter = OddHistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = historyAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws without a bundle; a missing key reads as 0.
        val marketId = requireArguments().getInt("ARG_SG_MARKET_ID")
        val eventId = requireArguments().getInt("ARG_EVENT_ID")
        // The load is cancelled when the view is destroyed, so the adapter is not updated
        // afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching turns any failure into null, leaving responses null.
            val history = runCatching { eventApi.getOddHistory(marketId, eventId).data }.getOrNull()
            historyAdapter.responses = history
            historyAdapter.notifyDataSetChanged()
        }
    }
}
