/*
 * Shows purchase rows in a RecyclerView through a ListAdapter, which diffs each submitted list
 * with the given callback. Callers push rows with replaceItems and record paging state with
 * setLastPage and setLoading. onBindViewHolder fills a GameSelectionViewHolder's binding with
 * title, ticket count, unscratched count, date and time, cost and prize, then attaches a click
 * listener carrying the row.
 */
package scratchcard.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import databinding.ScratchCardSelectionItemBinding
import app.extensions.MiscUtils
import app.extensions.formatLira
import app.extensions.setTextColorRes
import app.extensions.setVisibleOrHidden
import app.extensions.toIntOrZero
import app.actions.ActionClickListener
import app.banner.ItemDiffCallback

class GameSelectionAdapter(diffCallback: DiffUtil.ItemCallback<GameSelectionScratchCardAdapterItem> = ItemDiffCallback(6) as DiffUtil.ItemCallback<GameSelectionScratchCardAdapterItem>, val variant: Int = 0) :
    ListAdapter<GameSelectionScratchCardAdapterItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Set by the screen. While it is null, onGameSelected still finds the row but nothing happens.
     * An id matching no row in currentList is also dropped.
     */
    var itemClickListener: ((GameSelectionItem) -> Unit)? = null

    /** A row's tap, with the row's id: hands the row on to [itemClickListener]. */
    var onGameSelected: ((Int?) -> Unit)? = { id -> currentList.firstOrNull { it.gameId == id }?.let { itemClickListener?.invoke(it) } }

    private var lastPage = false
    /**
     * Readable by anyone, but written only through setLoading.
     */
    var isLoadingPage = false
        private set

    /**
     * Copying into a new ArrayList makes each call a distinct list instance. ListAdapter ignores a
     * resubmit of the identical instance, and later edits to the caller's list cannot change the
     * adapter's rows.
     */
    fun replaceItems(items: List<GameSelectionItem>) = submitList(ArrayList(items))

    fun setLastPage(isLastPage: Boolean) {
        lastPage = isLastPage
    }

    fun setLoading(isLoading: Boolean) {
        isLoadingPage = isLoading
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? GameSelectionViewHolder)?.let { holder ->
            (getItem(position) as GameSelectionScratchCardAdapterItem).let { item ->
                holder.binding.let { binding ->
                    binding.titleText.text = item.itemTitle.orEmpty()
                    binding.ticketCountText.text = item.totalTicket.toIntOrZero().toString()

                    // The unscratched block is visible only for a count above zero. For example, a
                    // count of 3 shows "3", while 0 hides the block and leaves its text untouched.
                    item.unscratchedCardCount.let { count ->
                        count.toIntOrZero().let { countZero ->
                            (countZero > 0).let {
                                binding.unscratchedLayout.setVisibleOrHidden(it)
                                if (it) {
                                    binding.unscratchedCountText.text = count.toString()
                                }
                            }
                        }
                    }

                    // formatTimestamp yields a pair: first goes to the date text and second to the
                    // time text.
                    MiscUtils.formatTimestamp(item.purchaseDate).let { stamp ->
                        binding.dateText.text = stamp.first
                        binding.timeText.text = stamp.second
                    }

                    binding.totalCostText.text =
                        item.totalCost.toIntOrZero().let { formatLira(it) }

                    // Both branches set the text and the colour resource, so a recycled row never
                    // keeps the previous row's prize styling. For example, a prize of 0 shows "-".
                    item.totalPrize.toIntOrZero().let {
                        binding.apply {
                            if (it > 0) {
                                prizeText.text = formatLira(it)
                                prizeText.setTextColorRes(holder.itemView.context, 2131099863)
                            } else {
                                prizeText.text = "-"
                                prizeText.setTextColorRes(holder.itemView.context, 2131099731)
                            }
                        }
                    }

                    // A new listener is built on every bind with this row's item, so a recycled
                    // view reports the row it now shows.
                    binding.cardView.setOnClickListener(
                        ActionClickListener(23, holder.adapter, item)
                    )
                }
            }
        }
    }

    /**
     * Every row uses the same holder and layout, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ScratchCardSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            GameSelectionViewHolder(this, it)
        }
}
