/*
 * Gives DiffUtil item and content checks for several list types, chosen by the kind passed at
 * construction. Each kind casts both items to one type and compares them by id, by game id or by
 * equals. An adapter must feed only items of its kind's type, or the casts throw
 * ClassCastException. Any kind outside 0 to 6 treats items as Author.
 */
package app.banner

import androidx.recyclerview.widget.DiffUtil
import lottery.BarcodeInfo
import lottery.LotterySelectionItem
import lottery.TicketInfo
import scratchcard.selection.GameSelectionItem
import com.oblelia.data.model.profile.profile_payment.TransactionListItem
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse

class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> ((oldItem as BannerResponse).id == (newItem as BannerResponse).id && oldItem.id == newItem.id)
        1 -> ((oldItem as BannerResponse).id == (newItem as BannerResponse).id && oldItem.id == newItem.id)
        // Kind 2 never reports the same item, so DiffUtil shows every change in such a list as a
        // removal plus an insertion.
        2 -> false
        3 -> (oldItem as LotterySelectionItem).id == (newItem as LotterySelectionItem).id
        4 -> (oldItem as BarcodeInfo).equals(newItem)
        5 -> (oldItem as TicketInfo).equals(newItem as TicketInfo)
        6 -> (oldItem as GameSelectionItem).gameId == (newItem as GameSelectionItem).gameId
        else -> (oldItem as Author).id == (newItem as Author).id
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched. Returning true means the
     * row needs no rebind.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as BannerResponse).equals(newItem)
        1 -> (oldItem as BannerResponse).equals(newItem as BannerResponse)
        2 -> (oldItem as TransactionListItem).equals(newItem)
        3 -> (oldItem as LotterySelectionItem).equals(newItem as LotterySelectionItem)
        4 -> (oldItem as BarcodeInfo).equals(newItem as BarcodeInfo)
        5 -> (oldItem as TicketInfo).equals(newItem as TicketInfo)
        6 -> (oldItem as GameSelectionItem).equals(newItem as GameSelectionItem)
        else -> (oldItem as Author).equals(newItem)
    }
}
