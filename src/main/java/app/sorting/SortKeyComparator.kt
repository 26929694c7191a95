package app.sorting

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

/**
 * Picks one ordering by kind. Callers must pass elements of the type that kind casts to, or
 * compare throws ClassCastException.
 */
public class SortKeyComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int = when (kind) {
        0 -> {
            val thisSlice = left as ByteArray
            val otherSlice = right as ByteArray

            // A shorter array always sorts first, e.g. [9] before [1, 2]. Only arrays of equal
            // length are compared byte by byte.
            if (thisSlice.size != otherSlice.size) {
                thisSlice.size - otherSlice.size
            } else {
                var i = 0
                val size = thisSlice.size
                var result: Int
                while (true) {
                    if (i >= size) {
                        result = 0
                        break
                    }

                    val b1 = thisSlice[i]
                    val b2 = otherSlice[i]
                    if (b1 != b2) {
                        // Bytes are signed, so 0x80 (-128) sorts before 0x01.
                        result = b1 - b2
                        break
                    }

                    i++
                }
                result
            }
        }

        10 -> (left as Comparable<Any?>).compareTo(right)
        12 -> {
            sortByDateAndPriority(
                aItem = left as BulletinItem,
                bItem = right as BulletinItem
            )
        }

        13 -> {
            sortByPriorityAndDate(
                aItem = left as BulletinItem,
                bItem = right as BulletinItem
            )
        }

        // The library kinds (1-9, 11, 14 and up: Firestore, Crashlytics, in-app messaging and SDK
        // report records) belong to libraries this build takes as jars, so they are not here.
        else -> throw UnsupportedOperationException("kind $kind orders library records")
    }

    // Newest event date first, then league priority, then league id
    private fun sortByDateAndPriority(aItem: BulletinItem, bItem: BulletinItem): Int {
        // When both date and priority tie, ascending leagueId decides, so equal-looking items
        // still get a defined order.
        if (aItem.eventDate == bItem.eventDate && aItem.leaguePriority == bItem.leaguePriority) {
            return aItem.leagueId - bItem.leagueId
        }
        if (aItem.eventDate != bItem.eventDate) {
            // Later date first: a at 200 and b at 100 give -100, so a goes first.
            return (bItem.eventDate - aItem.eventDate).toInt()
        }
        // On the same date, the lower leaguePriority goes first.
        return aItem.leaguePriority - bItem.leaguePriority
    }

    // League priority first, then newest event date, then league id
    private fun sortByPriorityAndDate(aItem: BulletinItem, bItem: BulletinItem): Int {
        if (aItem.eventDate == bItem.eventDate && aItem.leaguePriority == bItem.leaguePriority) {
            return aItem.leagueId - bItem.leagueId
        }
        // When priorities match, the later date goes first. Otherwise the lower leaguePriority
        // goes first, whatever the dates.
        if (aItem.leaguePriority == bItem.leaguePriority) {
            return (bItem.eventDate - aItem.eventDate).toInt()
        }
        return aItem.leaguePriority - bItem.leaguePriority
    }
}
