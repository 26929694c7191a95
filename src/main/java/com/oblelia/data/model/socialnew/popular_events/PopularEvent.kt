/*
 * A Gson-mapped model of a popular event, holding teams, markets, parts, a live score and social
 * counters, plus UI state for up to three selectable odds and Android Parcelable support. JSON
 * arrives under short serialized keys. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: every field is written and read in constructor order, and each nullable number,
 * boolean or list is preceded by a 0/1 presence flag. Properties declared in the class body are
 * not parceled, so after a parcel round trip they are back at their defaults.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable

import com.oblelia.data.model.bulletin.BulletinMarketData
import com.oblelia.data.util.Util

import com.google.gson.annotations.SerializedName

/**
 * The order of these constructor parameters is the order createFromParcel passes its positional
 * arguments. Reordering, adding or removing a parameter means changing writeToParcel and
 * createFromParcel at the same position.
 */
data class PopularEvent(
    @SerializedName("a") val awayTeamName: String?,
    @SerializedName("b") val betRadarId: Int?,
    @SerializedName("bp") val bettingPhase: Int?,
    @SerializedName("bs") val bettingStatus: Int?,
    @SerializedName("bt") val branchType: String?,
    @SerializedName("cc") val closedCompetitions: List<Int>?,
    @SerializedName("ce") val closedEvents: List<Int>?,
    @SerializedName("c") val code: Int?,
    @SerializedName("cot") val competitionType: Int?,
    @SerializedName("d") val eventDate: Int?,
    @SerializedName("ei") val eventInformation: String?,
    @SerializedName("et") val eventTypeId: Int?,
    @SerializedName("h") val homeTeamName: String?,
    @SerializedName("i") val id: Int?,
    @SerializedName("le") val isLiveEvent: Boolean?,
    @SerializedName("te") val isTournamentEvent: Boolean?,
    @SerializedName("li") val leagueId: Int?,
    @SerializedName("ls") val liveScore: LiveScore?,
    @SerializedName("lse") val liveStreamServiceEventCode: String?,
    @SerializedName("lsn") val liveStreamServiceName: String?,
    @SerializedName("m") var markets: MutableList<Market>?,
    @SerializedName("mb") val mbc: Int?,
    @SerializedName("n") val name: String?,
    @SerializedName("prts") val parts: List<Part>?,
    @SerializedName("pc") val playedCount: Int?,
    @SerializedName("pa") val playerAvatars: List<String>?,
    @SerializedName("s") val state: String?,
    @SerializedName("co") val totalCommentCount: Int?,
    @SerializedName("lc") val totalLikeCount: Int?,
    @SerializedName("oc") val totalOddCount: Int?,
    @SerializedName("v") val version: Int?
) : Parcelable {

    // Not written to the parcel, so a restored instance has leagueName reset to the empty default.
    var leagueName: String? = ""

    // Also left out of the parcel, so it defaults to an empty map after restoring.
    var marketData: Map<String, BulletinMarketData>? = emptyMap()
    // Only reset to false here, by clearSelectedOdds; nothing in this class sets it to true.
    var isDetailOddSelected: Boolean = false

    // These three slots are the only odds that clearSelectedOdds and selectOdd touch; odds inside
    // markets are unaffected. They are not parceled.
    var firstOdd: Odd? = null
    var secondOdd: Odd? = null
    var thirdOdd: Odd? = null

    // Sets isSelected to false on every non-null slot and returns those odds. For example, if only
    // firstOdd and thirdOdd are set, both are cleared and a two-element list is returned.
    fun clearSelectedOdds(): List<Odd> {
        isDetailOddSelected = false
        return listOfNotNull(firstOdd, secondOdd, thirdOdd).onEach {
            it.isSelected = false
        }
    }

    // Always clears all three slots first, then marks only the first odd whose name equals
    // oddName. With isDeselectDone true the match stays unselected, so the call just clears
    // everything. If no name matches, every slot ends up deselected.
    fun selectOdd(oddName: String, isDeselectDone: Boolean) {
        clearSelectedOdds().find {
            it.name == oddName
        }?.run {
            isSelected = !isDeselectDone
        }
    }

    fun getUserCountString(): String =
        if (playedCount == null || playedCount < 1) "-"
        else Util.toDottedPrettyString(playedCount)

    // Comments and likes are summed, with null counted as 0. For example, 3 comments and null
    // likes gives "3", while 0 and null gives "-".
    fun getCommentCountString(): String =
        ((totalCommentCount ?: 0) + (totalLikeCount ?: 0)).run {
            if (this < 1) "-"
            else toString()
        }

    // Checks only that the event code is non-null; liveStreamServiceName is not consulted.
    fun getWatchLiveVisible(): Boolean = liveStreamServiceEventCode != null

    // Strings go through writeString, which accepts null, so they need no flag. Nullable Ints and
    // Booleans get a flag and then the value. Lists get a flag, then their size, then each
    // element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awayTeamName)
        // For example, betRadarId 42 writes 1 then 42, while null writes a single 0.
        if (betRadarId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(betRadarId)
        }
        if (bettingPhase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bettingPhase)
        }
        if (bettingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bettingStatus)
        }
        parcel.writeString(branchType)
        // For example, closedCompetitions [5, 7] writes 1, 2, 5, 7; the reader uses the size to
        // know how many ints follow.
        if (closedCompetitions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closedCompetitions.size)
            closedCompetitions.forEach { parcel.writeInt(it) }
        }
        if (closedEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closedEvents.size)
            closedEvents.forEach { parcel.writeInt(it) }
        }
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (competitionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(competitionType)
        }
        if (eventDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventDate)
        }
        parcel.writeString(eventInformation)
        if (eventTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventTypeId)
        }
        parcel.writeString(homeTeamName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        if (isLiveEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiveEvent) 1 else 0)
        }
        if (isTournamentEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTournamentEvent) 1 else 0)
        }
        if (leagueId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leagueId)
        }
        // The live score is written inline through its own writeToParcel, so createFromParcel must
        // call LiveScore.CREATOR at exactly this position.
        if (liveScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liveScore.writeToParcel(parcel, flags)
        }
        parcel.writeString(liveStreamServiceEventCode)
        parcel.writeString(liveStreamServiceName)
        // markets is a var, so Kotlin cannot smart-cast it after the null check, hence the !! on
        // each access.
        if (markets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(markets!!.size)
            markets!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (mbc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mbc)
        }
        parcel.writeString(name)
        if (parts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parts.size)
            parts.forEach { it.writeToParcel(parcel, flags) }
        }
        if (playedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playedCount)
        }
        // writeStringList writes null itself, so there is no flag; it pairs with
        // createStringArrayList on the read side.
        parcel.writeStringList(playerAvatars)
        parcel.writeString(state)
        if (totalCommentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCommentCount)
        }
        if (totalLikeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalLikeCount)
        }
        if (totalOddCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalOddCount)
        }
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes the static field that the Android Parcelable
    // machinery looks up reflectively.
    companion object CREATOR : Parcelable.Creator<PopularEvent> {
        /**
         * Kotlin evaluates arguments left to right, so each readInt or readString consumes the
         * parcel in the order writeToParcel wrote it. For flagged values, the first readInt is the
         * flag and the second read only happens when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): PopularEvent {
            return PopularEvent(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { parcel.readInt() },
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { parcel.readInt() },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else LiveScore.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) { Market.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { Part.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Supplies the typed array Android needs when unparceling arrays of this type; every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<PopularEvent?> {
            return arrayOfNulls(size)
        }
    }
}
