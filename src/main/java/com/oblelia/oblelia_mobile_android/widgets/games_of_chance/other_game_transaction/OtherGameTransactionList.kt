/*
 * Shows a vertical, pageable list of other-game transactions and sends a tapped row to
 * transactionItemClick through the adapter's eventDetails hook. Paging is driven by a
 * PaginationScrollListener that the host attaches, and setLoading dims the list while a page
 * loads. Each setup call replaces the adapter's transactions wholesale, so to keep earlier pages
 * the host must pass the full list, not only the new page.
 */
package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.other_game_transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelia.oblelia_mobile_android.util.PaginationScrollListener
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTransaction
import ui.other_game.OtherGameTransactionAdapter
import sectionbindings.ExpandedSectionBinding

class OtherGameTransactionList(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, defaultIndex) {

    private val binding = ExpandedSectionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Gives hosts read access to the private binding.
     */
    val viewBinding: ExpandedSectionBinding get() = binding

    /**
     * Created lazily on first use, which happens in init below.
     */
    private val transactionAdapter: OtherGameTransactionAdapter by lazy {
        OtherGameTransactionAdapter()
    }

    fun setPaginationListener(listener: PaginationScrollListener) {
        binding.run {
            // Each call adds another listener, and earlier ones stay attached.
            recyclerView.addOnScrollListener(listener)
        }
    }

    init {
        binding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = transactionAdapter
            }

            transactionAdapter.eventDetails = {
                transactionItemClick?.invoke(it)
            }
        }
    }

    fun setup(transactions: List<OtherGameTransaction>) {
        transactionAdapter.run {
            this.transactions.clear()
            this.transactions.addAll(transactions)
            notifyDataSetChanged()
        }
    }

    fun setGameName(name: String) {
        transactionAdapter.gameName = name
    }

    var transactionItemClick: ((OtherGameTransaction) -> Unit)? = null

    @JvmName("setTransactionItemClickAlias")
    fun setTransactionItemClick(listener: (OtherGameTransaction) -> Unit) {
        transactionItemClick = listener
    }

    fun submitData(transactions: List<OtherGameTransaction>) = setup(transactions)

    private var lastPage = false
    private var loadingPage = false

    fun setLastPage(isLastPage: Boolean) {
        lastPage = isLastPage
    }

    /** While a page loads the list is dimmed. */
    fun setLoading(isLoading: Boolean) {
        loadingPage = isLoading
        binding.recyclerView.alpha = if (isLoading) 0.5f else 1f
    }

    companion object {
        const val defaultIndex = 0
    }
}
