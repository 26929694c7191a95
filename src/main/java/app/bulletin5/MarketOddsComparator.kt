package app.bulletin5

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd

object MarketOddsComparator {
    @JvmStatic
    fun areOddsEqual(oldOdds: List<BulletinMarketOdd>, newOdds: List<BulletinMarketOdd>): Boolean {
        // Lists of different sizes are never equal; otherwise every index is compared, so empty
        // lists count as equal.
        if (newOdds.size != oldOdds.size) return false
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
