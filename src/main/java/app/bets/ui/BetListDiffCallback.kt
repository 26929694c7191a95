/*
 * Tells DiffUtil how two lists changed, reading both lists as BetAdapterItem entries when mode is
 * 0 and as Campaign entries for any other mode. Two positions count as the same item when the
 * coupon id (mode 0) or campaign id (other modes) matches. DiffUtil calls areContentsTheSame only
 * for pairs that areItemsTheSame accepted, and then compares them with ==.
 */
package app.bets.ui

import androidx.recyclerview.widget.DiffUtil
import com.oblelia.oblelia_mobile_android.vo.BetAdapterItem
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign

/**
 * A mode that does not match the real element type makes the casts below throw ClassCastException.
 */
class BetListDiffCallback(val oldList: ArrayList<*>, val newList: ArrayList<*>, val mode: Int) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (mode) {
            // getOrNull gives null past the end of a list, and two nulls compare equal here.
            0 -> oldList.getOrNull(oldItemPosition) as BetAdapterItem? == newList.getOrNull(newItemPosition) as BetAdapterItem?
            else -> oldList.getOrNull(oldItemPosition) as Campaign? == newList.getOrNull(newItemPosition) as Campaign?
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        when (mode) {
            0 -> {
                if (this.oldList.isEmpty()) {
                    return false
                }
                if (this.newList.isEmpty()) {
                    return false
                }
                val oldItem = this.oldList.getOrNull(oldItemPosition) as BetAdapterItem?
                val newItem = this.newList.getOrNull(newItemPosition) as BetAdapterItem?
                val id1 = oldItem?.coupon?.id
                val id2 = newItem?.coupon?.id
                return id1 == id2
            }
            else -> {
                if (this.oldList.isEmpty()) {
                    return false
                }
                if (this.newList.isEmpty()) {
                    return false
                }
                val oldItem = this.oldList.getOrNull(oldItemPosition) as Campaign?
                val newItem = this.newList.getOrNull(newItemPosition) as Campaign?
                val id1 = oldItem?.id
                val id2 = newItem?.id
                return id1 == id2
            }
        }
    }

    override fun getNewListSize(): Int {
        return this.newList.size
    }

    override fun getOldListSize(): Int {
        return this.oldList.size
    }
}
