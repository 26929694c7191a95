/*
 * Shows a vertical list of transaction items and lets the host attach a scroll listener for
 * paging. setup and setTransactions both replace the adapter's items entirely and redraw them.
 * getTransactionListView exposes the RecyclerView to callers that need it directly.
 */
package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.other_game_transaction_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.OtherGameTransactionDetailListBinding
import com.oblelia.oblelia_mobile_android.util.PaginationScrollListener
import app.games.transactions.OtherGameTransactionAdapter
import app.games.transactions.TransactionItem

class OtherGameTransactionDetailView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, defaultIndex) {

    /**
     * Inflated with attachToParent set to true, so the layout's root is added as a child of this
     * FrameLayout.
     */
    private val binding = OtherGameTransactionDetailListBinding.inflate(LayoutInflater.from(context), this, true)

    private val transactionAdapter: OtherGameTransactionAdapter by lazy {
        OtherGameTransactionAdapter()
    }

    fun setPaginationListener(listener: PaginationScrollListener) {
        binding.recyclerViewTransaction.run {
            // Listeners accumulate: each call adds one more and removes none.
            addOnScrollListener(listener)
        }
    }

    fun getTransactionListView() : RecyclerView = binding.recyclerViewTransaction

    init {
        binding.recyclerViewTransaction.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = transactionAdapter
        }
    }

    fun setTransactions(transactions: List<TransactionItem>) = setup(transactions)

    fun setup(transactions: List<TransactionItem>) {
        transactionAdapter.run {
            items.clear()
            items.addAll(transactions)
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Passed as FrameLayout's defStyleAttr. A value of 0 means no default style attribute is
         * looked up.
         */
        const val defaultIndex = 0
    }
}
