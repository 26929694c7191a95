/*
 * Holds one betting-bulletin event, read from Firestore or Gson under short keys, plus client-side
 * display fields. It also turns the event's markets into a flat list of odds for one row. Each of
 * the three populate methods (filter-group pre-match, filter-group live and dashboard main market)
 * builds a fresh local list through the private helpers and then replaces the private list in one
 * assignment; the odds property exposes that list. The helpers change the matched market odds in
 * place, stamping market data on them and relabelling them, and fill gaps with inactive
 * placeholders so the row keeps its column count. Derived properties work out names, the day
 * start, expiry and a header key from the stored seconds timestamp.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import app.bulletin5.BetMarket
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.SportType
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Each mapped parameter carries its short key three times: on the parameter and getter for
 * Firestore, and as SerializedName for Gson. Unknown document fields are ignored. Parameters
 * without key annotations are read and written under their own property names and fall back to the
 * defaults shown.
 */
@IgnoreExtraProperties
data class BulletinItem(
    @PropertyName("a") @get:PropertyName("a") @SerializedName("a") var awayTeamName: String?,
    @PropertyName("b") @get:PropertyName("b") @SerializedName("b") var betRadarId: Int,
    @PropertyName("bs") @get:PropertyName("bs") @SerializedName("bs") var bettingStatus: Int,
    @PropertyName("cc") @get:PropertyName("cc") @SerializedName("cc") var closedCompetitions: List<Int>,
    @PropertyName("ce") @get:PropertyName("ce") @SerializedName("ce") var closedEvents: List<Int>,
    @PropertyName("c") @get:PropertyName("c") @SerializedName("c") var code: Int,
    @PropertyName("cot") @get:PropertyName("cot") @SerializedName("cot") var competitionType: Int,
    @PropertyName("d") @get:PropertyName("d") @SerializedName("d") var eventDate: Long,
    @PropertyName("et") @get:PropertyName("et") @SerializedName("et") var eventTypeId: Int,
    @PropertyName("h") @get:PropertyName("h") @SerializedName("h") var homeTeamName: String?,
    @PropertyName("i") @get:PropertyName("i") @SerializedName("i") var id: Int,
    @PropertyName("le") @get:PropertyName("le") @SerializedName("le") var isLiveEvent: Boolean,
    @PropertyName("li") @get:PropertyName("li") @SerializedName("li") var leagueId: Int,
    @PropertyName("ls") @get:PropertyName("ls") @SerializedName("ls") var liveScore: BulletinLiveScore?,
    @PropertyName("mb") @get:PropertyName("mb") @SerializedName("mb") var mbc: Int,
    @PropertyName("n") @get:PropertyName("n") @SerializedName("n") var name: String,
    @PropertyName("en") @get:PropertyName("en") @SerializedName("en") var eventName: String?,
    @PropertyName("pc") @get:PropertyName("pc") @SerializedName("pc") var playedCount: Int,
    @PropertyName("s") @get:PropertyName("s") @SerializedName("s") var state: String,
    @PropertyName("co") @get:PropertyName("co") @SerializedName("co") var totalCommentCount: Int,
    @PropertyName("lc") @get:PropertyName("lc") @SerializedName("lc") var totalLikeCount: Int,
    @PropertyName("oc") @get:PropertyName("oc") @SerializedName("oc") var totalOddCount: Int,
    @PropertyName("v") @get:PropertyName("v") @SerializedName("v") var version: Int,
    @PropertyName("m") @get:PropertyName("m") @SerializedName("m") var marketList: List<BulletinMarket>,
    @PropertyName("lse") @get:PropertyName("lse") @SerializedName("lse") var liveStreamServiceEventCode: String?,
    @PropertyName("lsn") @get:PropertyName("lsn") @SerializedName("lsn") val liveStreamServiceName: String?,
    @PropertyName("bp") @get:PropertyName("bp") @SerializedName("bp") val bettingPhase: Int,
    @PropertyName("prts") @get:PropertyName("prts") @SerializedName("prts") val parts: List<BulletInScorePart>?,
    @PropertyName("te") @get:PropertyName("te") @SerializedName("te") val isTournamentEvent: Boolean,
    var leaguePriority: Int,
    var isLongTerm: Boolean = false,
    var isFavorite: Boolean = false,
    var oddsIsChanged: Boolean = false,
    var hasSelectedOdd: Boolean = false,
    var leagueName: String = "",
    var countryName: String = "",
    var flagUrl: String = "",
    var liveEventForWidget: Boolean = false,
    var leagueCode: String = "",
    var leagueGroupDataName: String = "",
    var branchLogo: Int = -1,
    var eventTypePriority: Int = -1,
    var isEventOnFire: Boolean = false,
    var foundData: Boolean = true,
    @PropertyName("acc") @get:PropertyName("acc") @SerializedName("acc") var authorCouponCount: Int? = null,
    @PropertyName("aco") @get:PropertyName("aco") @SerializedName("aco") var authorCommentCount: Int? = null
) {
    /** The event's id under the name the most-played rows read (not a stored field). */
    val eventId: Int get() = id

    // Declared in the body, so this list is left out of the data class equals, hashCode, toString
    // and copy. Each populate method swaps in a new list, while inactiveOdds appends to the
    // current one.
    private var list: MutableList<BulletinMarketOdd> = ArrayList()

    // The no-argument constructor lets Firestore build an instance before setting fields. It
    // passes -1, blank strings, empty lists or null for every required parameter, and
    // leaguePriority ends up as -1.
    internal constructor() : this("",
        -1,
        -1,
        emptyList(),
        emptyList(),
        -1,
        -1,
        -1L,
        -1,
        "",
        -1,
        false,
        -1,
        null,
        -1,
        "",
        "",
        -1, "", -1, -1, -1,
        -1,
        emptyList(),
        null,
        null,
        -1,
        null,
        false,
        -1)

    // Falls back to name when eventName is null, empty or only whitespace, so a blank eventName
    // never reaches the screen.
    val safeEventName: String
        get() {
            val name = this.eventName ?: ""
            return if (name.isBlank()) {
                this.name
            } else {
                name
            }
        }

    // Both the stream event code and the service name must be present; a blank string still counts
    // as present.
    val canWatchLive: Boolean get() = liveStreamServiceEventCode != null && liveStreamServiceName != null


    // Null counts are treated as zero, so the result is true only when at least one author count
    // is positive.
    val hasAuthors: Boolean
        get() = (authorCouponCount ?: 0) > 0 || (authorCommentCount ?: 0) > 0

    // Truncates the event time to midnight in the device's default time zone. Two events on the
    // same local date therefore get the same value, whatever their hour.
    val eventDay: Long
        get() {
            val eventDateMillis = eventDateMillis
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = eventDateMillis
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }

    // Picks the first enum entry whose id equals eventTypeId, and falls back to unknown when none
    // matches, for example the -1 from the no-argument constructor.
    val eventTypeName: BulletinEventType
        get() = BulletinEventType.values()
            .firstOrNull { it.eventTypeId == separatorForEventType } ?: BulletinEventType.unknown

    val separatorForEventType: Int get() = eventTypeId

    val analyticsName: AnalyticsLabel
        get() {
            return eventTypeName.analyticsLogName
        }

    // Sums league id, day start, and 1 while the event has not started. Items from the same league
    // and day can therefore still differ by one.
    val headerHash: Long
        get() = leagueId.toLong() + this.eventDay + if (eventDateMillis >= System.currentTimeMillis()) 1 else 0

    // eventDate is stored in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms here.
    val eventDateMillis: Long
        get() = eventDate * 1000L

    // Returns the backing list itself rather than a copy. After a populate call, earlier callers
    // still hold the old list.
    val odds: List<BulletinMarketOdd>
        get() {
            return list
        }

    // Inserts a passive placeholder at index 1, between the first and second entries already in
    // the list. The list must hold at least one entry or the insert throws. Null outcome texts
    // become empty strings.
    private fun addLimitOdd(
        leftOutcome: String?,
        specialOddsValue: Float,
        rightOutcome: String?,
        list: MutableList<BulletinMarketOdd>
    ) {
        val limitOdd = BulletinMarketOdd(
            -1L, false, leftOutcome ?: "", specialOddsValue, BulletinOddState.Passive, -2, 0,
            -1f, 1, false, 0L, 0, 0, listOf(), false, rightOutcome ?: "", false, 0L
        )
        list.add(1, limitOdd)
    }

    // Fills the list with inactive odds when real data is missing. Motor sports are topped up to
    // six entries. Otherwise one placeholder per filter outcome is added, or for limit groups one
    // per outcome after the first plus the limit cell. For example, outcomes [L, A, B] give [A,
    // limit, B].
    private fun createInactiveOdds(
        list: MutableList<BulletinMarketOdd>,
        filterGroupNew: FilterGroupNew? = null,
        isMotorSport: Boolean
    ) {
        when {
            isMotorSport -> {
                // Zero or negative when the list already has six or more entries, so nothing is
                // added.
                val inActiveOddsCount = 6 - list.size
                if (inActiveOddsCount > 0) repeat(inActiveOddsCount) {
                    val inActiveOdd = BulletinMarketOdd.Companion.inactive()
                    list.add(inActiveOdd)
                }
            }
            filterGroupNew != null -> {
                if (filterGroupNew.showLimit) {
                    filterGroupNew.outcomes.forEachIndexed { index, outcome ->
                        if (index != 0) {
                            val inActiveOdd = BulletinMarketOdd.Companion.inactive(outcome)
                            list.add(inActiveOdd)
                        }
                    }
                    // Must run after the loop, because addLimitOdd inserts at index 1 and needs an
                    // entry to sit before it.
                    addLimitOdd(filterGroupNew.outcomes[0], -1f, null, list)
                } else {
                    for (outcome in filterGroupNew.outcomes) {
                        val inActiveOdd = BulletinMarketOdd.Companion.inactive(outcome)
                        list.add(inActiveOdd)
                    }
                }
            }
        }
    }

    // In limit groups, outcome 0 is the limit label rather than a bettable outcome. Filter outcome
    // index n is therefore matched to outComeNo n, not n + 1. Matched odds are the market's own
    // objects: their display name is replaced by the filter label, and the original is kept in
    // realOddName.
    private fun setOddsForLimitMarkets(
        markets: BulletinMarket,
        list: MutableList<BulletinMarketOdd>,
        filterGroupNew: FilterGroupNew
    ) {
        filterGroupNew.outcomes.forEachIndexed { index, outcome ->
            if (index != 0) {
                //Eğer optimize edilmiş market içindek odd değeri yok ise inactive eklentmeli
                val currentIndexOdd =
                    markets.odds.indexOfFirst { bulletinMarketOdd -> bulletinMarketOdd.outComeNo == index }
                if (currentIndexOdd != -1) {
                    val odd = markets.odds[currentIndexOdd]
                    odd.closedMarkets = markets.closedMarkets ?: emptyList()
                    odd.marketMbc = (markets.mbc)
                    odd.realOutComeNo = odd.outComeNo
                    odd.marketId = markets.marketId
                    odd.realOddName = odd.name
                    odd.name = filterGroupNew.outcomes[index]
                    list.add(odd)

                } else {
                    val inActiveOdd = BulletinMarketOdd.Companion.inactive(outcome)
                    list.add(inActiveOdd)
                }
            }
        }
        // For the handicap market the special value is passed through as text in the right-hand
        // slot and the number is -1. Other markets get the value parsed as a float.
        if (filterGroupNew.sgMarketId == BetMarket.HandikapMacSonucu.marketId) {
            addLimitOdd(filterGroupNew.outcomes[0], -1f, markets.specialOddsValue, list)
        } else {
            // toFloat throws on non-numeric text. In that case the limit cell is still added, with
            // -1 as its value.
            try {
                addLimitOdd(filterGroupNew.outcomes[0],
                    markets.specialOddsValue?.toFloat() ?: -1f,
                    null,
                    list)
            } catch (exception: Exception) {
                addLimitOdd(filterGroupNew.outcomes[0], -1f, null, list)
            }
        }
    }

    // Motor sports keep every named odd from the market in alphabetical order and keep their own
    // names. Other sports map filter outcome index i to outComeNo i + 1 and insert an inactive
    // placeholder for each missing number. The row therefore always has one entry per outcome.
    private fun setOddsList(
        markets: BulletinMarket,
        list: MutableList<BulletinMarketOdd>,
        filterGroupNew: FilterGroupNew,
        isMotorSport: Boolean
    ) {
        when {
            isMotorSport -> {
                val sortedOddsList = markets.odds.filterNot { bulletinMarketOdd ->
                    bulletinMarketOdd.name.isBlank() //boş isimli oddlar çıkartıldı
                }.sortedBy { bulletinMarketOdd ->
                    bulletinMarketOdd.name //alfabetik sıraya göre sıralandı
                }
                sortedOddsList.forEach { sortedOdd ->
                    sortedOdd.closedMarkets = markets.closedMarkets ?: emptyList()
                    sortedOdd.marketMbc = markets.mbc
                    sortedOdd.realOutComeNo = sortedOdd.outComeNo
                    sortedOdd.marketId = markets.marketId
                    list.add(sortedOdd)
                }
            }
            else -> {
                // Example: with outcomes [1, X, 2] and market odds numbered 1 and 3, the result is
                // the odd numbered 1, an inactive X and the odd numbered 3.
                filterGroupNew.outcomes.forEachIndexed { index, outcome ->
                    val currentIndexOdd =
                        markets.odds.indexOfFirst { bulletinMarketOdd -> bulletinMarketOdd.outComeNo == index + 1 }
                    if (currentIndexOdd != -1) {
                        val odd = markets.odds[currentIndexOdd]
                        odd.closedMarkets = markets.closedMarkets ?: emptyList()
                        odd.marketMbc = markets.mbc
                        odd.realOutComeNo = odd.outComeNo
                        odd.marketId = markets.marketId
                        odd.realOddName = odd.name
                        odd.name = filterGroupNew.outcomes[index]
                        list.add(odd)
                    } else {
                        val inActiveOdd = BulletinMarketOdd.Companion.inactive(outcome)
                        list.add(inActiveOdd)
                    }
                }
            }
        }
    }

    // Appends two inactive entries to the current list without clearing it, so calling it twice
    // leaves four.
    fun inactiveOdds() {
        list.add(BulletinMarketOdd.Companion.inactive())
        list.add(BulletinMarketOdd.Companion.inactive())
    }

    // Walks outComeNo 1 to oddsCount and labels each found odd with an "MS " prefix unless it
    // already starts with MS in any case. For example, "1" becomes "MS 1" and the original "1" is
    // kept in realOddName. Each missing number gets an unnamed inactive entry.
    private fun setOddsListForDashboard(
        markets: BulletinMarket,
        list: MutableList<BulletinMarketOdd>,
        oddsCount: Int
    ) {
        for (oddCount in 0 until oddsCount) {
            val oddIndex = markets.odds.indexOfFirst { bulletinMarketOdd -> bulletinMarketOdd.outComeNo == oddCount + 1 }
            if (oddIndex != -1) {
                val odd = markets.odds[oddIndex]
                odd.realOddName = odd.name
                if (!odd.name.startsWith("MS", true)) {
                    odd.name = "MS ${odd.name}"
                }
                odd.closedMarkets = markets.closedMarkets ?: emptyList()
                odd.marketMbc = markets.mbc
                odd.realOutComeNo = odd.outComeNo
                odd.marketId = markets.marketId
                list.add(odd)
            } else {
                list.add(BulletinMarketOdd.Companion.inactive())
            }
        }
    }

    // True once the event's start time, in milliseconds, is at or before now.
    fun isExpired(): Boolean {
        return (eventDate * 1000) <= System.currentTimeMillis()
    }

    /**
     * mackın odd bilgileri filter group new modeliele map leniyor
     */
    fun populateOdds(bulletinMarketList: List<BulletinMarket>, aktifFilterGroup: FilterGroupNew) {
        // Builds the row's odds for the active filter group. It keeps markets of the group's
        // market type, and when the group has a special value it keeps only markets whose value
        // string equals it exactly.
        val isMotorSport = eventTypeId == BulletinEventType.motor_sports.eventTypeId
        val oddList = mutableListOf<BulletinMarketOdd>()
        var oddsCount = aktifFilterGroup.outcomes.count()
        val isFilterGroupMarketType = aktifFilterGroup.showLimit
        val filterGroupSpecialOddValue = aktifFilterGroup.specialOddsValue
        // eğer value geldiyse filter groupun değerine eşitmi diye bakılıyor
        val availableFilterMarkets = bulletinMarketList.filter { bulletinMarket ->
            // filtre için kulanılan value eğer değer içeriyor ise mevcut market ın değerine
            // eşitlenmeli aksi halde ilk marketlar yükleniyor

            if (filterGroupSpecialOddValue != null) {
                bulletinMarket.specialOddsValue != null
                        && bulletinMarket.marketType == aktifFilterGroup.sgMarketId
                        && bulletinMarket.specialOddsValue == filterGroupSpecialOddValue
            } else {
                bulletinMarket.marketType == aktifFilterGroup.sgMarketId
            }
        }
        if (isMotorSport) {
            // Motor sport rows size themselves from the first candidate market, or assume 20 when
            // there is none.
            oddsCount = availableFilterMarkets.getOrNull(0)?.odds?.size ?: 20
        }
        if (availableFilterMarkets.isNotEmpty()) {
            when {
                isFilterGroupMarketType -> { //Eğer grup max min market örneğinde 2 milyar sınır alt üst gibi
                    // Among several line values, the market with the smallest numeric line is
                    // shown.
                    val optimizedMarket = if (aktifFilterGroup.sgMarketId == BetMarket.HandikapMacSonucu.marketId) {
                        // noktalama işaretleri silinip en küçük sayısal değere sahip market seçiliyor
                        availableFilterMarkets.minByOrNull { bulletinMarket ->
                            val bulletinMarketSpecialOddsVal =
                                bulletinMarket.specialOddsValue?.replace("\\p{P}".toRegex(),
                                    "") ?: "0"
                            bulletinMarketSpecialOddsVal.toDouble()
                        }
                    } else {
                        // Compares values as numbers, so "2.5" is chosen before "10.5". A null
                        // or non-numeric value counts as 1.
                        availableFilterMarkets.minByOrNull { bulletinMarket ->
                            bulletinMarket.specialOddsValue?.toDoubleOrNull() ?: 1.0
                        }
                    }
                    // The candidate list is known to be non-empty here, so minByOrNull returns a
                    // market.
                    setOddsForLimitMarkets(optimizedMarket!!, oddList, aktifFilterGroup)
                }
                else -> {
                    //Eğer filtreli yapı limitsiz alt üst değil ise normal olarak devem ediyor
                    setOddsList(availableFilterMarkets[0], oddList, aktifFilterGroup, isMotorSport)
                }
            }
        }
        //eğer oddslisti boş ise dataları yakalayamamış olmalı
        if (oddList.isEmpty()) {
            // Nothing matched, so the whole row is built from placeholders.
            createInactiveOdds(oddList, aktifFilterGroup, isMotorSport)
        }
        //eğer oddslistindeki bos veriyi istenilen orana ulaşmamış ise inactive veri atılmalı
        if (oddList.size < oddsCount) {
            // Mostly affects motor sports. With no markets, oddsCount is 20, the first fill gives
            // six, and this second call adds nothing because six are already present.
            createInactiveOdds(oddList, aktifFilterGroup, isMotorSport)
        }
        list = oddList
    }

    // Same flow as populateOdds, with one extra step: when the live service gives a line value and
    // several candidates remain, only markets with exactly that value are kept.
    fun populateOddsLive(
        bulletinMarketList: List<BulletinMarket>,
        aktifFilterGroup: FilterGroupNew,
        liveServiceOddVal: String?,
    ) {
        val isMotorSport = eventTypeId == BulletinEventType.motor_sports.eventTypeId
        val oddList = mutableListOf<BulletinMarketOdd>()
        var oddsCount = aktifFilterGroup.outcomes.count()
        val isFilterGroupMarketType = aktifFilterGroup.showLimit
        val filterGroupSpecialOddValue = aktifFilterGroup.specialOddsValue
        val availableFilterMarkets = bulletinMarketList.filter { bulletinMarket ->
            if (filterGroupSpecialOddValue != null) {
                bulletinMarket.specialOddsValue != null
                        && bulletinMarket.marketType == aktifFilterGroup.sgMarketId
                        && bulletinMarket.specialOddsValue == filterGroupSpecialOddValue
            } else {
                bulletinMarket.marketType == aktifFilterGroup.sgMarketId
            }
        }.toMutableList()
        if (isMotorSport) {
            oddsCount = availableFilterMarkets.getOrNull(0)?.odds?.size ?: 20
        }
        if (availableFilterMarkets.isNotEmpty()) {
            if (availableFilterMarkets.size > 1 && liveServiceOddVal != null) {
                // This can remove every candidate, so the branches below check for null or empty
                // before using the list.
                availableFilterMarkets.retainAll { bulletinMarket -> bulletinMarket.specialOddsValue == liveServiceOddVal }
            }
            when {
                isFilterGroupMarketType -> { //Eğer grup max min market örneğinde 2 milyar sınır alt üst gibi
                    val optimizedMarket = if (aktifFilterGroup.sgMarketId == BetMarket.HandikapMacSonucu.marketId) {
                        // Sorting and then taking the first item gives the same market as a
                        // minimum by the stripped numeric value, and returns null on an empty
                        // list.
                        availableFilterMarkets.sortedBy { bulletinMarket ->
                            val bulletinMarketSpecialOddsVal =
                                bulletinMarket.specialOddsValue?.replace("\\p{P}".toRegex(),
                                    "") ?: "0"
                            bulletinMarketSpecialOddsVal.toDouble()
                        }.firstOrNull()
                    } else {
                        availableFilterMarkets.minByOrNull { bulletinMarket ->
                            bulletinMarket.specialOddsValue?.toDoubleOrNull() ?: 1.0
                        }
                    }
                    // The filter above can leave no markets, in which case this step is skipped
                    // and the placeholder fill below builds the row.
                    if (optimizedMarket != null) {
                        setOddsForLimitMarkets(optimizedMarket, oddList, aktifFilterGroup)
                    }
                }
                else -> {
                    //Eğer filtreli yapı limitsiz alt üst değil ise normal olarak devem ediyor
                    if (availableFilterMarkets.isNotEmpty())
                        setOddsList(availableFilterMarkets[0], oddList, aktifFilterGroup, isMotorSport)
                }
            }
        }
        //eğer oddslisti boş ise dataları yakalayamamış olmalı
        if (oddList.isEmpty()) {
            createInactiveOdds(oddList, aktifFilterGroup, isMotorSport)
        }
        //eğer oddslistindeki bos veriyi istenilen orana ulaşmamış ise inactive veri atılmalı
        if (oddList.size < oddsCount) {
            createInactiveOdds(oddList, aktifFilterGroup, isMotorSport)
        }
        list = oddList
    }

    // Uses the sport's main market: live or pre-match, depending on isLiveCategory. A market can
    // only be found when the sport type is known, so oddsCount is positive whenever
    // setOddsListForDashboard runs with a known sport.
    fun populateOddsForDashboard(bulletinMarketList: List<BulletinMarket>, isLiveCategory: Boolean) {
        val oddList = mutableListOf<BulletinMarketOdd>()
        val currentSportType: SportType? = SportType.values().firstOrNull { sportType ->
            sportType.eventTypeId == eventTypeId
        }
        val desiredMarket: Int? = if (isLiveCategory) {
            currentSportType?.liveMainMarketID
        } else {
            currentSportType?.preMatchMainMarketID
        }
        val market = bulletinMarketList.firstOrNull {
            // When the sport has no main market ID, no market matches and the placeholder branch
            // runs.
            desiredMarket != null && it.marketType == desiredMarket
        }
        val oddsCount = currentSportType?.msOddsCount ?: 0
        if (market == null) {
            // Without a market the row still shows MS 1 and MS 2, plus MS X when the sport uses
            // three outcomes. Even an unknown sport, whose count is 0, gets two cells.
            val emptyOdd: BulletinMarketOdd = BulletinMarketOdd.Companion.inactive().copy(name = "MS 1")
            emptyOdd.realOddName = "1"
            oddList.add(emptyOdd)
            if (oddsCount == 3) {
                val emptyOdd: BulletinMarketOdd = BulletinMarketOdd.Companion.inactive().copy(name = "MS X")
                emptyOdd.realOddName = "X"
                oddList.add(emptyOdd)

            }
            val emptyOdd2: BulletinMarketOdd = BulletinMarketOdd.Companion.inactive().copy(name = "MS 2")
            emptyOdd2.realOddName = "2"
            oddList.add(emptyOdd2)
        } else {
            setOddsListForDashboard(market, oddList, oddsCount)
        }
        list = oddList
    }

    companion object {
        private const val END_OF_MATCH = "MS"
        /**
         * A fixed sample item: a live basketball event whose date is 60,000 seconds before the
         * object is created, so isExpired returns true. Its market list is empty, and its stream
         * fields are set, so canWatchLive is true.
         */
        val fakeItem: BulletinItem = BulletinItem(
            awayTeamName = "Mavi Takım",
            bettingStatus = 0,
            betRadarId = 0,
            closedCompetitions = listOf(0),
            closedEvents = listOf(0),
            code = 0,
            competitionType = 0,
            eventDate = System.currentTimeMillis() / 1000 - 60000,
            eventTypeId = BulletinEventType.basketball.eventTypeId,
            homeTeamName = "Kırmızı Takım",
            id = 0,
            isLiveEvent = true,
            leagueId = 0,
            liveScore = null,
            mbc = 3,
            name = "ewrtert",
            eventName = "en",
            playedCount = 1,
            state = "Active",
            totalCommentCount = 0,
            totalLikeCount = 0,
            totalOddCount = 0,
            version = 0,
            marketList = listOf(),
            liveStreamServiceEventCode = "0",
            leaguePriority = 1,
            liveStreamServiceName = "name",
            bettingPhase = 1,
            parts = listOf(),
            isTournamentEvent = false)
    }
}
