/*
 * Describes an event with nullable team, score and date fields plus its odds, and picks the most
 * popular odds by ratio. Each read of mostPopular clears and refills list, so mostPopularOdds
 * reflects ties only after mostPopular has been read.
 */
package com.oblelia.data.model.belrabex

data class EventsModel (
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
    val oddList: List<BelrabexOddModel>,

    ) {
    /**
     * Sorted ascending once at construction; null ratios sort first and would fail the later
     * non-null assertions.
     */
    private val sortedList = oddList.sortedBy { it.ratio }

    // Returns the single highest-rated odd, or fills [list] with the tied top odds and returns null.
    private fun findHighestRate(): BelrabexOddModel? {
        list.clear()
        // Needs at least three odds with non-null ratios at indices 0–2. For example, ratios 10,
        // 30, 30 return null with both 30s in list, while 20, 20, 20 put all three in list.
        val lastRatio = sortedList[2].ratio!!
        return when {
            lastRatio > sortedList[1].ratio!! -> {
                sortedList[2]
            }

            sortedList[2].ratio == sortedList[1].ratio && lastRatio > sortedList[0].ratio!! -> {
                list.add(sortedList[2])
                list.add(sortedList[1])
                null
            }

            sortedList[2].ratio == sortedList[0].ratio -> {
                list.add(sortedList[0])
                list.add(sortedList[1])
                list.add(sortedList[2])
                null
            }

            else -> null
        }
    }

    var list: MutableList<BelrabexOddModel> = mutableListOf()

    val mostPopularOdds: List<BelrabexOddModel>
        get() {
            return list
        }

    val mostPopular
        get() = findHighestRate()
}
