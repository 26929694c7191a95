/*
 * Holds one event with its odds and picks the top odd by ratio; reading mostPopular refills list,
 * so read it before mostPopularOdds.
 */
package com.oblelia.oblelia_mobile_android.vo.belrabex

data class EventsModel(
    val playRate: BelrabexPlayRate?,
    val id: String?,
    val code: Int?,
    val homeTeamName: String?,
    val visitorTeamName: String?,
    val scoreHome: Int?,
    val scoreVisitor: Int?,
    val result: String?,
    val drawDate: String?,
    val eventDate: String?,
    val programId: String?,
    var selectCount: Int = 0,
    val oddList: List<BelrabexOddModel>
) {
    /**
     * Needs at least three odds with non-null ratios; for example, ratios 10, 30, 30 put both 30s
     * in list and return null.
     */
    private fun findHighestRate(): BelrabexOddModel? {
        list.clear()

        if (sortedList.get(2).ratio!! > sortedList.get(1).ratio!!)
            return sortedList.get(2)
        if( sortedList.get(2).ratio == sortedList.get(1).ratio && sortedList.get(1).ratio!! > sortedList.get(0).ratio!!){
            list.add(sortedList.get(2))
            list.add(sortedList.get(1))
            return null
        }
        // Because sortedList is ascending, this is true only when all three ratios are equal.
        if(sortedList.get(2).ratio == sortedList.get(0).ratio){
            list.add(sortedList.get( 0))
            list.add(sortedList.get(1))
            list.add(sortedList.get(2))
        }
        return null
    }

    private val sortedList: List<BelrabexOddModel> = oddList.sortedBy {
        it.ratio
    }

    var list: MutableList<BelrabexOddModel> = mutableListOf()


    /**
     * Stays empty until mostPopular has been read.
     */
    val mostPopularOdds: List<BelrabexOddModel>
        get() = list


    val mostPopular: BelrabexOddModel?
        get() = findHighestRate()

}
