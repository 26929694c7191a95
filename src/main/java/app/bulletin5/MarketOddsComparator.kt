package app.bulletin5

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd

object MarketOddsComparator {
    @JvmStatic
    fun areOddsEqual(oldOdds: List<BulletinMarketOdd>, newOdds: List<BulletinMarketOdd>): Boolean {
        // Only indices below the shorter size are compared, so empty lists, or lists whose shared
        // prefix matches, count as equal.
        val minIndex = Math.min(newOdds.size, oldOdds.size)
        for (i in 0 until minIndex) {
            val oddOld = oldOdds[i]
            val oddNew = newOdds[i]
            if (oddOld.name != oddNew.name || oddOld.outcome != oddNew.outcome || oddOld.ratioStatus != oddNew.ratioStatus || oddOld.state != oddNew.state) {
                return false
            }
        }
        return true
    }

    /** [areOddsEqual] under the name the live list reads. */
    @JvmStatic
    fun areSame(oldOdds: List<BulletinMarketOdd>, newOdds: List<BulletinMarketOdd>): Boolean = areOddsEqual(oldOdds, newOdds)
}
