/*
 * Tells DiffUtil how an old list and a new list of one item type line up. Ids decide whether two
 * positions hold the same item, and equality of the whole item decides whether its contents
 * changed. The kind value chooses the type that items are cast to. An item of a different type
 * throws ClassCastException. A position outside its list gives null through getOrNull rather than
 * throwing.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

// kind 0: profiles, 1: notifications, 2: popular events, anything else: social feed items
class ListDiffCallback(
    val oldItems: ArrayList<*>,
    val newItems: List<*>,
    val kind: Int
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    // Compares the ids of the items at both positions
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A position that is out of range gives null, and null?.id is null. So for kinds 0 to 2 a
        // missing item matches only an item whose id is also null.
        return when(kind){
            0 -> {
                // If either list is empty, every pair counts as different, and this is decided
                // before any cast is tried.
                if (oldItems.isNotEmpty() && newItems.isNotEmpty()) {
                    val old = oldItems.getOrNull(oldItemPosition) as ShallowProfile?
                    val new = newItems.getOrNull(newItemPosition) as ShallowProfile?

                    old?.id == new?.id
                } else {
                    false
                }
            }
            1 -> {
                if (oldItems.isNotEmpty() && newItems.isNotEmpty()) {
                    val old = oldItems.getOrNull(oldItemPosition) as NotificationResponse?
                    val new = newItems.getOrNull(newItemPosition) as NotificationResponse?

                    old?.id == new?.id
                } else {
                    false
                }
            }
            2 -> {
                if (oldItems.isNotEmpty() && newItems.isNotEmpty()) {
                    val old = oldItems.getOrNull(oldItemPosition) as PopularEvent?
                    val new = newItems.getOrNull(newItemPosition) as PopularEvent?

                    old?.id == new?.id
                } else {
                    false
                }
            }
            else -> {
                if (oldItems.isNotEmpty() && newItems.isNotEmpty()) {
                    val old = oldItems.getOrNull(oldItemPosition) as SocialFeed?
                    val new = newItems.getOrNull(newItemPosition) as SocialFeed?

                    if (old == null && new == null) {
                        false
                    } else {
                        old?.id == new?.id
                    }
                } else {
                    false
                }
            }
        }

    }

    // Compares the whole items at both positions
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses == on the cast items, so the result depends on each type's equals. For kinds 0 to
        // 2, two missing items compare as equal.
        return when(kind){
            0 -> {
                oldItems.getOrNull(oldItemPosition) as ShallowProfile? == newItems.getOrNull(
                    newItemPosition
                ) as ShallowProfile?
            }
            1 -> {
                oldItems.getOrNull(oldItemPosition) as NotificationResponse? == newItems.getOrNull(
                    newItemPosition
                ) as NotificationResponse?
            }
            2 -> {
                oldItems.getOrNull(oldItemPosition) as PopularEvent? == newItems.getOrNull(
                    newItemPosition
                ) as PopularEvent?
            }
            else -> {
                val old = oldItems.getOrNull(oldItemPosition) as SocialFeed?
                val new = newItems.getOrNull(newItemPosition) as SocialFeed?

                if (old == null && new == null) {
                    false
                } else {
                    old == new
                }
            }
        }


    }
}
